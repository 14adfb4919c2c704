/*
 * Holds one configurable field's settings, such as name, type codes and enabled, mandatory and
 * activation flags, plus its option entries and a selection flag, as an observable, serializable
 * object.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity

import androidx.databinding.BaseObservable

import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.GenericFieldListDto

import java.io.Serializable

class GenericFieldDto : BaseObservable(), Serializable {
    var fieldName: String? = null
    var fieldType: Int? = null
    var fieldEnable: Boolean = false
    var fieldMandatory: Boolean = false
    var remarks: String? = null
    var fieldDataType: Int? = null


    var fieldActivate : Boolean? = false
    var genericFieldData : ArrayList<GenericFieldListDto> = ArrayList()

    var selected : Boolean? = false
}
