/*
 * Holds a chip row's label and close icon, looked up once per view. The inflated layout must
 * contain both tvChip and ivClose.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts.account

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsaria.sapsalesapp.R

class ViewHolder(view: View):RecyclerView.ViewHolder(view) {
    val tvChips :TextView =view.findViewById(R.id.tvChip)
    val ivClose : ImageView =view.findViewById(R.id.ivClose)

}
