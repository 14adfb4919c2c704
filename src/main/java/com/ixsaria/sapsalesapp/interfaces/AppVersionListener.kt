package com.ixsaria.sapsalesapp.interfaces

/**
 * Result of the store version check: true when a newer version is available.
 */
interface AppVersionListener {
    fun versionUpdateListener(isUpdateAvailable: Boolean)
}
