/*
 * Wraps a payload with a success flag, status code, message and access token.
 */
package com.ixsaria.sapsalesapp.model.validate

class WrapperStandardOutput<T>(data: T) {
    var data: T = data
    var isSuccess: Boolean = false
    var statusCode: String = ""
    var statusMessage: String = ""

    var accessToken: String = ""
}
