/*
 * Shows conversation messages in a RecyclerView. Every row is inflated from one layout that holds
 * both a self-sent block and a received block. Binding shows one block and hides the other, based
 * on the message's sender type. setWords replaces the cached list and redraws all rows.
 * getItemCount reads the same list, so every bound position indexes into it.
 */
package com.ixsaria.sapsalesapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.android.roomwordssample.UtlConversationDemoModel
import com.ixsaria.sapsalesapp.R
import com.ixsaria.utility.Constants
import com.ixsaria.utility.Utility

class UtlConversationAdapter internal constructor(context: Context) :
    RecyclerView.Adapter<UtlConversationAdapter.WordViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Starts empty, so the adapter reports zero items until setWords is called. It then holds the
     * caller's list reference as given.
     */
    private var mWords = emptyList<UtlConversationDemoModel>() // Cached copy of words
    private val OUTPUT_DATE_FORMATE = "dd-MM-yyyy - hh:mm a"


    /**
     * Looks up the views of both halves once per inflated row, so rebinding a recycled row does
     * not search the view tree again.
     */
    inner class WordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val wordItemView: TextView = itemView.findViewById(R.id.text_message_body)
        var textViewTime: TextView = itemView.findViewById(R.id.text_message_time)
        var textViewStatus: TextView = itemView.findViewById(R.id.text_message_status)
        var textViewSenderType: TextView = itemView.findViewById(R.id.text_message_sender_type)

        var wordItemView_rec: TextView = itemView.findViewById(R.id.text_message_body_rec)
        var textViewTime_rec: TextView = itemView.findViewById(R.id.text_message_time_rec)
        var textViewStatus_rec: TextView = itemView.findViewById(R.id.text_message_status_rec)
        var textViewSenderType_rec: TextView = itemView.findViewById(R.id.text_message_sender_type_rec)

        var layoutSelf: RelativeLayout = itemView.findViewById(R.id.layout_self)
        var layoutRec: RelativeLayout = itemView.findViewById(R.id.layout_rec)


    }

    /**
     * Every row uses the same layout whatever the viewType is. Whether a row is self or received
     * is decided only at bind time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordViewHolder {
        val itemView = mInflater.inflate(R.layout.item_message_sent, parent, false)
        return WordViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {

        // RecyclerView passes positions from 0 up to getItemCount() minus one, and getItemCount
        // reads mWords, so this index stays in range.
        val current = mWords[position]

        // Any sender type other than the self constant is shown as a received message.
        if (current.senderType == Constants.MSG_SENDER_TYPE_SELF) {

            // Both visibilities are set on every bind because holders are recycled. A row that was
            // last bound as received would otherwise keep its received block showing.
            holder.layoutSelf.visibility = View.VISIBLE
            holder.layoutRec.visibility = View.GONE

            holder.wordItemView.text = current.word
            // The timestamp is turned into a string by concatenating it with an empty string, then
            // formatted by Utility.getDateFromTimestamp.
            val outPut = Utility.getDateFromTimestamp("" + current.time)
            holder.textViewTime.text = "" + outPut

            if (current.status == Constants.MSG_STATUS_PENDING) {
                holder.textViewStatus.text = "Pending"
            } else if (current.status == Constants.MSG_STATUS_SENT) {
                holder.textViewStatus.text = "Sent"
            } else if (current.status == Constants.MSG_STATUS_DILIVERD) {
                holder.textViewStatus.text = "Dilivered"
            } else if (current.status == Constants.MSG_STATUS_FAIL) {
                holder.textViewStatus.text = "Fail"
            }

            holder.textViewSenderType.text = "Self"
        } else {

            holder.layoutSelf.visibility = View.GONE
            holder.layoutRec.visibility = View.VISIBLE

            holder.wordItemView_rec.text = current.word
            val outPut = Utility.getDateFromTimestamp("" + current.time)
            holder.textViewTime_rec.text = "" + outPut

            if (current.status == Constants.MSG_STATUS_PENDING) {
                holder.textViewStatus_rec.text = "Pending"
            } else if (current.status == Constants.MSG_STATUS_SENT) {
                holder.textViewStatus_rec.text = "Sent"
            } else if (current.status == Constants.MSG_STATUS_DILIVERD) {
                holder.textViewStatus_rec.text = "Dilivered"
            } else if (current.status == Constants.MSG_STATUS_FAIL) {
                holder.textViewStatus_rec.text = "Fail"
            }

            holder.textViewSenderType_rec.text = "Received"
            holder.textViewSenderType.text = "Self"
        }

    }

    /**
     * Replaces the whole list and signals a full data change, so every visible row is rebound with
     * no item-level diffing.
     */
    internal fun setWords(words: List<UtlConversationDemoModel>) {
        mWords = words
        notifyDataSetChanged()
    }

    override fun getItemCount() = mWords.size
}
