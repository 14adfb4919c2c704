/*
 * Holds one order line's fields and makes them Parcelable so an item can travel between Android
 * components. writeToParcel and the Parcel constructor must handle the twelve fields in the same
 * order, because a Parcel holds no field names and one mismatch shifts every later read.
 */
package com.fendevan.customer.orderJourney

import android.os.Parcel
import android.os.Parcelable
import com.ixsaria.sapsalesapp.ui.selectItems.AttachmentListItem

data class OrderItemDto(
    val quantity: Double? = null,
    val poRefNo:String? = null,
    val itemCode:String? = null,
    val mnfName:String? = null,
    val itemId:Int? = null,
    val itemName:String? = null,
    val groupName:String? = null,
    val totalQuantity:Int? = null,
    val price:Double? = null,
    val itemGuid: String? = null,
    val remarks: String? = null,
    val listOfAttachment: ArrayList<AttachmentListItem>? = ArrayList()
) : Parcelable {

    /**
     * Reads back in write order, and each nullable number comes from writeValue, whose type tag
     * lets a null be restored, so the as? casts keep null as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readString(),
        parcel.readArrayList(AttachmentListItem::class.java.classLoader) as ArrayList<AttachmentListItem>?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(quantity)
        parcel.writeString(poRefNo)
        parcel.writeString(itemCode)
        parcel.writeString(mnfName)
        parcel.writeValue(itemId)
        parcel.writeString(itemName)
        parcel.writeString(groupName)
        parcel.writeValue(totalQuantity)
        parcel.writeValue(price)
        parcel.writeString(itemGuid)
        parcel.writeString(remarks)
        // writeList stores a null list as length -1, which readArrayList turns back into null, not
        // an empty list.
        parcel.writeList(listOfAttachment)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field that Android looks up to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<OrderItemDto> {
        override fun createFromParcel(parcel: Parcel): OrderItemDto {
            return OrderItemDto(parcel)
        }

        override fun newArray(size: Int): Array<OrderItemDto?> {
            return arrayOfNulls(size)
        }
    }
}
