/*
 * Gson fills the fields from the JSON keys named in each SerializedName, and Parcelable lets a
 * timeline entry travel in a Bundle. The secondary constructor and writeToParcel mirror each other
 * field by field, and the CREATOR companion rebuilds entries from a parcel.
 */
package com.ixsaria.sapsalesapp.ui.recievable_timeline.timeline

import android.os.Parcel
import android.os.Parcelable

/**
 * One entry of an invoice's timeline. Parcel fields must be read in exactly the order
 * writeToParcel writes them: five strings, then the two coordinates.
 */
class TimelineModel : Parcelable {

    @com.google.gson.annotations.SerializedName("createdDate")
    var createdDate: String? = null

    /**
     * The key must match the JSON spelling exactly, or the field stays null.
     */
    @com.google.gson.annotations.SerializedName("newCollectioDate")
    var newCollectioDate: String? = null

    @com.google.gson.annotations.SerializedName("locationAddress")
    var locationAddress: String? = null

    @com.google.gson.annotations.SerializedName("remarks")
    var remarks: String? = null

    /**
     * "yyyy-MM-ddTHH:mm:ss"
     */
    @com.google.gson.annotations.SerializedName("nextFollowupDate")
    var nextFollowupDate: String? = null

    /**
     * Stay 0.0 when the JSON has no location.
     */
    @com.google.gson.annotations.SerializedName("locationLatitude")
    private var locationLatitude: Double = 0.0

    /**
     * The coordinates are private with read-only getters, so only Gson and the parcel constructor
     * set them.
     */
    @com.google.gson.annotations.SerializedName("locationLongitude")
    private var locationLongitude: Double = 0.0

    fun getLocationLatitude(): Double {
        return locationLatitude
    }

    fun getLocationLongitude(): Double {
        return locationLongitude
    }

    constructor()

    /**
     * readString returns null where writeString wrote null, so absent fields survive the round
     * trip.
     */
    constructor(parcel: Parcel) : this() {
        createdDate = parcel.readString()
        newCollectioDate = parcel.readString()
        locationAddress = parcel.readString()
        remarks = parcel.readString()
        nextFollowupDate = parcel.readString()
        locationLatitude = parcel.readDouble()
        locationLongitude = parcel.readDouble()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdDate)
        parcel.writeString(newCollectioDate)
        parcel.writeString(locationAddress)
        parcel.writeString(remarks)
        parcel.writeString(nextFollowupDate)
        parcel.writeDouble(locationLatitude)
        parcel.writeDouble(locationLongitude)
    }

    /**
     * 0: the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to unparcel it.
     */
    companion object CREATOR : Parcelable.Creator<TimelineModel> {
        override fun createFromParcel(parcel: Parcel): TimelineModel {
            return TimelineModel(parcel)
        }

        override fun newArray(size: Int): Array<TimelineModel?> {
            return arrayOfNulls(size)
        }
    }
}
