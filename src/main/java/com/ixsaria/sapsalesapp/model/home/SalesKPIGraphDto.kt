/*
 * Groups one KPI's guid and name with its list of duration entries and makes the whole group
 * parcelable. Each nested SalesKPIDurationForGraphDto is written and rebuilt through its own
 * CREATOR. HomeDashboardModel holds lists of these groups.
 */
package com.ixsaria.sapsalesapp.model.home

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class SalesKPIGraphDto() : Parcelable {
    var kpiGuid: String = ""
    var kpiName: String = ""
    var listOfSalesKPIDuration:ArrayList<SalesKPIDurationForGraphDto> = arrayListOf()

    constructor(parcel: Parcel) : this() {
        kpiGuid = parcel.readString()!!
        kpiName = parcel.readString()!!
        // Rebuilds the list with the nested CREATOR. This read must come after the two strings,
        // because writeToParcel writes the list last.
        listOfSalesKPIDuration = parcel.createTypedArrayList(SalesKPIDurationForGraphDto.CREATOR)!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(kpiGuid)
        parcel.writeString(kpiName)
        // Typed list so that createTypedArrayList can read it back
        parcel.writeTypedList(listOfSalesKPIDuration)


    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SalesKPIGraphDto> {
        override fun createFromParcel(parcel: Parcel): SalesKPIGraphDto {
            return SalesKPIGraphDto(parcel)
        }

        override fun newArray(size: Int): Array<SalesKPIGraphDto?> {
            return arrayOfNulls(size)
        }
    }

}
