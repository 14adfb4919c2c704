/*
 * Binds each non-null account in a paginated list to a row showing branches, owners with a
 * show-more toggle, the default owner, an account or customer status, a card colour and
 * qualification details. The base adapter gets its data from getList and its row layout from
 * getLayout, then calls onBindHolder for each position. onBindHolder casts the holder's binding to
 * the accounts row binding. Taps on the row and on the contact view are passed back by position
 * through the two callbacks given to the constructor.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts.account

import android.graphics.Color
import android.view.View.GONE
import android.view.View.VISIBLE
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BasePaginationAdapter
import com.ixsaria.sapsalesapp.base.BaseViewHolder
import com.ixsaria.sapsalesapp.databinding.ItemRowAccountsBinding
import com.ixsaria.sapsalesapp.interfaces.OnItemButtonClick
import com.ixsaria.sapsalesapp.interfaces.OnItemClick

/**
 * itemList may hold null entries, and a null position binds nothing. isBranchEnabled decides
 * whether the branch row can show at all.
 */
class AccountsAdapter(
    private val onItemClick: OnItemClick,
    private val onItemButtonClick: OnItemButtonClick,
    private var itemList: ArrayList<AccountModel?>,
    private val isBranchEnabled: Boolean,
) : BasePaginationAdapter<AccountModel?>() {
    override fun getList(): List<AccountModel?> {
        return itemList
    }

    override fun getLayout(): Int {
        return R.layout.item_row_accounts
    }

    /**
     * The click listeners capture the position at bind time and pass that index to the callbacks.
     */
    override fun onBindHolder(holder: BaseViewHolder, position: Int) = holder.binding.let {
        val model = itemList[position]
        if (model != null) {
            it as ItemRowAccountsBinding
            it.model = model
            holder.itemView.setOnClickListener { view ->
                onItemClick.onItemClick(position)
            }
            it.tvContact.setOnClickListener { view ->
                onItemButtonClick.onItemButtonClick("add", position)
            }

            // With exactly one branch its name is shown as is. Otherwise the names are joined with
            // commas, so branches "North" and "South" give "North,South". An empty list also takes
            // the comma path and leaves the row visible with blank text.
            if (isBranchEnabled && it.model!!.listOfBranch != null) {
                if (it.model!!.listOfBranch?.size == 1) {
                    it.tvBranch.text = ""
                    it.linBranch.visibility = VISIBLE
                    it.tvBranch.text = it.model!!.listOfBranch?.get(0)?.branchName
                } else {
                    it.tvBranch.text = ""
                    it.linBranch.visibility = VISIBLE
                    for (i in it.model!!.listOfBranch.orEmpty()) {
                        // Testing for text already present keeps a comma from appearing before the
                        // first name.
                        if (it.tvBranch.text.toString() != "") {
                            it.tvBranch.text =
                                it.tvBranch.text.toString() + "," + i.branchName.toString()
                        } else {
                            it.tvBranch.text = i.branchName
                        }
                    }
                }

            } else {
                it.linBranch.visibility = GONE
            }

            // An empty owner list matches neither size case below, so the owner text stays blank
            // and the button stays hidden.
            if (it.model!!.listAccountOwner != null) {

                it.tvOwner.text = ""
                it.btnShowMore.visibility = GONE
                if (it.model!!.listAccountOwner!!.size == 1) {
                    it.tvOwner.text =
                        it.model!!.listAccountOwner!![0].salesEmployeeName
                    it.btnShowMore.visibility = GONE
                } else if (it.model!!.listAccountOwner!!.size > 1) {

                    // If several owners have defaultToCheck set, the last one wins. A null
                    // defaultToCheck throws here.
                    for (i in it.model!!.listAccountOwner.orEmpty()) {
                        if (i.defaultToCheck!!) {
                            it.tvOwner.text = i.salesEmployeeName
                        }
                    }
                    it.btnShowMore.visibility = VISIBLE
                    // With no default owner, the first owner is shown instead.
                    if (it.tvOwner.text=="") {
                        it.tvOwner.text =
                            it.model!!.listAccountOwner?.get(0)?.salesEmployeeName
                    }
                    if (it.tvOwner.text!="") {
                        // For example, three owners give "+ 2 more".
                        var s = it.model!!.listAccountOwner!!.size - 1
                        it.btnShowMore.text = "+ $s more"
                    }
                }

                // Toggles between the default owner only and the full list of owners
                it.btnShowMore.setOnClickListener { j ->

                    if (it.btnShowMore.text.toString().contains("more")) {
                        // Expanding appends each non-default owner whose name is not already a
                        // substring of the current text.
                        for (i in it.model!!.listAccountOwner.orEmpty()) {
                            if (!i.defaultToCheck!!) {
                                if (!it.tvOwner.text.toString()
                                    .contains("${i.salesEmployeeName}")
                                ) {
                                    it.tvOwner.text =
                                        it.tvOwner.text.toString() + "," + i.salesEmployeeName
                                }
                            }

                        }
                        if (it.tvOwner.text=="") {
                            it.tvOwner.text =
                                it.model!!.listAccountOwner?.get(0)?.salesEmployeeName
                        }

                        it.btnShowMore.visibility = VISIBLE
                        // "Show less" does not contain "more", so the next tap takes the collapse
                        // branch below.
                        it.btnShowMore.text = "Show less"

                    } else {
                        // Collapsing rebuilds the same default-or-first owner text and counter
                        // that the initial bind produced.
                        it.tvOwner.text = ""
                        if (it.model!!.listAccountOwner!!.size > 1) {

                            for (i in it.model!!.listAccountOwner.orEmpty()) {
                                if (i.defaultToCheck!!) {
                                    it.tvOwner.text = i.salesEmployeeName
                                }
                            }

                            if (it.tvOwner.text=="") {
                                it.tvOwner.text =
                                    it.model!!.listAccountOwner?.get(0)?.salesEmployeeName
                            }

                            it.btnShowMore.visibility = VISIBLE

                            if (it.tvOwner.text!=null) {
                                var s = it.model!!.listAccountOwner!!.size - 1
                                it.btnShowMore.text = "+ $s more"
                            }
                        }else{
                            // With a single owner, collapsing shows just that owner's name.
                            it.tvOwner.text =
                                it.model!!.listAccountOwner?.get(0)?.salesEmployeeName
                        }

                    }
                }


            } else {
                it.tvOwner.text = ""
                it.btnShowMore.visibility = GONE
            }

            // The default owner row appears only when the name is neither null nor empty.
            if (it.model?.defaultSalesEmpName != null && it.model?.defaultSalesEmpName != "") {
                it.linDefaultOwner.visibility = VISIBLE
                it.tvDefaultOwner.text = it.model?.defaultSalesEmpName
            } else {
                it.linDefaultOwner.visibility = GONE
            }

            // An empty customerCode marks a plain account, and any other value marks a
            // customer.
            if (it.model!!.customerCode == "") {
                it.relCode.visibility = VISIBLE
                it.tvStatus.text = "ACCOUNT"
                it.tvStatus.setBackgroundResource(R.drawable.status_open)
            } else {
                it.relCode.visibility = VISIBLE
                it.tvStatus.visibility = VISIBLE
                it.tvStatus.text = "CUSTOMER"
                it.tvStatus.setBackgroundResource(R.drawable.status_won)
            }

            // Only a customer whose customerActive is false gets a grey card. For customers, a
            // null customerActive throws.
            if (it.model?.customerCode == "") {
                it.cardView.setCardBackgroundColor(Color.WHITE)
            } else {
                if (it.model?.customerActive!!) {
                    it.cardView.setCardBackgroundColor(Color.WHITE)
                } else {
                    it.cardView.setCardBackgroundColor(Color.GRAY)
                }
            }

            // A null notAccountQualified throws. When it is true, the rows show "No" along with
            // the reason description.
            if (it.model?.notAccountQualified!!) {
                it.linQualified.visibility = VISIBLE
                it.linQualifiedReason.visibility = VISIBLE
                it.tvQualified.text = "No"
                it.tvQualifiedReason.text = it.model?.notQualifiedReasonDesc
            } else {
                it.linQualified.visibility = GONE
                it.linQualifiedReason.visibility = GONE

            }
        }
    }
}
