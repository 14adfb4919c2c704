/*
 * Wraps a nullable list of search entries, where null means no list was set.
 */
package com.ixsaria.sapsalesapp.model.receivable

class CommonSearchWrapperModel {
    var searchList: ArrayList<CommonSearchListModel>? = null
}
