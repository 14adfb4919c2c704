package com.ixsaria.sapsalesapp.ui.firebaseChatChannels

import com.fendevan.customer.firebaseModel.FirebaseLinkUserCompanyModel

interface UserAddedCallBack {
    fun onUserAddedSuccess(
        addedUserGuid: String,
        firebaseLinkUserCompanyModel: FirebaseLinkUserCompanyModel
    )
}
