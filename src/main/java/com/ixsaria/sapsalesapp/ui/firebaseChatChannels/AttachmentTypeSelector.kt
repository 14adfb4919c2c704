package com.ixsaria.sapsalesapp.ui.firebaseChatChannels

import android.app.Activity
import android.view.View
import android.widget.PopupMenu
import com.ixsaria.utility.Constants

/**
 * Popup under the attachment icon for choosing gallery, document (PDF) or camera. The choice is
 * reported as Constants.RequestCode.ADD_GALLERY, ADD_DOCUMENT or TAKE_PHOTO.
 */
class AttachmentTypeSelector(activity: Activity, private val listener: AttachmentClickedListener) {

    interface AttachmentClickedListener {
        fun onClick(type: Int)
    }

    fun show(activity: Activity, anchor: View) {
        val popupMenu = PopupMenu(activity, anchor)
        popupMenu.menu.add(0, Constants.RequestCode.ADD_GALLERY, 0, "Gallery")
        popupMenu.menu.add(0, Constants.RequestCode.ADD_DOCUMENT, 1, "Document")
        popupMenu.menu.add(0, Constants.RequestCode.TAKE_PHOTO, 2, "Camera")
        popupMenu.setOnMenuItemClickListener {
            listener.onClick(it.itemId)
            true
        }
        popupMenu.show()
    }
}
