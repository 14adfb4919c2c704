/*
 * Holds one reason option: its guid and its display text.
 */
package com.ixsaria.sapsalesapp.ui.addOpportunity

import java.io.Serializable

class ReasonMasterDto : Serializable {
    var reasonMasterGuid: String? = null
    var reasonDescription = ""
}
