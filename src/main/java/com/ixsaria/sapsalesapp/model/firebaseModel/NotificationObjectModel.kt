/*
 * Holds twenty-one nullable text fields and one nullable integer, and lets Android pass the object
 * between components by flattening it into a Parcel. writeToParcel writes every string in
 * constructor order and then the integer behind a presence flag; the nested Creator reads them
 * back in that same order, and CREATOR exposes that Creator to the platform. Any added, removed or
 * reordered field must change both sides together.
 */
package com.ixsaria.sapsalesapp.model.firebaseModel

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults ("" and -1) apply only when arguments are omitted; createFromParcel passes every
 * value explicitly, so nulls survive a round trip.
 */
data class NotificationObjectModel(
    var notificationId: String? = "",
    var receiverUserGuidWithType: String? = "",
    var deviceToken: String? ="",
    var messageHeading: String? ="",
    var messageSubHeading: String? ="",
    var messageText: String? ="",
    var messageCategory: String? ="",
    var filterString: String? ="",
    var chatChannelId: String? ="",
    var invoiceGuid: String? ="",
    var invoiceNo: String? ="",
    var customerName: String? ="",
    var dateForFilter: String? ="",
    var companyGuid: String? ="",
    var senderType: String? ="",
    var messageType: String? ="",
    var status: String? ="",
    var chatChannelName:String? = "",
    var accountGuid: String? = "",
    var accountName: String? = "",
    var senderCompanyName: String? = "",
    var filterType: Int? = -1
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are stored by position with no names, so this order must match the reads in
        // createFromParcel.
        parcel.writeString(notificationId)
        parcel.writeString(receiverUserGuidWithType)
        parcel.writeString(deviceToken)
        parcel.writeString(messageHeading)
        parcel.writeString(messageSubHeading)
        parcel.writeString(messageText)
        parcel.writeString(messageCategory)
        parcel.writeString(filterString)
        parcel.writeString(chatChannelId)
        parcel.writeString(invoiceGuid)
        parcel.writeString(invoiceNo)
        parcel.writeString(customerName)
        parcel.writeString(dateForFilter)
        parcel.writeString(companyGuid)
        parcel.writeString(senderType)
        parcel.writeString(messageType)
        parcel.writeString(status)
        parcel.writeString(chatChannelName)
        parcel.writeString(accountGuid)
        parcel.writeString(accountName)
        parcel.writeString(senderCompanyName)

        // A Parcel int cannot hold null, so a flag comes first: filterType 3 writes 1 then 3,
        // while null writes only 0.
        filterType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    /**
     * Zero says the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NotificationObjectModel> {
        /**
         * Reads twenty-one strings, then the flagged integer, in the order writeToParcel wrote
         * them.
         */
        override fun createFromParcel(parcel: Parcel): NotificationObjectModel {
            return NotificationObjectModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),

                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),

                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),

                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // a non-zero flag precedes a present filterType
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        /**
         * Supplies typed arrays when the platform unparcels a list of these objects.
         */
        override fun newArray(size: Int): Array<NotificationObjectModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationObjectModel> = Creator()
    }
}
