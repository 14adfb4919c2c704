/*
 * Lets the user confirm billing and shipping addresses for the cart held in
 * MyApplication.cartRequestModel, place the order, and then open a group chat for that order in
 * Firestore. On start it loads the customer's addresses through UploadOrderViewModel, shows the
 * default of each kind and writes their GUIDs into the shared cart model. The bottom sheets report
 * other choices back through onAddressClick. Confirming posts the cart, and on success a chain of
 * Firestore writes runs in a fixed order: the chat thread document, its messages, the creator's
 * link, then the contact person's link. Every branch of that chain ends in callAfterExecution,
 * which closes the earlier cart screens and this one.
 */
package com.ixsaria.sapsalesapp.ui.cartAddresses

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.fendevan.customer.firebaseModel.FirebaseLinkUserChatThreadModel
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.application.MyApplication
import com.ixsaria.sapsalesapp.databinding.ActivityCartAddressBinding
import com.ixsaria.sapsalesapp.interfaces.OnAddressClick
import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseChatThreadModel
import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseMessageModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.ui.cart.CartRequestModel
import com.ixsaria.sapsalesapp.ui.firebaseChatChannels.ChatChannelActivity
import com.ixsaria.sapsalesapp.ui.myAddresses.ListOfBillToItem
import com.ixsaria.sapsalesapp.ui.myAddresses.ListOfShipToItem
import com.ixsaria.sapsalesapp.ui.uploadPurchaseOrder.ChangeBillAddressBottomSheet
import com.ixsaria.sapsalesapp.ui.uploadPurchaseOrder.ChangeShipAddressBottomSheet
import com.ixsaria.sapsalesapp.ui.uploadPurchaseOrder.UploadOrderViewModel
import com.ixsaria.utility.ApiConstants
import com.ixsaria.utility.Constants
import com.ixsaria.utility.DateUtil
import com.ixsaria.utility.DialogUtility
import com.ixsaria.utility.FirebaseDefines.FireBaseCollection
import com.ixsaria.utility.FirebaseDefines.FirebaseConstants
import com.ixsaria.utility.NotificationSendHelper
import com.ixsaria.utility.Utility

/**
 * Acts as its own click listener for the toolbar back icon and the three buttons. It is also the
 * OnAddressClick target that the bottom sheets call back with a position and a "Bill" or "Ship"
 * type.
 */
class CartAddressActivity : AppCompatActivity(), View.OnClickListener, OnAddressClick {
    private lateinit var binding: ActivityCartAddressBinding
    val TAG: String = CartAddressActivity::class.java.simpleName
    private lateinit var viewModel: UploadOrderViewModel
    /**
     * Customer addresses returned by the API. The same list objects are handed to the view model
     * and to the bottom sheets, so positions passed back by the sheets index into these lists.
     */
    private var listOfBillAddress = ArrayList<ListOfBillToItem>()
    private var listOfShipAddress = ArrayList<ListOfShipToItem>()
    /**
     * Default addresses found while loading. They are replaced only in getAddresses, not when the
     * user picks another entry.
     */
    var billToItem = ListOfBillToItem()
    var shipToItem = ListOfShipToItem()

    /**
     * Index of the address currently shown, or null until a default is found or the user picks
     * one. It is passed to the bottom sheet as its starting selection.
     */
    var billAddressPosition: Int? = null
    var shipAddressPosition: Int? = null
    lateinit var dialogUtils: DialogUtility
    lateinit var fireStoreDatabaseInstance: FirebaseFirestore
    /**
     * Read from the launching Intent and null when the extra is absent. In that case the contact
     * person is neither added to the chat members nor linked to the thread.
     */
    var contactPersonUserGuid: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cart_address)
        binding.view = this
        findViewById<TextView>(R.id.page_title).text = getString(R.string.billing_shippng_address)
        findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
        binding.toolbar.cardSpinner.visibility = View.GONE
        contactPersonUserGuid =
            intent.getStringExtra(getString(R.string.pref_key_contact_person_user_guid))
        fireStoreDatabaseInstance = FirebaseFirestore.getInstance()
        // Listeners are set first; initViews must then create dialogUtils and viewModel before
        // getAddresses uses them.
        initListeners()
        initViews()
    }

    private fun initListeners() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        binding.btnChangeBillAddress.setOnClickListener(this)
        binding.btnChangeShipAddress.setOnClickListener(this)
    }

    private fun initViews() {
        dialogUtils = DialogUtility.getInstance()
        viewModel = ViewModelProviders.of(this).get(UploadOrderViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        getAddresses()
    }

    /**
     * Loads bill-to and ship-to addresses for the cart's customer once. Without a connection it
     * only shows a toast and does not retry, so both lists stay empty and nothing is selected.
     */
    private fun getAddresses() {
        if (!Utility.isInternetAvailable(this)) {
            Utility.showToast(this, getString(R.string.no_intenet))
            return
        } else {
            dialogUtils.showProgressDialog(this)
            val modelinput = CommonSortFilterWrapperModel()
            // Throws if no cart model was set before this screen opened.
            modelinput.customerGuid = MyApplication.cartRequestModel!!.customerGuid
            modelinput.accountGuId = null
            val inputModel = WrapperStandardInput(modelinput)
            inputModel.companyGuid = Utility.getDataFromsharedPrefences(
                this,
                getString(R.string.pref_key_company_gui_id)
            )
            inputModel.userGuid = Utility.getDataFromsharedPrefences(
                this,
                getString(R.string.pref_key_user_gui_id)
            )
            // The pair's first value flags success and its second wraps the response. The progress
            // dialog is hidden on every emission, including failures.
            viewModel.callToGetAddressesApi(inputModel).observe(this) { observerData ->
                dialogUtils.hideProgressDialog()
                val output = observerData.second.data
                if (observerData.first && output != null) {
                    if (output.listOfBillTo != null) {
                        // addAll appends, so each emission adds the returned entries after any
                        // entries already held.
                        listOfBillAddress.addAll(output.listOfBillTo as ArrayList<ListOfBillToItem>)
                        viewModel.getBillToAdapter(this)
                        viewModel.setBillToItems(listOfBillAddress)
                        // Every entry flagged as default is applied in turn, so with two defaults
                        // the later one wins. With none, the position stays null and the cart's
                        // billToAddressGuid is left unchanged. isDefault!! throws on an entry
                        // whose flag is null.
                        listOfBillAddress.forEachIndexed { index, it ->
                            if (it.isDefault!!) {
                                billAddressPosition = index
                                billToItem = it
                                // Builds the multi-line display text. For example, B "12 Main St",
                                // C "Block A", D "Sector 5", city "Pune", state "MH", zip "411001"
                                // and GST "X" give "12 Main St\nBlock A,Sector
                                // 5,Pune\nMH,411001\nGST No. X".
                                billToItem.completeAddress = billToItem.addressB
                                    .plus("\n").plus(billToItem.addressC)
                                    .plus(",").plus(billToItem.addressD)
                                    .plus(",").plus(billToItem.cityName)
                                    .plus("\n").plus(billToItem.stateName)
                                    .plus(",").plus(billToItem.zipCode)
                                    .plus("\nGST No. ").plus(billToItem.gstNo)
                                findViewById<TextView>(R.id.tv_bill_address).text =
                                    billToItem.completeAddress
                                findViewById<TextView>(R.id.tv_bill_company_name).text =
                                    billToItem.addressA
                                // This is the GUID sent with the order; postOrderToCloud refuses
                                // to send while it is null.
                                MyApplication.cartRequestModel!!.billToAddressGuid =
                                    listOfBillAddress[index].billToAddressGuid
                            }
                        }
                    }
                    if (output.listOfShipTo != null) {
                        listOfShipAddress.addAll(output.listOfShipTo as ArrayList<ListOfShipToItem>)
                        viewModel.getShipToAdapter(this)
                        viewModel.setShipToItems(listOfShipAddress)
                        // Follows the same rule as bill-to: the last default wins, and having none
                        // leaves the ship-to selection empty.
                        listOfShipAddress.forEachIndexed { index, it ->
                            if (it.isDefault) {
                                shipAddressPosition = index
                                shipToItem = it
                                shipToItem.completeAddress =
                                    shipToItem.addressB.plus("\n")
                                        .plus(shipToItem.addressC).plus(",")
                                        .plus(shipToItem.addressD).plus(",")
                                        .plus(shipToItem.cityName)
                                        .plus("\n")
                                        .plus(shipToItem.stateName).plus(",")
                                        .plus(shipToItem.zipCode).plus("\nGST No. ")
                                        .plus(shipToItem.gstNo)
                                findViewById<TextView>(R.id.tv_ship_address).text =
                                    shipToItem.completeAddress
                                findViewById<TextView>(R.id.tv_ship_company_name).text =
                                    shipToItem.addressA
                                MyApplication.cartRequestModel!!.shipToAddressGuid =
                                    listOfShipAddress[index].shipToAddressGuid
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * view!! throws if the listener is called with null. Ids not listed here are ignored.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.btn_confirm -> {
                postOrderToCloud()
            }
            R.id.iv_back -> {
                finish()
            }
            R.id.btnChangeBillAddress -> {
                // The sheet receives the live list, this activity as its callback, and the current
                // position, which may be null when no default was found.
                val bottomSheet = ChangeBillAddressBottomSheet(
                    listOfBillAddress,
                    this,
                    billAddressPosition
                )
                bottomSheet.show(supportFragmentManager, "Filter")
            }
            R.id.btnChangeShipAddress -> {
                val bottomSheet = ChangeShipAddressBottomSheet(
                    listOfShipAddress,
                    this,
                    shipAddressPosition
                )
                bottomSheet.show(supportFragmentManager, "Filter")
            }
        }
    }

    /**
     * Posts the cart only when both address GUIDs are set. With no cart model at all it does
     * nothing and shows no message.
     */
    private fun postOrderToCloud() {
        if (MyApplication.cartRequestModel != null) {
            if (MyApplication.cartRequestModel?.billToAddressGuid != null && MyApplication.cartRequestModel?.shipToAddressGuid != null) {
                // On success the dialog stays up; callAfterExecution hides it at the end of the
                // Firestore chain.
                dialogUtils.showProgressDialog(this)
                val inputModel = WrapperStandardInput(MyApplication.cartRequestModel!!)
                inputModel.companyGuid = Utility.getDataFromsharedPrefences(
                    this,
                    getString(R.string.pref_key_company_gui_id)
                )
                inputModel.userGuid = Utility.getDataFromsharedPrefences(
                    this,
                    getString(R.string.pref_key_user_gui_id)
                )
                viewModel.confirmPurchaseOrder(inputModel).observe(this,
                    { observerData ->
                        if (observerData.second.statusCode == ApiConstants.API_SUCCESS_CODE) {
                            Utility.showToast(this, "Order Placed Successfully")
                            if (observerData.second.data != null) {
                                // data is the CartRequestModel returned by the server. Its
                                // orderGuid and attachments drive the chat, while the other chat
                                // fields come from the shared cart model.
                                createGroupByOrderNumber(observerData.second.data!!)
                            }
                        } else {
                            val msg = observerData.second.statusMessage
                            if (!msg.isNullOrEmpty()) {
                                Utility.showToast(this, msg)
                            } else {
                                Utility.showToast(
                                    this,
                                    getString(R.string.msg_some_thing_went_wrong)
                                )
                            }
                            dialogUtils.hideProgressDialog()
                        }
                    })
            } else {
                Utility.showToast(this, "Please select address to continue")

            }

        }
    }

    /**
     * Called by the bottom sheets. position must be a valid index into the matching list, and any
     * type other than "Ship" or "Bill" is ignored. It builds the same completeAddress text as
     * getAddresses, updates the two TextViews, remembers the position for the next sheet, and
     * writes the chosen GUID into the cart model that confirming sends.
     */
    override fun onAddressClick(position: Int, type: String) {
        when (type) {
            "Ship" -> {
                listOfShipAddress[position].completeAddress = listOfShipAddress[position].addressB.plus("\n")
                    .plus(listOfShipAddress[position].addressC).plus(",").plus(
                        listOfShipAddress[position].addressD
                    ).plus(",")
                    .plus(listOfShipAddress[position].cityName).plus("\n").plus(
                        listOfShipAddress[position].stateName
                    ).plus(",")
                    .plus(listOfShipAddress[position].zipCode).plus("\nGST No. ").plus(
                        listOfShipAddress[position].gstNo
                    )
                findViewById<TextView>(R.id.tv_ship_address).text =
                    listOfShipAddress[position].completeAddress
                findViewById<TextView>(R.id.tv_ship_company_name).text =
                    listOfShipAddress[position].addressA
                shipAddressPosition = position
                MyApplication.cartRequestModel!!.shipToAddressGuid =
                    listOfShipAddress[shipAddressPosition!!].shipToAddressGuid
            }
            "Bill" -> {
                listOfBillAddress[position].completeAddress = listOfBillAddress[position].addressB.plus("\n")
                    .plus(listOfBillAddress[position].addressC).plus(",").plus(
                        listOfBillAddress[position].addressD
                    ).plus(",")
                    .plus(listOfBillAddress[position].cityName).plus("\n").plus(
                        listOfBillAddress[position].stateName
                    ).plus(",")
                    .plus(listOfBillAddress[position].zipCode).plus("\nGST No. ").plus(
                        listOfBillAddress[position].gstNo
                    )
                findViewById<TextView>(R.id.tv_bill_address).text =
                    listOfBillAddress[position].completeAddress
                findViewById<TextView>(R.id.tv_bill_company_name).text =
                    listOfBillAddress[position].addressA
                billAddressPosition = position
                MyApplication.cartRequestModel!!.billToAddressGuid =
                    listOfBillAddress[billAddressPosition!!].billToAddressGuid
            }
        }
    }

    /**
     * Final step of every path after the chat thread write. It hides the progress dialog, tears
     * down the cart flow, optionally opens the chat, and always finishes this activity.
     */
    private fun callAfterExecution(
        isGroupCreated: Boolean,
        firebaseChatThreadModel: FirebaseChatThreadModel?
    ) {
        dialogUtils.hideProgressDialog()
        // The shared cart is cleared and the earlier cart screens are finished whether or not the
        // chat was created.
        MyApplication.cartList.clear()
        MyApplication.selectedItemActivity?.finish()
        MyApplication.cartActivity?.finish()
        if (isGroupCreated) {
            if (firebaseChatThreadModel != null) {
                // The chat screen is started before finish, so it opens in place of this one.
                openChatChannelActivity(firebaseChatThreadModel)
            }
        }
        finish()
    }

    /**
     * Builds the chat thread for a placed order from the server response and the shared cart
     * model, with the creator, the contact person and the manager as members. It then writes the
     * thread document and continues the chain on success.
     */
    private fun createGroupByOrderNumber(
        cartRequestModel: CartRequestModel,
    ) {
        val firebaseChatThreadModel: FirebaseChatThreadModel = FirebaseChatThreadModel()
        // The order GUID serves as both the thread id and the Firestore document id; this throws
        // if the response has none.
        firebaseChatThreadModel.chatThreadGuid = cartRequestModel.orderGuid!!
        firebaseChatThreadModel.remarks = MyApplication.cartRequestModel!!.remarks?.trim()?.toString()
        firebaseChatThreadModel.contactPersonGuid = MyApplication.cartRequestModel!!.contactPersonGuid
        // date!! throws when the cart has no date.
        firebaseChatThreadModel.poDate = Utility.changeMonthFormatToDate( MyApplication.cartRequestModel!!.date!!)
        firebaseChatThreadModel.chatThreadName = MyApplication.cartRequestModel?.orderRefNo?.trim()?.toString()

        // The name is also stored in lower case after trimming. For example, " PO-12A " gives
        // "po-12a".
        firebaseChatThreadModel.chatThreadNameLowerCase = (
            MyApplication.cartRequestModel?.orderRefNo?.trim()?.lowercase()
        )
        firebaseChatThreadModel.customerName = MyApplication.cartRequestModel?.customerName
        firebaseChatThreadModel.opportunityGuid = MyApplication.cartRequestModel?.opportunityGuid
        firebaseChatThreadModel.companyGuid = (
            Utility.getDataFromsharedPrefences(
                this,
                getString(R.string.pref_key_company_gui_id)
            )
        )
        firebaseChatThreadModel.customerGuid = MyApplication.cartRequestModel!!.customerGuid
        firebaseChatThreadModel.chatThreadType = FirebaseConstants.ChatThreadType.group
        firebaseChatThreadModel.chatThreadPrivacy = FirebaseConstants.ChatThreadTypePrivacy.public
        firebaseChatThreadModel.createrGuid = Utility.getDataFromsharedPrefences(
            this,
            getString(R.string.pref_key_user_gui_id)
        )
        // This typed id is used both as the creator's member entry and as the creator's users
        // document id in LinkUserToChatThread.
        val userGuidWithType = Utility.getUserGuidByUseryType(
            Utility.getDataFromsharedPrefences(
                this,
                getString(R.string.pref_key_user_gui_id)
            ),
            FirebaseConstants.UserType.salesPerson
        )
        firebaseChatThreadModel.userGuidWithType = userGuidWithType
        firebaseChatThreadModel.status = FirebaseConstants.ChatThreadStatus.active
        val createrName = Utility.getDataFromsharedPrefences(
            this,
            getString(R.string.pref_key_loged_user_name)
        )
        firebaseChatThreadModel.createrName = createrName
        firebaseChatThreadModel.salesPersonName = createrName
        firebaseChatThreadModel.billToAddressGuid =
            MyApplication.cartRequestModel!!.billToAddressGuid
        firebaseChatThreadModel.shipToAddressGuid =
            MyApplication.cartRequestModel!!.shipToAddressGuid
        firebaseChatThreadModel.salesPersonUserGuid =
            Utility.getDataFromsharedPrefences(this, getString(R.string.pref_key_user_gui_id))
        firebaseChatThreadModel.orderFrom = MyApplication.cartRequestModel?.orderFrom

        // join creator to group
        val hashset = ArrayList<String>()
        // This is a plain list despite its name, so duplicate ids are not removed.
        hashset.add(firebaseChatThreadModel.userGuidWithType)

        // join contact person to group
        if (contactPersonUserGuid != null) {
            // The contact person is added whenever the GUID is non-null, even if it is empty. The
            // unread count below additionally requires it to be non-empty.
            val contactPerSonUserWithTypeGuisId = Utility.getUserGuidByUseryType(
                contactPersonUserGuid!!, FirebaseConstants.UserType.contactPerson
            )
            hashset.add(contactPerSonUserWithTypeGuisId)
        }
        // join manager to group
        val loggedinUesrManagerUserGuid =
            Utility.getDataFromsharedPrefences(this, getString(R.string.pref_key_loged_manger_user_guid))
        // An empty preference means there is no manager, so none is added. The manager is typed as
        // a sales person and gets no link under users later in the chain.
        if (loggedinUesrManagerUserGuid.isNotEmpty()) {
            val managerWithType =
                Utility.getUserGuidByUseryType(
                    loggedinUesrManagerUserGuid,
                    FirebaseConstants.UserType.salesPerson
                )
            hashset.add(managerWithType)
        }

        firebaseChatThreadModel.threadJoinedUserList = hashset
        // objectList
        val messageModelList: kotlin.collections.ArrayList<FirebaseMessageModel> =
            ArrayList<FirebaseMessageModel>()

        // text message object
        messageModelList.add(
            NotificationSendHelper.getMessageThreadObject(
                this,
                FirebaseConstants.MessageThreadType.textMessage,
                firebaseChatThreadModel,
                null
            )
        )

        // media message object
        var photoMessageObject: FirebaseMessageModel? = null
        // Messages are added in this order: one text message, one media message per attachment,
        // then the item list. With two attachments that makes four messages.
        if (cartRequestModel.listOfAttachments != null) {
            for (attachment in cartRequestModel.listOfAttachments!!) {
                photoMessageObject =
                    NotificationSendHelper.getMessageThreadObject(
                        this,
                        FirebaseConstants.MessageThreadType.mediaMessage,
                        firebaseChatThreadModel,
                        attachment
                    )
                // After the loop, photoMessageObject holds the message of the last attachment.
                messageModelList.add(photoMessageObject!!)
            }
        }

        // items object
        val orderMessageObject =
            NotificationSendHelper.getMessageThreadObject(
                this,
                FirebaseConstants.MessageThreadType.itemList,
                firebaseChatThreadModel,
                null
            )
        messageModelList.add(orderMessageObject)

        if (contactPersonUserGuid != null) {
            if (contactPersonUserGuid!!.isNotEmpty()) {
                val userwithUsertype =
                    Utility.getUserGuidByUseryType(
                        contactPersonUserGuid!!,
                        FirebaseConstants.UserType.contactPerson
                    )
                val unReadCountObject: HashMap<String, Int> = HashMap<String, Int>()
                // The contact person's unread count equals the total number of messages written,
                // which is 4 in the two-attachment case.
                unReadCountObject[userwithUsertype] = messageModelList.size
                firebaseChatThreadModel.unReadCountMessageHasMap = unReadCountObject
            }
        }

        // When there is any attachment, the last attachment's message becomes lastMsgObject, even
        // though the item list is written after it. Otherwise the item list message is used.
        if (photoMessageObject == null) {
            firebaseChatThreadModel.lastMsgObject = orderMessageObject
        } else {
            firebaseChatThreadModel.lastMsgObject = photoMessageObject
        }

        // get current date time
        val dateNTime = DateUtil.getCurrentDateTime()
        firebaseChatThreadModel.lastMessageServerTime = dateNTime
        firebaseChatThreadModel.creatorUserType = FirebaseConstants.UserType.salesPerson

        firebaseChatThreadModel.branchGuid = Utility.getDataFromsharedPrefences(this, Constants.PREF_KEY_BRANCH_GUID)
        firebaseChatThreadModel.branchName = Utility.getDataFromsharedPrefences(this, Constants.PREF_KEY_BRANCH_NAME)


        // set replaces any existing document with this order GUID. On success, the messages and
        // user links follow; on failure, the screens close without opening a chat.
        fireStoreDatabaseInstance.collection(FireBaseCollection.fChatChannels)
            .document(cartRequestModel.orderGuid!!)
            .set(firebaseChatThreadModel)
            .addOnSuccessListener {
                Log.d(TAG, "Chat thread created successfully !")
                // Branch preferences are cleared only after a successful write, so a failed write
                // leaves them in place.
                Utility.saveDataTosharedPrefences(this, Constants.PREF_KEY_BRANCH_NAME, "")
                Utility.saveDataTosharedPrefences(this, Constants.PREF_KEY_BRANCH_GUID, "")
                // The notification is sent for the first message in the list, which is the text
                // message.
                NotificationSendHelper.sendNotification(
                    messageModelList[0],
                    firebaseChatThreadModel
                )
                insertMessageObjectAtMessageThread(firebaseChatThreadModel, messageModelList)
            }
            .addOnFailureListener { e ->
                Log.w(TAG, "Error while creating chat thread", e)
                callAfterExecution(false, firebaseChatThreadModel)

            }


    }


    /**
     * Queues one write per message under the thread's message subcollection, each with a generated
     * document id. The writes are not awaited, so linking starts at once and message write
     * failures are not reported.
     */
    private fun insertMessageObjectAtMessageThread(
        firebaseChatThreadModel: FirebaseChatThreadModel,
        messageModelList: ArrayList<FirebaseMessageModel>
    ) {
        for (messageModel in messageModelList) {
            fireStoreDatabaseInstance.collection(FireBaseCollection.fChatChannels)
                .document(firebaseChatThreadModel.chatThreadGuid!!)
                .collection(FireBaseCollection.fmessage)
                .document()
                .set(messageModel)
        }
        LinkUserToChatThread(firebaseChatThreadModel)
    }


    /**
     * Records the thread under the creator's users document. On success it continues to the
     * contact person link when a GUID exists. A failure still ends with isGroupCreated true, so
     * the chat opens, because the thread document was already written by then.
     */
    fun LinkUserToChatThread(firebaseChatThreadModel: FirebaseChatThreadModel) {
        val firebaseLinkUserChatThreadModel: FirebaseLinkUserChatThreadModel =
            FirebaseLinkUserChatThreadModel()
        // The !! checks on thread, company and customer GUIDs throw if any of them is null.
        firebaseLinkUserChatThreadModel.chatThreadId = firebaseChatThreadModel.chatThreadGuid!!
        firebaseLinkUserChatThreadModel.companyGuid = firebaseChatThreadModel.companyGuid!!
        firebaseLinkUserChatThreadModel.customerGuid = firebaseChatThreadModel.customerGuid!!

        // link creator
        fireStoreDatabaseInstance.collection(FireBaseCollection.fUsers)
            .document(firebaseChatThreadModel.userGuidWithType)
            .collection(FireBaseCollection.fUserEngagedChatChannels)
            .document(firebaseChatThreadModel.chatThreadGuid!!)
            .set(firebaseLinkUserChatThreadModel)
            .addOnSuccessListener {
                if (contactPersonUserGuid != null) {
                    linkContactPersonUserGuidChatThread(firebaseChatThreadModel)
                } else {
                    callAfterExecution(true, firebaseChatThreadModel)
                }
            }
            .addOnFailureListener {
                callAfterExecution(true, firebaseChatThreadModel)
            }
    }

    /**
     * Hands the thread to the chat screen through the shared MyApplication field instead of Intent
     * extras. The field is set before startActivity.
     */
    fun openChatChannelActivity(fireBaseChatThreadModel: FirebaseChatThreadModel) {
        val intent = Intent(applicationContext, ChatChannelActivity::class.java)
        MyApplication.selectedFirebaseChatThread = fireBaseChatThreadModel
        startActivity(intent)
    }

    /**
     * Called only when contactPersonUserGuid is non-null, so the !! below holds. Every outcome of
     * this write ends in callAfterExecution with isGroupCreated true.
     */
    fun linkContactPersonUserGuidChatThread(firebaseChatThreadModel: FirebaseChatThreadModel) {
        val firebaseLinkUserChatThreadModel: FirebaseLinkUserChatThreadModel =
            FirebaseLinkUserChatThreadModel()
        firebaseLinkUserChatThreadModel.chatThreadId = firebaseChatThreadModel.chatThreadGuid!!
        firebaseLinkUserChatThreadModel.companyGuid = firebaseChatThreadModel.companyGuid!!
        firebaseLinkUserChatThreadModel.customerGuid = firebaseChatThreadModel.customerGuid!!
        // This is the same typed id that was added to threadJoinedUserList, so the member list and
        // this link refer to the same user.
        val usertypeGuid = Utility.getUserGuidByUseryType(
            contactPersonUserGuid!!,
            FirebaseConstants.UserType.contactPerson
        )

        // link contact person
        fireStoreDatabaseInstance.collection(FireBaseCollection.fUsers)
            .document(usertypeGuid)
            .collection(FireBaseCollection.fUserEngagedChatChannels)
            .document(firebaseChatThreadModel.chatThreadGuid!!)
            .set(firebaseLinkUserChatThreadModel)
            .addOnSuccessListener {
                if (contactPersonUserGuid != null) {
                    callAfterExecution(true, firebaseChatThreadModel)
                } else {
                    callAfterExecution(true, firebaseChatThreadModel)
                }
            }
            .addOnFailureListener {
                callAfterExecution(true, firebaseChatThreadModel)
            }
    }


}
