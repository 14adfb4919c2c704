/*
 * Shows ship-to addresses in a RecyclerView with one radio button per row and reports the picked
 * row to an OnAddressClick callback, tagged "Ship". setItem swaps in a list and clears the pick,
 * so each row's isDefault flag decides the checked row again. onBindViewHolder fills each item's
 * completeAddress, sets the radio state, wires the click and then hands the item to the holder's
 * data binding. lastCheckedRb and selectedPosition are shared by binding and clicks to keep a
 * single button checked.
 */
package com.ixsaria.sapsalesapp.ui.myAddresses

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.ItemShipToAddressBinding
import com.ixsaria.sapsalesapp.interfaces.OnAddressClick

class ShipToAddressAdapter(private val onAddressClick: OnAddressClick) :
    RecyclerView.Adapter<ShipToAddressAdapter.MyViewHolder>() {
    /**
     * Holds only the row inflated most recently; each holder keeps its own binding.
     */
    lateinit var binding: ItemShipToAddressBinding
    private var layoutInflater: LayoutInflater? = null
    private var itemList: ArrayList<ListOfShipToItem> = arrayListOf()

    // Radio button of the currently selected address, unchecked when another one is picked
    var lastCheckedRb: RadioButton? = null

    // Position of the address picked by the user; until one is picked, isDefault decides
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // The inflater is made once, from the first parent's context, and then reused.
        layoutInflater = layoutInflater ?: LayoutInflater.from(parent.context)
        binding = DataBindingUtil.inflate(
            layoutInflater!!, R.layout.item_ship_to_address, parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The display text is rebuilt on every bind, with the first line in bold tags, then the
        // address lines, city, state, zip and GST number.
        itemList[position].completeAddress = ("<b>" + itemList[position].addressA + "</b><br />\n" + itemList[position].addressB + "\n"
                + itemList[position].addressC + "," + itemList[position].addressD + "," + itemList[position].cityName + "\n" + itemList[position].stateName + "," + itemList[position].zipCode +
                "\nGST No. " + itemList[position].gstNo)
        // The checked state comes from the picked position, or from isDefault until one is picked,
        // so the checked address's button becomes lastCheckedRb when bound.
        holder.itemView.findViewById<RadioButton>(R.id.rb_ship_address).isChecked =
            if (selectedPosition == RecyclerView.NO_POSITION) itemList[position].isDefault
            else position == selectedPosition

        if (holder.itemView.findViewById<RadioButton>(R.id.rb_ship_address).isChecked)
            lastCheckedRb = holder.itemView.findViewById(R.id.rb_ship_address)

        // A click unchecks the previously checked button if it is another view, then records this
        // button and the position captured when the row was bound.
        holder.itemView.findViewById<RadioButton>(R.id.rb_ship_address).setOnClickListener {
            val checkedRb = it as RadioButton
            lastCheckedRb?.let {
                if (it !== checkedRb) it.isChecked = false
            }

            lastCheckedRb = checkedRb
            // For example, picking row 2 sets this to 2, so on a rebind only row 2 is checked,
            // whatever isDefault says.
            selectedPosition = position
            onAddressClick.onAddressClick(position, "Ship")
        }
        // The model is set after completeAddress is filled, so the layout sees the new text.
        holder.bindView(itemList[position])
    }

    /**
     * Keeps the caller's list itself rather than a copy and redraws all rows.
     */
    fun setItem(itemList: ArrayList<ListOfShipToItem>) {
        this.itemList = itemList
        selectedPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Inner, so it could reach adapter state; here it only sets the row's data-binding model.
     */
    inner class MyViewHolder(private val itemBinding: ItemShipToAddressBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bindView(listOfShipToItem: ListOfShipToItem) {
            itemBinding.model = listOfShipToItem
        }
    }
}
