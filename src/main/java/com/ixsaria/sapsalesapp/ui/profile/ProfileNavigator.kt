/*
 * Empty marker interface that serves as the navigator type for the profile view model.
 */
package com.ixsaria.sapsalesapp.ui.profile

interface ProfileNavigator
