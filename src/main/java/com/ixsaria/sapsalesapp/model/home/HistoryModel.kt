/*
 * Holds one month's projection and collection amounts and moves them through an Android Parcel.
 * Fields are written and read in the same order. monthYear is not written, so a copy rebuilt from
 * a parcel has it null. compareTo orders items by monthYear.
 */
package com.ixsaria.sapsalesapp.model.home

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class HistoryModel() : Parcelable, Comparable<HistoryModel>  {
    var projectionAmount: Double = 0.0
    var collectionAmount: Double = 0.0
    var monthId: Int = 0
    var yearId: String = ""
    var monthYear: Date? = null

    /**
     * Reads the fields in the order writeToParcel writes them and asserts that yearId is non-null.
     */
    constructor(parcel: Parcel) : this() {
        projectionAmount = parcel.readDouble()
        collectionAmount = parcel.readDouble()
        monthId = parcel.readInt()
        yearId = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(projectionAmount)
        parcel.writeDouble(collectionAmount)
        parcel.writeInt(monthId)
        parcel.writeString(yearId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares by monthYear, and returns 0 whenever the other item has no monthYear.
     */
    override fun compareTo(other: HistoryModel): Int {
        return (if(other.monthYear!=null)monthYear!!.compareTo(other.monthYear!!)else 0)
    }
    companion object CREATOR : Parcelable.Creator<HistoryModel> {
        override fun createFromParcel(parcel: Parcel): HistoryModel {
            return HistoryModel(parcel)
        }

        override fun newArray(size: Int): Array<HistoryModel?> {
            return arrayOfNulls(size)
        }
    }

}
