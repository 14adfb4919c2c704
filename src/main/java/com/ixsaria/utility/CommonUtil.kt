/*
 * Stateless helpers on the companion for shapes, GPS state, audio, connectivity, dp to px and view
 * lookup; only cm keeps state between calls.
 */
package com.ixsaria.utility

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.location.LocationManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.view.View

class CommonUtil {
    companion object {
        /**
         * Cached from the first context passed to isConnected and reused on every later call.
         */
        var cm: ConnectivityManager? = null
        fun setDrawable(color: Int, radius: Float): Drawable {
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.RECTANGLE
            shape.cornerRadius = radius
            shape.setColor(color)
            return shape
        }

        /**
         * Returns whether the GPS provider is switched on; no permission is checked.
         */
        fun checkPermission(context: Context): Boolean {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

        fun getAudioManager(context: Context): AudioManager {
            return context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }

        fun isConnected(context: Context): Boolean {
            if (null == cm)
                cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm!!.activeNetworkInfo
            // A null active network means no network; a network still connecting counts as
            // connected.
            return (activeNetwork != null && activeNetwork.isConnectedOrConnecting)
        }

        fun dpToPx(context: Context, valueInDp: Float): Float {
            val metrics = context.resources.displayMetrics
            // At 480 dpi the factor is 3, so 10dp gives 30px.
            return valueInDp * (metrics.densityDpi / 160f)
        }

        /**
         * A missing view throws NullPointerException with this message instead of returning null.
         */
        fun findById(parent: View, resId: Int): Any = (parent.findViewById<View>(resId)
                ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Any")) as Any
    }
}
