package com.ixsaria.utility

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Timestamps of the chat messages.
 */
object DateUtil {

    fun getCurrentDateTime(): Date {
        return Date()
    }

    // The time of day, e.g. "04:35 PM"; null for no timestamp.
    fun getTimeFromFireBaseTimeStamp(timeStamp: Date?): String? {
        if (timeStamp == null) {
            return null
        }
        return SimpleDateFormat("hh:mm a", Locale.getDefault()).format(timeStamp)
    }

    // The day, e.g. "05 Mar 2021"; "" for no timestamp.
    fun getDateFromFireBaseTimeStamp(timeStamp: Date?): String {
        if (timeStamp == null) {
            return ""
        }
        return SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(timeStamp)
    }
}
