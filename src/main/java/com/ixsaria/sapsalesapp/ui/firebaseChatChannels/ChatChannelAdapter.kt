/*
 * Feeds a RecyclerView with the messages of one chat thread and supplies sticky date headers for
 * them. Each message is drawn as a right bubble when its sender matches the current sales-person
 * id, otherwise as a left bubble. getItemViewType and getTypeOfMessage both turn sender plus
 * message type into a MessageThreadType code; onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder casts the holder back using the same mapping. setMessageList has to run
 * before the list is shown, because it installs both the messages and the thread object that
 * startIntent reads when an item-list card is tapped. Left bubbles share a rotating card color,
 * and item-list bubbles preview their first two products.
 */
package com.ixsaria.sapsalesapp.ui.firebaseChatChannels

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.fendevan.customer.customViews.StickyHeaderAdapter
import com.fendevan.customer.viewHolder.LeftImageViewHolder
import com.fendevan.customer.viewHolder.LeftItemListViewHolder
import com.fendevan.customer.viewHolder.RightImageViewHolder
import com.fendevan.customer.viewHolder.RightItemListViewHolder
import com.inscripts.cometchatpulse.ViewHolder.LeftTextMessageHolder
import com.inscripts.cometchatpulse.ViewHolder.RightTextMessageHolder
import com.inscripts.cometchatpulse.ViewHolder.TextHeaderHolder
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.DateCenterLayoutBinding
import com.ixsaria.sapsalesapp.databinding.ItemProductsChatViewBinding
import com.ixsaria.sapsalesapp.databinding.ItemProductsChatViewLeftBinding
import com.ixsaria.sapsalesapp.databinding.ItemUserAddedBinding
import com.ixsaria.sapsalesapp.databinding.LeftImageLayoutBinding
import com.ixsaria.sapsalesapp.databinding.LeftItemListBinding
import com.ixsaria.sapsalesapp.databinding.LeftTextBinding
import com.ixsaria.sapsalesapp.databinding.ListHeaderBinding
import com.ixsaria.sapsalesapp.databinding.RightImageLayoutBinding
import com.ixsaria.sapsalesapp.databinding.RightItemListBinding
import com.ixsaria.sapsalesapp.databinding.RightTextBinding
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseChatThreadModel
import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseMessageModel
import com.ixsaria.sapsalesapp.ui.chatOrderItemDetails.ChatItemActivity
import com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto
import com.ixsaria.sapsalesapp.ui.viewHolder.DateCenterViewHolder
import com.ixsaria.sapsalesapp.ui.viewHolder.UserAddedMessageHolder
import com.ixsaria.utility.Constants
import com.ixsaria.utility.CurrencyBindingAdapter
import com.ixsaria.utility.DateUtil
import com.ixsaria.utility.FirebaseDefines
import com.ixsaria.utility.Utility

class ChatChannelAdapter  : RecyclerView.Adapter<RecyclerView.ViewHolder>, StickyHeaderAdapter<TextHeaderHolder> {
    /**
     * Set only through setMessageList; startIntent reads it, so tapping an item-list card before
     * that call throws because the lateinit property is uninitialized.
     */
    lateinit var chatChannelObject: FirebaseChatThreadModel
    /**
     * Shared by every left-side bind, so the color a row gets depends on how many left rows were
     * bound before it, not on the message itself.
     */
    private var colorCodeIndex: Int = 0
    /**
     * Held by reference from setMessageList, so changes the caller makes to that list show up here
     * once the adapter is refreshed.
     */
    private var messageList  = ArrayList<FirebaseMessageModel>()
    /**
     * Nullable because resources may be absent, but every left-side bind dereferences it with !!,
     * and getColorCodeIndex can return 3, so the array needs at least four colors.
     */
    private val colorArray: IntArray?
    private val currentUserGui: String
    private val context: Context
    private val onItemClick : OnItemClick
    /**
     * Compared against each message's senderUserGuidWithType to choose right (own) or left
     * (others) bubbles; it is built from the given id with the salesPerson user type.
     */
    private var currentUserGuidWIthType: String = ""

    constructor(context: Context, onItemClick: OnItemClick, currentUserGui : String) : super() {
        this.context = context
        this.onItemClick = onItemClick
        // Loaded once here rather than on each bind, since the color list does not change while
        // the adapter lives.
        colorArray = context.resources?.getIntArray(R.array.chat_colors)
        this.currentUserGui = currentUserGui
        currentUserGuidWIthType =
            Utility.getUserGuidByUseryType(currentUserGui, FirebaseDefines.FirebaseConstants.UserType.salesPerson)
    }

    /**
     * Each known view type inflates its own data-binding layout with attachToRoot false, because
     * RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder
        val layoutInflater = LayoutInflater.from(context)
        when (viewType) {
            MessageThreadType.textMessageRight-> {
                val rightText = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.right_text,
                    viewGroup,
                    false
                ) as RightTextBinding
                vh = RightTextMessageHolder(rightText)
            }
            MessageThreadType.textMessageLeft-> {
                val lefTtext = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.left_text,
                    viewGroup,
                    false
                ) as LeftTextBinding
                vh = LeftTextMessageHolder(lefTtext)
            }
            MessageThreadType.userAddedMessage-> {
                val rightText = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.item_user_added,
                    viewGroup,
                    false
                ) as ItemUserAddedBinding
                vh = UserAddedMessageHolder(rightText)
            }
            MessageThreadType.mediaMessageRight-> {
                val rightImage = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.right_image_layout,
                    viewGroup,
                    false
                ) as RightImageLayoutBinding
                vh = RightImageViewHolder(rightImage)
            }
            MessageThreadType.mediaMessageLeft-> {
                val leftImage = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.left_image_layout,
                    viewGroup,
                    false
                ) as LeftImageLayoutBinding
                vh = LeftImageViewHolder(leftImage)
            }
            MessageThreadType.itemListRight-> {
                val rightItemListBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.right_item_list,
                    viewGroup,
                    false
                ) as RightItemListBinding
                vh = RightItemListViewHolder(rightItemListBinding)
            }
            MessageThreadType.itemListLeft-> {
                val leftItemListBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.left_item_list,
                    viewGroup,
                    false
                ) as LeftItemListBinding
                vh = LeftItemListViewHolder(leftItemListBinding)
            }
            MessageThreadType.dateBubbleLayout -> {
                val centerBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.date_center_layout,
                    viewGroup,
                    false
                ) as DateCenterLayoutBinding
                vh = DateCenterViewHolder(centerBinding)
            }
            else-> {
                Log.d(" onCreateViewHolder ", " Unknown View Type ")
                val binding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.right_text,
                    viewGroup,
                    false
                ) as RightTextBinding
                vh = RightTextMessageHolder(binding)
            }
        }
        return vh
    }

    /**
     * Uses the time value of the server timestamp as the header id; a message with a null
     * timestamp throws here because of the !! assertion.
     */
    override fun getHeaderId(i: Int): Long = messageList[i].serverTimestamp!!.time

    override fun onCreateHeaderViewHolder(parent: ViewGroup): TextHeaderHolder {
        val layoutInflater = LayoutInflater.from(context)
        val binder = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.list_header,
            parent,
            false
        ) as ListHeaderBinding
        return TextHeaderHolder(binder)
    }

    /**
     * Formats the row's own server timestamp through DateUtil rather than the headerId value, and
     * resets the pill background each time because header holders are reused.
     */
    override fun onBindHeaderViewHolder(holder: TextHeaderHolder, position: Int, headerId: Long) {
        val dateStr = messageList[position].serverTimestamp
        val result = DateUtil.getDateFromFireBaseTimeStamp(dateStr)
        holder.binding.txtMessageDate.background =
            ContextCompat.getDrawable(context, R.drawable.cc_rounded_date_button)
        holder.binding.txtMessageDate.text = result
    }

    override fun getItemCount(): Int {
        // An empty list and a non-empty list both come out as messageList.size; the check only
        // spells out the zero case.
        return if (messageList != null && !messageList.isEmpty()) messageList.size else 0
    }

    // we have two different view holder class for displaying message either its sender other
    // if message sent by logged in user we correspond it to bind with sender class
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast in each branch below is safe only while getTypeOfMessage returns the same code
        // getItemViewType returned for this position; if the two mappings drift apart the cast
        // throws ClassCastException.
        val messageObject = messageList.get(position)
        //getTypeOfMessage returns -1 for an unknown message type
        val messageType = getTypeOfMessage(messageObject = messageObject)

        when(messageType){
            MessageThreadType.textMessageRight ->{
                (viewHolder as RightTextMessageHolder).binding.message = messageObject
            }
            MessageThreadType.textMessageLeft ->{
                val holder = viewHolder as LeftTextMessageHolder
                holder.binding.message = messageObject
                // Each left bind advances the shared color index, so the same message can get a
                // different card color after it is rebound.
                holder.binding.cardImage.setCardBackgroundColor(colorArray!![getColorCodeIndex()])
            }
            MessageThreadType.userAddedMessage ->{
                var holder = viewHolder as UserAddedMessageHolder
                holder.binding.message = messageObject
            }
            MessageThreadType.itemListRight ->{
                val holder = viewHolder as RightItemListViewHolder
                holder.binding.message = messageObject
                val cartList = messageObject.itemList
                // An item-list message with a null or empty list gets no tap handler and no
                // preview.
                if (cartList != null && cartList.size > 0) {
                    holder.binding.cardviewListItem.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            startIntent(messageObject)
                        }
                    })
                    // The preview shows two products, so the label counts the rest; for 5 items it
                    // reads "+ 3 More Item".
                    if (cartList.size > 2) {
                        holder.binding.layoutMore.visibility = View.VISIBLE
                        holder.binding.txtvMoreItemCount.text = "+ " + (cartList.size - 2) + " More Item"
                    } else {
                        holder.binding.layoutMore.visibility = View.GONE
                    }
                    // Passing true selects the right-side row layout, which also fills in the
                    // price text.
                    bindViewToLinearLayout(holder.binding.layoutListItemBind, cartList, true)
                } else {
                    // Clearing the listener, the badge and the child views matters because the
                    // holder is recycled and would otherwise still show the previous message's
                    // items and open its details.
                    holder.binding.cardviewListItem.setOnClickListener(null)
                    holder.binding.layoutMore.visibility = View.GONE
                    holder.binding.layoutListItemBind.removeAllViews()
                }
            }
            MessageThreadType.itemListLeft ->{
                val holder = viewHolder as LeftItemListViewHolder
                    holder.binding.message = messageObject
                    val cartList = messageObject.itemList
                    if (cartList != null && cartList.size > 0) {
                        holder.binding.cardviewListItem.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View) {
                                startIntent(messageObject)
                            }
                        })
                        if (cartList.size > 2) {
                            holder.binding.layoutMore.visibility = View.VISIBLE
                            holder.binding.txtvMoreItemCount.text = "+ " + (cartList.size - 2) + " More Item"
                        } else {
                            holder.binding.layoutMore.visibility = View.GONE
                        }
                        // Passing false selects the left-side row layout, which does not set the
                        // price text here.
                        bindViewToLinearLayout(holder.binding.layoutListItemBind, cartList, false)
                    } else {
                        holder.binding.cardviewListItem.setOnClickListener(null)
                        holder.binding.layoutMore.visibility = View.GONE
                        holder.binding.layoutListItemBind.removeAllViews()
                    }

                // Runs whether or not the item list is empty, so every left item-list bind moves
                // the color index on.
                holder.binding.cardImage.setCardBackgroundColor(colorArray!![getColorCodeIndex()])
            }
            MessageThreadType.mediaMessageRight ->{
                val rightImageHolder = viewHolder as RightImageViewHolder
                rightImageHolder.binding.message = messageObject
                // Applies the binding right away instead of waiting for the next frame, so the
                // image row is filled before it is measured.
                rightImageHolder.binding.executePendingBindings()
            }
            MessageThreadType.mediaMessageLeft ->{
                val holder = viewHolder as LeftImageViewHolder
                holder.binding.message = messageObject
                holder.binding.cardImage.setCardBackgroundColor(colorArray!![getColorCodeIndex()])
            }
        }
    }

    /**
     * Opens the order detail screen with the tapped message's item list plus the order fields held
     * on chatChannelObject, which setMessageList must already have set.
     */
    private fun startIntent(firBaseMessageObject: FirebaseMessageModel) {
        val intent = Intent(context, ChatItemActivity::class.java)
        intent.putParcelableArrayListExtra(Constants.intentKeySelectedItemList, firBaseMessageObject.itemList)
        intent.putExtra(Constants.intentKeyPoNumber, chatChannelObject.chatThreadName)
        intent.putExtra(Constants.intentKeyPoDate, chatChannelObject.poDate)
        intent.putExtra(Constants.intentKeyRemarks, chatChannelObject.remarks)
        intent.putExtra(Constants.INTENT_KEY_CHAT_THREAD_ID, chatChannelObject?.chatThreadGuid)
        intent.putExtra(Constants.intentKeyOrderStatus, chatChannelObject.status)
        intent.putExtra(Constants.intentKeyOrderReason, chatChannelObject.orderStatusChangeReason)
        context.startActivity(intent)
    }

    /**
     * Mirrors getTypeOfMessage, but falls back to the base adapter's default instead of -1, so an
     * unknown message type reaches the else branch of onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val messageObject = messageList.get(position)
        var viewType: Int?=null
        // A userAdded message maps to the same centered view type whichever side sent it.
        if (messageObject.senderUserGuidWithType == currentUserGuidWIthType) { // right bubble
            if (messageObject.messageType == FirebaseDefines.FirebaseConstants.MessageThreadType.textMessage) {
                viewType = MessageThreadType.textMessageRight
            }
            else if (messageObject.messageType == FirebaseDefines.FirebaseConstants.MessageThreadType.mediaMessage) {
                viewType = MessageThreadType.mediaMessageRight
            }
            else if (messageObject.messageType == FirebaseDefines.FirebaseConstants.MessageThreadType.itemList) {
                viewType = MessageThreadType.itemListRight
            }
            else if(messageObject.messageType == FirebaseDefines.FirebaseConstants.MessageThreadType.userAdded){
                viewType =MessageThreadType.userAddedMessage
            }
        } else {
            if (messageObject.messageType == FirebaseDefines.FirebaseConstants.MessageThreadType.textMessage) {
                viewType =MessageThreadType.textMessageLeft
            }
            else if (messageObject.messageType == FirebaseDefines.FirebaseConstants.MessageThreadType.mediaMessage) {
                viewType =MessageThreadType.mediaMessageLeft
            }
            else if (messageObject.messageType == FirebaseDefines.FirebaseConstants.MessageThreadType.itemList) {
                viewType =MessageThreadType.itemListLeft
            }
            else if(messageObject.messageType == FirebaseDefines.FirebaseConstants.MessageThreadType.userAdded){
                viewType =MessageThreadType.userAddedMessage
            }
        }
        return viewType ?: super.getItemViewType(position)
    }

    /**
     * Shows at most the first two products of the list; the separator under the last shown row is
     * hidden, so a single product or the second of two has no trailing divider.
     */
    private fun bindViewToLinearLayout(
        layListItem: LinearLayout,
        cartItemList: List<SelectItemDto>,
        isRightLayoutType: Boolean
    ) {
        // set variable in linear layout
        var view: View
        // Recycled rows keep their old children, so they are cleared first; without this, products
        // from earlier binds would stack up.
        layListItem.removeAllViews()
        if (cartItemList != null && !cartItemList.isEmpty()) {
            val cartListSize = cartItemList.size
            val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


            if (isRightLayoutType) {
                // For two or more items only indices 0 and 1 are inflated; the rest are counted by
                // the More Item badge in onBindViewHolder.
                if (cartListSize >= 2) {
                    for (j in 0..1) {
                        val binding = ItemProductsChatViewBinding.inflate(layoutInflater)
                        binding.setModel(cartItemList.get(j))
                        // set value here
                        if (binding.getModel()?.discountAmount!! > 0.0) {
                            CurrencyBindingAdapter.setAmount(
                                binding.txtvPrice,
                                binding.getModel()?.discountedTotal
                            )
                        } else {
                            CurrencyBindingAdapter.setAmount(
                                binding.txtvPrice,
                                binding.getModel()?.price?.let {
                                    // With no discount the price is unit price times quantity,
                                    // e.g. price 50 and quantity 3 show 150; a null price passes
                                    // null to setAmount, while a null quantity throws.
                                    it * binding.getModel()?.addedQuantity!!
                                }
                            )
                        }

                        // Flushes the model binding now so the row is complete before it is added
                        // to the parent.
                        binding.executePendingBindings()
                        if (j == 1) {
                            binding.viewSeprater.visibility = View.GONE
                        }
                        view = binding.root
                        layListItem.addView(view)
                    }
                } else {
                    // Reached only for exactly one item, since the caller skips empty lists and
                    // the check above catches two or more.
                    val binding = ItemProductsChatViewBinding.inflate(layoutInflater)
                    binding.setModel(cartItemList.get(0))


                    // set value here
                    if (binding.getModel()?.discountAmount!! > 0.0) {
                        CurrencyBindingAdapter.setAmount(
                            binding.txtvPrice,
                            binding.getModel()?.discountedTotal
                        )
                    } else {
                        CurrencyBindingAdapter.setAmount(
                            binding.txtvPrice,
                            binding.getModel()?.price?.let {
                                it * binding.getModel()?.addedQuantity!!
                            }
                        )
                    }

                    binding.executePendingBindings()
                    binding.viewSeprater.visibility = View.GONE

                    view = binding.root
                    layListItem.addView(view)
                }
            } else {
                // The left layout follows the same two-row rule but leaves pricing to its own
                // binding.
                if (cartListSize >= 2) {
                    for (j in 0..1) {
                        val binding = ItemProductsChatViewLeftBinding.inflate(layoutInflater)
                        binding.setModel(cartItemList.get(j))
                        binding.executePendingBindings()
                        if (j == 1) {
                            binding.viewSeprater.visibility = View.GONE
                        }
                        view = binding.root
                        layListItem.addView(view)
                    }
                } else {
                    val binding = ItemProductsChatViewLeftBinding.inflate(layoutInflater)
                    binding.setModel(cartItemList.get(0))
                    binding.executePendingBindings()
                    binding.viewSeprater.visibility = View.GONE
                    view = binding.root
                    layListItem.addView(view)
                }
            }
        }
    }

    /**
     * Only swaps the list and thread references and does not notify observers, so the caller has
     * to refresh the adapter after calling it.
     */
    fun setMessageList(
        messageList: ArrayList<FirebaseMessageModel>,
        chatChannelObject: FirebaseChatThreadModel
    ) {
        this.messageList = messageList
        this.chatChannelObject = chatChannelObject
    }

    // maps sender and message type to a view type, -1 when unknown
    private fun getTypeOfMessage(messageObject: FirebaseMessageModel): Int {
        // Uses the same conditions and order as getItemViewType so that the casts in
        // onBindViewHolder match the holder created for the row.
        if (messageObject.senderUserGuidWithType == currentUserGuidWIthType) {
            if (messageObject.messageType == FirebaseDefines.FirebaseConstants.MessageThreadType.textMessage) {
                return MessageThreadType.textMessageRight
            }
            if (messageObject.messageType == FirebaseDefines.FirebaseConstants.MessageThreadType.mediaMessage) {
                return MessageThreadType.mediaMessageRight
            }
            if (messageObject.messageType == FirebaseDefines.FirebaseConstants.MessageThreadType.itemList) {
                return MessageThreadType.itemListRight
            }
            if (messageObject.messageType == FirebaseDefines.FirebaseConstants.MessageThreadType.userAdded) {
                return MessageThreadType.userAddedMessage
            }
        } else {
            if (messageObject.messageType == FirebaseDefines.FirebaseConstants.MessageThreadType.textMessage) {
                return MessageThreadType.textMessageLeft
            }
            if (messageObject.messageType == FirebaseDefines.FirebaseConstants.MessageThreadType.mediaMessage) {
                return MessageThreadType.mediaMessageLeft
            }
            if (messageObject.messageType == FirebaseDefines.FirebaseConstants.MessageThreadType.itemList) {
                return MessageThreadType.itemListLeft
            }
            if (messageObject.messageType == FirebaseDefines.FirebaseConstants.MessageThreadType.userAdded) {
                return MessageThreadType.userAddedMessage
            }
        }
        // Also reached for a message type none of the four checks match, on either side.
        return -1
    }

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; they only need to be distinct from one another and from the base adapter's
     * default of 0.
     */
    object MessageThreadType {
        const val textMessageRight = 334
        const val textMessageLeft = 734
        const val userAddedMessage = 901
        const val mediaMessageRight = 834
        const val mediaMessageLeft = 528
        const val itemListRight = 848
        const val itemListLeft = 849
        const val dateBubbleLayout = 902
    }

    // cycles through the chat color indexes 0..3
    private fun getColorCodeIndex(): Int {
        // Starting from 0 the calls return 1, 2, 3, 0, 1 and so on, so the first left bubble uses
        // the color at index 1.
        if (colorCodeIndex == 3) {
            colorCodeIndex = 0
        } else {
            colorCodeIndex++
        }
        return colorCodeIndex
    }
}
