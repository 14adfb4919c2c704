/*
 * Holds a set of filter values as mutable properties, each with a default, so a bare FilterModel()
 * call gives an all-default filter and callers set only the fields they need.
 */
package com.ixsaria.sapsalesapp.ui.orderJourney

import androidx.databinding.BaseObservable

/**
 * As a data class, equals, hashCode, toString and copy use only the constructor properties, not
 * the listener state inherited from BaseObservable. DeliveryStatus, DeliveryDate and PaymentStatus
 * are nullable and default to null, while the other Int fields default to zero.
 */
data class FilterModel(
        var GroupType: String = "",
        var Quantity: String = "",
        var OrderDate: String = "",
        var UpcomingDate: String = "",
        var Status: String? = "",
        var DeliveryStatus: Int? = null,
        var DeliveryDate: Int? = null,
        var PaymentStatus: Int? = null,
        var itemName: String = "",
        var itemCode: String = "",
        var itemGroup: String = "",
        var closureDate: Int = 0,
        var closureStatus: Int = 0,
        var fiveStar: Int = 0,
        var moreThanFourStar: Int = 0,
        var threeStar: Int = 0,
        var twoStar: Int = 0,
        var oneStar: Int = 0,
        var lessThanOneStar: Int = 0,
        var salesPerson: String = "",
        var poRefNo: String = "",
        var soNo: String = "",
        var date: String = "",
        var customerName: String = "",
        var customerGuid: String = "",
        var salesPersonUserGuid: String = "",
        var customerCode: String = "",
        var accountName: String = "",
        var opportunityName: String = "",
        var createDate: Int = 0,
        var activityDate: Int = 0,
        var branchGuid: String = "",
        var branchName :String = "",
        var isCanceled: Boolean = false
) : BaseObservable()
