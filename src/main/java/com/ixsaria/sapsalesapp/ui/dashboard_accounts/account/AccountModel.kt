/*
 * Carries one account's details together with its owners, contacts, branches, source masters and
 * ten generic field slots, each slot created as an empty GenericFieldDto. Text fields default to
 * empty strings and the three flags to false, while GUIDs and reference numbers stay null until
 * set. The toString method returns only the account name.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts.account

import com.google.gson.annotations.SerializedName
import com.ixsaria.sapsalesapp.ui.addOpportunity.BranchDto
import com.ixsaria.sapsalesapp.ui.addOpportunity.SourceMasterDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto

class AccountModel {

    var accountName: String = ""
    var accountType: String = ""
    var mobileNumber: String = ""
    var email: String = ""
    var accountSource: String = ""

    var customerCode: String = ""

    /**
     * The four lists start as null rather than empty, so readers must check for null; the contact
     * and source master lists may also hold null entries.
     */
    var listAccountOwner: ArrayList<AccountOwnerDto>? = null
    var listOfAccountContact: ArrayList<AccountContactPersonDto?>? = null
    var listOfBranch: ArrayList<BranchDto>? = null
    var listOfSourceMaster: ArrayList<SourceMasterDto?>? = null

    var genericFieldAData: GenericFieldDto? = GenericFieldDto()
    var genericFieldBData: GenericFieldDto? = GenericFieldDto()
    var genericFieldCData: GenericFieldDto? = GenericFieldDto()
    var genericFieldDData: GenericFieldDto? = GenericFieldDto()
    var genericFieldEData: GenericFieldDto? = GenericFieldDto()
    var genericFieldFData: GenericFieldDto? = GenericFieldDto()
    var genericFieldGData: GenericFieldDto? = GenericFieldDto()
    var genericFieldHData: GenericFieldDto? = GenericFieldDto()
    var genericFieldIData: GenericFieldDto? = GenericFieldDto()
    var genericFieldJData: GenericFieldDto? = GenericFieldDto()

    var accountGuid: String? = null
    var ReferenceId: Int? = null
    var userContactGuid: String? = null
    var defaultSalesEmployeeGuid: String? = null
    var contractPersonName: String = ""
    var notQualifiedReasonGuid: String? = null
    var defaultSalesEmpName: String? = null
    var TotalCount: Int? = 0
    var notQualifiedReasonDesc: String? = null

    var fieldOne: String = ""
    var fieldTwo: String = ""
    var fieldThree: String = ""
    var fieldFour: String = ""
    var fieldFive: String = ""

    var customerActive: Boolean? = false
    var isOpportunityExist: Boolean? = false
    var notAccountQualified: Boolean? = false
    var ReferenceType: Int? = null
    var rating: Double = 0.0

    var fileBytes: String = ""

    /**
     * Gson maps the JSON key position to this property.
     */
    @SerializedName("position")
    var designation: String = ""

    /**
     * Any text built from this object through toString shows just the account name; calling
     * toString on a String returns the same text.
     */
    override fun toString(): String {
        return accountName.toString()
    }

}
