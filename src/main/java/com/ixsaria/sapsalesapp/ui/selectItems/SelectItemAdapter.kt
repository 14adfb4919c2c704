/*
 * Binds SelectItemDto rows into a RecyclerView of product cards through ItemProductsBinding and
 * routes taps: the row goes to OnItemClick, the add button to onAddItemClick.addItems, and the
 * product area opens ItemDetailsActivity with the item as a Parcelable extra. Binding writes back
 * into the items: it sets itemImage and, on the first bind only, copies price into orgignalPrice.
 * That is the same field QuantityBottomSheet compares a new price against.
 */
package com.ixsaria.sapsalesapp.ui.selectItems

import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.ItemProductsBinding
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.interfaces.onAddItemClick
import com.ixsaria.sapsalesapp.ui.itemDetails.ItemDetailsActivity

class SelectItemAdapter(
    private val onItemClick: OnItemClick,
    private val onAddItemClick: onAddItemClick,
    private val showStock: Boolean
) :
    RecyclerView.Adapter<SelectItemAdapter.MyViewHolder>() {
    /**
     * This holds the caller's list reference from setItem, so binding changes the caller's objects
     * as well.
     */
    private var itemList: ArrayList<SelectItemDto> = ArrayList()

    inner class MyViewHolder(private val itemBinding: ItemProductsBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bindView(selectItemDto: SelectItemDto) {
            // The image comes from the first attachment; an empty list or a null file path gives
            // no image.
            if (!selectItemDto.attachmentList.isNullOrEmpty()) {
                selectItemDto.itemImage = selectItemDto.attachmentList?.get(0)?.sysFilePath ?: ""
            } else {
                selectItemDto.itemImage = ""
            }
            itemBinding.model = selectItemDto
            // Applies the binding at once rather than on the next frame, so a reused holder does
            // not show the previous item's data.
            itemBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemProductsBinding.inflate(inflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Holders are reused, so the image is made visible again on every bind.
        holder.itemView.findViewById<ImageView>(R.id.ivProductImage).visibility = View.VISIBLE
        // Keep the first bound product price as the original price
        var orignalPriceValueUpdated = itemList[position].isOrignalPriceValueUpdated!!
        // Only the first bind records the original. If the price is 100 at first bind and is later
        // changed to 120, orgignalPrice stays 100.
        if (!orignalPriceValueUpdated) {
            itemList[position].isOrignalPriceValueUpdated = true
            itemList[position].orgignalPrice = itemList[position].price
        }

        holder.bindView(itemList[position])
        // Each click handler uses the position captured at this bind.
        holder.itemView.setOnClickListener {
            onItemClick.onItemClick(position)
        }
        holder.itemView.findViewById<Button>(R.id.btnAdd).setOnClickListener {

            onAddItemClick.addItems(position)
        }
        holder.itemView.findViewById<RelativeLayout>(R.id.relProduct).setOnClickListener {
            val intent =
                Intent(holder.itemView.context, ItemDetailsActivity::class.java)
            intent.putExtra("itemDetails", itemList[position] as Parcelable)
            holder.itemView.context.startActivity(intent)
        }

        // The stock row shows only when showStock is true and the item's invntItem is true;
        // otherwise it is hidden, which also resets reused holders.
        if (showStock) {
            holder.itemView.findViewById<LinearLayout>(R.id.linStock).visibility = View.VISIBLE
            if (!itemList[position].invntItem!!) {
                holder.itemView.findViewById<LinearLayout>(R.id.linStock).visibility = View.GONE
            }
        } else {
            holder.itemView.findViewById<LinearLayout>(R.id.linStock).visibility = View.GONE
        }
    }

    /**
     * The caller's list is stored by reference, not copied, so the size it had before is not
     * known here and the whole list is redrawn.
     */
    fun setItem(itemList: ArrayList<SelectItemDto>) {
        this.itemList = itemList
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Each item's id is its adapter position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
