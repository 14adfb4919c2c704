/*
 * Base for the app's view models: it holds LiveData flags that screens bind to for loading,
 * paging, refresh, empty and offline states, plus a weakly held navigator and small helpers for
 * connectivity, toasts and strings. The screen must set the navigator before anything calls
 * getNavigator. Each isOnline check also updates isNoInternet, and hide resets the loading and
 * empty flags in one call. Several members exist both as a Kotlin property and as an accessor
 * function, with the property getters given distinct JVM names so the two do not clash.
 */
package com.ixsaria.sapsalesapp.base

import android.app.Application
import android.content.Context
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.os.Handler
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ixsaria.sapsalesapp.R
import java.lang.ref.WeakReference

abstract class BaseViewModel<N>(application: Application) : AndroidViewModel(application) {
    /**
     * Held weakly so the view model does not keep the screen alive; it stays null until
     * setNavigator is called.
     */
    private var mNavigator: WeakReference<N>? = null

    // The flags are read both as properties and as isX() calls (Kotlin callers and the generated
    // bindings); the functions keep the JVM names isX(), the property getters are renamed.
    @get:JvmName("progressLiveData") val isProgress = MutableLiveData(false)
    val isHorizontalProgress = MutableLiveData(false)
    val isNoInternet = MutableLiveData(false)
    @get:JvmName("noDataAvailableLiveData") val isNoDataAvailable = MutableLiveData(false)
    @get:JvmName("moreLoadingLiveData") val isMoreLoading = MutableLiveData(false)
    @get:JvmName("refreshingLiveData") val isRefreshing = MutableLiveData(false)
    fun isProgress(): MutableLiveData<Boolean> = isProgress
    fun isNoDataAvailable(): MutableLiveData<Boolean> = isNoDataAvailable
    fun isMoreLoading(): MutableLiveData<Boolean> = isMoreLoading
    fun isRefreshing(): MutableLiveData<Boolean> = isRefreshing

    /**
     * Throws a NullPointerException if setNavigator was never called or if the navigator has since
     * been garbage collected.
     */
    fun getNavigator(): N {
        return mNavigator!!.get()!!
    }

    fun setNavigator(navigator: N) {
        mNavigator = WeakReference<N>(navigator)
    }

    // Callers use both the property and the accessor spellings.
    var navigator: N
        @JvmName("navigatorProperty") get() = getNavigator()
        @JvmName("navigatorProperty") set(value) = setNavigator(value)

    val app: Application
        @JvmName("appProperty") get() = getApplication()
    fun getApp(): Application = app

    val isOnline: Boolean @JvmName("isOnlineProperty") get() = isOnline()
    /**
     * activeNetworkInfo is null when no network is active, which counts as offline. Each call,
     * including a read of the isOnline property, writes the inverse result to isNoInternet, so
     * even a plain check updates any bound offline view.
     */
    fun isOnline(): Boolean {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = cm.activeNetworkInfo
        val isOnline =
            networkInfo != null && networkInfo.isConnected
        isNoInternet.value = !isOnline
        return isOnline
    }

    fun toast(message: String) {
        val toast = Toast.makeText(app, message, Toast.LENGTH_LONG)
        val view = toast.view
        val color =
            ResourcesCompat.getColor(toast.view.resources, R.color.colorPrimary, null)
        toast.view.background.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        val text = view!!.findViewById<TextView>(android.R.id.message)
        text.setTextColor(ContextCompat.getColor(app, R.color.white_color))
        toast.show()

        // Dismiss the toast early, after two seconds
        Handler().postDelayed(object : Runnable {
            override fun run() {
                toast.cancel()
            }
        }, 2000)
    }

    fun getString(stringId: Int): String {
        return getApplication<Application>().getString(stringId)
    }

    /**
     * Shows the main progress flag for one second and then clears it; subclasses may override it.
     */
    open fun retryProgress() {
        isProgress.value = true
        Handler().postDelayed(object : Runnable {
            override fun run() {
                isProgress.value = false
            }
        }, 1000)
    }

    fun noInternet() {
        toast(getString(R.string.no_internet))
    }

    /**
     * Clears every loading, paging, refresh and empty flag but leaves isNoInternet, which isOnline
     * sets.
     */
    fun hide() {
        isHorizontalProgress.value = false
        isProgress.value = false
        isNoDataAvailable.value = false
        isMoreLoading.value = false
        isRefreshing.value = false
    }

}
