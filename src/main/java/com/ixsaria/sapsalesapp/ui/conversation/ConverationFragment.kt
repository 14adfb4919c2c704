/*
 * Shows a chat-style list of conversation messages and lets the user send new ones. onViewCreated
 * connects a RecyclerView to an adapter and gets the activity-scoped UtlConversationViewModel. It
 * hands that view model the activity and observes its message LiveData, so every change redraws
 * the list and scrolls to the newest entry. The send button turns the text box into a pending
 * message and passes it to the view model, which stores and uploads it. setActivityValue has to
 * run before any insert, because the view model's upload reads that activity.
 */
package com.ixsaria.sapsalesapp.ui.conversation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.android.roomwordssample.UtlConversationDemoModel
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.adapter.UtlConversationAdapter
import com.ixsaria.utility.Constants
import com.ixsaria.utility.Utility
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

class ConverationFragment : Fragment() {


    private var mWordViewModel: UtlConversationViewModel? = null

    companion object {
        val NEW_WORD_ACTIVITY_REQUEST_CODE = 1
    }


    private var fab: FloatingActionButton? = null
    private var inflatedView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The inflated view is kept in a field, so when the view hierarchy is recreated the same
        // instance is returned rather than inflating again.
        if (inflatedView == null)
            inflatedView = inflater.inflate(R.layout.conversation_layout, container, false)
        return inflatedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        val adapter = UtlConversationAdapter(activity!!)
        view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).adapter =
            adapter
        view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(activity!!)

        // Scoped to the activity, so this fragment shares one view model, repository and message
        // list with anything else using that activity.
        mWordViewModel = ViewModelProviders.of(activity!!).get(UtlConversationViewModel::class.java)

        mWordViewModel?.setActivityValue(activity!!)


        // The fragment's view is the lifecycle owner here, so updates stop arriving once this
        // view is destroyed.
        mWordViewModel?.getAllWords()!!.observe(viewLifecycleOwner, Observer<List<UtlConversationDemoModel>> {

            adapter.setWords(it!!)

            // Each emission replaces the whole list, and scrolling to itemCount - 1 shows the
            // newest message, e.g. position 4 after five messages.
            view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager!!.scrollToPosition(
                adapter.itemCount - 1
            )


        })


        view.findViewById<Button>(R.id.button_chatbox_send).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                // The parameter is the clicked button, so look the text box up in the fragment's view
                val str = this@ConverationFragment.view!!.findViewById<EditText>(R.id.edittext_chatbox).text.toString()

                val obj = UtlConversationDemoModel(
                    str,
                    Constants.MSG_STATUS_PENDING, Constants.MSG_TYPE_TEXT,
                    Constants.MSG_SENDER_TYPE_SELF, Utility.getCurrentTimeStamp()
                )
                // insert both stores the message and starts the server upload; an empty box still
                // yields a message with empty text.
                mWordViewModel!!.insert(obj)

                this@ConverationFragment.view!!.findViewById<EditText>(R.id.edittext_chatbox).setText("")


            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result falls to the toast. On success, both !! assertions
        // throw if the data intent or its reply extra is absent, and the stored message gets 0 for
        // status, type, sender and timestamp.
        if (requestCode == NEW_WORD_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val word = UtlConversationDemoModel(
                data!!.getStringExtra("com.example.android.wordlistsql.REPLY")!!, 0, 0, 0, 0
            )
            mWordViewModel!!.insert(word)
        } else {
            Toast.makeText(activity, R.string.empty_not_saved, Toast.LENGTH_LONG).show()
        }
    }


    /**
     * Treats mTimestamp as seconds (90 becomes 90000 ms), formats it, parses that text back in the
     * default zone and formats it again with the same pattern. Any exception is printed and the
     * last value of date is returned: null if the first format failed, the first formatted text if
     * parsing failed.
     */
    fun getDateFromUTCTimestamp(mTimestamp: Long, mDateFormate: String): String? {
        var date: String? = null
        try {
            val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            cal.timeInMillis = mTimestamp * 1000L
            date = DateFormat.format(mDateFormate, cal.timeInMillis).toString()

            val formatter = SimpleDateFormat(mDateFormate)
            formatter.timeZone = TimeZone.getDefault()
            val value = formatter.parse(date)
            val dateFormatter = SimpleDateFormat(mDateFormate)


            dateFormatter.timeZone = TimeZone.getDefault()
            date = dateFormatter.format(value)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return date
    }

}
