/*
 * Mutable holder of two nullable string identifiers, both null until assigned.
 */
package com.ixsaria.sapsalesapp.ui.dashboard

class DashboardInputDto {
    var fyGuid: String? = null
    var userContactsGuid: String? = null
}
