/*
 * Displays a fixed array of group models in a RecyclerView using the platform's one-line list row.
 * The adapter keeps the array it is given and does not change it, so the row count is always the
 * array length.
 */
package com.ixsaria.sapsalesapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsaria.sapsalesapp.model.GroupListModel

/**
 * Shows the name of each chat group, one text row per group.
 */
class GroupListAdapter(private val groupList: Array<GroupListModel>) :
    RecyclerView.Adapter<GroupListAdapter.GroupViewHolder>() {

    class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * text1 is the id of the single TextView inside android.R.layout.simple_list_item_1.
         */
        val tvName: TextView = itemView.findViewById(android.R.id.text1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so its layout params apply.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false)
        return GroupViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        holder.tvName.text = groupList[position].name
    }

    override fun getItemCount(): Int {
        return groupList.size
    }
}
