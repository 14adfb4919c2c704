/*
 * Lists the device's outgoing calls. Each time the fragment resumes, it asks Dexter for the
 * call-log read permission. When that is granted, getCallDetails queries the call log, keeps only
 * outgoing entries, formats each one's duration and date, and passes the rebuilt list to a new
 * CallAdapter through setAdapter. When it is denied, only a short toast is shown. setAdapter looks
 * up the RecyclerView through requireView, so it depends on the fragment's view already existing.
 */
package com.ixsaria.sapsalesapp.ui.call_history

import android.Manifest
import android.database.Cursor
import android.os.Bundle
import android.provider.CallLog
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.ixsaria.sapsalesapp.R
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

class CallHistoryFragment : Fragment() {
    /**
     * This list is rebuilt on every load, and the adapter made in setAdapter wraps this same
     * instance.
     */
    private var historyList = arrayListOf<CallDetailsModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_call_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    /**
     * The check runs on every resume, so coming back to this screen reloads the list.
     */
    override fun onResume() {
        super.onResume()
        Dexter.withActivity(requireActivity()).withPermission(Manifest.permission.READ_CALL_LOG)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    // The call log is read only on this path, because querying it needs the
                    // granted permission.
                    getCallDetails()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    Toast.makeText(
                        requireContext(),
                        "Permission required to access call logs",
                        Toast.LENGTH_SHORT

                    ).show()
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?, token: PermissionToken?
                ) {
                    TODO("Not yet implemented")
                }

            }).check()
    }

    private fun getCallDetails() {
        val managedCursor: Cursor
        var callType: String? = null
        val buffer = StringBuffer()
        // Clearing the list first stops repeated resumes from adding the same calls again.
        historyList.clear()
        // A null projection returns every column. A null cursor returns early, before any adapter
        // is set.
        managedCursor = requireActivity().contentResolver.query(
            CallLog.Calls.CONTENT_URI, null, null, null, null
        ) ?: return
        // Each column index is looked up once and reused for every row of the cursor.
        val number2 = managedCursor.getColumnIndex(CallLog.Calls.NUMBER)
        val type = managedCursor.getColumnIndex(CallLog.Calls.TYPE)
        val date2 = managedCursor.getColumnIndex(CallLog.Calls.DATE)
        val duration1 = managedCursor.getColumnIndex(CallLog.Calls.DURATION)
        buffer.append("Call Details :")
        while (managedCursor.moveToNext()) {
            var phNumber = managedCursor.getString(number2) // mobile number
            val callTypeCode = managedCursor.getString(type) // call type
            // DATE holds epoch milliseconds as text, which is why it is parsed with toLong below.
            val callDate = managedCursor.getString(date2)
            val callDayTime = Date(callDate.toLong())
            val callDuration = managedCursor.getString(duration1)
            // callType is reset for each row, so any type code other than the three below leaves
            // it null and that row is skipped.
            callType = null
            when (callTypeCode.toInt()) {
                CallLog.Calls.OUTGOING_TYPE -> callType = "OUTGOING"
                CallLog.Calls.INCOMING_TYPE -> callType = "INCOMING"
                CallLog.Calls.MISSED_TYPE -> callType = "MISSED"
            }
            // Only outgoing calls reach the list; incoming and missed calls are labelled but not
            // added.
            if (callType == "OUTGOING") {
                val time = formatDuration((callDuration.toString()))
                val date = getDateFromTimeStamp(callDate.toLong()).toString()
                val model = CallDetailsModel(
                    number = phNumber, duration = time, date = date
                )
                historyList.add(model)
            }
        }
        // The cursor is closed after the last row, and only then is the finished list handed to
        // the adapter.
        managedCursor.close()

        setAdapter()
    }

    private fun setAdapter() {
        // Each load sets a fresh layout manager and a fresh adapter on the same RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.rv_calls).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rv_calls).adapter = CallAdapter(historyList)
    }

    // function to make seconds to readable clock formate
    private fun formatDuration(duration: String): String {
        // DURATION is whole seconds. For example, 3725 gives hours 1, minutes 125 / 60 = 2 and
        // seconds 5, which formats as "1:02:05".
        val durationInSeconds = duration.toLong()

        // The arithmetic runs on the absolute value, and a negative input only gets a "-" prefix
        // at the end.
        val absDurationInSeconds: Long = abs(durationInSeconds)//abs for nagative value maight be comes
        val hours = absDurationInSeconds / 3600
        val minutes = (absDurationInSeconds % 3600) / 60
        val seconds = absDurationInSeconds % 60

        // Hours are not padded, while minutes and seconds always take two digits.
        val formattedTime = String.format("%d:%02d:%02d", hours, minutes, seconds)
        return if (durationInSeconds < 0) "-$formattedTime" else formattedTime
    }

    // fucntion for get real date from timestamp
    private fun getDateFromTimeStamp(timeStamp: Long): String {
        // The calendar uses the device's default time zone, so the dd/MM/yyyy day can differ from
        // the UTC day of the same timestamp.
        val calendar: Calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.timeInMillis = timeStamp
        return DateFormat.format("dd/MM/yyyy", calendar).toString()
    }
}
