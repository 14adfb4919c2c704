package com.ixsaria.utility

/**
 * Receives the location fix BaseActivity.location() fetches.
 */
interface LocationDetail {
    fun location(latitude: Double, longitude: Double)
}
