/*
 * Shows a bottom sheet where the user picks one person from a spinner and adds them to a Firestore
 * chat thread. When the view is created, it reads the user, manager and company GUIDs from shared
 * preferences. For the manager people type it then runs two chained queries on the company's
 * user-link collection, and the spinner shows the combined results behind a placeholder row.
 * Saving checks the pick against the thread's joined list and array-unions the typed GUID into the
 * chat channel document. It then writes a link document under that user's engaged-channels
 * collection, reports to the callback and dismisses.
 */
package com.ixsaria.sapsalesapp.ui.orderJourney

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import com.fendevan.customer.firebaseModel.FirebaseLinkUserChatThreadModel
import com.fendevan.customer.firebaseModel.FirebaseLinkUserCompanyModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseChatThreadModel
import com.ixsaria.sapsalesapp.ui.firebaseChatChannels.UserAddedCallBack
import com.ixsaria.utility.Constants
import com.ixsaria.utility.FirebaseDefines
import com.ixsaria.utility.Utility

/**
 * Constructor arguments are only copied into fields by the init block below; the fragment reads
 * them from those fields, not from arguments.
 */
class AddPeopleToChatToBottomSheet(
    peopleType: String = "",
    chatChannelObject: FirebaseChatThreadModel? = null,
    userAddedCallBack: UserAddedCallBack? = null
) : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * Spinner backing list: index 0 is always the placeholder row, so spinner positions map
     * straight onto this list.
     */
    private var salesPersonList: ArrayList<FirebaseLinkUserCompanyModel> = ArrayList()
    /**
     * Set from the spinner; stays null until a real row is picked and goes back to null when the
     * placeholder is chosen, which blocks saving.
     */
    var selectedFirebaseLinkUser: FirebaseLinkUserCompanyModel? = null
    lateinit var fireStoreDatabaseInstance: FirebaseFirestore
    private var peopleType: String = ""
    private var currentUserGuid: String = ""
    private var currentCompanyGuid: String = ""
    private var mangerUserGuid: String = ""
    var userAddedCallBack: UserAddedCallBack? = null
    private var fireBaseChatThreadModel: FirebaseChatThreadModel? = null
    /**
     * Swallows only the first selection callback this fragment receives; after that every callback
     * updates the selection.
     */
    private var isFirstTime: Boolean = true

    init {
        this.peopleType = peopleType
        this.fireBaseChatThreadModel = chatChannelObject
        this.userAddedCallBack = userAddedCallBack
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_add_people_to_chat, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        );
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once on first layout to force the sheet fully open with no collapsed peek height.
        // It then removes itself so later layout passes don't reset the state.
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val dialog = dialog as BottomSheetDialog?
                val bottomSheet =
                    dialog!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                val behaviour = BottomSheetBehavior.from(bottomSheet!!)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                behaviour.peekHeight = 0
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.btn_save).setOnClickListener(this)
        fireStoreDatabaseInstance = FirebaseFirestore.getInstance();
        // These preference values must be loaded before the getManger call at the end of this
        // method, because both queries read them.
        currentUserGuid = Utility.getDataFromsharedPrefences(
            activity!!,
            getString(R.string.pref_key_user_gui_id)
        )
        mangerUserGuid = Utility.getDataFromsharedPrefences(
            activity!!,
            getString(R.string.pref_key_loged_manger_user_guid)
        )
        currentCompanyGuid = Utility.getDataFromsharedPrefences(
            activity!!,
            getString(R.string.pref_key_company_gui_id)
        )

        requireView().findViewById<AppCompatSpinner>(R.id.spEmployee).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Example: the first callback is ignored. A later pick at position 3 selects
                    // salesPersonList[3], the third real person, because row 0 is the placeholder;
                    // picking position 0 clears the selection.
                    if (isFirstTime)
                        isFirstTime = false
                    else
                        selectedFirebaseLinkUser =
                            if (salesPersonList != null && position > 0) salesPersonList[position] else null
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        // Only the manager type loads people; for any other type the spinner keeps no adapter and
        // nothing can be selected.
        if (peopleType == Constants.PeopleTypes.mangerType)
            getManger(mangerUserGuid)
        else if (peopleType == Constants.PeopleTypes.allSalesPerson) {
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> {
                dismiss()
            }
            R.id.btn_save -> {
                if (selectedFirebaseLinkUser != null) {
                    // The raw user GUID is passed; the sales-person type is added inside
                    // addUserToChatThread.
                    addUserToChatThread(selectedFirebaseLinkUser!!.userGuid!!)
                } else {
                    Utility.showToast(activity!!, "Select atleast one employee")
                }

            }
        }
    }

    /*Get the manager's company link, then the people linked to the current login manger*/
    fun getManger(mangerGuid: String) {
        // The manager's GUID is combined with the sales-person type, and that string is matched
        // against the stored userGuidWithType field.
        var userGuidWithType: String =
            Utility.getUserGuidByUseryType(mangerGuid, FirebaseDefines.FirebaseConstants.UserType.salesPerson)

        fireStoreDatabaseInstance.collection(FirebaseDefines.FireBaseCollection.fCompanyEngagedToUsers)
            .document(currentCompanyGuid)
            .collection(FirebaseDefines.FireBaseCollection.fCompanyUserLink)
            .whereEqualTo("userGuidWithType", userGuidWithType)
            .get().addOnSuccessListener {
                val mPeopleList: ArrayList<FirebaseLinkUserCompanyModel> = arrayListOf()
                // Documents that convert to null are skipped rather than failing the load.
                for (documntSanpShot in it) {
                    val firebaseLinkUserCompanyModel =
                        documntSanpShot.toObject(FirebaseLinkUserCompanyModel::class.java)
                    if (firebaseLinkUserCompanyModel != null) {
                        mPeopleList.add(firebaseLinkUserCompanyModel)
                    }
                }
                val mListSize = mPeopleList.size
                // The manager's own link records, possibly none, are handed on so they appear
                // ahead of the people reporting to the current user.
                getSalesPersonList(mPeopleList)
            }.addOnFailureListener{
                activity?.let { Utility.showToast(it, it.getString(R.string.no_manger_found)) }
            }
    }

    /*Get All the People linked To the current login manger*/
    fun getSalesPersonList(mPeopleList: ArrayList<FirebaseLinkUserCompanyModel>) {

        // Works on a copy so the incoming list is never changed by the second query.
        val peopleList: ArrayList<FirebaseLinkUserCompanyModel> = arrayListOf()
        peopleList.addAll(mPeopleList)

        fireStoreDatabaseInstance.collection(FirebaseDefines.FireBaseCollection.fCompanyEngagedToUsers)
            .document(currentCompanyGuid)
            .collection(FirebaseDefines.FireBaseCollection.fCompanyUserLink)
            .whereEqualTo("mangerUserGuid", currentUserGuid)
            .get().addOnSuccessListener { it ->
                if (!isAdded || view == null) return@addOnSuccessListener
                for (documntSanpShot in it) {
                    val firebaseLinkUserCompanyModel =
                        documntSanpShot.toObject(FirebaseLinkUserCompanyModel::class.java)
                    if (firebaseLinkUserCompanyModel != null) {
                        peopleList.add(firebaseLinkUserCompanyModel)
                    }
                }
                // The toast appears only when neither query found anyone; the adapter is still
                // bound, showing just the placeholder.
                if (peopleList.size == 0)
                    Utility.showToast(activity!!, getString(R.string.no_sales_person_found))

                bindAdapter(peopleList);

            }.addOnFailureListener { it ->
                activity?.let { Utility.showToast(it, it.getString(R.string.no_sales_person_found)) }

            }
    }

    /**
     * Refills the shared salesPersonList in place rather than replacing it, so the spinner
     * listener indexes the same list. Example: two people give a list of three with the people at
     * positions 1 and 2.
     */
    fun bindAdapter(peopleList: ArrayList<FirebaseLinkUserCompanyModel>) {
        val adapter: AddPeopleDropdownAdapter = AddPeopleDropdownAdapter()
        salesPersonList.clear()
        salesPersonList.add(FirebaseLinkUserCompanyModel().apply { userName = "Select People" })
        salesPersonList.addAll(peopleList!!)
        adapter.setItems(salesPersonList)
        requireView().findViewById<AppCompatSpinner>(R.id.spEmployee)?.adapter = adapter
    }

    fun addUserToChatThread(userGuidToAdd: String) {
        // The joined list is cast to ArrayList and later changed in place, so the thread model
        // held here also records the new member.
        var userListJoinedThread = fireBaseChatThreadModel?.threadJoinedUserList as ArrayList
        var userGuidToAddWithType =
            Utility.getUserGuidByUseryType(userGuidToAdd, FirebaseDefines.FirebaseConstants.UserType.salesPerson)

        // The duplicate check looks only at the locally held list. After a save attempt in this
        // sheet, picking the same user again reports already a member even if the remote update
        // has not completed.
        if (!isUserAlredyExist(userGuidToAddWithType, userListJoinedThread)) {
            // The local list is updated before the remote write starts.
            userListJoinedThread.add(userGuidToAddWithType)

            val data = hashMapOf(
                "threadJoinedUserList" to FieldValue.arrayUnion(userGuidToAddWithType),
            )

            // Only the new entry is added to the stored array, so members added elsewhere are
            // kept.
            fireStoreDatabaseInstance.collection(FirebaseDefines.FireBaseCollection.fChatChannels)
                .document(fireBaseChatThreadModel!!.chatThreadGuid!!)
                .update(data as Map<String, Any>)
                .addOnSuccessListener {
                    if (isAdded) Utility.showToast(activity!!, getString(R.string.added_sucess_fully))
                    // The second write, to the user's side, starts only after the channel update
                    // succeeds, and it runs even if the fragment has detached.
                    linkUserToChatThread(userGuidToAddWithType, fireBaseChatThreadModel!!)
                }.addOnFailureListener {
                    activity?.let { Utility.showToast(it, "Unable to add") }

                }
        } else {
            Utility.showToast(activity!!, getString(R.string.already_a_member))

        }
    }

    /**
     * Linear scan with no early exit; returns true if any entry equals the typed GUID and false
     * for an empty list.
     */
    fun isUserAlredyExist(
        userGuidToSelect: String,
        userListJoinedThread: ArrayList<String>
    ): Boolean {
        var alreadyEngaged: Boolean = false

        for (userGuid in userListJoinedThread) {
            if (userGuidToSelect == userGuid)
                alreadyEngaged = true
        }
        return alreadyEngaged
    }

    /*Link User To ChatThread in List UserEngagedThreads*/
    fun linkUserToChatThread(
        userGuidToAddWithType: String,
        firebaseChatThreadModel: FirebaseChatThreadModel
    ) {
        // The link record copies the thread, company and customer GUIDs from the thread model; any
        // of them being null throws here.
        var firebaseLinkUserChatThreadModel: FirebaseLinkUserChatThreadModel =
            FirebaseLinkUserChatThreadModel()
        firebaseLinkUserChatThreadModel.chatThreadId = firebaseChatThreadModel!!.chatThreadGuid!!
        firebaseLinkUserChatThreadModel.companyGuid = firebaseChatThreadModel.companyGuid!!
        firebaseLinkUserChatThreadModel.customerGuid = firebaseChatThreadModel.customerGuid!!

        // The document ID is the thread GUID, so set overwrites any earlier link between this user
        // and this thread instead of creating a duplicate.
        fireStoreDatabaseInstance.collection(FirebaseDefines.FireBaseCollection.fUsers)
            .document(userGuidToAddWithType)
            .collection(FirebaseDefines.FireBaseCollection.fUserEngagedChatChannels)
            .document(firebaseChatThreadModel.chatThreadGuid!!)
            .set(firebaseLinkUserChatThreadModel)
            .addOnSuccessListener {
                // The callback receives the typed GUID plus the spinner's selected model;
                // selectedFirebaseLinkUser must still be non-null when this async result arrives.
                userAddedCallBack?.onUserAddedSuccess(
                    userGuidToAddWithType,
                    selectedFirebaseLinkUser!!
                )
                // Dismiss only while attached, since dismissing a detached fragment would throw.
                if (isAdded) dismiss()
            }
            .addOnFailureListener {
                activity?.let { Utility.showToast(it, "User thread Linking failed") }
                // A failed link write also closes the sheet, although the user was already added
                // to the channel's joined list.
                if (isAdded) dismiss()
            }

    }
}
