/*
 * Gson paging envelope: each count is read from the JSON key of the same name, while dataList has
 * no SerializedName and is set by its field name or in code; the constructor argument is not
 * stored.
 */
package com.ixsaria.utility

import com.google.gson.annotations.SerializedName

@Suppress("unused")
class CommonListModel<out T>(t: T) {

    @SerializedName("pageSize")
    val pageSize: Int? = null

    @SerializedName("totalCount")
    val totalCount: Int? = null

    @SerializedName("enabledCount")
    val enabledCount: Int? = null

    @SerializedName("disabledCount")
    val disabledCount: Int? = null

    @SerializedName("activatedCount")
    val activatedCount: Int? = null

    @SerializedName("activatedCustomerCount")
    val activatedCustomerCount: Int? = null

    @SerializedName("inActiveCustomerCount")
    val inActiveCustomerCount: Int? = null

    @SerializedName("enabledCustomerCount")
    val enabledCustomerCount: Int? = null

    /**
     * UnsafeVariance lets a mutable list of T sit in a class declared out T.
     */
    var dataList: ArrayList<@UnsafeVariance T>? = null
}
