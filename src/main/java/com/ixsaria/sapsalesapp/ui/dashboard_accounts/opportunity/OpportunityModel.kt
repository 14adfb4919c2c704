/*
 * Carries one sales opportunity as Gson deserializes it and as the UI binds it: account and
 * contact identifiers, amounts, status, rating, follow-up and closure dates, lookup lists for
 * owners, reasons, branches and contacts, and ten optional generic field slots. It is observable
 * for data binding and Serializable, so serializing it also serializes every list and DTO it
 * references.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity

import androidx.databinding.BaseObservable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixsaria.sapsalesapp.ui.addOpportunity.BranchDto
import com.ixsaria.sapsalesapp.ui.addOpportunity.ReasonMasterDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountContactPersonModel
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountOwnerDto

import java.io.Serializable

class OpportunityModel : BaseObservable(), Serializable {
    var listAccountOwner: ArrayList<AccountOwnerDto>? = null
    var listOfReasonMaster: ArrayList<ReasonMasterDto> = ArrayList()
    var listOfBranch : ArrayList<BranchDto>? = null
    var listOfAccountContact : ArrayList<AccountContactPersonModel>? = null
    var accountName = ""
    var customerGuid = ""
    var contactPersonName = ""
    var potentialAmount : Double? = 0.0
    var contactPersonUserGuid = ""
    var contactPersonType = ""
    var opportunityName = ""

     @Expose
     @SerializedName("mobileNo")
     var mobileNo: String? = null

     @Expose
     @SerializedName("checkInFollowupDate")
    var checkInFollowupDate: String? = null

    /**
     * Starts at 2 until the payload supplies a status; the adapter compares it against the closure
     * status enum values.
     */
    var opportunityIntStatus: Int = 2

    var opportunityDispStatus = ""
    var opportunityRating = 0f
    var opportunityGuid :String? = null
    var orderGuid :String? = null
    var customerActive : Boolean? = false
    var expDate = ""


     /**
      * Maps to the JSON key expDateOfClosure, separate from the plain expDate property.
      */
     @SerializedName("expDateOfClosure")
    var dateForServer: String? = null
    var amount : Double = 0.0
    var reason : String? = null

    var opportunityReasonGuid : String? = null
    var lostOppReasonDesc : String? = null
    var  lostOppReasonGuid : String? = null
    var opportunityNotAvailable : Boolean = false
    var contactPersonNameGuid : String? = null

    var customerCode : String? = null
    var accountType : String? = null

    var genericFieldAData : GenericFieldDto? = null
    var genericFieldBData : GenericFieldDto? = null
    var genericFieldCData : GenericFieldDto? = null
    var genericFieldDData : GenericFieldDto? = null
    var genericFieldEData : GenericFieldDto? = null
    var genericFieldFData : GenericFieldDto? = null
    var genericFieldGData : GenericFieldDto? = null
    var genericFieldHData : GenericFieldDto? = null
    var genericFieldIData : GenericFieldDto? = null
    var genericFieldJData : GenericFieldDto? = null

    var accountGuid : String? = null


}
