/*
 * Carries one invoice's identity, customer, amounts, aging, status and sales person between
 * Android components as a Parcelable. Every field defaults to an empty string or zero, so the
 * no-argument constructor gives a usable blank record. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them, and CREATOR is what the framework calls to rebuild
 * instances from a parcel.
 */
package com.ixsaria.sapsalesapp.ui.notifications

import android.os.Parcel
import android.os.Parcelable

class InvoiceDto() :
    Parcelable {
    var invoiceGuid: String = ""
    var invoiceNo: String = ""
    var invoiceDate: String = ""
    var customerId: String = ""
    var customerName: String = ""
    var invoiceTotalAmount: Double = 0.0
    var invoicePaidAmount: Double = 0.0
    var invoiceDueAmount: Double = 0.0
    var creditAmount: Double = 0.0
    var agingDays: Int = 0
    var invoiceDueDate: String = ""
    var collectionDueOnDate: String = ""
    var paymentStatus: Int = 0
    var attachmentUrl: String = ""
    var salesPersonId: String = ""
    var salesPersonName: String = ""
    var isRead: Int = 0

    /**
     * Reads back in write order, so a field added or moved in writeToParcel must change here at
     * the same position, or later values land in the wrong fields. Each readString()!! throws if
     * that slot holds null.
     */
    constructor(parcel: Parcel) : this() {
        invoiceGuid = parcel.readString()!!
        invoiceNo = parcel.readString()!!
        invoiceDate = parcel.readString()!!
        customerId = parcel.readString()!!
        customerName = parcel.readString()!!
        invoiceTotalAmount = parcel.readDouble()
        invoicePaidAmount = parcel.readDouble()
        invoiceDueAmount = parcel.readDouble()
        creditAmount = parcel.readDouble()
        agingDays = parcel.readInt()
        invoiceDueDate = parcel.readString()!!
        collectionDueOnDate = parcel.readString()!!
        paymentStatus = parcel.readInt()
        attachmentUrl = parcel.readString()!!
        salesPersonId = parcel.readString()!!
        salesPersonName = parcel.readString()!!
        isRead = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.invoiceGuid)
        parcel.writeString(this.invoiceNo)
        parcel.writeString(this.invoiceDate)
        parcel.writeString(this.customerId)
        parcel.writeString(this.customerName)
        parcel.writeDouble(this.invoiceTotalAmount)
        parcel.writeDouble(this.invoicePaidAmount)
        parcel.writeDouble(this.invoiceDueAmount)
        parcel.writeDouble(this.creditAmount)
        parcel.writeInt(this.agingDays)
        parcel.writeString(this.invoiceDueDate)
        parcel.writeString(this.collectionDueOnDate)
        parcel.writeInt(this.paymentStatus)
        parcel.writeString(this.attachmentUrl)
        parcel.writeString(this.salesPersonId)
        parcel.writeString(this.salesPersonName)
        parcel.writeInt(this.isRead)
    }

    /**
     * Returning 0 declares that no file descriptors are among the written values.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that the
     * Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<InvoiceDto> {
        override fun createFromParcel(parcel: Parcel): InvoiceDto {
            return InvoiceDto(parcel)
        }

        override fun newArray(size: Int): Array<InvoiceDto?> {
            return arrayOfNulls(size)
        }
    }
}
