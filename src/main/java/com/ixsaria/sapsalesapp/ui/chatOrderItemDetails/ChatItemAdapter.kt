/*
 * Lists the products of a chat order in a RecyclerView, binding each row to a SelectItemDto
 * through ItemChatProductBinding. setItem replaces the list. onBindViewHolder shows the image,
 * shows or hides the discount rows based on discountAmount, and forwards row clicks to OnItemClick
 * as a position. Binding a row also writes itemImage into its item from the first attachment, so
 * the shared SelectItemDto objects change as rows are shown.
 */
package com.ixsaria.sapsalesapp.ui.chatOrderItemDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.ItemChatProductBinding
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto

class ChatItemAdapter(
    private val onItemClick: OnItemClick,
    private val showStock: Boolean
) : RecyclerView.Adapter<ChatItemAdapter.MyViewHolder>() {
    private var itemList = ArrayList<SelectItemDto>()
    /**
     * Holds the list size from before the last setItem call.
     */
    private var lastPos = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemChatProductBinding =
            ItemChatProductBinding.inflate(inflater, parent, false)
        return MyViewHolder(binding)
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Holders are reused, so the image is made visible again on every bind.
        holder.itemView.findViewById<ImageView>(R.id.ivProductImage).visibility=View.VISIBLE
        holder.bindView(itemList[position])
        holder.itemView.setOnClickListener {
            // The position is captured when the row is bound and passed to the listener as an
            // index into itemList.
            onItemClick.onItemClick(position)
        }
        // discountAmount must not be null, because the !! throws otherwise. For example, 0.0 hides
        // both discount rows and 2.5 shows them.
        if (itemList[position].discountAmount!! <= 0.0){
            holder.itemView.findViewById<LinearLayout>(R.id.rel_discount).visibility=View.GONE
            holder.itemView.findViewById<LinearLayout>(R.id.lin_total_before_discount).visibility=View.GONE
        }else{
            holder.itemView.findViewById<LinearLayout>(R.id.rel_discount).visibility=View.VISIBLE
            holder.itemView.findViewById<LinearLayout>(R.id.lin_total_before_discount).visibility=View.VISIBLE
        }

    }


    fun setItem(itemList: ArrayList<SelectItemDto>) {
        lastPos = this.itemList.size
        // The caller's list is stored by reference, not copied.
        this.itemList = itemList
        notifyItemRangeChanged(lastPos, itemList.size)
    }

    override fun getItemCount(): Int {
        return itemList.size

    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class MyViewHolder(private val itemBinding: ItemChatProductBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bindView(selectItemDto: SelectItemDto) {
            // Only the first attachment is shown, and this writes itemImage back into the shared
            // item. An empty list or a null sysFilePath gives no image.
            if (!selectItemDto.attachmentList.isNullOrEmpty()){
                selectItemDto.itemImage = selectItemDto.attachmentList?.get(0)?.sysFilePath ?: ""
            }else{
                selectItemDto.itemImage = ""
            }
            itemBinding.model = selectItemDto
            // This applies the bound values at once instead of on the next frame, so a recycled
            // row does not briefly show the previous item.
            itemBinding.executePendingBindings()
        }
    }

}
