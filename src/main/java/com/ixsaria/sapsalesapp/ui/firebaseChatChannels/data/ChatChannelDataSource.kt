package com.ixsaria.sapsalesapp.ui.firebaseChatChannels.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseChatThreadModel
import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseMessageModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.utility.Constants
import com.ixsaria.utility.FirebaseDefines
import com.ixsaria.utility.Utility

/**
 * Class: ChatChannelDataSource
 * Firestore reads and writes of one chat thread: chatChannels/<id> and its message collection.
 */
class ChatChannelDataSource {

    private val firestore = FirebaseFirestore.getInstance()

    /**
     * Listens on chatChannels/<id>/message ordered by serverTimestamp. With isCallFromUI the first
     * snapshot is posted as the whole list (LIST_OF_MESSAGE); every later change is posted alone as
     * ADDED_MESSAGE or MODIFIED_MESSAGE. A listener error posts false.
     */
    fun getChatChannelMessageList(chatChannelId: String, mutableChatList: MutableLiveData<Triple<Boolean, Int, ArrayList<FirebaseMessageModel>>>, isCallFromUI: Boolean) {
        var callFromUI = isCallFromUI
        firestore.collection(FirebaseDefines.FireBaseCollection.fChatChannels)
            .document(chatChannelId)
            .collection(FirebaseDefines.FireBaseCollection.fmessage)
            .orderBy("serverTimestamp", Query.Direction.ASCENDING)
            .addSnapshotListener(object : EventListener<QuerySnapshot> {
                override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
                    if (error != null || value == null) {
                        mutableChatList.value = Triple(false, Constants.MessageModificatonType.EXCEPTION_MESSAGE, ArrayList())
                        return
                    }
                    if (callFromUI) {
                        callFromUI = false
                        val messageList = ArrayList<FirebaseMessageModel>()
                        for (doc in value.documents) {
                            doc.toObject(FirebaseMessageModel::class.java)?.let {
                                it.messageId = doc.id
                                messageList.add(it)
                            }
                        }
                        mutableChatList.value = Triple(true, Constants.MessageModificatonType.LIST_OF_MESSAGE, messageList)
                    } else {
                        // Set (not posted) one by one, so no change of a snapshot is merged away.
                        for (dc in value.documentChanges) {
                            val type = when (dc.type) {
                                DocumentChange.Type.ADDED -> Constants.MessageModificatonType.ADDED_MESSAGE
                                DocumentChange.Type.MODIFIED -> Constants.MessageModificatonType.MODIFIED_MESSAGE
                                else -> continue
                            }
                            val message = dc.document.toObject(FirebaseMessageModel::class.java)
                            message.messageId = dc.document.id
                            mutableChatList.value = Triple(true, type, arrayListOf(message))
                        }
                    }
                }
            })
    }

    /**
     * Reads chatChannels/<id> once. A missing document or a failed read posts false.
     */
    fun getFirebaseChatThreadObjectByChatThreadId(chatChannelId: String, mutablechatChannelObj: MutableLiveData<Pair<Boolean, FirebaseChatThreadModel>>) {
        firestore.collection(FirebaseDefines.FireBaseCollection.fChatChannels).document(chatChannelId)
            .get()
            .addOnSuccessListener {
                val chatThread = it.toObject(FirebaseChatThreadModel::class.java)
                mutablechatChannelObj.postValue(Pair(chatThread != null, chatThread ?: FirebaseChatThreadModel()))
            }
            .addOnFailureListener {
                mutablechatChannelObj.postValue(Pair(false, FirebaseChatThreadModel()))
            }
    }

    /**
     * Writes the message under a new id (kept as messageId), then updates the thread: the last
     * message, its server time and one more unread message for every member but the sender.
     */
    fun sendMessage(firebaseMessageModel: FirebaseMessageModel, chatChannelObject: FirebaseChatThreadModel): LiveData<Pair<Boolean, WrapperStandardOutput<FirebaseMessageModel>>> {
        val data = MutableLiveData<Pair<Boolean, WrapperStandardOutput<FirebaseMessageModel>>>()
        val chatChannel = firestore.collection(FirebaseDefines.FireBaseCollection.fChatChannels)
            .document(chatChannelObject.chatThreadGuid!!)
        val messageDocument = chatChannel.collection(FirebaseDefines.FireBaseCollection.fmessage).document()
        firebaseMessageModel.messageId = messageDocument.id
        messageDocument.set(firebaseMessageModel)
            .addOnSuccessListener {
                data.postValue(Pair(true, WrapperStandardOutput(firebaseMessageModel)))
            }
            .addOnFailureListener {
                data.postValue(Pair(false, WrapperStandardOutput(firebaseMessageModel)))
            }

        val threadData = hashMapOf<String, Any>(
            "lastMsgObject" to firebaseMessageModel,
            "lastMessageServerTime" to FieldValue.serverTimestamp()
        )
        chatChannelObject.threadJoinedUserList?.forEach { userGuidWithType ->
            if (userGuidWithType != firebaseMessageModel.senderUserGuidWithType) {
                threadData["unReadCountMessageHasMap.$userGuidWithType"] = FieldValue.increment(1)
            }
        }
        chatChannel.update(threadData)
        return data
    }

    /**
     * Sets the sender's (sales person's) unread count of the thread to 0.
     */
    fun updateCountToZero(chatChannelObject: FirebaseChatThreadModel, senderUserGuid: String) {
        val userGuidWithType = Utility.getUserGuidByUseryType(senderUserGuid, FirebaseDefines.FirebaseConstants.UserType.salesPerson)
        chatChannelObject.unReadCountMessageHasMap?.put(userGuidWithType, 0)
        firestore.collection(FirebaseDefines.FireBaseCollection.fChatChannels)
            .document(chatChannelObject.chatThreadGuid!!)
            .update(hashMapOf<String, Any>("unReadCountMessageHasMap.$userGuidWithType" to 0))
    }
}
