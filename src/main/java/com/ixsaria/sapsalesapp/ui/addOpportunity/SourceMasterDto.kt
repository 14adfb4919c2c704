/*
 * Holds one source option: its guid and display description.
 */
package com.ixsaria.sapsalesapp.ui.addOpportunity

import java.io.Serializable

class SourceMasterDto:Serializable {
    var sourceMasterGuid : String? = null
    var sourceDescription = ""
}
