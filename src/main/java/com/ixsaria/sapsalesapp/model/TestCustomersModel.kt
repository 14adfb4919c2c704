/*
 * Holds one score as a non-null string that starts empty.
 */
package com.ixsaria.sapsalesapp.model

class TestCustomersModel {
    var score = ""
}
