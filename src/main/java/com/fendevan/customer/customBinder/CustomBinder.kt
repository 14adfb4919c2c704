/*
 * Data binding adapters that fill chat list views from Firebase chat thread and message models.
 * The image adapters load through Glide, from a local path, a storage reference's download Uri or
 * a plain URL. Several text adapters build two-part spannable text: a small greyish label, " : ",
 * then a larger brownish-grey value, sized from dimension resources and coloured through the bound
 * context. The other adapters turn status, order source, timestamps and names into text or
 * visibility. Adapters that return early on a null model or unmatched value leave whatever text or
 * image the view already showed.
 */
package com.fendevan.customer.customBinder

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.fendevan.customer.utils.ImageUtils
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.model.EnumConstants
import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseChatThreadModel
import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseMessageModel
import com.ixsaria.utility.Constants
import com.ixsaria.utility.DateUtil
import com.ixsaria.utility.FirebaseDefines
import com.ixsaria.utility.StorageUtil
import com.ixsaria.utility.Utility
import java.util.Locale

// Prefers the local file path; falls back to the Firebase storage path.
@BindingAdapter("setImage")
fun setImage(imageView: ImageView, fireBaseImageModel: FirebaseMessageModel?) {
    // Any exception thrown while choosing or starting a load, including from the !! accesses or
    // pathToReference, is caught and printed, so a bad model never aborts binding.
    try {
        fireBaseImageModel?.isFirebaseMediaMessage()
        // A non-empty local path takes priority, and the return keeps the storage path from also
        // being loaded into the same view.
        if (fireBaseImageModel?.sysFilePath != null && fireBaseImageModel.sysFilePath!!.isNotEmpty()) {
            Log.d("corner", "called")

            Glide.with(imageView.context)
                .load(fireBaseImageModel?.sysFilePath)
                .into(imageView)
            return
        }
        if (fireBaseImageModel?.fireBaseFilePath != null && fireBaseImageModel.fireBaseFilePath!!.isNotEmpty()) {
            // The storage path is turned into a storage reference, and Glide loads that
            // reference's download Uri.
            val storageReference =
                StorageUtil.pathToReference(fireBaseImageModel?.fireBaseFilePath!!)
            // Glide starts only once the download Uri arrives, which can be after binding has
            // finished, and exceptions thrown inside this listener are outside the surrounding
            // try.
            storageReference.downloadUrl.addOnSuccessListener { Glide.with(imageView.context)
                .load(it)
                .into(imageView) }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Shares the attribute name with the model overload, so data binding picks one by the bound
 * expression's type. A null url leaves the image untouched.
 */
@BindingAdapter("setImage")
fun setImage(imageView: ImageView, url: String?) {
    try {
        if(url!=null) {
            Log.d("corner", "called")

            Glide.with(imageView.context)
                .load(url)
                .into(imageView)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Builds "name : message", for example senderName "Ops" and messageText "Hi" give "Ops : Hi". A
 * null or empty sender gives " : Hi", and a null message object leaves the text unchanged.
 */
@BindingAdapter("setGroupLastMessageGroupName", "setContext")
fun setGroupLastMessageGroupName(
    textView: TextView,
    lastMessagObject: FirebaseMessageModel?,
    context: Context
) {
    if (lastMessagObject == null)
        return

    val personName: String =
        if (lastMessagObject.senderName.isNullOrEmpty())
            "" else lastMessagObject.senderName.toString()
    val lastMessage = lastMessagObject.messageText ?: ""
    val spannableLastMessagePersonName = SpannableString(personName)
    val params = context.resources
        .getDimension(R.dimen.txtv_size_last_messsge_person_name).toInt()
    // The span runs from 0 to the string's length, so an empty name yields a zero-length span at 0
    // rather than an out-of-range error.
    spannableLastMessagePersonName.setSpan(
        AbsoluteSizeSpan(params), 0, personName.length,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    spannableLastMessagePersonName.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(context, R.color.greyish)
        ), 0, personName.length, 0
    )
    val spannableLastMessageText = SpannableString(lastMessage)
    val lastMessageParams = context.resources.getDimension(R.dimen.txtv_last_message_text_size).toInt()
    spannableLastMessageText.setSpan(
        AbsoluteSizeSpan(
            lastMessageParams
        ), 0, lastMessage.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    spannableLastMessageText.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(context, R.color.brwonish_grey2)
        ), 0, lastMessage.length, 0
    )
    // TextUtils.concat keeps each part's spans. The " : " separator carries none, so it uses the
    // TextView's own size and colour.
    val span = TextUtils.concat(spannableLastMessagePersonName, " : ", spannableLastMessageText)
    textView.text = span
}

/**
 * The fixed label "Branch" is 6 characters, which is where the hard-coded span end 6 comes from,
 * so changing the label means changing those bounds too.
 */
@BindingAdapter("setBranchName", "setContext")
fun setBranchName(textView: TextView, firebaseChatThread: FirebaseChatThreadModel?, context: Context) {
    if (firebaseChatThread == null)
        return

    val branchName = firebaseChatThread.branchName ?: ""
    val spannableCreateBy = SpannableString("Branch")
    val createByParams = context.resources
        .getDimension(R.dimen.txtv_size_last_messsge_person_name)
        .toInt()
    spannableCreateBy.setSpan(AbsoluteSizeSpan(createByParams), 0, 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    spannableCreateBy.setSpan(ForegroundColorSpan(
        ContextCompat.getColor(context,R.color.greyish)),
    0,
    6,
    0
        )

    val spannableCreatorName = SpannableString(branchName)
    val createdNameParams = context.resources
        .getDimension(R.dimen.txtv_last_message_text_size)
        .toInt()
    spannableCreatorName.setSpan(AbsoluteSizeSpan(createdNameParams), 0, branchName.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    spannableCreatorName.setSpan(ForegroundColorSpan(
        ContextCompat.getColor(context,R.color.brwonish_grey2)),
        0,
        branchName.length,
        0
        )
    // spannableCreatorName is empty exactly when branchName was null or empty. The "NA" fallback
    // is a plain string, so it gets neither the value size nor the brownish colour.
    if(spannableCreatorName.isNotEmpty()) {
        val span = TextUtils.concat(spannableCreateBy, " : ", spannableCreatorName)
        textView.text = span
    }else{
        val span = TextUtils.concat(spannableCreateBy, " : ", "NA")
        textView.text = span
    }
}


// Shows a short code for the source the order came from.
@BindingAdapter("setInitials")
fun getNameInitials(textView: TextView, fireBaseChatThreadModel: FirebaseChatThreadModel) {
    // Each check compares orderFrom with one enum value. A null or unmatched orderFrom sets no
    // text at all.
    if (fireBaseChatThreadModel.orderFrom != null && fireBaseChatThreadModel.orderFrom == EnumConstants.Companion.AppOrderFrom.UPLOADORDER.value) {
        textView.text = "PO"
        return
    }

    if (fireBaseChatThreadModel.orderFrom != null && fireBaseChatThreadModel.orderFrom == EnumConstants.Companion.AppOrderFrom.SELECTITEMS.value) {
        textView.text = "OJ"
        return
    }

    if (fireBaseChatThreadModel.orderFrom != null && fireBaseChatThreadModel.orderFrom == EnumConstants.Companion.AppOrderFrom.PERFORMINFORMA.value) {
        textView.text = "PI"
        return
    }
}


@BindingAdapter("setGroupName")
fun setGroupName(view: TextView, fireBaseChatObj: FirebaseChatThreadModel) {
    // Any exception here is swallowed with no log, and the view keeps its previous text.
    try {
        view.text = fireBaseChatObj.chatThreadName
    } catch (e: Exception) {
    }

}

@BindingAdapter("setTimeStamp")
fun setTimeStamp(timeView: TextView, firebaseMessage: FirebaseMessageModel) {
    var timeText: String? = null
    // The server timestamp is used whenever present; until then the message's local timestamp
    // stands in for display.
    timeText = if (firebaseMessage.serverTimestamp == null) DateUtil.getTimeFromFireBaseTimeStamp(
        firebaseMessage.localTimeStamp
    ) else DateUtil.getTimeFromFireBaseTimeStamp(firebaseMessage.serverTimestamp)

    // A null formatted time leaves the previous text in place instead of clearing it.
    timeText?.let {
        timeView.text = it
    }
}

@BindingAdapter("setDateFromTimeStamp")
fun setDateFromTimeStamp(timeView: TextView, fireBaseChatObj: FirebaseChatThreadModel) {

    // Unlike most adapters here, a null or empty poDate clears the text rather than leaving it
    // unchanged.
    if (!fireBaseChatObj.poDate.isNullOrEmpty()) {
        timeView.text = Utility.changeDateToMonthFormat(fireBaseChatObj.poDate!!)!!
    } else {
        timeView.text = ""
    }
}

@BindingAdapter("setNameInitialsToMessageObject")
fun setNameInitialsToMessageObject(
    textView: TextView, fireBaseChatThreadModel: FirebaseMessageModel) {
    val nameInitials: String
    // The sender name first goes through ImageUtils.getNameInitials, and only the first letter of
    // that result's first word is kept.
    val name = ImageUtils.getNameInitials(fireBaseChatThreadModel.senderName ?: "")
    nameInitials = try {
        // Splitting on whitespace and dropping trailing empty pieces turns an empty name into zero
        // words, which selects InitialsForAnonymous.
        val words = name.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // One word, for example "ab", gives "A". Two or more, for example "ab cd", also give "A",
        // taken from the first word.
        if (words.size == 1) {
            name.uppercase(Locale.getDefault())[0].toString()
        } else if (words.size >= 2) {
            // A leading space, as in " ab", makes words[0] empty, so indexing [0] throws and the
            // catch sets the text to "".
            words[0].uppercase(Locale.getDefault())[0].toString()
        } else {
            Constants.ImageProperties.InitialsForAnonymous
        }
    } catch (e: Exception) {
        Log.e(ImageUtils.TAG, e.message)
        ""
    }
    textView.text = nameInitials
}

@BindingAdapter("setCustomerName")
fun setCustomerName(view: TextView, fireBaseChatObj: FirebaseChatThreadModel) {
    // A missing name shows the whole labelled literal, while a present name is shown bare, without
    // the "Customer Name" label.
    if (fireBaseChatObj.customerName==null || fireBaseChatObj.customerName!!.isEmpty()) {
        view.text = "Customer Name : NA"
    } else view.text = fireBaseChatObj.customerName
}


/**
 * The label "Sales" is 5 characters, matching the span bounds 0 to 5. A null or empty name becomes
 * "NA" and, unlike in setBranchName, is styled like a real name.
 */
@BindingAdapter("setSalesPersonName", "setContext")
fun setSalesPersonName(textView: TextView, salesPersonName: String?, context: Context) {

    val creatorName: String = if (salesPersonName==null || salesPersonName.isEmpty()) "NA" else salesPersonName
    val spannableCreateBy = SpannableString("Sales")
    val createByParams = context.resources
        .getDimension(R.dimen.txtv_size_last_messsge_person_name)
        .toInt()
    spannableCreateBy.setSpan(AbsoluteSizeSpan(createByParams), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    spannableCreateBy.setSpan(ForegroundColorSpan(
        ContextCompat.getColor(context,R.color.greyish)),
        0,
        5,
        0
    )

    val spannableCreatorName = SpannableString(creatorName)
    val createdNameParams = context.resources
        .getDimension(R.dimen.txtv_last_message_text_size)
        .toInt()
    spannableCreatorName.setSpan(AbsoluteSizeSpan(createdNameParams), 0, creatorName.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    spannableCreatorName.setSpan(ForegroundColorSpan(
        ContextCompat.getColor(context,R.color.brwonish_grey2)),
        0,
        creatorName.length,
        0
    )
    val span = TextUtils.concat(spannableCreateBy, " : ", spannableCreatorName)
    textView.text = span
}

@BindingAdapter("setOrderStatus", "setContext")
fun setOrderStatus(view: TextView, fireBaseChatObj: FirebaseChatThreadModel, context: Context) {
    // Each of the three statuses shows its own string resource and makes the view visible.
    // Visibility is set on every path, so a view previously shown is hidden again for any other
    // status.
    if (fireBaseChatObj.status.equals(FirebaseDefines.FirebaseConstants.ChatThreadStatus.cancel_request)) {
        view.text = context.getString(R.string.request_order_for_order_cancel)
        view.visibility = View.VISIBLE
    } else if (fireBaseChatObj.status.equals(FirebaseDefines.FirebaseConstants.ChatThreadStatus.canceled)) {
        view.text = context.getString(R.string.cancelled_order)
        view.visibility = View.VISIBLE
    } else if (fireBaseChatObj.status.equals(FirebaseDefines.FirebaseConstants.ChatThreadStatus.cancel_request_rejected)) {
        view.text = context.getString(R.string.cancelled_request_rejected)
        view.visibility = View.VISIBLE
    } else {
        // GONE rather than INVISIBLE, so the hidden status takes no layout space.
        view.visibility = View.GONE
    }
}
