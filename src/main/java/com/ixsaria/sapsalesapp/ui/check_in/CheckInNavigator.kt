/*
 * Actions a check-in implementer handles: choosing date, time and AM/PM.
 */
package com.ixsaria.sapsalesapp.ui.check_in

interface CheckInNavigator {
    fun selectDate()
    fun selectTime()
    fun setAMPM(isAM: Boolean)
}
