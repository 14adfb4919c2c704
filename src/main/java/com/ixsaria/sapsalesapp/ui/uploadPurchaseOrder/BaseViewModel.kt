/*
 * Base AndroidViewModel that gives subclasses a navigator, a connectivity check, a timed progress
 * flag, toasts and string lookup through the Application. setNavigator has to be called before
 * getNavigator. isOnline both answers the question and records the offline state in isNoInternet.
 */
package com.ixsaria.sapsalesapp.ui.uploadPurchaseOrder

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.widget.Toast

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import java.lang.ref.WeakReference

abstract class BaseViewModel<N>(application: Application) : AndroidViewModel(application) {

    /**
     * Held weakly so this view model does not keep the navigator alive. getNavigator throws if
     * setNavigator was never called or if the navigator has been collected.
     */
    private var mNavigator: WeakReference<N>? = null

    private val isProgress: MutableLiveData<Boolean> = MutableLiveData(false)

    private val isHorizontalProgress: MutableLiveData<Boolean> = MutableLiveData(false)

    private val isNoInternet: MutableLiveData<Boolean> = MutableLiveData(false)

    private val isNoDataAvailable: MutableLiveData<Boolean> = MutableLiveData(false)

    fun getNavigator(): N {
        return mNavigator!!.get()!!
    }

    fun setNavigator(navigator: N) {
        mNavigator = WeakReference(navigator)
    }

    fun isOnline(): Boolean {
        val conManager =
            getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network counts as offline.
        val isConnected: Boolean = conManager.activeNetworkInfo?.isConnected ?: false
        // Setting value requires the main thread, so isOnline must be called there.
        isNoInternet.value = !isConnected
        return isConnected
    }

    open fun retryProgress() {
        isProgress.value = true
        // Handler() binds to the calling thread's Looper, so this must run on a Looper thread.
        // Progress shows for 1000 ms, then turns off.
        Handler().postDelayed({
            isProgress.value = false
        }, 1000)
    }

    fun toast(message: String) {
        Toast.makeText(getApplication(), message, Toast.LENGTH_SHORT).show()
    }

    fun getString(stringId: Int): String {
        return getApplication<Application>().getString(stringId)
    }

    fun getApp(): Application {
        return getApplication()
    }
}
