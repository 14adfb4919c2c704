package com.ixsaria.utility

import android.util.Patterns

/**
 * Input checks of the forms. Each returns false for input that does not pass.
 */
object Validation {

    fun isValidMail(email: String?): Boolean {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    // A mobile number is 10 digits.
    fun isValidMobileNumber(mobileNumber: String): Boolean {
        return mobileNumber.matches(Regex("[0-9]{10}"))
    }

    // A password has at least 6 characters (string valid_password_format).
    fun isValidPassword(password: String): Boolean {
        return password.length >= 6
    }
}
