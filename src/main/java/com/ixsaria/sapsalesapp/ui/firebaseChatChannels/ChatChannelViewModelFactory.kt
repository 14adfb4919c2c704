package com.ixsaria.sapsalesapp.ui.firebaseChatChannels

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixsaria.sapsalesapp.ui.firebaseChatChannels.data.ChatChannelDataSource
import com.ixsaria.sapsalesapp.ui.firebaseChatChannels.data.ChatChannelRepository

class ChatChannelViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ChatChannelViewModel::class.java)) {
            return ChatChannelViewModel(
                Application(),
                ChatChannelRepository(ChatChannelDataSource())
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
