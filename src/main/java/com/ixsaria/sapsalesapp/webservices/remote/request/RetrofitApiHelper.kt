/*
 * Declares the Retrofit service contract that the app uses to reach its backend: each method maps
 * to a POST endpoint whose relative path is resolved against the base URL of the Retrofit instance
 * that builds the implementation. Every request body is a WrapperStandardInput around a
 * method-specific payload, and every reply is a WrapperStandardOutput around the expected result
 * type, so callers wrap inputs and unwrap outputs the same way for all endpoints. Methods return
 * Call objects, which send nothing until execute or enqueue runs; each Call runs once, and clone
 * gives a fresh copy for a retry.
 */
package com.ixsaria.sapsalesapp.webservices.remote.request

import com.ixsaria.sapsalesapp.model.CommonInfoModel
import com.ixsaria.sapsalesapp.model.CommonListDTO
import com.ixsaria.sapsalesapp.model.FinancialYearDto
import com.ixsaria.sapsalesapp.model.customer.CustomerInvoiceModel
import com.ixsaria.sapsalesapp.model.home.HomeDashboardModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSearchListModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSearchWrapperModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.receivable.InvoiceCollectionDateModel
import com.ixsaria.sapsalesapp.model.receivable.InvoiceModel
import com.ixsaria.sapsalesapp.model.receivable.ReceivableDashboardModel
import com.ixsaria.sapsalesapp.model.user.password.ForgotPasswordModel
import com.ixsaria.sapsalesapp.model.user.password.NewPasswordModel
import com.ixsaria.sapsalesapp.model.user.profile.ContactModel
import com.ixsaria.sapsalesapp.model.user.profile.UserProfileModel
import com.ixsaria.sapsalesapp.model.validate.ContactPersonDto
import com.ixsaria.sapsalesapp.model.validate.LoginModel
import com.ixsaria.sapsalesapp.model.validate.OtpActivationModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.account_tab.addaddress.CountryDto
import com.ixsaria.sapsalesapp.ui.account_tab.addaddress.StateDto
import com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.AddressDto
import com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.AddressResponseDto
import com.ixsaria.sapsalesapp.ui.account_tab.branch.SaveBranchRequestDto
import com.ixsaria.sapsalesapp.ui.account_tab.check_in.CheckInModel
import com.ixsaria.sapsalesapp.ui.account_tab.info.AccountInfoModel
import com.ixsaria.sapsalesapp.ui.addOpportunity.BranchDto
import com.ixsaria.sapsalesapp.ui.addOpportunity.ReasonMasterDto
import com.ixsaria.sapsalesapp.ui.cart.CartRequestModel
import com.ixsaria.sapsalesapp.ui.chatOrderItemDetails.CancelOrderModel
import com.ixsaria.sapsalesapp.ui.chatOrderItemDetails.DownloadFileModel
import com.ixsaria.sapsalesapp.ui.check_in.AccountSearchModel
import com.ixsaria.sapsalesapp.ui.configureFaceLogin.FaceRecognitionDto
import com.ixsaria.sapsalesapp.ui.dashboard.DashboardInputDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountContactPersonModel
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountModel
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountOwnerDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel
import com.ixsaria.sapsalesapp.ui.home.PhoneDataSubmitRequest
import com.ixsaria.sapsalesapp.ui.home.PhoneDataSubmitResponse
import com.ixsaria.sapsalesapp.ui.home.PhoneNoRequest
import com.ixsaria.sapsalesapp.ui.home.PhoneNoResponse
import com.ixsaria.sapsalesapp.ui.mail.MailResponse
import com.ixsaria.sapsalesapp.ui.myAddresses.AddressModel
import com.ixsaria.sapsalesapp.ui.notifications.InvoiceDto
import com.ixsaria.sapsalesapp.ui.orderJourney.PurchaseOrderListDto
import com.ixsaria.sapsalesapp.ui.recievable_timeline.TimelineParentModel
import com.ixsaria.sapsalesapp.ui.selectItems.ItemGroupDto
import com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto
import com.ixsaria.sapsalesapp.ui.warehouse_stocks.ItemStockDto
import com.ixsaria.utility.CommonListModel

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/*
  This interface consists of the retrofit request API methods.

*/

interface RetrofitApiHelper {
    /**
     * Login credentials go in as a LoginModel payload and come back as a UserProfileModel, the
     * same result type as the super-user, face, OTP, forgot-password, new-password, profile-save
     * and reset calls below.
     */
    @POST("ForSalesForceAppToValidateLoginInfo")
    fun apiPostLoginRequest(@Body wrapperStandardInput: WrapperStandardInput<LoginModel>): Call<WrapperStandardOutput<UserProfileModel>>

    /**
     * Posts the same LoginModel payload type as login, but the reply carries only a string rather
     * than a profile.
     */
    @POST("ForSalesForceAppToUserLogoutInfo")
    fun apiPostLogoutRequest(@Body wrapperStandardInput: WrapperStandardInput<LoginModel>): Call<WrapperStandardOutput<String>>

    /**
     * The result's type argument is nullable, so a successful envelope may still hold no
     * InvoiceModel, and callers must check before use.
     */
    @POST("ForSalesForceAppToSetInvoiceDueDateInfo")
    fun apiForSalesForceAppToSetInvoiceDueDateInfo(@Body wrapperStandardInput: WrapperStandardInput<InvoiceCollectionDateModel>): Call<WrapperStandardOutput<InvoiceModel?>>

    /**
     * Both customer searches take the same sort/filter wrapper; this one returns one
     * CommonSearchWrapperModel, while the app-order variant below returns a bare list of
     * CommonSearchListModel entries.
     */
    @POST("ForSalesForceAppToSearchCustomerData")
    fun apiForSalesForceAppToSearchCustomerData(@Body wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>): Call<WrapperStandardOutput<CommonSearchWrapperModel>>

    @POST("ForSalesForceAppToSearchCustomerForAppOrder")
    fun apiForSalesForceAppToSearchCustomerDataForAppOrder(@Body wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>): Call<WrapperStandardOutput<ArrayList<CommonSearchListModel>>>

    /**
     * Company code verification sends and receives the same OtpActivationModel type, so the reply
     * comes back in the request's own shape.
     */
    @POST("ForSalesForceAppToValidateCompanyOtpInfo")
    fun apiPostCompanyCodeVerificationRequest(@Body wrapperStandardInput: WrapperStandardInput<OtpActivationModel>): Call<WrapperStandardOutput<OtpActivationModel>>

    /**
     * Item lists arrive inside CommonListModel from the utility package, while the stock, order
     * and notification lists below use CommonListDTO; the two wrappers are separate types and
     * cannot be swapped in the generic parameter.
     */
    @POST("ForSalesForceAppToGetItemsList")
    fun getItemList(@Body baseRequestModel: WrapperStandardInput<CommonSortFilterWrapperModel>): Call<WrapperStandardOutput<CommonListModel<SelectItemDto>>>

    @POST("ForSalesForceAppToGetAccountAddressInfo")
    fun getBillingShippingAddresses(@Body wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>): Call<WrapperStandardOutput<AddressResponseDto>>


    /**
     * The confirmed order is returned as the same CartRequestModel type that was sent, so the
     * reply can be read through the cart's own fields.
     */
    @POST("ForSalesForceAppToConfirmAppOrder")
    fun confirmPurchaseOrder(@Body baseRequestModel: WrapperStandardInput<CartRequestModel>): Call<WrapperStandardOutput<CartRequestModel>>

    /**
     * Creating a check-in returns only a string, while getCheckInList below returns full
     * CheckInModel entries.
     */
    @POST("ForSalesForceAppToAddNewCheckIn")
    fun addCheckIn(@Body baseRequestModel: WrapperStandardInput<CheckInModel>): Call<WrapperStandardOutput<String>>

    @POST("ForSalesForceAppToCancelOrder")
    fun apiForCancelOrder(@Body wrapperStandardInput: WrapperStandardInput<CancelOrderModel>): Call<WrapperStandardOutput<String>>


    @POST("ForSalesForceAppToDownloadProformaInvoice")
    fun apiForGetFileUrl(@Body wrapperStandardInput: WrapperStandardInput<DownloadFileModel>): Call<WrapperStandardOutput<String>>


    /**
     * Reuses OtpActivationModel as its payload, the same type as the company and user OTP checks,
     * yet answers with a UserProfileModel.
     */
    @POST("ForSalesForceAppToValidateForgotPwdInfo")
    fun apiPostForgotPasswordPasswordRequestRequest(@Body wrapperStandardInput: WrapperStandardInput<OtpActivationModel>): Call<WrapperStandardOutput<UserProfileModel>>

    /**
     * Posts the same LoginModel type as the normal login but to a separate endpoint, with the same
     * profile result.
     */
    @POST("ForSalesForceAppToValidateSuperLoginInfo")
    fun apiForSuperUserLogin(@Body wrapperStandardInput: WrapperStandardInput<LoginModel>): Call<WrapperStandardOutput<UserProfileModel>>

    /**
     * Unlike the company OTP check above, this check answers with a profile instead of echoing the
     * OtpActivationModel.
     */
    @POST("ForSalesForceAppToValidateUserOtpInfo")
    fun apiPostOtpVarificationRequest(@Body wrapperStandardInput: WrapperStandardInput<OtpActivationModel>): Call<WrapperStandardOutput<UserProfileModel>>

    @POST("ForSalesForceAppToSetNewPasswordInfo")
    fun apiPostCreatePasswordRequestRequest(@Body wrapperStandardInput: WrapperStandardInput<NewPasswordModel>): Call<WrapperStandardOutput<UserProfileModel>>

    /**
     * Account creation returns an AccountModel, and the UI-info and scan endpoints below also use
     * AccountModel in both directions.
     */
    @POST("ForSalesForceAppToAddNewAccount")
    fun addAccount(@Body baseRequestModel: WrapperStandardInput<AccountModel>): Call<WrapperStandardOutput<AccountModel>>

    @POST("ForSalesForceAppToAddNewOpportunity")
    fun addOpportunity(@Body wrapperStandardInput: WrapperStandardInput<OpportunityModel>): Call<WrapperStandardOutput<OpportunityModel>>

    /**
     * Check-in lookups take an AccountSearchModel instead of the shared sort/filter wrapper that
     * getAccountList uses.
     */
    @POST("ForSalesForceAppToGetAccountListForCheckIn")
    fun getAccountListForCheckIn(@Body baseRequestModel: WrapperStandardInput<AccountSearchModel>): Call<WrapperStandardOutput<ArrayList<AccountModel>>>

    @POST("ForSalesForceAppToGetListAccount")
    fun getAccountList(@Body baseRequestModel: WrapperStandardInput<CommonSortFilterWrapperModel>): Call<WrapperStandardOutput<ArrayList<AccountModel>>>

    /**
     * Returns the same AccountContactPersonModel type that addContactPerson sends, while
     * getContactPerson below returns ContactPersonDto entries instead.
     */
    @POST("ForSalesForceAppToGetListOfContact")
    fun getContactPersonList(@Body wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>): Call<WrapperStandardOutput<ArrayList<AccountContactPersonModel>>>

    /**
     * The result is one AccountInfoModel, not an array, unlike the list calls around it.
     */
    @POST("ForSalesForceAppToGetListOfAccountContactInfo")
    fun getAccountInfoList(@Body baseRequestModel: WrapperStandardInput<CommonSortFilterWrapperModel>): Call<WrapperStandardOutput<AccountInfoModel>>

    @POST("ForSalesForceAppToGetListOfCheckIn")
    fun getCheckInList(@Body baseRequestModel: WrapperStandardInput<CommonSortFilterWrapperModel>): Call<WrapperStandardOutput<ArrayList<CheckInModel>>>

    @POST("ForSalesForceAppToGetAccountUIInfo")
    fun getAccountUIInfo(@Body wrapperStandardInput: WrapperStandardInput<AccountModel>): Call<WrapperStandardOutput<AccountModel>>

    /**
     * Has the same request and result types as getAccountUIInfo and differs only in the endpoint
     * it posts to.
     */
    @POST("ForSalesForceAppToAddNewAccountWithScan")
    fun getAccountScanUIInfo(@Body wrapperStandardInput: WrapperStandardInput<AccountModel>): Call<WrapperStandardOutput<AccountModel>>


    /**
     * Mirrors getAccountListForCheckIn with the same AccountSearchModel payload, but the list
     * holds opportunities instead of accounts.
     */
    @POST("ForSalesForceAppToGetOpportunityListForCheckIn")
    fun getOpportunityListForCheckIn(@Body baseRequestModel: WrapperStandardInput<AccountSearchModel>): Call<WrapperStandardOutput<ArrayList<OpportunityModel>>>

    @POST("ForSalesForceAppToGetListOpportunity")
    fun getOpportunityList(@Body baseRequestModel: WrapperStandardInput<CommonSortFilterWrapperModel>): Call<WrapperStandardOutput<ArrayList<OpportunityModel>>>

    /**
     * Only a string comes back, so the saved contact must be fetched again through a list call if
     * its fields are needed.
     */
    @POST("ForSalesForceAppToAddNewContact")
    fun addContactPerson(@Body baseRequestModel: WrapperStandardInput<AccountContactPersonModel>): Call<WrapperStandardOutput<String>>

    /**
     * Country and state lists both take the sort/filter wrapper and return bare ArrayLists rather
     * than a CommonListDTO.
     */
    @POST("ForSalesForceAppToGetCountryList")
    fun getCountryList(@Body wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>): Call<WrapperStandardOutput<ArrayList<CountryDto>>>

    @POST("ForSalesForceAppToGetStateList")
    fun getStateList(@Body wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>): Call<WrapperStandardOutput<ArrayList<StateDto>>>

    /**
     * Saving branches returns an OpportunityModel result, not a branch type, so callers read the
     * reply through opportunity fields.
     */
    @POST("ForSalesForceAppToAddNewBranch")
    fun saveBranches(@Body wrapperStandardInput: WrapperStandardInput<SaveBranchRequestDto>): Call<WrapperStandardOutput<OpportunityModel>>

    @POST("ForSalesForceAppToGetOpportunityUIInfo")
    fun getOpportunityUIInfo(@Body wrapperStandardInput: WrapperStandardInput<OpportunityModel>): Call<WrapperStandardOutput<OpportunityModel>>

    /**
     * From here several lookups send a bare String payload inside the wrapper, so one string is
     * the whole input and no sort or filter fields travel with it.
     */
    @POST("ForSalesForceAppToSearchSalesEmpForAccount")
    fun searchSalesEmployee(@Body wrapperStandardInput: WrapperStandardInput<String>): Call<WrapperStandardOutput<ArrayList<AccountOwnerDto>>>

    @POST("ForSalesForceAppToGetContactPerson")
    fun getContactPerson(@Body baseRequestModel: WrapperStandardInput<String>): Call<WrapperStandardOutput<ArrayList<ContactPersonDto>>>

    @POST("ForSalesForceAppToGetCustomerBranchList")
    fun getCustomerBranchList(@Body wrapperStandardInput: WrapperStandardInput<String>): Call<WrapperStandardOutput<ArrayList<BranchDto>>>

    /**
     * Returns the same BranchDto list type as getCustomerBranchList and getBranchList; from the
     * client's side only the endpoint differs.
     */
    @POST("ForSalesForceAppToSearchBranch")
    fun searchBranch(@Body wrapperStandardInput: WrapperStandardInput<String>): Call<WrapperStandardOutput<ArrayList<BranchDto>>>

    @POST("ForSalesForceAppToSearchItemGroup")
    fun searchItemGroup(@Body baseRequestModel: WrapperStandardInput<String>): Call<WrapperStandardOutput<ArrayList<ItemGroupDto>>>

    @POST("ForSalesForceAppToGetBranchForCompany")
    fun getBranchList(@Body wrapperStandardInput: WrapperStandardInput<String>): Call<WrapperStandardOutput<ArrayList<BranchDto>>>


    /**
     * Financial years come back in CommonListDTO rather than a bare ArrayList, so callers unwrap
     * two layers: the output envelope and then the list wrapper.
     */
    @POST("ForSalesForceAppToGetFinancialYearList")
    fun getFinancialYearList(@Body wrapperStandardInput: WrapperStandardInput<String>): Call<WrapperStandardOutput<CommonListDTO<FinancialYearDto>>>

    /**
     * Entries are typed as SelectItemDto, the same item type as getItemList, while
     * getItemStockStatus below returns ItemStockDto entries.
     */
    @POST("ForSalesForceAppToGetItemsStockList")
    fun getItemsStockList(@Body wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>): Call<WrapperStandardOutput<CommonListDTO<SelectItemDto>>>

    /**
     * The notification list is built from InvoiceDto entries returned by the overdue-invoice
     * endpoint, wrapped in CommonListDTO.
     */
    @POST("ForSalesForceAppToGetOverDueInvoiceList")
    fun getNotifications(@Body wrapperStandardInput: WrapperStandardInput<String>): Call<WrapperStandardOutput<CommonListDTO<InvoiceDto>>>

    @POST("ForSalesForceAppToListReasonMaster")
    fun getReasonMasterList(@Body wrapperStandardInput: WrapperStandardInput<String>): Call<WrapperStandardOutput<ArrayList<ReasonMasterDto>>>

    /**
     * The saved address comes back as the same AddressDto type that was sent.
     */
    @POST("ForSalesForceAppToPushAccountAddressInfo")
    fun saveAddress(@Body wrapperStandardInput: WrapperStandardInput<AddressDto>): Call<WrapperStandardOutput<AddressDto>>

    @POST("ForSalesForceAppToGetNewAppOrderList")
    fun getPurchaseOrders(@Body baseRequestModel: WrapperStandardInput<CommonSortFilterWrapperModel>): Call<WrapperStandardOutput<CommonListDTO<PurchaseOrderListDto>>>

    @POST("ForSalesForceAppToGetItemStockStatus")
    fun getItemStockStatus(@Body wrapperStandardInput: WrapperStandardInput<String>): Call<WrapperStandardOutput<ArrayList<ItemStockDto>>>

    /**
     * Timeline details are one TimelineParentModel rather than a list, fetched from a single
     * string input.
     */
    @POST("ForSalesForceAppToGetInvoiceDetails")
    fun getTimeLineDetails(@Body wrapperStandardInput: WrapperStandardInput<String>): Call<WrapperStandardOutput<TimelineParentModel>>

    /**
     * Sends a FaceRecognitionDto and receives the same type back; faceLogin below posts to a
     * different image endpoint with a LoginModel payload.
     */
    @POST("ForSalesForceAppToPushSalesEmpImage") // push sales employee photo
    fun configureFaceLogin(@Body wrapperStandardInput: WrapperStandardInput<FaceRecognitionDto>): Call<WrapperStandardOutput<FaceRecognitionDto>>


    /**
     * Takes the sort/filter wrapper and returns the customer's data as one CustomerInvoiceModel.
     */
    @POST("ForSalesForceAppToGetCustDashboardInfo")//customer details
    fun apiForSalesForceAppToGetCustDashboardInfo(@Body wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>): Call<WrapperStandardOutput<CustomerInvoiceModel>>

    /**
     * Returns one AddressModel from the myAddresses package, a different type from the
     * AddressResponseDto that getBillingShippingAddresses returns.
     */
    @POST("ForSalesForceAppToGetCustomerAddress")
    fun getAddresses(@Body baseRequestModel: WrapperStandardInput<CommonSortFilterWrapperModel>): Call<WrapperStandardOutput<AddressModel>>

    // sales dashboard
    @POST("ForSalesForceAppToGetHomeDashBoardInfo")
    fun ForSalesForceAppToGetHomeDashBoardInfoRequest(@Body wrapperStandardInput: WrapperStandardInput<DashboardInputDto?>): Call<WrapperStandardOutput<HomeDashboardModel>>

    // home receivable
    @POST("ForSalesForceAppToGetRecvDashboardInfo")
    fun apiForSalesForceAppToGetRecvDashboardInfo(@Body wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>): Call<WrapperStandardOutput<ReceivableDashboardModel>>

    // employee receivable
    @POST("ForSalesForceAppToGetRecvDashboardForEmployeeInfo")
    fun apiForSalesForceAppToGetRecvDashboardForEmployeeInfo(@Body wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>): Call<WrapperStandardOutput<ReceivableDashboardModel>>

    /**
     * Shares its endpoint path with apiToSearchManagerNameList below; the two send different
     * payload types, a sort/filter wrapper here and a plain string there, and both expect a
     * CommonListDTO of CommonInfoModel.
     */
    @POST("ForSalesForceAppToSearchSalesEmployeeData")
    fun apiForCompanyAppToSearchSalesEmployeeData(@Body wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>): Call<WrapperStandardOutput<CommonListDTO<CommonInfoModel>>>

    /**
     * Because the path is repeated in two annotations, changing it in one leaves the other still
     * posting to the old endpoint.
     */
    @POST("ForSalesForceAppToSearchSalesEmployeeData")
    fun apiToSearchManagerNameList(@Body wrapperStandardInput: WrapperStandardInput<String>): Call<WrapperStandardOutput<CommonListDTO<CommonInfoModel>>>

    /**
     * The report endpoints from here on all take the sort/filter wrapper and return only a string,
     * so nothing beyond that string is deserialized from the reply.
     */
    @POST("ForSalesForceAppToGetAccountAnalysisReport")
    fun sendAccountsReports(@Body wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>): Call<WrapperStandardOutput<String>>

    @POST("ForSalesForceAppToGetAccountActivityReport")
    fun sendCheckInReports(@Body wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>): Call<WrapperStandardOutput<String>>

    @POST("ForSalesForceAppToGetTargetVsAchievementReport")
    fun sendTargetReports(@Body wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>): Call<WrapperStandardOutput<String>>

    @POST("ForSalesForceAppToGetOpportunityAnalysisReport")
    fun sendOpportunityReports(@Body wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>): Call<WrapperStandardOutput<String>>

    @POST("ForSalesForceAppToGetCustomerOrdersStatusReport")
    fun sendOrderStatusReport(@Body wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>): Call<WrapperStandardOutput<String>>

    @POST("ForSalesForceAppToGetSalesInvoiceStatusReport")
    fun sendInvoiceStatusReport(@Body wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>): Call<WrapperStandardOutput<String>>

    /**
     * Posts a LoginModel and, like the password login, expects a UserProfileModel in return.
     */
    @POST("ForSalesForceAppToValidateSalesEmpImage")
    fun faceLogin(@Body wrapperStandardInput: WrapperStandardInput<LoginModel>): Call<WrapperStandardOutput<UserProfileModel>>

    /**
     * Posts a PhoneNoRequest payload and reads the reply as PhoneNoResponse; the submit call below
     * follows the same pattern with its own pair of types.
     */
    @POST("sdsds")
    fun phoneNoRequest(@Body wrapperStandardInput: WrapperStandardInput<PhoneNoRequest>): Call<WrapperStandardOutput<PhoneNoResponse>>

    @POST("asa")
    fun phoneNoDataSubmitRequest(@Body wrapperStandardInput: WrapperStandardInput<PhoneDataSubmitRequest>): Call<WrapperStandardOutput<PhoneDataSubmitResponse>>

    /**
     * Saving the profile takes a ContactModel and answers with a UserProfileModel rather than a
     * status string.
     */
    @POST("ForSalesForceAppToSaveUserProfileInfo")
    fun apiSaveUserProfileRequest(@Body wrapperStandardInput: WrapperStandardInput<ContactModel>): Call<WrapperStandardOutput<UserProfileModel>>

    /**
     * Reset uses ForgotPasswordModel, a different payload type from the OTP-based forgot-password
     * call above.
     */
    @POST("ForSalesForceAppToResetPasswordInfo")
    fun apiPostForSalesAppToResetPasswordInfo(@Body wrapperStandardInput: WrapperStandardInput<ForgotPasswordModel>): Call<WrapperStandardOutput<UserProfileModel>>

    /**
     * The mail body comes back as a MailResponse from a string input, and sendMail below posts
     * that same MailResponse type, so the fetched object can be passed to it directly.
     */
    @POST("ForSalesAppToGetInvoiceOverdueMailBody")
    fun getMailData(@Body wrapperStandardInput: WrapperStandardInput<String>): Call<WrapperStandardOutput<MailResponse>>

    @POST("ForSalesAppTosendMailForInvoiceOverdue")
    fun sendMail(@Body wrapperStandardInput: WrapperStandardInput<MailResponse>): Call<WrapperStandardOutput<MailResponse>>


}
