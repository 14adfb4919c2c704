package com.fendevan.customer.utils

import java.util.Locale

/**
 * Avatar text helpers.
 */
object ImageUtils {
    val TAG: String = ImageUtils::class.java.simpleName

    // The upper-case first letters of the first two words, e.g. "ravi kumar" gives "RK".
    fun getNameInitials(name: String): String {
        return name.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.take(2)
            .joinToString("") { it.substring(0, 1).uppercase(Locale.getDefault()) }
    }
}
