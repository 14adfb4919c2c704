/*
 * Runs as a service that cannot be bound, so clients can only start it. On creation it starts a
 * CursorLoader over the call log, and the loader delivers the finished cursor to onLoadComplete,
 * which reads the number, type, date and duration of each row. onDestroy detaches this listener
 * and then cancels, stops and resets the loader.
 */
package com.ixsaria.sapsalesapp.ui.home

import android.app.Service
import android.content.Intent
import android.database.Cursor
import android.os.IBinder
import android.provider.CallLog

import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader

import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel

import java.util.Date

class MyBroadcastReceiveService : Service(), Loader.OnLoadCompleteListener<Cursor> {

    private val REQUEST_RUNTIME_PERMISSION = 123
    private var opportunityModel: OpportunityModel? = null
    private val URL_LOADER = 1
    private var mCursorLoader: CursorLoader? = null

    override fun onCreate() {

        // query only the most recent call log entry
        mCursorLoader = CursorLoader(
            applicationContext, CallLog.Calls.CONTENT_URI, null, null, null,
            CallLog.Calls.DATE + " DESC limit 1;"
        )
        mCursorLoader!!.registerListener(URL_LOADER + 21, this)
        mCursorLoader!!.startLoading()

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onLoadComplete(loader: Loader<Cursor>, cursor: Cursor?) {
        if (cursor != null) {

            val number = cursor.getColumnIndex(CallLog.Calls.NUMBER)

            val type = cursor.getColumnIndex(CallLog.Calls.TYPE)

            val date = cursor.getColumnIndex(CallLog.Calls.DATE)

            val duration = cursor.getColumnIndex(CallLog.Calls.DURATION)


            // moveToNext begins before the first row, so the loop visits each returned row, and
            // the limit in the sort order allows at most one.
            while (cursor.moveToNext()) {


                val phNumber: String = cursor.getString(number)


                val callType: String = cursor.getString(type)

                val callDate: String = cursor.getString(date)

                // CallLog DATE holds milliseconds since the epoch, so it is parsed to a Long and
                // formatted as a Date string in the default time zone.
                val callDayTime: String = Date(java.lang.Long.valueOf(callDate)).toString()

                val callDuration: String = cursor.getString(duration)

                // Throws NumberFormatException if the TYPE column does not hold an integer string.
                Integer.parseInt(callType)

            }


        }
    }

    /**
     * The steps run in this order so that no load result reaches this service after it has been
     * destroyed.
     */
    override fun onDestroy() {
        if (mCursorLoader != null) {
            if (mCursorLoader != null) {
                mCursorLoader!!.unregisterListener(this)
            }
            if (mCursorLoader != null) {
                mCursorLoader!!.cancelLoad()
            }
            if (mCursorLoader != null) {
                mCursorLoader!!.stopLoading()
                mCursorLoader!!.reset()
            }
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
