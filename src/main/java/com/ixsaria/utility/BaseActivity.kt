/*
 * Fragment, keyboard and launch helpers sit beside a one-shot location flow. location() stores the
 * LocationDetail, builds a zero-interval request and the fused client, then lets GpsUtils report
 * the GPS state, after which fetchLocation reads the last known location. A non-null fix goes
 * straight to the LocationDetail; a null one starts updates, and the callback hands over the first
 * non-null location and removes itself. A permission grant or a successful GPS request result
 * re-enters fetchLocation, but only once location() has created the client, so location() must be
 * called first.
 */
package com.ixsaria.utility

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ixsaria.sapsalesapp.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Base screen that adds dialog fragments, replaces the fragment shown in nav_host_fragment, hides
 * the keyboard, launches activities and fetches a single location fix for a LocationDetail.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Set only by location(); the isInitialized checks in the two result callbacks rely on this to
     * tell whether a fetch was ever started.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * The same instance is passed to requestLocationUpdates and removeLocationUpdates, so removal
     * matches the registration.
     */
    private lateinit var locationCallback: LocationCallback

    /**
     * Added without a container under the tag "DialogFragment"; committing with state loss lets
     * this run after the state is saved, though the add may then be lost on restore.
     */
    fun addDialogFragment(fragment: Fragment) {
        val ft = supportFragmentManager.beginTransaction()
        ft.add(fragment, "DialogFragment")
        ft.commitAllowingStateLoss()
    }

    // Screens use both spellings, the property and the Java-style getter; both return this screen.
    val activity: Activity @JvmName("activityProperty") get() = this
    /**
     * The property getter is renamed for the JVM so it does not clash with this function's
     * getActivity signature.
     */
    fun getActivity(): Activity = this

    /**
     * Fragments go into nav_host_fragment, the view the home screen looks its current fragment up
     * by. The fragment's simple class name is both the tag and the back stack entry name.
     */
    fun replaceFragment(placeholderFragment: Fragment, enableBackStack: Boolean) {
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.nav_host_fragment, placeholderFragment, placeholderFragment.javaClass.simpleName)
        if (enableBackStack) {
            // Back then pops this transaction and brings back the fragment that was in the
            // container before.
            ft.addToBackStack(placeholderFragment.javaClass.simpleName)
        }
        ft.commit()
    }

    /**
     * Removes every fragment the manager holds, dialog fragments included, each in its own commit,
     * then puts the new one in nav_host_fragment without a back stack entry.
     */
    fun replaceFragmentWithClearStack(placeholderFragment: Fragment) {
        for (fragment in supportFragmentManager.fragments) {
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        }
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.nav_host_fragment, placeholderFragment, placeholderFragment.javaClass.simpleName)
        ft.commit()
    }

    /** Same as replaceFragmentWithClearStack, but commits allowing state loss. */
    fun replaceFragmentWithClearStackCommitAllowLoses(placeholderFragment: Fragment) {
        for (fragment in supportFragmentManager.fragments) {
            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.nav_host_fragment, placeholderFragment, placeholderFragment.javaClass.simpleName)
        ft.commitAllowingStateLoss()
    }

    /**
     * Uses the given view's window token, so it works whether or not any view has focus.
     */
    fun hideKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // The screens leave out the context: it is this screen then.
    protected fun launchActivity(cls: Class<out Activity>, context: Context = this) {
        launchActivity(cls, false, context)
    }

    /**
     * With finish true this screen closes after starting the next, so Back does not return to it.
     */
    protected fun launchActivity(cls: Class<out Activity>, finish: Boolean, context: Context = this) {
        val intent = Intent(context, cls)
        startActivity(intent)
        if (finish)
            finish()
    }

    /**
     * CLEAR_TOP finishes the activities above an existing instance of cls and brings it forward;
     * the bundle's extras are copied into the intent.
     */
    protected fun launchActivity(cls: Class<out Activity>, finish: Boolean, bundle: Bundle, context: Context = this) {
        val intent = Intent(context, cls)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtras(bundle)
        startActivity(intent)
        if (finish)
            finish()
    }

    /**
     * Receiver of the fix, replaced on each location() call.
     */
    private var locationDetail: LocationDetail? = null

    private var mLocationRequest: LocationRequest? = null
    /**
     * Set from GpsUtils' report and from a successful GPS request result.
     */
    private var isGPS: Boolean = false
    private var locationRequested: Boolean = false
    /**
     * Used both to ask for the permission and to match the answer in onRequestPermissionsResult.
     */
    private val MY_PERMISSION_REQUEST_LOCATION = 100
    private val RequestCode = 111
    /**
     * Starts true; setFetchLocation(false) keeps a later permission grant from starting a fetch,
     * until location() sets it back to true.
     */
    private var isFetchLocation = true

    /** Whether a location permission grant goes on to fetch the location. */
    fun setFetchLocation(fetchLocation: Boolean) {
        isFetchLocation = fetchLocation
    }

    /** Asks for the fine location permission when it is not granted yet. */
    fun locationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), MY_PERMISSION_REQUEST_LOCATION)
        }
    }

    fun location(locationDetail: LocationDetail) {
        this.locationDetail = locationDetail
        isFetchLocation = true
        mLocationRequest = LocationRequest()
        // Interval 0 asks for fixes as fast as they come; only the first non-null one is used.
        mLocationRequest!!.interval = 0
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // fetchLocation runs whatever isGPSEnable says.
        GpsUtils(this).turnGPSOn(object : GpsUtils.OnGpsListener {
            override fun gpsStatus(isGPSEnable: Boolean) {
                this@BaseActivity.isGPS = isGPSEnable
                locationRequested = true
                fetchLocation()
            }
        })
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                if (locationResult == null) {
                    return
                }
                // Only the first non-null location is reported
                for (location in locationResult.locations) {
                    if (location != null) {
                        locationDetail.location(location.latitude, location.longitude)
                        // Removing the callback right after the first fix makes each location()
                        // call report at most once through updates.
                        stopLocationUpdates()
                        return
                    }
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun fetchLocation() {
        // A missing permission starts the asynchronous request, and the lastLocation read below
        // still goes ahead in this call; a later grant re-enters through
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), MY_PERMISSION_REQUEST_LOCATION)
            }
        }
        fusedLocationClient.lastLocation
                .addOnSuccessListener(OnSuccessListener<Location> { location ->
                    // Got last known location. In some rare situations this can be null.
                    if (location != null) {
                        locationDetail?.location(location.getLatitude(), location.getLongitude())
                        stopLocationUpdates()
                    } else {
                        // Updates are started only when no last known location exists.
                        startLocationUpdates1()
                    }
                })
    }

    fun hideKeyboard() {
        try {
            val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // With no focused view the !! throws, the catch logs it, and the keyboard stays as it
            // is.
            inputManager.hideSoftInputFromWindow(getCurrentFocus()!!.getWindowToken(), 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates1() {
        // With neither fine nor coarse permission no updates start, so the LocationDetail is not
        // called.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        // A null Looper delivers callbacks on the calling thread, here the thread that ran the
        // success listener.
        fusedLocationClient.requestLocationUpdates(mLocationRequest, locationCallback, null /* Looper */)
    }

    private fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == MY_PERMISSION_REQUEST_LOCATION) {
            // Only the first result is checked, since a single permission is requested; a grant
            // before location() ever ran fetches nothing.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && isFetchLocation && ::fusedLocationClient.isInitialized) {
                fetchLocation()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK for the GPS request marks GPS on and retries the fetch.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constants.GPS_REQUEST && ::fusedLocationClient.isInitialized) {
                isGPS = true
                fetchLocation()
            }
        }
    }
}
