/*
 * Gson request body that carries an account's GUID together with the list of branches to save for
 * it.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.branch

import com.google.gson.annotations.SerializedName
import com.ixsaria.sapsalesapp.ui.addOpportunity.BranchDto

data class SaveBranchRequestDto(
    @SerializedName("accountGuid")
    var accountGuid: String? = null,
    @SerializedName("listOfBranch")
    val listOfBranch: ArrayList<BranchDto> = arrayListOf(),
)
