/*
 * Holds one generic field's master value and selection state. It is Serializable, so it can go
 * into Bundle or Intent extras.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts.account

import java.io.Serializable

class GenericFieldListDto() : Serializable {
    var documentGuid: String? = null
    var fieldDataType: Int? = null
    var fieldType: Int? = null
    var masterDescription: String? = null
    var masterGuid: String? = null
    var selected: Boolean = false
    var rowStatus:Int? = -1
}
