/*
 * Carries optional contact and account GUIDs plus a search pattern that defaults to empty.
 */
package com.ixsaria.sapsalesapp.ui.check_in

class AccountSearchModel {
    var userContactsGuid: String? = null
    var accountGuid: String? = null
    var accountLike = ""
}
