/*
 * Holds one attachment record that Gson fills from the JSON keys and that Android can pass between
 * components as a Parcelable, writing its nine fields in a fixed order and reading them back in
 * that same order.
 */
package com.ixsaria.sapsalesapp.ui.selectItems

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

data class AttachmentListItem(
    @SerializedName("sysFileName")
    var sysFileName: String? = null,
    @SerializedName("fileGuid")
    var fileGuid: String? = null,
    @SerializedName("sysFileExt")
    var sysFileExt: String? = null,
    @SerializedName("refType")
    var refType: Int? = null,
    @SerializedName("fileBytes")
    var fileBytes: String? = null,
    @SerializedName("refId")
    var refId: Int? = null,
    @SerializedName("orgFileName")
    var orgFileName: String? = null,
    @SerializedName("orgFileExt")
    var orgFileExt: String? = null,
    @SerializedName("sysFilePath")
    var sysFilePath: String=""
) : BaseObservable(), Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly; readValue brings back a null Int written by
     * writeValue. The final !! throws if sysFilePath arrives as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sysFileName)
        parcel.writeString(fileGuid)
        parcel.writeString(sysFileExt)
        parcel.writeValue(refType)
        parcel.writeString(fileBytes)
        parcel.writeValue(refId)
        parcel.writeString(orgFileName)
        parcel.writeString(orgFileExt)
        // sysFilePath is non-null and written last, so parcels built here satisfy the
        // constructor's !!.
        parcel.writeString(sysFilePath)
    }

    /**
     * Returns 0 because only strings and Int values are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR to rebuild items; newArray returns nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<AttachmentListItem> {
        override fun createFromParcel(parcel: Parcel): AttachmentListItem {
            return AttachmentListItem(parcel)
        }

        override fun newArray(size: Int): Array<AttachmentListItem?> {
            return arrayOfNulls(size)
        }
    }

}
