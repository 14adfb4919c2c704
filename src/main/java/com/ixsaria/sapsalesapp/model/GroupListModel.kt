package com.ixsaria.sapsalesapp.model

/**
 * One chat group row of the group list.
 */
data class GroupListModel(val name: String)
