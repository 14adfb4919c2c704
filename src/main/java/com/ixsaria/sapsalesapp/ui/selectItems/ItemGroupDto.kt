/*
 * One item group record; its string form is the group name.
 */
package com.ixsaria.sapsalesapp.ui.selectItems

class ItemGroupDto {
    var itemGroupCode: String = ""
    var itemGroupName: String = ""
    var itemGroupGuid: String = ""

    override fun toString(): String {
        return itemGroupName
    }

}
