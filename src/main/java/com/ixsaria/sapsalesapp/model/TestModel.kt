/*
 * Holds one non-null Message string that starts empty, with the property name capitalized as
 * written.
 */
package com.ixsaria.sapsalesapp.model

class TestModel {
    var Message = ""
}
