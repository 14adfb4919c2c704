/*
 * Holds one KPI entry's label, target, achievement and graph total, all as strings, plus an
 * integer qty-or-amount flag. It writes them to an Android Parcel so that SalesKPIGraphDto can
 * carry a typed list of these entries. The fields are written and read in the same fixed order.
 */
package com.ixsaria.sapsalesapp.model.home

import android.os.Parcel
import android.os.Parcelable

class SalesKPIDurationForGraphDto() : Parcelable{
    var kpiLabelName: String = ""
    /**
     * The numeric values are kept as text and default to "0.0", so an entry that was never filled
     * in still holds a zero.
     */
    var kpiTargetValue: String = "0.0"
    var kpiAchievementValue: String = "0.0"
    var kpiTotalValueforGraphdesign: String = "0.0"
    var kpiBasedOnQtyOrAmount: Int = 0

    /**
     * Reads the four strings and then the int, in the same order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this() {
        kpiLabelName = parcel.readString()!!
        kpiTargetValue = parcel.readString()!!
        kpiAchievementValue = parcel.readString()!!
        kpiTotalValueforGraphdesign = parcel.readString()!!
        kpiBasedOnQtyOrAmount = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(kpiLabelName)
        parcel.writeString(kpiTargetValue)
        parcel.writeString(kpiAchievementValue)
        parcel.writeString(kpiTotalValueforGraphdesign)
        parcel.writeInt(kpiBasedOnQtyOrAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SalesKPIDurationForGraphDto> {
        override fun createFromParcel(parcel: Parcel): SalesKPIDurationForGraphDto {
            return SalesKPIDurationForGraphDto(parcel)
        }

        override fun newArray(size: Int): Array<SalesKPIDurationForGraphDto?> {
            return arrayOfNulls(size)
        }
    }
}
