/*
 * Checks connectivity, builds request wrappers and passes repository LiveData to the navigator for
 * the opportunity tab. Each network method except getCustomerBranchList tests isOnline first. When
 * offline, it calls noInternet() instead, and the navigator gets nothing. Requests carry company
 * and user GUIDs read from shared preferences at call time. getCustomerBranchList returns its
 * LiveData to the caller rather than routing it through the navigator, and it skips the
 * connectivity check.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity

import android.app.Application
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BaseViewModel
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.account_tab.check_in.CheckInModel
import com.ixsaria.sapsalesapp.ui.addOpportunity.BranchDto
import com.ixsaria.sapsalesapp.ui.home.HomeRepo
import com.ixsaria.sapsalesapp.ui.home.PhoneDetail
import com.ixsaria.sapsalesapp.ui.home.PhoneNoRequest
import com.ixsaria.sapsalesapp.ui.orderJourney.PurchaseOrderRepo
import com.ixsaria.utility.Utility

class OpportunityTabViewModel(application: Application) : BaseViewModel<OpportunityTabNavigator>(application) {
    var selectedIndex = MutableLiveData(0)
    private var adapter: OpportunityAdapter? = null
    /**
     * Passed to each adapter built by getAdapter; entries may be null.
     */
    var opportunityList = ArrayList<OpportunityModel?>()

    /**
     * Created empty on first access.
     */
    val phoneDetailList: ArrayList<PhoneDetail> by lazy {
        ArrayList()
    }

    /**
     * The navigator receives the LiveData itself rather than a finished result, so it has to
     * observe it to get the list.
     */
    fun callOpportunityListApi(input: WrapperStandardInput<CommonSortFilterWrapperModel>) {
        if (isOnline)
            navigator.opportunityListResponse(
                OpportunityRepo.getInstance(app!!)
                    .getOpportunityList(input)
            )
        else noInternet()
    }

    fun getAdapter(onItemClick: OnItemClick, onClick: View.OnClickListener): OpportunityAdapter {
        // Made anew on each call with the given listeners, over the same opportunityList.
        adapter = OpportunityAdapter(onItemClick, onClick, opportunityList)
        // The cast always holds, because adapter was assigned a non-null value on the previous
        // line.
        return adapter as OpportunityAdapter
    }

    fun openSelectItem(branchGuid: String) {
        navigator.openSelectItem(branchGuid)
    }

    fun getCustomerBranchList(accountGuid: String): MutableLiveData<WrapperStandardOutput<ArrayList<BranchDto>>> {
        // The wrapper starts with an empty data value, which accountGuid replaces before the
        // request is sent.
        val input: WrapperStandardInput<String> = WrapperStandardInput("")
        input.companyGuid = Utility.getDataFromsharedPrefences(app!!,
            getString(R.string.pref_key_company_gui_id))
        input.userGuid = Utility.getDataFromsharedPrefences(app!!,
            getString(R.string.pref_key_user_gui_id))
        input.data = accountGuid
        return PurchaseOrderRepo.getInstance(getApplication()).getCustomerBranchList(input)
    }

    fun phoneNoRequest( phoneNoRequest: PhoneNoRequest) {
        if (isOnline) {
            // A new HomeRepo is built on every call, unlike the getInstance repositories used in
            // the other methods.
            navigator.phoneNoRequest(HomeRepo(app!!).phoneNoRequest(
                WrapperStandardInput(
                    phoneNoRequest
                ).apply {
                    companyGuid = Utility.getDataFromsharedPrefences(app!!,
                        getString(R.string.pref_key_company_gui_id))
                    userGuid = Utility.getDataFromsharedPrefences(app!!,
                        getString(R.string.pref_key_user_gui_id))
                }
            ))

        } else {
            noInternet()
        }
    }

    /**
     * Same flow as phoneNoRequest, but it sends the check-in model through saveCheckInData, and
     * the navigator gets a LiveData of String.
     */
    fun phoneDataSubmitRequest(checkInModel: CheckInModel) {
        if (isOnline) {
            navigator.phoneDataSubmit(HomeRepo(app!!).saveCheckInData(
                WrapperStandardInput(
                    checkInModel
                ).apply {
                    companyGuid = Utility.getDataFromsharedPrefences(app!!,
                        getString(R.string.pref_key_company_gui_id))
                    userGuid = Utility.getDataFromsharedPrefences(app!!,
                        getString(R.string.pref_key_user_gui_id))
                }
            ))

        } else {
            noInternet()
        }
    }


}
