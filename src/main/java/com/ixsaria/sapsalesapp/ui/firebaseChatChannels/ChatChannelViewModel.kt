package com.ixsaria.sapsalesapp.ui.firebaseChatChannels

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixsaria.sapsalesapp.base.BaseViewModel
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseChatThreadModel
import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseMessageModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.firebaseChatChannels.data.ChatChannelRepository

class ChatChannelViewModel(
    application: Application,
    private val chatChannelRepository: ChatChannelRepository
) : BaseViewModel<ChatChannelNavigator>(application) {
    lateinit var chatChannelObject: FirebaseChatThreadModel

    var messageArrayList = ArrayList<FirebaseMessageModel>()
    var mutableChatChannelObject: MutableLiveData<Pair<Boolean, FirebaseChatThreadModel>> =
        MutableLiveData()
    var liveChatChannelObject: LiveData<Pair<Boolean, FirebaseChatThreadModel>> =
        mutableChatChannelObject
    private var chatChanelAdapter: ChatChannelAdapter? = null
    val mutableChatMessageList: MutableLiveData<Triple<Boolean, Int, ArrayList<FirebaseMessageModel>>> =
        MutableLiveData()

    var filePath = ""
    fun getAdapter(
        context: Context,
        onItemClick: OnItemClick,
        currentUserGuid: String
    ): ChatChannelAdapter {
        if (chatChanelAdapter == null)
            chatChanelAdapter = ChatChannelAdapter(context, onItemClick, currentUserGuid)
        return chatChanelAdapter!!
    }

    fun getChatChannelMessageList(isCallFromUI: Boolean) {
        if (mutableChatMessageList.value == null) {
            chatChannelRepository.getChatChannelMessageList(
                chatChannelObject.chatThreadGuid!!,
                mutableChatMessageList, isCallFromUI
            )
        } else {
            // Re-emit the cached list so observers receive it again
            val value = mutableChatMessageList.value
            mutableChatMessageList.postValue(value)
        }
    }

    fun getFirebaseChatThreadObjectByChatThreadId(chatThreadId: String) {
        if (mutableChatChannelObject.value == null) {
            chatChannelRepository.getChatThreadObjectByChatThreadId(
                chatThreadId,
                mutableChatChannelObject
            )
        } else {
            val value: Pair<Boolean, FirebaseChatThreadModel>? = mutableChatChannelObject.value
            mutableChatChannelObject.postValue(value)
        }
    }


    fun setMessageList(itemGroupList: ArrayList<FirebaseMessageModel>) {
        chatChanelAdapter!!.setMessageList(itemGroupList, chatChannelObject)
        chatChanelAdapter!!.notifyDataSetChanged()
    }

    fun sendMessage(messageModel: FirebaseMessageModel): LiveData<Pair<Boolean, WrapperStandardOutput<FirebaseMessageModel>>> {
        return chatChannelRepository.sendMessage(messageModel, chatChannelObject)
    }

    fun updateCountToZero(userGuid: String) {
        chatChannelRepository.updateCountToZero(userGuid, chatChannelObject)
    }
}
