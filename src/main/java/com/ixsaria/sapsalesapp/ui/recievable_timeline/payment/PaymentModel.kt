/*
 * Holds one payment row. Gson fills it from JSON keys that differ from some property names
 * (documentNum, reconDate, paymentAmt), and it is passed between screens as a Parcelable.
 */
package com.ixsaria.sapsalesapp.ui.recievable_timeline.payment

import android.os.Parcel
import android.os.Parcelable

class PaymentModel : Parcelable {

    @com.google.gson.annotations.SerializedName("documentType")
    var documentType: String? = null

    @com.google.gson.annotations.SerializedName("documentNum")
    var reconciliationNo: String? = null

    @com.google.gson.annotations.SerializedName("reconDate")
    var date: String? = null

    @com.google.gson.annotations.SerializedName("paymentAmt")
    var amount: Double = 0.0

    constructor()

    /**
     * Reads the fields in the same order writeToParcel writes them, and changing one order without
     * the other shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        documentType = parcel.readString()
        reconciliationNo = parcel.readString()
        date = parcel.readString()
        amount = parcel.readDouble()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(documentType)
        parcel.writeString(reconciliationNo)
        parcel.writeString(date)
        parcel.writeDouble(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<PaymentModel> {
        override fun createFromParcel(parcel: Parcel): PaymentModel {
            return PaymentModel(parcel)
        }

        override fun newArray(size: Int): Array<PaymentModel?> {
            return arrayOfNulls(size)
        }
    }

}
