/*
 * Empty marker interface; LoginViewModel uses it as its base class's navigator type.
 */
package com.ixsaria.sapsalesapp.ui.login

interface LoginNavigator
