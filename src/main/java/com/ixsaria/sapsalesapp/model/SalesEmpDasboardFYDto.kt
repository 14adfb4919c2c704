/*
 * Pairs a nullable user contact guid with a non-null fYGuid, and both start empty.
 */
package com.ixsaria.sapsalesapp.model

class SalesEmpDasboardFYDto {
    var userContactsGuid: String? = ""
    var fYGuid = ""
}
