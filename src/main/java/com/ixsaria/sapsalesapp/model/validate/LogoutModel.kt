/*
 * Holds a user code and password, both empty by default.
 */
package com.ixsaria.sapsalesapp.model.validate

class LogoutModel {
    var UserCode: String = ""
    var Password: String = ""
}
