/*
 * Company record: identity, contact details, currency and country codes, an optional contact list
 * and feature flags.
 */
package com.ixsaria.sapsalesapp.model.validate

import com.google.gson.annotations.SerializedName
import com.ixsaria.sapsalesapp.model.user.profile.ContactModel

import java.util.ArrayList

class CompanyModel {
    var companyGuid: String = ""
    var companyCode: String = ""
    var companyName: String = ""
    var enterpriseGuid: String = ""
    var companyAddress: String = ""
    var companyURL: String = ""
    var companyTelephone: String = ""
    var companyFax: String = ""
    var activated: Boolean = false
    var companyEmailId: String = ""

    /**
     * The annotation repeats the property name, so the key is unchanged.
     */
    @SerializedName("currencyCode")
    var currencyCode: String = ""
    var countryCode: String = ""

    var listOfContact: ArrayList<ContactModel>? = null
    /**
     * Nullable Int, so an unset value stays null rather than 0.
     */
    var documentDraft: Int? = null
    var erpId: Int = 0
    var branchEnabled: Boolean = false
    var showStock: Boolean = false
}
