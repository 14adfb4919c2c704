package com.ixsaria.utility

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.LocationManager
import android.util.Log
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

/**
 * Asks the user to turn GPS on when it is off. The listener hears true when GPS is already on or
 * the location settings are satisfied, false otherwise; when the settings can be resolved the
 * system dialog is shown first, and its result comes back to the activity's onActivityResult with
 * request code Constants.GPS_REQUEST.
 */
class GpsUtils(private val activity: Activity) {

    interface OnGpsListener {
        fun gpsStatus(isGPSEnable: Boolean)
    }

    fun turnGPSOn(onGpsListener: OnGpsListener?) {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            onGpsListener?.gpsStatus(true)
            return
        }
        val locationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        val settingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
            .build()
        LocationServices.getSettingsClient(activity)
            .checkLocationSettings(settingsRequest)
            .addOnSuccessListener(activity) { onGpsListener?.gpsStatus(true) }
            .addOnFailureListener(activity) { e ->
                if (e is ResolvableApiException) {
                    try {
                        e.startResolutionForResult(activity, Constants.GPS_REQUEST)
                    } catch (sendEx: IntentSender.SendIntentException) {
                        Log.e("GpsUtils", "cannot show the location settings dialog", sendEx)
                    }
                }
                onGpsListener?.gpsStatus(false)
            }
    }
}
