/*
 * Holds one selectable sales item: server fields mapped by their Gson names, plus local quantity,
 * price and discount state. Data binding can observe it, and Android components can pass it as a
 * Parcelable. writeToParcel writes every constructor property in declaration order, and the Parcel
 * constructor reads them back in that same order, so the two must always change together. Equality
 * and hashing use only itemGuid.
 */
package com.ixsaria.sapsalesapp.ui.selectItems

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName

data class SelectItemDto(
    @SerializedName("groupName")
    val groupName: String? = null,
    @SerializedName("quantity")
    val quantity: Double? = null,
    @SerializedName("itemGuid")
    val itemGuid: String? = null,
    @SerializedName("listOfAttachment")
    val attachmentList: List<AttachmentListItem>? = null,
    @SerializedName("poRefNo")
    val poReferenceNo: String? = null,
    @SerializedName("price")
    var price: Double? = 0.00,
    @SerializedName("itemName")
    val itemName: String? = null,
    @SerializedName("mnfName")
    val mnfName: String? = null,
    @SerializedName("remarks")
    val remarks: String? = null,
    @get:Bindable
    var itemImage: String = "",
    var addedQuantity: Double = 0.0,
    var totalPrice: Double? = 0.00,
    var discountAmount: Double? = 0.00,
    var discountPercent: Double? = 0.0,
    var discountedTotal:Double? = 0.0,
    var discountType: Int? = 0,
    var itemCode: String="",
    var isItemPriceModifed:Boolean?=false,
    var itemRealposition: Int? = 0,
    var orgignalPrice: Double? = 0.00,
    var isOrignalPriceValueUpdated: Boolean? = false,
    var invntItem:Boolean?=false,
    var TaxCategory:Boolean?=false

) : BaseObservable(), Parcelable {
    /**
     * itemImage and itemCode use readString()!! because they are non-null. This holds only for
     * parcels written by writeToParcel, which never writes null there. Nullable numbers go through
     * readValue so that a null survives the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.createTypedArrayList(AttachmentListItem.CREATOR),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()!!,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    ) {
    }

    // Items are identified by their GUID only.
    override fun equals(other: Any?): Boolean {
        // An item with guid "A" and addedQuantity 2 equals one with guid "A" and addedQuantity 5.
        // Two items with null guids are also equal.
        if (other !is SelectItemDto) return false
        return this.itemGuid == other.itemGuid
    }



    override fun hashCode(): Int {
        // A null guid hashes to 0, which matches equals treating null guids as equal.
        return this.itemGuid?.hashCode() ?: 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupName)
        parcel.writeValue(quantity)
        parcel.writeString(itemGuid)
        // A null attachment list is written as a -1 marker, and createTypedArrayList turns that
        // back into null.
        parcel.writeTypedList(attachmentList)
        parcel.writeString(poReferenceNo)
        parcel.writeValue(price)
        parcel.writeString(itemName)
        parcel.writeString(mnfName)
        parcel.writeString(remarks)
        parcel.writeString(itemImage)
        // This is paired with readDouble because addedQuantity is non-null. Making it nullable
        // means switching both sides to writeValue and readValue.
        parcel.writeDouble(addedQuantity)
        parcel.writeValue(totalPrice)
        parcel.writeValue(discountAmount)
        parcel.writeValue(discountPercent)
        parcel.writeValue(discountedTotal)
        parcel.writeValue(discountType)
        parcel.writeString(itemCode)
        parcel.writeValue(isItemPriceModifed)
        parcel.writeValue(itemRealposition)
        parcel.writeValue(orgignalPrice)
        parcel.writeValue(isOrignalPriceValueUpdated)
        parcel.writeValue(invntItem)
        parcel.writeValue(TaxCategory)
    }

    override fun describeContents(): Int {
        // Zero means the contents hold no file descriptors.
        return 0
    }

    /**
     * Android looks up the static CREATOR field to rebuild the item from a Parcel. Naming the
     * companion CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<SelectItemDto> {
        override fun createFromParcel(parcel: Parcel): SelectItemDto {
            return SelectItemDto(parcel)
        }

        override fun newArray(size: Int): Array<SelectItemDto?> {
            return arrayOfNulls(size)
        }
    }
}
