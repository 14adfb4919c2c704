/*
 * Binds invoice rows of a paginated receivables list. Each bind fills a RowItemReceivablesBinding
 * from the InvoiceModel at that position and reads two shared preferences to choose the branch
 * column and the sales label. It also formats dates, amounts, status and aging. Clicks on six row
 * views all go to the one listener passed in, and the share area goes to onShareListners. The list
 * is swapped in through setReceivableList.
 */
package com.ixsaria.sapsalesapp.ui.recievables

import android.content.Context
import android.view.View
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BasePaginationAdapter
import com.ixsaria.sapsalesapp.base.BaseViewHolder
import com.ixsaria.sapsalesapp.databinding.RowItemReceivablesBinding
import com.ixsaria.sapsalesapp.interfaces.onShareListners
import com.ixsaria.sapsalesapp.model.EnumConstants
import com.ixsaria.sapsalesapp.model.receivable.InvoiceModel
import com.ixsaria.utility.Utility

class ReceivablesAdapter(
    context: Context,
    private val onClickListener: View.OnClickListener,
    private val onShareListners: onShareListners
) :
    BasePaginationAdapter<InvoiceModel>() {

    /**
     * Holds the caller's list itself, not a copy; getItemCount, getList and binding all read it.
     */
    private var mListReceiviableInvoice: ArrayList<InvoiceModel> = arrayListOf()
    private var mContext: Context = context


    internal fun setReceivableList(receiableViewModal: ArrayList<InvoiceModel>) {
        this.mListReceiviableInvoice = receiableViewModal
        notifyDataSetChanged()
    }

    /**
     * Used when a page is appended. It swaps the list and notifies itemAddedSize rows starting at
     * initialPos + 1, so initialPos 9 and itemAddedSize 10 refresh positions 10 to 19 without
     * rebinding earlier rows.
     */
    internal fun setReceivableList(
        receiableViewModal: ArrayList<InvoiceModel>,
        initialPos: Int,
        itemAddedSize: Int
    ) {
        this.mListReceiviableInvoice = receiableViewModal
        notifyItemRangeChanged(initialPos + 1, itemAddedSize)
    }

    override fun getItemCount(): Int {
        return mListReceiviableInvoice.size
    }


    /**
     * Returns the same live list that rows are bound from.
     */
    override fun getList(): MutableList<InvoiceModel>? {
        return mListReceiviableInvoice
    }

    override fun onBindHolder(holder: BaseViewHolder, position: Int) {

        var binding = holder.binding as RowItemReceivablesBinding
        binding.setModel(mListReceiviableInvoice[position])
        binding.executePendingBindings()

        // Both preferences are read on every bind, so a changed setting appears on rows as they
        // are rebound.
        val intSalesReferenceType =
            Utility.getIntDataFromsharedPrefences(mContext, mContext.getString(R.string.pref_key_reference_type));

        if (Utility.getBooleanDataFromsharedPrefences(
                mContext,
                mContext.getString(R.string.pref_branch_enabled)
            )
        ) {
            // With the branch column shown, the sales layout's weightSum is 3; otherwise it is 1,
            // and its children's weights are measured against that sum.
            binding.linBranch.visibility = View.VISIBLE
            binding.laySales.weightSum = 3f
        } else {
            binding.linBranch.visibility = View.GONE
            binding.laySales.weightSum = 1f
        }

        if (intSalesReferenceType == 30) {
            //collection agent
            binding.tvSales.text = mContext.getString(R.string.collection_agent)
        } else {
            binding.tvSales.text = mContext.getString(R.string.sales)
        }




        if (mListReceiviableInvoice.isNotEmpty()) {
            var invoice = mListReceiviableInvoice[position]
            // The credit icon shows only for a positive creditAmount; zero or a negative amount
            // hides it.
            if (invoice.creditAmount > 0)
                binding.ivCreditAmount.visibility = View.VISIBLE
            else
                binding.ivCreditAmount.visibility = View.GONE

            // Each nullable date goes through getDateByStting, and a null date clears the text so
            // a reused row shows no stale date.
            if (invoice.invoiceDate != null)
                binding.tvInvoiceDate.text =
                    Utility.getDateByStting(invoice.invoiceDate.toString())
            else
                binding.tvInvoiceDate.text = ""

            if (invoice.invoiceDueDate != null)
                binding.tvInvoiceDueDate.text =
                    Utility.getDateByStting(invoice.invoiceDueDate.toString())
            else
                binding.tvInvoiceDueDate.text = ""

            // An empty status hides the label. Paid, UnPaid and Partial each pick their own
            // background, and a non-empty status is shown as its raw text.
            if (invoice.paymentStatus.isEmpty())
                binding.tvStatus.visibility = View.GONE
            else {
                binding.tvStatus.visibility = View.VISIBLE
                if (invoice.paymentStatus.equals(EnumConstants.Companion.InvoiceStatus.Paid.value))
                    binding.tvStatus.setBackgroundResource(R.drawable.paid_bg)
                else if (invoice.paymentStatus.equals(EnumConstants.Companion.InvoiceStatus.UnPaid.value))
                    binding.tvStatus.setBackgroundResource(R.drawable.unpaid_bg)
                else if (invoice.paymentStatus.equals(EnumConstants.Companion.InvoiceStatus.Partial.value))
                    binding.tvStatus.setBackgroundResource(R.drawable.partial_bg)
                binding.tvStatus.text = "" + invoice.paymentStatus
            }

            binding.tvInvoceTotalAmount.text = Utility.setAmount(invoice.invoiceTotalAmount)
            binding.tvInvoicePaidAmount.text = Utility.setAmount(invoice.invoicePaidAmount)
            binding.tvInvoiceDueAmount.text = Utility.setAmount(invoice.invoiceDueAmount)

            binding.tvInvoiceAgaingDays.text = invoice.agingDays.toString() + " Days "

            if (invoice.collectionDueOnDate != null)
                binding.tvInvoiceDueOn.text =
                    Utility.getDateByStting(invoice.collectionDueOnDate.toString())
            else
                binding.tvInvoiceDueOn.text = ""

            // All six views share one listener. The position tags set below let that listener tell
            // which row was tapped, and they are set again on every bind because rows are reused.
            binding.btmnChangeDate.setOnClickListener(onClickListener)
            binding.layoutDownload.setOnClickListener(onClickListener)
            binding.ivCreditAmount.setOnClickListener(onClickListener)
            binding.layDueDate.setOnClickListener(onClickListener)
            binding.cardView.setOnClickListener(onClickListener)
            binding.linMail.setOnClickListener(onClickListener)

            binding.layoutDownload.tag = position
            binding.ivCreditAmount.tag = position
            binding.btmnChangeDate.tag = position
            binding.layDueDate.tag = position
            binding.cardView.tag = position
            binding.linMail.tag = position

            // Sharing passes the row's whole layout to onShareListners rather than a position.
            holder.binding.layShare.setOnClickListener {
                onShareListners.onShare(holder.binding.layout)
            }

            // Any positive agingDays shows the warning icon, so agingDays 12 reads "12 Days " with
            // a warning, while 0 or less shows the good icon.
            if (invoice.agingDays > 0)
                binding.ivReceivableAging.setImageDrawable(mContext.getDrawable(R.drawable.warning_small_icon))
            else
                binding.ivReceivableAging.setImageDrawable(mContext.getDrawable(R.drawable.icon_good))
        }

    }

    override fun getLayout(): Int {
        return R.layout.row_item_receivables
    }
}
