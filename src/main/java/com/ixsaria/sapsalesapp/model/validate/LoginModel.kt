package com.ixsaria.sapsalesapp.model.validate

/**
 * Login, face login (fileBytes is the base64 face image) and logout request body.
 */
class LoginModel {
    var userCode: String? = null
    var password: String? = null
    var fileBytes: String? = null
}
