/*
 * Shows bill-to addresses in a RecyclerView with single-choice radio buttons. setItem replaces the
 * list and clears the user's pick, so rows fall back to each item's isDefault flag until a button
 * is tapped. On each bind, the row's formatted text is rebuilt into completeAddress and the item
 * is handed to the data-bound layout. A tap unchecks the previously checked button, records the
 * tapped position and reports it to OnAddressClick with the type "Bill".
 */
package com.ixsaria.sapsalesapp.ui.myAddresses

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.ItemBillToAddressBinding
import com.ixsaria.sapsalesapp.interfaces.OnAddressClick

/**
 * Looks the row's radio button up by id each time it is read.
 */
private val View.rb_bill_address: RadioButton get() = findViewById(R.id.rb_bill_address)

class BillToAddressAdapter(private val onItemClick: OnAddressClick) :
    RecyclerView.Adapter<BillToAddressAdapter.MyViewHolder>() {

    private var layoutInflater: LayoutInflater? = null
    lateinit var binding: ItemBillToAddressBinding
    private var itemList = ArrayList<ListOfBillToItem>()
    // Button currently shown checked, kept so a tap can uncheck it directly without rebinding the
    // list.
    var lastCheckedRb: RadioButton? = null
    // NO_POSITION means nothing has been tapped since the last setItem; while that holds, the
    // checked state comes from isDefault.
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // The inflater is created once from the first parent's context and reused for later rows.
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.context)
        binding =
            DataBindingUtil.inflate(layoutInflater!!, R.layout.item_bill_to_address, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Builds HTML-style text with the first line bold, e.g. addressA "12 Main St" starts it
        // with "<b>12 Main St</b><br />"; a null part appears as the text "null".
        itemList[position].completeAddress =
            "<b>" + itemList[position].addressA + "</b><br />\n" +
            itemList[position].addressB + "\n" +
            itemList[position].addressC + "," +
            itemList[position].addressD + "," +
            itemList[position].cityName + "\n" +
            itemList[position].stateName + "," +
            itemList[position].zipCode +
            "\nGST No. " + itemList[position].gstNo
        holder.itemView.rb_bill_address.isChecked =
            if (selectedPosition == RecyclerView.NO_POSITION) itemList[position].isDefault!! else position == selectedPosition
        // Views are recycled, so if the remembered button is rebound unchecked it must be
        // forgotten, or a later tap would uncheck an unrelated row.
        if (holder.itemView.rb_bill_address.isChecked) lastCheckedRb = holder.itemView.rb_bill_address
        else if (lastCheckedRb === holder.itemView.rb_bill_address) lastCheckedRb = null
        holder.itemView.rb_bill_address.setOnClickListener {
            val checkedRadioButton = it as RadioButton
            if (lastCheckedRb !== checkedRadioButton) lastCheckedRb?.isChecked = false
            lastCheckedRb=checkedRadioButton
            selectedPosition = position
            onItemClick.onAddressClick(position, "Bill")
        }
        holder.bindView(itemList[position])
    }

    fun setItem(itemList: ArrayList<ListOfBillToItem>) {
        this.itemList = itemList
        selectedPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = itemList.size

    inner class MyViewHolder(private val itemBinding: ItemBillToAddressBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindView(listOfBillToItem: ListOfBillToItem) {
            itemBinding.model = listOfBillToItem
        }
    }
}
