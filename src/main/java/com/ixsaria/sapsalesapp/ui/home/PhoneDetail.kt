/*
 * Mutable strings describing one call, the element type of HomeViewModel.phoneDetailList.
 */
package com.ixsaria.sapsalesapp.ui.home

class PhoneDetail {

    var phoneNumber: String = "";
    var callType: String = "";
    var callDate: String = "";
    var callDayTime: String = "";
    var callDuration: String = "";
}
