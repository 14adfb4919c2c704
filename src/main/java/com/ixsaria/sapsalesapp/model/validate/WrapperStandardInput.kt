/*
 * Wraps any payload with optional user and company GUIDs, null by default.
 */
package com.ixsaria.sapsalesapp.model.validate

class WrapperStandardInput<T>(data: T) {
    var data: T = data
    var userGuid: String? = null
    var companyGuid: String? = null
}
