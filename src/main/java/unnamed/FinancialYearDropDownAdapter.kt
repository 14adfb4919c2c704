/*
 * Shows financial years in a spinner with a short "FY xx - yy" label. Each label is built from two
 * strings that Utility.getMonthListForChart derives from fyFromDate and fyToDate. The closed view
 * (item_fy_group) and the drop-down rows (item_fy_dropdown) share the same logic. Rendering a row
 * also writes formattedDate back onto its FinancialYearDto, so only rows that have been drawn
 * carry that value.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.model.FinancialYearDto
import com.ixsaria.utility.Utility

class FinancialYearDropDownAdapter : BaseAdapter(), SpinnerAdapter {
    /**
     * Starts empty; setItems replaces it with the caller's list by reference.
     */
    private var financialYearList: ArrayList<FinancialYearDto> = arrayListOf()

    override fun getCount(): Int {
        return financialYearList.size
    }

    override fun getItem(position: Int): Any {
        return financialYearList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v = View.inflate(parent.context, R.layout.item_fy_group, null)
        val tv = v.findViewById<TextView>(R.id.tvFyName)
        // Both dates must be non-null, or !! throws a NullPointerException while the row is drawn.
        val yearFrom = Utility.getMonthListForChart(financialYearList[position].fyFromDate!!)
        val yearTo = Utility.getMonthListForChart(financialYearList[position].fyToDate!!)
        // Keeps the last two characters of each converted string. For example, "2023" and "2024"
        // give "FY 23 - 24". A non-null result shorter than two characters makes substring throw,
        // and a null result appears as the text "null".
        tv.text = "FY " + yearFrom?.substring(yearFrom.length - 2) +
                " - " + yearTo?.substring(yearTo.length - 2)
        // Stores the full, untrimmed strings on the item, for example "2023 - 2024". This is a
        // side effect of drawing the row.
        financialYearList[position].formattedDate = "$yearFrom - $yearTo"
        return v
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v = View.inflate(parent.context,
                R.layout.item_fy_dropdown, null)
        val tv = v.findViewById<TextView>(R.id.tvYear)
        val yearFrom = Utility.getMonthListForChart(financialYearList[position].fyFromDate!!)
        val yearTo = Utility.getMonthListForChart(financialYearList[position].fyToDate!!)
        // The same label and formattedDate write as getView, but in the drop-down row layout.
        tv.text = "FY " + yearFrom?.substring(yearFrom.length - 2) +
                " - " + yearTo?.substring(yearTo.length - 2)
        financialYearList[position].formattedDate = "$yearFrom - $yearTo"
        return v
    }

    fun setItems(arrayList: java.util.ArrayList<FinancialYearDto>) {
        financialYearList = arrayList
    }
}
