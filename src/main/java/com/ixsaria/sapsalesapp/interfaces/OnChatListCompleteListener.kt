/*
 * Callback that delivers a list of FirebaseChatThreadModel threads with an integer
 * messageMofification code set by the caller.
 */
package com.ixsaria.sapsalesapp.interfaces

import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseChatThreadModel

import java.util.ArrayList

interface OnChatListCompleteListener {
    fun onChatListReceived(
        firbaseChatListData: ArrayList<FirebaseChatThreadModel>,
        messageMofification: Int
    )
}
