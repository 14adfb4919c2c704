/*
 * Marker interface with no members for navigator types.
 */
package com.ixsaria.trifed.base

interface  BaseNavigator  {

}
