package com.ixsaria.utility

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.ixsaria.sapsalesapp.BuildConfig
import com.ixsaria.sapsalesapp.interfaces.AppVersionListener

/**
 * Compares the version name the store offers with this build's version name and reports to the
 * listener, on the main thread, whether the store's is newer. No app store is reachable from here,
 * so the store's version name is a setting: the system property sapsalesapp.store_version_name,
 * by default this build's own version (no update).
 */
class GooglePlayStoreAppVersionNameLoader(
    private val context: Context,
    private val appVersionListener: AppVersionListener
) {

    fun execute() {
        val storeVersionName = System.getProperty("sapsalesapp.store_version_name", BuildConfig.VERSION_NAME)
        val isUpdateAvailable = isNewer(storeVersionName, BuildConfig.VERSION_NAME)
        Handler(Looper.getMainLooper()).post { appVersionListener.versionUpdateListener(isUpdateAvailable) }
    }

    // Compares dotted version names part by part as numbers, e.g. "2.0.10" is newer than "2.0.7".
    private fun isNewer(storeVersionName: String, currentVersionName: String): Boolean {
        val store = storeVersionName.split(".").map { it.trim().toIntOrNull() ?: 0 }
        val current = currentVersionName.split(".").map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(store.size, current.size)) {
            val s = store.getOrElse(i) { 0 }
            val c = current.getOrElse(i) { 0 }
            if (s != c) {
                return s > c
            }
        }
        return false
    }
}
