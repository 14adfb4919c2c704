/*
 * Shows the signed-in sales person's chat threads as an order journey list and starts the
 * new-order flow. Threads are fetched page by page through the view model, and the static paging
 * cursor MyApplication.lastVisible is reset whenever the list is reloaded. Results come back
 * through the onChatListReceived callback and are merged into firbaseChatList before being pushed
 * to the adapter. A shared-preference flag decides whether a fetch can run. If the flag is false,
 * the fragment first creates or signs into a Firebase Auth account, writes the user and company
 * link documents to Firestore, and then retries the fetch. The navigator callbacks take a chosen
 * customer, through an optional branch sheet, into the item selection or purchase order upload
 * screen.
 */
package com.ixsaria.sapsalesapp.ui.orderJourney

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.fendevan.customer.firebaseModel.FirebaseLinkUserCompanyModel
import com.fendevan.customer.firebaseModel.FirebaseUserModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.iid.FirebaseInstanceId
import com.ixsaria.sapsalesapp.BR
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.application.MyApplication
import com.ixsaria.sapsalesapp.base.BaseFragment
import com.ixsaria.sapsalesapp.databinding.FragmentOrderJourneyBinding
import com.ixsaria.sapsalesapp.interfaces.OnChatListCompleteListener
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseChatThreadModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSearchListModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.user.profile.UserProfileModel
import com.ixsaria.sapsalesapp.model.validate.ContactPersonDto
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.ui.firebaseChatChannels.ChatChannelActivity
import com.ixsaria.sapsalesapp.ui.home.HomeBottomMenuActivity
import com.ixsaria.sapsalesapp.ui.selectItems.SelectItemActivity
import com.ixsaria.sapsalesapp.ui.uploadPurchaseOrder.UploadPurchaseOrderActivity
import com.ixsaria.utility.Constants.MessageModificatonType
import com.ixsaria.utility.DialogUtility
import com.ixsaria.utility.FirebaseDefines
import com.ixsaria.utility.Utility
import com.ixsaria.utility.Utility.Companion.getBooleanDataFromsharedPrefences
import com.ixsaria.utility.Utility.Companion.getDataFromsharedPrefences
import com.ixsaria.utility.Utility.Companion.saveBooleanDataTosharedPrefences
import com.ixsaria.utility.Utility.Companion.saveDataTosharedPrefences
import com.ixsaria.utility.Utility.Companion.showToast

/**
 * Hosts the list and acts as the click, filter, refresh, chat-list and navigator callback target.
 * The bottom sheets and MyApplication talk back to the fragment through these interfaces.
 */
class OrderJourneyFragment : BaseFragment<FragmentOrderJourneyBinding, OrderJourneyViewModel>(), View.OnClickListener, OnItemClick, OnFilterListener, SwipeRefreshLayout.OnRefreshListener, OnChatListCompleteListener, OrderJourneyNavigator {


    lateinit var dialogUtils: DialogUtility
    lateinit var fireStoreDatabaseInstance: FirebaseFirestore
    private lateinit var binding: FragmentOrderJourneyBinding
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Handed to the filter bottom sheet and used as listOfFilter of the wrapper built in
     * onActivityCreated.
     */
    var filterModel = ArrayList<CommonSortFilterModel>()

    var pageIndex: Int = 1
    var orderList = ArrayList<PurchaseOrderListDto>()
    /**
     * Reused by refresh, scroll paging and the post-login fetch. onFilterApplyClicked builds its
     * own local wrapper and does not replace this one.
     */
    private var commonSortFilterModel = CommonSortFilterWrapperModel()
    private var model: FilterModel = FilterModel()
    /**
     * Local copy of the threads shown on screen. It is cleared on setup, refresh and filter, and
     * the scroll listener compares its size with the last visible position.
     */
    var firbaseChatList = ArrayList<FirebaseChatThreadModel>()
    private var commonSearchListModel: CommonSearchListModel? = null
    var selectedContactPersonObj: ContactPersonDto? = null
    private var isSelectItem: Boolean = false
    /**
     * Gates scroll paging. It is set to false before each page request and back to true one second
     * after a batch is displayed, so each batch allows at most one further request.
     */
    private var loadMore: Boolean = false
    lateinit var mFireBaseAuth: FirebaseAuth

    override fun getViewModel(): OrderJourneyViewModel {
        return ViewModelProvider(this).get(OrderJourneyViewModel::class.java)

    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_journey
    }


    /**
     * Call order matters here. The navigator is set before anything can call back, and
     * linearLayoutManager is assigned before the scroll listener that reads it is added.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws if the base class has not inflated the binding yet.
        binding = viewDataBinding!!
        viewModel.setNavigator(this)

        linearLayoutManager = LinearLayoutManager(context)
        binding!!.recycleviewCustomersOrder.layoutManager = linearLayoutManager
        // Registers this fragment as the receiver of chat list pushes. onDestroyView removes the
        // registration.
        MyApplication.onChatListRecevied = this


        initView()
        initClasses()
        (activity as HomeBottomMenuActivity).setBottomPosition(3)
        // The listener reads linearLayoutManager at scroll time, so it sees the manager that
        // setUpRecyleView assigns later.
        loadMoreDataFireBaseChat()
        commonSortFilterModel = CommonSortFilterWrapperModel()
        commonSortFilterModel.pageIndex = pageIndex
        commonSortFilterModel.listOfFilter = filterModel
        binding.swipeLayoutCustomer.setOnRefreshListener(this)
        setUpRecyleView()

        // Clears the list and the paging cursor so the first request starts from the top rather
        // than continuing an earlier page.
        firbaseChatList.clear()
        loadMore = false
        MyApplication.lastVisible = null
        getChatOrderFromFirebase(true,commonSortFilterModel)//Getting data first time from firebase.

    }


    private fun initView() {

        // relNewOrder belongs to the host activity's layout, while the filter button is looked up
        // in the fragment's own view.
        requireActivity().findViewById<RelativeLayout>(R.id.relNewOrder).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.linFilterOrdersChat).setOnClickListener(this)

    }

    private fun initClasses() {
        dialogUtils = DialogUtility.getInstance()
        mFireBaseAuth = FirebaseAuth.getInstance()
        fireStoreDatabaseInstance = FirebaseFirestore.getInstance()
    }

    private fun setUpRecyleView() {
        linearLayoutManager = LinearLayoutManager(context)
        binding!!.recycleviewCustomersOrder.layoutManager = linearLayoutManager
        // The adapter comes from the view model, and onConverSationListFetched asks for it again
        // to push data into it.
        val adapter = viewModel.getChatAdapter(context!!, this)
        binding!!.recycleviewCustomersOrder.adapter = adapter
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.relNewOrder -> {
                val bottomSheet = NewOrderBottomSheet(viewModel)
                bottomSheet.show(childFragmentManager, bottomSheet.tag)
            }
            R.id.linFilterOrdersChat -> {
                // Passes this fragment as the OnFilterListener, so applying the sheet comes back
                // through onFilterApplyClicked with the current FilterModel preselected.
                val bottomSheet = FilterFirebaseOrderBottomSheet(this, filterModel,model)
                bottomSheet.show(childFragmentManager, "Order Journey Filter")
            }

        }
    }


    /**
     * Hands the tapped thread to ChatChannelActivity through the static
     * MyApplication.selectedFirebaseChatThread rather than an intent extra. If the view model
     * returns null for the position, nothing happens.
     */
    override fun onItemClick(position: Int) {
        val obj = viewModel.getItemAtSelectedPosition(position)
        obj?.let {
            val intent = Intent(context, ChatChannelActivity::class.java)
            MyApplication.selectedFirebaseChatThread = it
            startActivity(intent)
        }
    }


    /**
     * Builds a fresh wrapper from the chosen filters and keeps the FilterModel for the next time
     * the sheet opens. It then resets the cursor and the list so filtered results replace the old
     * ones instead of being appended.
     */
    override fun onFilterApplyClicked(arrayList: ArrayList<CommonSortFilterModel>, filterModel: FilterModel) {

        val commonSortFilterModel = CommonSortFilterWrapperModel()
        commonSortFilterModel.pageIndex = pageIndex
        commonSortFilterModel.listOfFilter = arrayList
        model = filterModel

       MyApplication.lastVisible = null

        firbaseChatList.clear()
        loadMore = false

        getChatOrderFromFirebase(true,commonSortFilterModel)
    }

    /**
     * Resets the shared wrapper to page 1 and clears both lists. The spinner stays visible until
     * onConverSationListFetched turns it off.
     */
    override fun onRefresh() {
        orderList.clear()
        firbaseChatList.clear()
        binding.swipeLayoutCustomer.isRefreshing = true
        commonSortFilterModel.pageIndex = 1
        loadMore = false
        MyApplication.lastVisible = null
        getChatOrderFromFirebase(true,commonSortFilterModel)
    }

    override fun onResume() {
        super.onResume()

    }
    /**
     * Fetches only when the login flag is set. Otherwise it runs the account setup chain, which
     * calls this method again from addUserToCompany after a successful login. If login fails, the
     * flag is saved as false and no fetch happens.
     */
    private fun getChatOrderFromFirebase(isCallFromUI: Boolean,commonSortFilterModel:CommonSortFilterWrapperModel) {

       val issuccessLoginfirebase= getBooleanDataFromsharedPrefences(MyApplication.applicationContext(), getString(R.string.IS_SUCCESS_LOGIN_IN_FIRE_BASE))

        if (issuccessLoginfirebase) {
            val wrapperInput = WrapperStandardInput(commonSortFilterModel)
            // The company and user guids sent with the request are read from shared preferences.
            wrapperInput.companyGuid = getDataFromsharedPrefences(MyApplication.applicationContext(), getString(R.string.pref_key_company_gui_id))
            wrapperInput.userGuid = getDataFromsharedPrefences(MyApplication.applicationContext(), getString(R.string.pref_key_user_gui_id))

            viewModel.getFireBaseChatThreadList(isCallFromUI, wrapperInput).observe(this, Observer {
                val data = it.first
            })
        }else {
            // These stored values become the Firebase account credentials and the source of the
            // Firestore records.
            val userGuid = getDataFromsharedPrefences(MyApplication.applicationContext(), getString(R.string.pref_key_user_gui_id))
            val userName = getDataFromsharedPrefences(MyApplication.applicationContext(), getString(R.string.pref_key_loged_user_name))
            val companyGuid = getDataFromsharedPrefences(MyApplication.applicationContext(), getString(R.string.pref_key_company_gui_id))
            createNewUserAtFirebase(userGuid, userName, companyGuid)
        }
    }


    /**
     * Requests the next page when the last row is visible and loadMore is set. For example, with
     * 20 threads loaded, reaching position 19 triggers one request. lastVisible is not reset here,
     * so the request continues after the previous page.
     */
    private fun loadMoreDataFireBaseChat() {
        binding!!.recycleviewCustomersOrder.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (linearLayoutManager.findLastVisibleItemPosition() == firbaseChatList.size - 1) {
                    if (loadMore) {
                        loadMore = false
                        getChatOrderFromFirebase(true,commonSortFilterModel)

                    }
                }
            }
        })
    }



    /**
     * Any exception thrown while applying an update is printed and logged instead of reaching the
     * caller.
     */
    override fun onChatListReceived(firbaseChatListData: ArrayList<FirebaseChatThreadModel>, messageModificationType: Int) {
        try {
            onConverSationListFetched(firbaseChatListData, messageModificationType)
        } catch (ex: Exception) {
            ex.printStackTrace()
            Log.d("order Journey", ex.message)
        }
    }

    /**
     * A LIST_OF_MESSAGE update appends a page. ADDED and MODIFIED updates take the first element,
     * remove any thread with the same chatThreadGuid and insert the new one at the top. For
     * example, [A,B,C] with B modified becomes [B,A,C], and a new D gives [D,A,B,C]. A null or
     * empty input leaves the list unchanged, but the views are still refreshed.
     */
    private fun onConverSationListFetched(
        firbaseChatListDataFromCloud: ArrayList<FirebaseChatThreadModel>?,
        messageModificationType: Int) {
        binding!!.recycleviewCustomersOrder.visibility = View.VISIBLE
        firbaseChatListDataFromCloud?.size?.let {
            if (it > 0) {
                if (messageModificationType == MessageModificatonType.LIST_OF_MESSAGE) {
                    firbaseChatList.addAll(firbaseChatListDataFromCloud)
                }else if (messageModificationType == MessageModificatonType.ADDED_MESSAGE) {
                    val firebaseChatObject=firbaseChatListDataFromCloud[0]
                    val index=getObjectPosition(firebaseChatObject)
                    if (index != -1){
                        firbaseChatList.removeAt(index)
                        firbaseChatList.add(0, firebaseChatObject)
                    }else{
                        firbaseChatList.add(0, firebaseChatObject)
                    }
                }
                else if (messageModificationType == MessageModificatonType.MODIFIED_MESSAGE) {
                    val firebaseChatObject=firbaseChatListDataFromCloud[0]
                    val index=getObjectPosition(firebaseChatObject)
                    if (index != -1){
                        firbaseChatList.removeAt(index)
                        firbaseChatList.add(0, firebaseChatObject)
                    }else{
                        firbaseChatList.add(0, firebaseChatObject)
                    }
                }



            }
        }
        // The whole list, together with the current user guid, is given to the adapter on every
        // update.
        val adapter = viewModel.getChatAdapter(context!!, this)
        adapter?.setGroup(firbaseChatList, getDataFromsharedPrefences(MyApplication.applicationContext(), getString(R.string.pref_key_user_gui_id)))

        binding.shimmerGroupOrder.stopShimmer()
        binding.shimmerGroupOrder.visibility = View.GONE
        // A non-empty list shows the swipe layout. An empty list shows the no-records text and
        // hides the recycler.
        if (firbaseChatList != null && firbaseChatList.size > 0) {
            binding!!.swipeLayoutCustomer.visibility = View.VISIBLE
            binding!!.txtNoRecords.visibility = View.GONE

        } else {
            binding!!.txtNoRecords.visibility = View.VISIBLE
            binding!!.recycleviewCustomersOrder.visibility = View.GONE

        }
        // The bottom progress bar is optional in the layout, so a missing view is simply skipped.
        requireView().findViewById<ProgressBar>(R.id.progressBar_bottom)?.let {
            if (it.visibility == View.VISIBLE)
                it.visibility = View.GONE
        }
        if (binding!!.swipeLayoutCustomer.isRefreshing)
            binding!!.swipeLayoutCustomer.isRefreshing = false


        // Scroll callbacks in the first second after a batch is shown cannot trigger another page
        // request.
        val handler = Handler()
        handler.postDelayed(object : Runnable {
            override fun run() {
                //load more
                loadMore = true
            }
        }, 1000)

    }




    /**
     * Returns the index of the first thread with a matching chatThreadGuid, or -1 when there is
     * none.
     */
    private fun getObjectPosition(firebaseChatThreadObject: FirebaseChatThreadModel): Int {
         var position=firbaseChatList.indexOfFirst {
            it.chatThreadGuid == firebaseChatThreadObject.chatThreadGuid
         }
         return position
    }

    /**
     * The account email is derived from the sales-person-typed guid, and the plain user guid is
     * the password. If creation succeeds, setup continues. If the account already exists, the
     * fragment signs in instead. Any other failure is recorded as a failed login. Throws if
     * userGuid is null.
     */
    private fun createNewUserAtFirebase(
        userGuid: String?,
        userName: String?,
        companyGuid: String?
    ) {

        val userGuidType = Utility.getUserGuidByUseryType(
            userGuid!!,
            FirebaseDefines.FirebaseConstants.UserType.salesPerson
        )
        val mUserId = Utility.getUserEmailByUserGuid(userGuidType)
        mFireBaseAuth.createUserWithEmailAndPassword(mUserId, userGuid).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                updateDataAfterFireBaseLogin(
                    userGuid,
                    userName,
                    companyGuid,
                    true
                )
            } else {
                val exception = task.exception
                if (exception is FirebaseAuthUserCollisionException) {
                    allowUserToLoginInFireBase(userGuid, userName, companyGuid)
                } else {
                    updateDataAfterFireBaseLogin(
                        userGuid,
                        userName,
                        companyGuid,
                        false
                    )
                }
            }
        }
    }


    /**
     * Uses the same derived email and password as account creation. Either outcome goes to
     * updateDataAfterFireBaseLogin, which persists the result.
     */
    private fun allowUserToLoginInFireBase(
        userGuid: String?,
        userName: String?,
        companyGuid: String?
    ) {

        val userGuidType =
            Utility.getUserGuidByUseryType(
                userGuid!!,
                FirebaseDefines.FirebaseConstants.UserType.salesPerson
            )
        val mUserId = Utility.getUserEmailByUserGuid(userGuidType)
        mFireBaseAuth.signInWithEmailAndPassword(mUserId, userGuid)
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    updateDataAfterFireBaseLogin(
                        userGuid,
                        userName,
                        companyGuid,
                        true
                    )
                } else {
                    updateDataAfterFireBaseLogin(
                        userGuid,
                        userName,
                        companyGuid,
                        false
                    )

                }
            }
    }

    /**
     * Saves the login result before anything else, so the next getChatOrderFromFirebase takes the
     * fetch path only after a success. On success, the stored profile drives the Firestore writes.
     * Without a profile, or on failure, the progress dialog is hidden and the chain stops.
     */
    private fun updateDataAfterFireBaseLogin(
        userGuid: String?,
        userName: String?,
        companyGuid: String?,
        isFireBaseLoginSuccess: Boolean
    ) {


        saveBooleanDataTosharedPrefences(
            MyApplication.applicationContext(),
            getString(R.string.IS_SUCCESS_LOGIN_IN_FIRE_BASE),
            isFireBaseLoginSuccess
        )
        if (isFireBaseLoginSuccess) {
            val userobj = Utility.getObjDataFromsharedPrefences(
                context!!,
                getString(R.string.pref_user_profile)
            ) as UserProfileModel?
            if (userobj != null) {
                createUserAtFirestore(userobj)
            } else {

                dialogUtils.hideProgressDialog()
            }

        } else {
            dialogUtils.hideProgressDialog()

        }

    }


    /**
     * Writes the user document into fUsers, keyed by the typed guid. Only a successful write
     * continues to the company links. A failure hides the popup, and no fetch follows.
     */
    private fun createUserAtFirestore(userProfileModel: UserProfileModel) {

        val instanceId = FirebaseInstanceId.getInstance()
        // Falls back when the instance token is not available yet, so the model never receives
        // null.
        val token = instanceId.token ?: ""


        val mCustomerObject = FirebaseUserModel()
        mCustomerObject.userEmail =
            Utility.getUserEmailByUserGuid(userProfileModel.userGuid)
        mCustomerObject.password = userProfileModel.userGuid
        mCustomerObject.status = FirebaseDefines.FirebaseConstants.UserStatus.online
        mCustomerObject.deviceToken = token!!

        // Stored before linking so that addUserToCompany can read the token back from preferences.
        saveDataTosharedPrefences(
            requireActivity(),
            getString(R.string.pref_key_device_token),
            token
        )

        mCustomerObject.userGuid = userProfileModel.userGuid!!
        mCustomerObject.userGuidWithType = Utility.getUserGuidByUseryType(
            userProfileModel.userGuid,
            FirebaseDefines.FirebaseConstants.UserType.salesPerson
        )!!


        fireStoreDatabaseInstance.collection(FirebaseDefines.FireBaseCollection.fUsers)
            .document(
                Utility.getUserGuidByUseryType(
                    userProfileModel.userGuid,
                    FirebaseDefines.FirebaseConstants.UserType.salesPerson
                )!!
            )
            .set(mCustomerObject)
            .addOnSuccessListener {

                linkUserToCompany(userProfileModel)
            }
            .addOnFailureListener { Utility.hideProgressPopup() }
    }


    /**
     * For each company, writes a link record under the user's document, copying the first
     * contact's manager fields and name when they are present. These writes have no completion
     * listener, and addUserToCompany runs right after the loop. Throws if listOfCompany is null.
     * An empty list skips the loop but still continues.
     */
    fun linkUserToCompany(userProfileModel: UserProfileModel) {
        val listOfCompany = userProfileModel.listOfCompany!!
        listOfCompany.let {
            for (i in it.indices) {
                val mCustomerObject = FirebaseLinkUserCompanyModel()
                mCustomerObject.companyName = listOfCompany[i].companyName!!
                mCustomerObject.companyGuid = listOfCompany[i].companyGuid!!
                mCustomerObject.userGuid = userProfileModel.userGuid!!
                mCustomerObject.userGuidWithType = Utility.getUserGuidByUseryType(
                    userProfileModel.userGuid,
                    FirebaseDefines.FirebaseConstants.UserType.salesPerson
                )!!
                mCustomerObject.userType = FirebaseDefines.FirebaseConstants.UserType.salesPerson
                if (listOfCompany[i].listOfContact != null && listOfCompany[i].listOfContact!!.size > 0 && listOfCompany[i].listOfContact!![0] != null) {
                    val contactObj = listOfCompany[i].listOfContact!![0]
                    mCustomerObject.mangerName = contactObj.managerName
                    if (contactObj.managerUserGuid != null)
                        mCustomerObject.mangerUserGuid = contactObj.managerUserGuid!!
                    if (contactObj.managerGuid != null)
                        mCustomerObject.mangerGuid = contactObj.managerGuid
                    if (contactObj.name != null)
                        mCustomerObject.userName = contactObj.name



                }
                saveUserCompanyLinkData(mCustomerObject, userProfileModel)
            }
            addUserToCompany(userProfileModel)
        }
    }


    /**
     * Writes to fUsers/<typed guid>/fUserEngagedToCompanies/<companyGuid>. Because set replaces
     * the document, a repeated login overwrites the record instead of adding another.
     */
    fun saveUserCompanyLinkData(
        mCustomerObject: FirebaseLinkUserCompanyModel,
        userProfileModel: UserProfileModel
    ) {
        fireStoreDatabaseInstance.collection(FirebaseDefines.FireBaseCollection.fUsers)
            .document(
                Utility.getUserGuidByUseryType(
                    userProfileModel.userGuid,
                    FirebaseDefines.FirebaseConstants.UserType.salesPerson
                )!!
            ).collection(FirebaseDefines.FireBaseCollection.fUserEngagedToCompanies).document(
            mCustomerObject.companyGuid!!
        ).set(mCustomerObject)

    }

    /**
     * Writes the mirror record under fCompanyEngagedToUsers/<companyGuid>/fCompanyUserLink/<typed
     * guid> and also includes the saved device token. It then hides the popup and calls the fetch,
     * which now passes because the login flag was saved as true.
     */
    fun addUserToCompany(userProfileModel: UserProfileModel) {
        val listOfCompany = userProfileModel.listOfCompany!!
        listOfCompany.let {
            for (i in it.indices) {
                val mCustomerObject = FirebaseLinkUserCompanyModel()
                mCustomerObject.companyName = listOfCompany[i].companyName!!
                mCustomerObject.companyGuid = listOfCompany[i].companyGuid!!


                mCustomerObject.userGuid = userProfileModel.userGuid!!
                mCustomerObject.deviceToken =
                    getDataFromsharedPrefences(
                        requireActivity(),
                        getString(R.string.pref_key_device_token)
                    )

                mCustomerObject.userGuidWithType = Utility.getUserGuidByUseryType(
                    userProfileModel.userGuid,
                    FirebaseDefines.FirebaseConstants.UserType.salesPerson
                )!!
                mCustomerObject.userType = FirebaseDefines.FirebaseConstants.UserType.salesPerson



                if (listOfCompany[i].listOfContact != null && listOfCompany[i].listOfContact!!.size > 0 && listOfCompany[i].listOfContact!![0] != null) {
                    val contactObj = listOfCompany[i].listOfContact!![0]
                    mCustomerObject.mangerName = contactObj.managerName
                    if (contactObj.managerUserGuid != null)
                        mCustomerObject.mangerUserGuid = contactObj.managerUserGuid!!
                    if (contactObj.managerGuid != null)
                        mCustomerObject.mangerGuid = contactObj.managerGuid
                    if (contactObj.name != null)
                        mCustomerObject.userName = contactObj.name

                }
                fireStoreDatabaseInstance.collection(FirebaseDefines.FireBaseCollection.fCompanyEngagedToUsers)
                    .document(mCustomerObject.companyGuid)
                    .collection(FirebaseDefines.FireBaseCollection.fCompanyUserLink)
                    .document(
                        Utility.getUserGuidByUseryType(
                            userProfileModel.userGuid,
                            FirebaseDefines.FirebaseConstants.UserType.salesPerson
                        )!!
                    ).set(mCustomerObject)

            }
        }

        Utility.hideProgressPopup()
        getChatOrderFromFirebase(true, commonSortFilterModel)
    }


    override fun onStop() {
        super.onStop()

    }

    /**
     * Clears the static listener only if it still points to this instance, so a newer fragment
     * that registered meanwhile is not cut off.
     */
    override fun onDestroyView() {
        if (MyApplication.onChatListRecevied === this) {
            MyApplication.onChatListRecevied = null
        }
        super.onDestroyView()
    }

    /**
     * Stores the selection for openSelectItem. If branches are enabled, the branch sheet opens for
     * the account, and a missing account guid only shows a toast. If branches are disabled, the
     * flow goes straight to openSelectItem without a branch.
     */
    override fun openBranchBottomSheet(
        commonSearchListModel: CommonSearchListModel,
        selectedContactPersonObj: ContactPersonDto?,
        selectItem: Boolean
    ) {
        this.commonSearchListModel = commonSearchListModel
        this.selectedContactPersonObj = selectedContactPersonObj
        this.isSelectItem = selectItem
        if (getBooleanDataFromsharedPrefences(
                requireContext(),
                getString(R.string.pref_branch_enabled)
            )
        ) {
            commonSearchListModel.accountGuid?.let {
                val bottomSheet = SelectBranchBottomSheet(viewModel, it)

                bottomSheet.show(childFragmentManager, bottomSheet.tag)
            } ?: showToast(requireContext(), "")
        } else {
            openSelectItem("")
        }

    }

    /**
     * Starts SelectItemActivity or UploadPurchaseOrderActivity depending on isSelectItem. A blank
     * branch guid is left out. The customer guid falls back to labelGuid and the name to label,
     * and contact extras are added only when a contact was chosen. openBranchBottomSheet must run
     * first, or the !! on commonSearchListModel throws.
     */
    override fun openSelectItem(branchGuid: String) {
        val intent = if (isSelectItem)
            Intent(activity, SelectItemActivity::class.java)
        else Intent(activity, UploadPurchaseOrderActivity::class.java)
        if (branchGuid.isNotBlank()) intent.putExtra(
            getString(R.string.pref_key_branch_guid),
            branchGuid
        )
        intent.putExtra(
            getString(R.string.pref_key_customer_guid),
            commonSearchListModel!!.customerGuid ?: commonSearchListModel!!.labelGuid
        )
        intent.putExtra(
            getString(R.string.pref_key_customer_name),
            commonSearchListModel!!.customerName ?: commonSearchListModel!!.label
        )
        if (selectedContactPersonObj != null) {
            intent.putExtra(
                getString(R.string.pref_key_contact_person_guid),
                selectedContactPersonObj!!.contactPersonUserContactsGuid
            )
            intent.putExtra(
                getString(R.string.pref_key_contact_person_user_guid),
                selectedContactPersonObj!!.userGuid
            )
        }
        startActivity(intent)
    }

}
