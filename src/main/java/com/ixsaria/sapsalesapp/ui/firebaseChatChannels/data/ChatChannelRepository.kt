package com.ixsaria.sapsalesapp.ui.firebaseChatChannels.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseChatThreadModel
import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseMessageModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput

/**
 * Class: ChatChannelRepository
 * delegates chat channel operations to the data source
 */
class ChatChannelRepository {
    /**
     * All chat channel operations pass straight through to this data source.
     */
    val chatChannelDataSource: ChatChannelDataSource

    /**
     * Constructor
     *
     * @param chatChannelDataSource
     */
    constructor(chatChannelDataSource: ChatChannelDataSource) {
        this.chatChannelDataSource = chatChannelDataSource
    }

    /**
     * Method: getChatChannelMessageList
     * get chat message list
     *
     * @param chatChannelId
     * @param mutableChatList
     * @param isCallFromUI
     */
    fun getChatChannelMessageList(chatChannelId: String, mutableChatList: MutableLiveData<Triple<Boolean, Int, ArrayList<FirebaseMessageModel>>>, isCallFromUI: Boolean) {
        // The data source fills mutableChatList itself; isCallFromUI is forwarded unchanged.
        chatChannelDataSource.getChatChannelMessageList(chatChannelId, mutableChatList, isCallFromUI)
    }

    /**
     * get the chat thread object for the given chat thread id
     */
    fun getChatThreadObjectByChatThreadId(chatChannelId: String, mutablechatChannelObj: MutableLiveData<Pair<Boolean, FirebaseChatThreadModel>>) {
        // The result arrives through mutablechatChannelObj rather than a return value.
        chatChannelDataSource.getFirebaseChatThreadObjectByChatThreadId(chatChannelId, mutablechatChannelObj)
    }

    /**
     * Method: sendMessage
     * send new message to chat channel
     *
     * @param firebaseMessageModel
     * @param chatChannelObject
     * @return LiveData<Pair<Boolean, WrapperStandardOutput<FirebaseMessageModel>>>
     */
    fun sendMessage(firebaseMessageModel: FirebaseMessageModel, chatChannelObject: FirebaseChatThreadModel): LiveData<Pair<Boolean, WrapperStandardOutput<FirebaseMessageModel>>> {
        // Returns the data source's LiveData as is, so callers observe that object directly.
        return chatChannelDataSource.sendMessage(firebaseMessageModel, chatChannelObject)
    }

    /**
     * Method: updateCountToZero
     * update the count of the chat channel to zero
     *
     * @param senderUserGuid
     * @param chatChannelObject
     */
    fun updateCountToZero(senderUserGuid: String, chatChannelObject: FirebaseChatThreadModel) {
        // The data source takes the channel first and the sender second, the reverse of this
        // method's parameters.
        chatChannelDataSource.updateCountToZero(chatChannelObject, senderUserGuid)
    }
}
