/*
 * Holds one credit note entry, which Gson fills from JSON using the serialized names and which is
 * passed between components as a Parcelable.
 */
package com.ixsaria.sapsalesapp.ui.recievable_timeline.credit_note

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CreditNoteModel() : Parcelable
{

    // Fields are read in the exact order writeToParcel writes them, and changing one order without
    // the other shifts every later value.
    constructor(parcel: Parcel) : this() {
        documentType =parcel.readString()
        reconciliationNo =parcel.readString()
        Date =parcel.readString()
        amount =parcel.readDouble()
    }

    @SerializedName("documentType")
    var documentType: String? = null
    @SerializedName("documentNum")
    var reconciliationNo: String? = null
    @SerializedName("reconDate")
    var Date: String? = null
    @SerializedName("creditAmt")
    var amount: Double

    init {
        // This runs inside the primary constructor, before the parcel constructor's body, so an
        // amount read from the parcel overwrites this 0.0.
        this.amount =0.0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(documentType)
        parcel.writeString(reconciliationNo)
        parcel.writeString(Date)
        parcel.writeDouble(amount)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditNoteModel> {
        override fun createFromParcel(parcel: Parcel): CreditNoteModel {
            return CreditNoteModel(parcel)
        }

        override fun newArray(size: Int): Array<CreditNoteModel?> {
            return arrayOfNulls(size)
        }
    }

}
