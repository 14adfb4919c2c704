/*
 * Holds a branch name and GUID, which Gson maps by name, plus selected and rowStatus, which carry
 * no Gson annotations and default to false and 0.
 */
package com.ixsaria.sapsalesapp.ui.addOpportunity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BranchDto {

    @SerializedName("branchName")
    @Expose
    var branchName: String = ""

    @SerializedName("branchGuid")
    @Expose
    var branchGuid: String = ""

    var selected : Boolean = false
    var rowStatus : Int = 0
}
