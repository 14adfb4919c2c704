/*
 * Shows one chat thread and sends messages into it: the view model loads the thread's messages
 * into a RecyclerView, and the screen sends text, gallery image, camera photo, PDF and user-added
 * messages. onCreate works out which thread to show, either from a notification intent or from the
 * thread left in MyApplication by the caller, then wires the listeners and the adapter. It then
 * observes two LiveData streams: message list updates, which updateChatMessage merges into
 * viewModel.messageArrayList, and the thread object, which refreshes the title. Every outgoing
 * message is built by getMessageObject and goes through sendDataToFireStore, and attachments are
 * uploaded through StorageUtil first. The shared companion scrollFlag decides whether the next
 * list update scrolls to the bottom.
 */
package com.ixsaria.sapsalesapp.ui.firebaseChatChannels

import android.app.AlertDialog
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendevan.customer.firebaseModel.FirebaseLinkUserCompanyModel
import com.google.firebase.firestore.FirebaseFirestore
import com.inscripts.cometchatpulse.Helpers.CCPermissionHelper
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.config.Configurations
import com.jaiselrahman.filepicker.model.MediaFile
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.application.MyApplication
import com.ixsaria.sapsalesapp.databinding.ActivityChatChannelBinding
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseChatThreadModel
import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseMessageModel
import com.ixsaria.sapsalesapp.model.user.profile.UserProfileModel
import com.ixsaria.utility.BaseActivity
import com.ixsaria.sapsalesapp.ui.login.LoginActivity
import com.ixsaria.sapsalesapp.ui.orderJourney.AddPeopleToChatToBottomSheet
import com.ixsaria.utility.AttachmentHelper
import com.ixsaria.utility.Constants
import com.ixsaria.utility.DateUtil
import com.ixsaria.utility.DialogUtility
import com.ixsaria.utility.FirebaseDefines
import com.ixsaria.utility.StorageUtil
import com.ixsaria.utility.Utility
import java.io.ByteArrayOutputStream

/**
 * View.OnClickListener handles the back, send and attachment buttons. OnItemClick is handed to the
 * adapter. UserAddedCallBack gets results from AddPeopleToChatToBottomSheet, because
 * openBottomSheet passes this activity as the callback.
 */
class ChatChannelActivity : BaseActivity(), View.OnClickListener, OnItemClick,UserAddedCallBack {
    /**
     * Empty until initClass reads it from shared preferences. It is then used as the sender of
     * every outgoing message and passed to the adapter, so setUpRecyclerView must run after
     * initClass.
     */
    private var currentUserGuid = ""
    private var currentCompanyGuid = ""
    private lateinit var binding: ActivityChatChannelBinding
    private lateinit var viewModel: ChatChannelViewModel
    /**
     * Created on the first attachment tap in showPopUp and reused after that.
     */
    private var attachmentTypeSelector: AttachmentTypeSelector? = null
    private var profileModel: UserProfileModel? = null

    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Holds the last message passed to sendDataToFireStore.
     */
    private var firebaseMessageModel = FirebaseMessageModel()
    /**
     * A new instance is assigned each time showSelectionPopup runs.
     */
    internal lateinit var values: ContentValues
    lateinit var dialogUtils: DialogUtility
    lateinit var fireStoreDatabaseInstance: FirebaseFirestore
    /**
     * Ends up true only when the launch intent carries the notification extra and a stored user
     * guid and password both exist.
     */
    var isFromNotification = false

    private var dialogUtility: DialogUtility? = null

    companion object {
        /**
         * Kept in the companion, so it is shared by every instance and survives recreation of the
         * activity. Callers set it to true before an expected update, and updateChatMessage clears
         * it after scrolling once.
         */
        var scrollFlag = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_channel)
        viewModel = ViewModelProvider(this, ChatChannelViewModelFactory()).get(ChatChannelViewModel::class.java)
        binding.viewModel=viewModel
        // Must run after the view model exists, because it asks the view model to fetch the
        // thread. It must also run before initClass, because it leaves a placeholder thread in
        // MyApplication that initClass then consumes.
        handleNotificationClick()
        // handleNotificationClick calls finish() when it redirects to login; this stops the rest
        // of setup from running on a closing activity.
        if (isFinishing) return
        initClass()

        initListener()
        setTitle()
        setUpRecyclerView()
        // Each emission carries a success flag (first), a modification type (second) and a message
        // list (third). The progress dialog is hidden on every emission, whether it succeeded or
        // failed.
        viewModel.mutableChatMessageList.observe(this, androidx.lifecycle.Observer {
            dialogUtils.hideProgressDialog()
            if (it != null && it.first) {
                // Set again on every successful update, so every applied update ends with a scroll
                // to the last message.
                scrollFlag = true
                updateChatMessage(it.second, it.third)
            } else {
                Utility.showToast(this@ChatChannelActivity, getString(R.string.msg_some_thing_went_wrong))

            }
        })
        // A thread is adopted only when it has a non-empty guid, but the title is refreshed on any
        // successful emission. This is how a thread opened from a notification gets its name once
        // the fetch returns.
        viewModel.liveChatChannelObject.observe(this) {
            if(it!=null && it.first)
            {
                if(!it.second.chatThreadGuid.isNullOrEmpty())
                {
                    MyApplication.selectedFirebaseChatThread=it.second
                    viewModel.chatChannelObject=it.second
                }
                setTitle()
            }
            else
            {
                Utility.showToast(this, getString(R.string.msg_some_thing_went_wrong))
            }
        }
        // First load after setup. The true value is passed through unchanged to the view model.
        getChatChannelMessageList(true)
    }
    /**
     * Only the presence of the notification extra is checked; its value is never read. Any
     * exception is printed and onCreate carries on.
     */
    private fun handleNotificationClick() {
        try {
            var userGuid =  Utility.getDataFromsharedPrefences(this, getString(R.string.pref_key_user_gui_id))
            var password =  Utility.getDataFromsharedPrefences(this, getString(R.string.pref_key_password))
            isFromNotification = intent.hasExtra(Constants.INTENT_KEY_IS_FROM_NOTIFICATION)
            if (isFromNotification)  //if user click on notification:
            {
                // Reset first, then set to true again only when a local session exists, so an
                // intent without credentials leaves it false.
                isFromNotification = false
                //check local session is valid or not :we will check userguid and password in local
                if (!userGuid.isNullOrEmpty() && !password.isNullOrEmpty()) {
                    // Can be null if the intent has no thread id. It is still stored on the
                    // placeholder and passed to the fetch.
                    val channelGuid = intent.getStringExtra(Constants.INTENT_KEY_CHAT_THREAD_ID)
                    //here we set channel guid in firebaseChatChannelModel Object
                    val firebaseChatChannelModel = FirebaseChatThreadModel()
                    firebaseChatChannelModel.chatThreadGuid = channelGuid
                    isFromNotification = true
                    // The fetch is asynchronous; its result arrives through liveChatChannelObject,
                    // which onCreate observes.
                    viewModel.getFirebaseChatThreadObjectByChatThreadId(channelGuid)
                    // A placeholder that holds only the guid. initClass copies it into the view
                    // model, so the send paths have a thread guid before the full thread arrives.
                    MyApplication.selectedFirebaseChatThread = firebaseChatChannelModel
                } else {
                    //local session is not available  so now we will show the login screen :
                    Log.i("SplashActivity", "User id and password else")
                    if (intent.hasExtra(Constants.INTENT_KEY_IS_FROM_NOTIFICATION)) {
                        var intent = Intent(this, LoginActivity::class.java)
                        // Clearing the task means back from login cannot return to this chat.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        finish()
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun initClass() {
        dialogUtility = DialogUtility.getInstance()
        fireStoreDatabaseInstance = FirebaseFirestore.getInstance()
        dialogUtils = DialogUtility.getInstance()
        // The toolbar's new-order button is reused here as an add-people button (see
        // initListener), and the spinner is hidden.
        binding.toolbar.relNewOrder.visibility = View.VISIBLE
        binding.toolbar.cardSpinner.visibility = View.GONE
        // Consumes the thread handed over by the opener and clears the global, so a later launch
        // cannot pick up this one. The opener must set it before starting the activity.
        // After recreation the global is already cleared and the view model keeps the thread.
        MyApplication.selectedFirebaseChatThread?.let { viewModel.chatChannelObject = it }
        MyApplication.selectedFirebaseChatThread=null
        //this data will be used for whole working
        currentUserGuid = Utility.getDataFromsharedPrefences(this,getString(R.string.pref_key_user_gui_id))
        currentCompanyGuid = Utility.getDataFromsharedPrefences(this,getString(R.string.pref_key_company_gui_id))
        profileModel = Utility.getObjDataFromsharedPrefences(this,getString(R.string.pref_user_profile)) as UserProfileModel?
    }

    private fun initListener() {
        binding.toolbar.ivBack.visibility = View.VISIBLE
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.messageBox.buttonSendMessage.setOnClickListener(this)
        binding.messageBox.ivAttchment.setOnClickListener(this)
        // Opens the manager picker directly, without the selection dialog.
        binding.toolbar.relNewOrder.setOnClickListener {
            openBottomSheet(Constants.PeopleTypes.mangerType)
        }
    }

    fun setTitle() {
        binding.toolbar.relNotifications.visibility = View.GONE
        // Uses the thread held by the view model, so it reflects whichever thread initClass or the
        // thread observer set last.
        binding.toolbar.pageTitle.text = viewModel.chatChannelObject?.chatThreadName
    }
    /**
     * Without a connection, a toast is shown and neither the progress dialog nor the list is
     * touched.
     */
    private fun getChatChannelMessageList(isCallFromUI:Boolean) {
        if (Utility.isInternetAvailable(this)) {
            // Cleared before loading so that a LIST_OF_MESSAGE result, which updateChatMessage
            // appends, does not add to stale entries.
            viewModel.messageArrayList.clear()
            dialogUtils.showProgressDialog(this)
           viewModel.getChatChannelMessageList(isCallFromUI)
        } else {
            Utility.showToast(this, getString(R.string.no_intenet))
        }

    }
    override fun onClick(view: View?) {
        // Dispatches on view id; any other id is ignored.
        when (view?.id) {
            R.id.iv_back -> finish()
            R.id.buttonSendMessage -> sendTextMessage()
            R.id.iv_attchment -> {
                showPopUp()
            }
        }

    }

    /**
     * The tapped item is matched by comparing its label with the string resources. Cancel, or
     * anything else, only dismisses the dialog. Because the dialog is not cancelable, an item must
     * be chosen to close it.
     */
    private fun showSelectionPopup() {
        values = ContentValues()
        val items = arrayOf<CharSequence>(getString(R.string.add_manager), getString(R.string.add_sales_person), getString(R.string.cancel))
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Add People")
        builder.setCancelable(false)
        builder.setItems(items) { dialog, item ->
            if (items[item] == getString(R.string.add_manager)) {
                openBottomSheet(Constants.PeopleTypes.mangerType)
            } else if (items[item] == getString(R.string.add_sales_person)) {
                openBottomSheet(Constants.PeopleTypes.salesPersonType)
            } else {
                dialog.dismiss()
            }
        }
        builder.show()

    }

    private fun openBottomSheet(type: String) {
        val addPeopleToDialog =
            AddPeopleToChatToBottomSheet(type, viewModel.chatChannelObject, this)
        addPeopleToDialog.show(supportFragmentManager, addPeopleToDialog.tag)
    }

    /**
     * The input is trimmed and cleared before sending. Whitespace-only text is rejected with a
     * toast.
     */
    private fun sendTextMessage() {
        var textMessage = binding.messageBox.editTextChatMessage.text.toString().trim()
        if (textMessage.isNotBlank()) {
            binding.messageBox.editTextChatMessage.setText("")
            var firebaseMessageObject: FirebaseMessageModel =
                getMessageObject(FirebaseDefines.FirebaseConstants.MessageThreadType.textMessage)
            firebaseMessageObject.messageText = textMessage
            sendDataToFireStore(firebaseMessageObject)

        } else {
            Utility.showToast(this, "Message can not be empty")
        }
    }

    private fun setUpRecyclerView() {
        linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerChat.layoutManager = linearLayoutManager
        var adapter= viewModel.getAdapter(this, this, currentUserGuid)
        binding.recyclerChat.adapter = adapter

    }


    /**
     * LIST_OF_MESSAGE appends the whole list. ADDED_MESSAGE and MODIFIED_MESSAGE take only the
     * first element, drop any entry with the same messageId and append it at the end. For example,
     * with [m1, m2, m3] a modified m2 gives [m1, m3, m2]. Other types, and a null or empty list,
     * change nothing, but the empty flag and the adapter list are still refreshed.
     */
    private fun updateChatMessage(messageModificationType: Int, messageListFromCloud: ArrayList<FirebaseMessageModel>?) {

        if (messageListFromCloud != null && messageListFromCloud.isNotEmpty()) {
            if (messageModificationType == Constants.MessageModificatonType.LIST_OF_MESSAGE) {
                viewModel.messageArrayList.addAll(messageListFromCloud)
            } else if (messageModificationType == Constants.MessageModificatonType.ADDED_MESSAGE ||
                messageModificationType == Constants.MessageModificatonType.MODIFIED_MESSAGE
            ) {
                var fireBaseObject = messageListFromCloud[0]
                var objectPosition = getObjectPosition(fireBaseObject)

                if (objectPosition != -1) {
                    viewModel.messageArrayList.removeAt(objectPosition)
                    viewModel.messageArrayList.add(fireBaseObject)

                } else {
                    viewModel.messageArrayList.add(fireBaseObject)

                }
            }
        }
        viewModel.isNoDataAvailable.value = viewModel.messageArrayList.isNullOrEmpty()
          viewModel.setMessageList(viewModel.messageArrayList)
        // Scrolls at most once per flag set, then clears the flag.
        if (scrollFlag) {
            scrollBottom()
            scrollFlag = false
        }


    }

    /**
     * When the thread has no name, the title falls back to the first loaded message that has a
     * non-empty chatChannelName. It stops at the first match and leaves the title unchanged if
     * none is found.
     */
    fun setTitleIfNotSet() {
        var threadName = viewModel.chatChannelObject?.chatThreadName
        if (threadName.isNullOrEmpty()) {
            viewModel.messageArrayList.forEach {
                var channelName = it.chatChannelName
                if (!channelName.isNullOrEmpty()) {
                    binding.toolbar.pageTitle.text = channelName
                    return
                }
            }
        }

    }

    /**
     * A linear scan by messageId that returns the first matching index, or -1 when nothing
     * matches.
     */
    private fun getObjectPosition(fireBaseMessageObject: FirebaseMessageModel): Int {
        viewModel.messageArrayList.forEachIndexed { index, message ->
            if (message.messageId == fireBaseMessageObject.messageId) {
                return index
            }
        }
        return -1

    }

    /**
     * Fills in the fields common to every message: sent status, sender guid, name and type, the
     * channel id and name from the current thread, and a local timestamp. The type is matched
     * ignoring case. userAdded and mediaMessage also set default text, and mediaMessage sets the
     * media flag. An unmatched type leaves messageType as the model's default.
     */
    private fun getMessageObject(type: String): FirebaseMessageModel {

        val fireBaseMessageObject = FirebaseMessageModel()
        fireBaseMessageObject.status = FirebaseDefines.FirebaseConstants.MessageThreadStatus.sent
        fireBaseMessageObject.senderUserGuid =currentUserGuid
        fireBaseMessageObject.chatChannelId = viewModel.chatChannelObject.chatThreadGuid
        var userName = Utility.getDataFromsharedPrefences(this,getString(R.string.pref_key_loged_user_name))

        fireBaseMessageObject.senderName = userName
        fireBaseMessageObject.localTimeStamp = DateUtil.getCurrentDateTime()
        fireBaseMessageObject.senderType = FirebaseDefines.FirebaseConstants.UserType.salesPerson
        fireBaseMessageObject.chatChannelName = viewModel.chatChannelObject.chatThreadName

        // The sender is always tagged as a sales person, both here and in senderType above.
        fireBaseMessageObject.senderUserGuidWithType = Utility.getUserGuidByUseryType(currentUserGuid,
                FirebaseDefines.FirebaseConstants.UserType.salesPerson)
        if (type.equals(FirebaseDefines.FirebaseConstants.MessageThreadType.userAdded, true)) {
            fireBaseMessageObject.messageType =FirebaseDefines.FirebaseConstants.MessageThreadType.userAdded
            fireBaseMessageObject.messageText = "Added new  User"
        } else if (type.equals(FirebaseDefines.FirebaseConstants.MessageThreadType.textMessage, true)) {
            fireBaseMessageObject.messageType = FirebaseDefines.FirebaseConstants.MessageThreadType.textMessage
        } else if (type.equals(FirebaseDefines.FirebaseConstants.MessageThreadType.mediaMessage, true)) {
            fireBaseMessageObject.messageType = FirebaseDefines.FirebaseConstants.MessageThreadType.mediaMessage
            fireBaseMessageObject.messageText = "Media Message"
            fireBaseMessageObject.firebaseMediaMessage = "true"

        }
        return fireBaseMessageObject
    }


    /**
     * Scrolls to index itemCount - 1 of the adapter returned by getAdapter.
     */
    private fun scrollBottom() {
        var adapter= viewModel.getAdapter(this, this, currentUserGuid)
        adapter?.let { binding.recyclerChat.scrollToPosition(it.getItemCount() - 1) }

    }

    /**
     * Any exception while creating or showing the selector is printed and not shown to the user.
     */
    private fun showPopUp() {
        try {
            if (attachmentTypeSelector == null) {
                attachmentTypeSelector = AttachmentTypeSelector(this, AttachmentTypeListener())
            }
            attachmentTypeSelector?.show(this, binding.messageBox.ivAttchment)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    /**
     * Forwards the chosen attachment type to addAttachment.
     */
    private inner class AttachmentTypeListener : AttachmentTypeSelector.AttachmentClickedListener {
        override fun onClick(type: Int) {
            addAttachment(type)
        }

    }


    /**
     * Gallery and document need the storage permission, and the camera needs the camera
     * permission. If the permission is missing, it is requested with the same request code, and
     * onRequestPermissionsResult then starts the same action. Unknown types do nothing.
     */
    fun addAttachment(type: Int) {
        if (type == Constants.RequestCode.ADD_GALLERY) {
            if (CCPermissionHelper.hasPermissions(this, *Constants.RequestPermission.STORAGE_PERMISSION)) {
                val intent = AttachmentHelper.selectMedia(this, "*/*",
                        Constants.IntentString.EXTRA_MIME_TYPE)
                startActivityForResult(intent, Constants.RequestCode.ADD_GALLERY)
            } else {
                CCPermissionHelper.requestPermissions(this, Constants.RequestPermission.STORAGE_PERMISSION, Constants.RequestCode.ADD_GALLERY)
            }
        } else if (type == Constants.RequestCode.ADD_DOCUMENT) {
            if (CCPermissionHelper.hasPermissions(this, *Constants.RequestPermission.STORAGE_PERMISSION)) {
                onPickDoc()
            } else {
                CCPermissionHelper.requestPermissions(this, Constants.RequestPermission.STORAGE_PERMISSION, Constants.RequestCode.ADD_DOCUMENT)
            }
        } else if (type == Constants.RequestCode.TAKE_PHOTO) {
            if (CCPermissionHelper.hasPermissions(this, *Constants.RequestPermission.CAMERA_PERMISSION)) {
                val intent = AttachmentHelper.captureImage()
                startActivityForResult(intent, Constants.RequestCode.TAKE_PHOTO)
            } else {
                CCPermissionHelper.requestPermissions(this, Constants.RequestPermission.CAMERA_PERMISSION, Constants.RequestCode.TAKE_PHOTO)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the first entry of grantResults decides the outcome. An empty array counts as
        // denied and shows the toast.
        if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == Constants.RequestCode.TAKE_PHOTO) {

                val intent = AttachmentHelper.captureImage()
                startActivityForResult(intent, Constants.RequestCode.TAKE_PHOTO)
            } else if (requestCode == Constants.RequestCode.ADD_GALLERY) {

                val intent = AttachmentHelper.selectMedia(this, "*/*",
                        Constants.IntentString.EXTRA_MIME_TYPE)
                startActivityForResult(intent, Constants.RequestCode.ADD_GALLERY)
            } else if (requestCode == Constants.RequestCode.ADD_DOCUMENT) {
                onPickDoc()
            }
        } else {
            Utility.showToast(this, "Please allow all permissions for app to work properly")
        }
    }

    /**
     * Limits the picker to one non-empty file with the pdf suffix. The picker returns it under
     * "MEDIA_FILES", which docs and uploadDocument read.
     */
    private fun onPickDoc() {
        val intent = Intent(this, FilePickerActivity::class.java)
        intent.putExtra("CONFIGS", Configurations.Builder()
                .setCheckPermission(true)
                .setShowImages(false)
                .setShowVideos(false)
                .setShowFiles(true)
                .setShowAudios(false)
                .enableImageCapture(false)
                .setMaxSelection(1)
                .setSuffixes("pdf")
                .setSkipZeroSizeFiles(true)
                .build())
        startActivityForResult(intent, Constants.RequestCode.ADD_DOCUMENT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results without data are ignored. Each handled result sets
        // scrollFlag so the new message scrolls into view.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == Constants.RequestCode.ADD_GALLERY) {
                    uploadGalleryImages(data)
                    scrollFlag = true
                } else if (requestCode == Constants.RequestCode.TAKE_PHOTO) {

                    uploadCameraImages(data)
                    scrollFlag = true
                } else if (requestCode == Constants.RequestCode.ADD_DOCUMENT) {
                    // The path is recorded on the view model, then the document is sent as a
                    // media message.
                    docs(data)
                    uploadDocument(data)
                    scrollFlag = true
                }
            }
        }
    }

    /**
     * From Android Q on, the path comes from the DocumentFile uri, keeping only the text after its
     * first colon. For example, "/x:Docs/a.pdf" becomes "Docs/a.pdf". On older versions the
     * picker's path is used as it is.
     */
    private fun docs(data: Intent?) {

        val mediaFiles = data?.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")
        mediaFiles?.let { file ->
            if (file[0] != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    DocumentFile.fromSingleUri(this, file[0].uri!!)?.let { df ->
                        df.uri?.let {
                            val path = it.path
                            if (path != null) {
                                viewModel.filePath=path.substring(path.indexOf(":") + 1)

                            }
                        }

                    }
                } else {
                    viewModel.filePath = file[0].path!!
                }
            }
        }
    }

    /**
     * Returns silently if no file was picked or the stream cannot be opened. The whole file is
     * read into memory and uploaded under the thread guid. The callback gets the stored path, or
     * an empty string, which shows a toast. The name and extension come from viewModel.filePath,
     * so docs must run first.
     */
    private fun uploadDocument(data: Intent) {
        val file = data.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")?.firstOrNull() ?: return
        val bytes = contentResolver.openInputStream(file.uri!!)?.use { it.readBytes() } ?: return
        StorageUtil.uploadMessageImage(bytes, viewModel.chatChannelObject.chatThreadGuid!!) { documentPath ->
            if (documentPath.isNotEmpty()) {
                val firebaseMessageObject = getMessageObject(FirebaseDefines.FirebaseConstants.MessageThreadType.mediaMessage)
                firebaseMessageObject.fireBaseFilePath = documentPath
                // "Docs/a.pdf" gives name "a" and ext ".pdf".
                firebaseMessageObject.orgFileName = viewModel.filePath.substringAfterLast("/").substringBeforeLast(".")
                firebaseMessageObject.orgFileExt = "." + viewModel.filePath.substringAfterLast(".")
                sendDataToFireStore(firebaseMessageObject)
            } else {
                Utility.showToast(this, "Unable to send message")
            }
        }
    }

    /**
     * The picked image is decoded and re-encoded as JPEG at quality 90 before upload. The name and
     * extension sent with it come from the image's real path, not from the encoded bytes.
     */
    private fun uploadGalleryImages(data: Intent?) {
        data?.let {
            val selectedImagePath = it.data
            var bitmap: Bitmap = MediaStore.Images.Media.getBitmap(contentResolver, selectedImagePath)
            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, /*nQuality*/90, baos)
            val bytes = baos.toByteArray()

            StorageUtil.uploadMessageImage(bytes, viewModel.chatChannelObject.chatThreadGuid!!) { imageIdFromServer ->
                if (!imageIdFromServer.isBlank()) {
                    binding.messageBox.editTextChatMessage.setText("")
                    var firebaseMessageObject: FirebaseMessageModel = getMessageObject(FirebaseDefines.FirebaseConstants.MessageThreadType.mediaMessage)
                    firebaseMessageObject.fireBaseFilePath = imageIdFromServer
                    var realPathFromURI = AttachmentHelper.getRealPathFromURI(this, selectedImagePath!!)
                    var name = realPathFromURI.substring(realPathFromURI.lastIndexOf("/") + 1)
                    if (name != null && name.isNotEmpty()) {
                        var ext = realPathFromURI.substring(realPathFromURI.lastIndexOf("."))
                        // A name whose only dot is at the start keeps its full text. For example,
                        // "/p/.jpg" gives name ".jpg" and ext ".jpg", while "/p/a.b.png" gives
                        // name "a.b" and ext ".png".
                        if (name.indexOf(".") > 0) {
                            name = name.substring(0, name.lastIndexOf("."))
                        }
                        firebaseMessageObject.orgFileName = name
                        firebaseMessageObject.orgFileExt = ext
                        sendDataToFireStore(firebaseMessageObject)
                    } else {
                        Utility.showToast(this, "Invalid image")
                    }
                } else {
                    Utility.showToast(this, "Unable to send message")
                }
            }
        } ?: Utility.showToast(this, "Unable to send message")
    }

    /**
     * The photo path comes from AttachmentHelper.handleCameraImage and is decoded into the value
     * passed to the upload. On success, the name and extension are split from that path by the
     * same rule as for gallery images.
     */
    private fun uploadCameraImages(data: Intent?) {
        data?.let { intent ->
            var selectedImagePath = AttachmentHelper.handleCameraImage(this, data)
            val bitmap = AttachmentHelper.getBitMapFrompath(selectedImagePath)

            StorageUtil.uploadMessageImage(bitmap!!, viewModel.chatChannelObject?.chatThreadGuid!!) { imageOrgFilePath ->
                if (imageOrgFilePath.isNotEmpty()) {
                    binding.messageBox.editTextChatMessage.setText("")
                    var firebaseMessageObject: FirebaseMessageModel = getMessageObject(FirebaseDefines.FirebaseConstants.MessageThreadType.mediaMessage)
                    firebaseMessageObject.fireBaseFilePath = imageOrgFilePath
                    var name = selectedImagePath.substring(selectedImagePath.lastIndexOf("/") + 1)
                    var ext = selectedImagePath.substring(selectedImagePath.lastIndexOf("."))
                    if (name.indexOf(".") > 0) {
                        name = name.substring(0, name.lastIndexOf("."))
                    }
                    firebaseMessageObject.orgFileName = name
                    firebaseMessageObject.orgFileExt = ext
                    sendDataToFireStore(firebaseMessageObject)

                } else {
                    Utility.showToast(this, "Unable to send message")
                }


            }

        } ?: Utility.showToast(this, "Unable to send message")
    }
    /**
     * Each call observes a new LiveData from sendMessage, and only a failed result is reported.
     * Setting scrollFlag makes the next list update scroll to the bottom.
     */
    private fun sendDataToFireStore(firebaseMessageObject: FirebaseMessageModel) {
        firebaseMessageModel = firebaseMessageObject
        viewModel.sendMessage(firebaseMessageModel).observe(this,{
            if (!it.first) {
                Utility.showToast(this, getString(R.string.msg_some_thing_went_wrong))
            }
        })
        scrollFlag = true
    }


    override fun onItemClick(position: Int) {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Runs on every stop, including when the app goes to the background, and asks the view model
     * to zero the count for the current user.
     */
    override fun onStop() {
        super.onStop()
        updateCountToZero()
    }
    private fun updateCountToZero() {
        viewModel.updateCountToZero(currentUserGuid)
    }


    /**
     * Nothing is sent when the added user's guid is empty.
     */
    override fun onUserAddedSuccess(addedUserGuid: String, firebaseLinkUserCompanyModel: FirebaseLinkUserCompanyModel) {
        // A user-added message is sent when a user was added, e.g. user names "A" and "B"
        // produce "A added B".
        if (addedUserGuid.isNotEmpty()) {
            var userName = Utility.getDataFromsharedPrefences(this,getString(R.string.pref_key_loged_user_name))
            var text = userName + " added " + firebaseLinkUserCompanyModel.userName
            sendUserAddedMessage(text)
        }
    }
    /**
     * The text is sent as a userAdded message, whose default text from getMessageObject is
     * replaced here. Null or empty text shows a toast instead.
     */
    private fun sendUserAddedMessage(textMessage: String?) {
        if (!textMessage.isNullOrEmpty()) {
            var firebaseMessageObject: FirebaseMessageModel =
                getMessageObject(FirebaseDefines.FirebaseConstants.MessageThreadType.userAdded)
            firebaseMessageObject.messageText = textMessage
            sendDataToFireStore(firebaseMessageObject)

        } else {
            Utility.showToast(this, "Message can not be empty")
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
