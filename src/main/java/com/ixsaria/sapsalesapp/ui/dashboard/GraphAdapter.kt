/*
 * Binds each KPI duration record to a chart row with its label, target and achievement amounts,
 * and two progress bars. The amount text is either formatted or rounded, depending on
 * kpiBasedOnQtyOrAmount. When kpiTotalValueforGraphdesign is set, the bars show target and
 * achievement as percentages of that total. The achievement bar's drawable is chosen by comparing
 * achievement with target. Binding writes "0.0" back into the record's empty value fields, and
 * rows labeled "Annual" hide the achievement bar and amount.
 */
package com.ixsaria.sapsalesapp.ui.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.model.home.SalesKPIDurationForGraphDto
import com.ixsaria.utility.Utility

import kotlin.math.roundToInt

class GraphAdapter(private val context: Context, private val graphDataList: ArrayList<SalesKPIDurationForGraphDto>) : RecyclerView.Adapter<GraphAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_custom_chart_layout, parent, false)
        return ViewHolder(inflate)

    }

    override fun getItemCount(): Int {
        return this.graphDataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Kept as a reference to the list item, so the "0.0" defaults written below change the
        // caller's data on the first bind.
        var kpiDurationDto = graphDataList.get(position)

        holder.tvTime.text = kpiDurationDto.kpiLabelName

        // For any type other than 2, values go through Utility.setFormattedAmount. Type 2 shows
        // them rounded, so "12.6" displays as 13. Both strings must parse as doubles at this
        // point, except that an empty string is shown as 0.
        if (kpiDurationDto.kpiBasedOnQtyOrAmount != 2) {
            holder.tvTargetAmount.text = Utility.setFormattedAmount(kpiDurationDto.kpiTargetValue.ifEmpty { "0.0" }.toDouble())

            holder.tvAchieveAmount.text = Utility.setFormattedAmount(kpiDurationDto.kpiAchievementValue.ifEmpty { "0.0" }.toDouble())
        } else {
            holder.tvTargetAmount.text = "" + Math.round(kpiDurationDto.kpiTargetValue.ifEmpty { "0.0" }.toDouble())

            holder.tvAchieveAmount.text = "" + Math.round(kpiDurationDto.kpiAchievementValue.ifEmpty { "0.0" }.toDouble())
        }

        // When a total is given, both bars are scaled against it. Otherwise the else branch
        // divides by zero.
        if (kpiDurationDto.kpiTotalValueforGraphdesign != "") {

            if (kpiDurationDto.kpiAchievementValue == "") {
                kpiDurationDto.kpiAchievementValue = "0.0"
            }

            if (kpiDurationDto.kpiTargetValue == "") {
                kpiDurationDto.kpiTargetValue = "0.0"
            }

            // Example: achievement "75" and total "300" give 25.0, so the bar progress is 25. A
            // total of "0" with a zero value gives NaN, which is handled before rounding.
            var achiPercent = (kpiDurationDto.kpiAchievementValue.toDouble() / kpiDurationDto.kpiTotalValueforGraphdesign.toDouble()) * 100
            var targetPercent = (kpiDurationDto.kpiTargetValue.toDouble() / kpiDurationDto.kpiTotalValueforGraphdesign.toDouble()) * 100

            if (kpiDurationDto.kpiAchievementValue != "") {

                // Achievement above target uses the achieved drawable, below target the
                // underachieve drawable, and equal the equal-target drawable. For example, 120
                // against 100 picks achieved.
                if (kpiDurationDto.kpiAchievementValue.toDouble() > kpiDurationDto.kpiTargetValue.toDouble()) {

                    holder.progressAchive.progressDrawable = context.getDrawable(R.drawable.achieved_progress_drawable)
                    holder.progressAchive.scaleY = 1f

                    // NaN appears only when achievement and total are both zero, and roundToInt
                    // would throw on it.
                    val dValue = if (achiPercent.isNaN()) 0.0 else achiPercent
                    holder.progressAchive.progress = dValue.roundToInt()
                } else if (kpiDurationDto.kpiAchievementValue.toDouble() < kpiDurationDto.kpiTargetValue.toDouble()) {

                    holder.progressAchive.progressDrawable = context.getDrawable(R.drawable.underachieve_progress_drawable)
                    holder.progressAchive.scaleY = 1f

                    val dValue = if (achiPercent.isNaN()) 0.0 else achiPercent
                    holder.progressAchive.progress = dValue.roundToInt()

                } else {

                    holder.progressAchive.progressDrawable = context.getDrawable(R.drawable.equal_target_drawable)
                    holder.progressAchive.scaleY = 1f

                    val dValue = if (achiPercent.isNaN()) 0.0 else achiPercent
                    holder.progressAchive.progress = dValue.roundToInt()
                }
            } else {
                holder.progressAchive.visibility = View.GONE

            }
            // NaN comes from a zero target over a zero total. The line after this block sets the
            // progress in either case.
            if (targetPercent.isNaN()) {
                targetPercent = 0.0
                holder.progressTarget.progress = targetPercent.roundToInt()
            }
            holder.progressTarget.progress = targetPercent.roundToInt()

        } else {
            // Empty values are defaulted to "0.0" here too.
            if (kpiDurationDto.kpiAchievementValue == "") kpiDurationDto.kpiAchievementValue = "0.0"
            if (kpiDurationDto.kpiTargetValue == "") kpiDurationDto.kpiTargetValue = "0.0"
            // Dividing by 0.0 yields NaN for a zero value and positive infinity for a positive
            // one, and roundToInt turns infinity into Int.MAX_VALUE.
            var achiPercent = (kpiDurationDto.kpiAchievementValue.toDouble() / 0.0) * 100
            var targetPercent = (kpiDurationDto.kpiTargetValue.toDouble() / 0.0) * 100
            // 0 / 0 gives NaN, which roundToInt cannot convert
            if (achiPercent.isNaN()) achiPercent = 0.0
            if (targetPercent.isNaN()) targetPercent = 0.0

            if (kpiDurationDto.kpiAchievementValue != "") {

                // Same three-way drawable choice as in the branch above.
                if (kpiDurationDto.kpiAchievementValue.toDouble() > kpiDurationDto.kpiTargetValue.toDouble()) {

                    holder.progressAchive.progressDrawable = context.getDrawable(R.drawable.achieved_progress_drawable)
                    holder.progressAchive.scaleY = 1f

                    holder.progressAchive.progress = achiPercent.roundToInt()
                } else if (kpiDurationDto.kpiAchievementValue.toDouble() < kpiDurationDto.kpiTargetValue.toDouble()) {

                    holder.progressAchive.progressDrawable = context.getDrawable(R.drawable.underachieve_progress_drawable)
                    holder.progressAchive.scaleY = 1f
                    holder.progressAchive.progress = achiPercent.roundToInt()

                } else {

                    holder.progressAchive.progressDrawable = context.getDrawable(R.drawable.equal_target_drawable)
                    holder.progressAchive.scaleY = 1f

                    holder.progressAchive.progress = achiPercent.roundToInt()
                }
            } else {
                holder.progressAchive.visibility = View.GONE

            }

            // The target bar gets 0 for a zero target, per the NaN reset above.
            holder.progressTarget.progress = targetPercent.roundToInt()
        }

        // Recycled rows may carry an earlier row's visibility, so non-Annual rows are set back to
        // VISIBLE. This also overrides the GONE set earlier in this method.
        if (holder.tvTime.text == "Annual") {
            holder.progressAchive.visibility = View.GONE
            holder.tvAchieveAmount.visibility = View.GONE
        } else {
            holder.progressAchive.visibility = View.VISIBLE
            holder.tvAchieveAmount.visibility = View.VISIBLE
        }



    }


    /**
     * Looks up the row's five views once per inflated layout, so binding does not repeat the
     * lookups.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTime = view.findViewById<TextView>(R.id.tvTime)
        val progressAchive = view.findViewById<ProgressBar>(R.id.progressAchive)
        val progressTarget = view.findViewById<ProgressBar>(R.id.progressTarget)
        val tvAchieveAmount = view.findViewById<TextView>(R.id.tvAchieveAmount)
        val tvTargetAmount = view.findViewById<TextView>(R.id.tvTargetAmount)

    }
}
