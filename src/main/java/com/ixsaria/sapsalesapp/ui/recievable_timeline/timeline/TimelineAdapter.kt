/*
 * Binds each timeline row to its TimelineModel and a formatted follow-up date. The date's views
 * hide when the text is empty, and a details view reports clicks to the listener passed in.
 */
package com.ixsaria.sapsalesapp.ui.recievable_timeline.timeline

import android.view.View

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BaseAdapter
import com.ixsaria.sapsalesapp.base.BaseViewHolder
import com.ixsaria.sapsalesapp.databinding.RowItemTimelineBinding
import com.ixsaria.utility.Utility

import java.util.ArrayList

class TimelineAdapter(
    private val onClickListener: View.OnClickListener,
    private val timelineList: ArrayList<TimelineModel>
) :
    BaseAdapter() {

    override fun getSize() = timelineList.size

    override fun onBindHolder(holder: BaseViewHolder, position: Int) {
        val model = timelineList[position]
        if (model != null) {
            val binding = holder.binding as RowItemTimelineBinding
            binding.model = model
            // An empty formatted date sets both the follow-up value and its heading to GONE, so a
            // row with no follow-up shows neither.
            Utility.dateChangeOpportunity(model.nextFollowupDate).apply {
                binding.followUpATV.text = this
                binding.followUpATV.visibility =
                    this.isEmpty().let { bool -> if (bool) View.GONE else View.VISIBLE }
                binding.followUpHeadingATV.visibility =
                    this.isEmpty().let { bool -> if (bool) View.GONE else View.VISIBLE }
            }
            binding.tvLocation.isSelected = true
            binding.tvDetails.setOnClickListener(onClickListener)
            // The tagged position lets the shared listener find the tapped row, and it is
            // rewritten on each bind because recycled views change position.
            binding.tvDetails.tag = position
        }
    }

    override fun getLayout() = R.layout.row_item_timeline
}
