/*
 * Same conversation screen as the fragment, hosted directly in an activity. onCreate inflates the
 * layout and connects the RecyclerView to the adapter. It gets a view model scoped to this
 * activity and passes itself in via setActivityValue before anything can call insert. It then
 * observes the message list, so each change refreshes the adapter and scrolls to the last item.
 * The send button builds a pending self-sent text message, hands it to the view model and clears
 * the box.
 */
package com.ixsaria.sapsalesapp.ui.conversation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.android.roomwordssample.UtlConversationDemoModel
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.adapter.UtlConversationAdapter
import com.ixsaria.utility.Constants
import com.ixsaria.utility.Utility
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class ConversationActivity : AppCompatActivity() {


    private var mWordViewModel: UtlConversationViewModel? = null

    companion object {
        val NEW_WORD_ACTIVITY_REQUEST_CODE = 1
    }


    /**
     * Pattern giving day-month-year and a 12-hour clock with an AM/PM marker.
     */
    private val OUTPUT_DATE_FORMATE = "dd-MM-yyyy - hh:mm a"


    /**
     * Returns milliseconds since the epoch, while getDateFromUTCTimestamp takes seconds, so a
     * value from here has to be divided by 1000 before being passed there.
     */
    private fun getCurretTimeStamp():Long{
        return Date().getTime();
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.conversation_layout)


        val adapter = UtlConversationAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)

        mWordViewModel = ViewModelProviders.of(this).get(UtlConversationViewModel::class.java)

        mWordViewModel!!.setActivityValue(this)


        mWordViewModel!!.allWords.observe(this, Observer<List<UtlConversationDemoModel>> {

            adapter.setWords(it!!)

            findViewById<RecyclerView>(R.id.recyclerView).layoutManager!!.scrollToPosition(
                adapter.itemCount - 1
            )


        })


        findViewById<Button>(R.id.button_chatbox_send).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                val obj = UtlConversationDemoModel(
                    findViewById<EditText>(R.id.edittext_chatbox).text.toString(),
                    Constants.MSG_STATUS_PENDING, Constants.MSG_TYPE_TEXT,
                    Constants.MSG_SENDER_TYPE_SELF, Utility.getCurrentTimeStamp()
                )
                mWordViewModel!!.insert(obj)



                findViewById<EditText>(R.id.edittext_chatbox).setText("")


            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK stores a message; anything else shows the toast. A
        // missing data intent or reply extra makes the !! assertions throw.
        if (requestCode == NEW_WORD_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val word = UtlConversationDemoModel(
                data!!.getStringExtra("com.example.android.wordlistsql.REPLY")!!, 0, 0, 0, 0
            )
            mWordViewModel!!.insert(word)
        } else {
            Toast.makeText(applicationContext, R.string.empty_not_saved, Toast.LENGTH_LONG).show()
        }
    }


    /**
     * Formats the instant in UTC, parses that text back in UTC, and formats the result in the
     * device's default zone, so the output is the same moment in local time, cut to the pattern's
     * fields. Example: pattern HH:mm and mTimestamp 3600 give 3600000 ms, UTC text 01:00, and
     * 03:00 in a zone two hours ahead. On an exception the last assigned date is returned,
     * possibly null.
     */
    fun getDateFromUTCTimestamp(mTimestamp: Long, mDateFormate: String): String? {
        var date: String? = null
        try {
            val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            cal.timeInMillis = mTimestamp * 1000L
            date = SimpleDateFormat(mDateFormate).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(cal.time)

            val formatter = SimpleDateFormat(mDateFormate)
            formatter.timeZone = TimeZone.getTimeZone("UTC")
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
