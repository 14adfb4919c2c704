/*
 * Holds one chart score as a non-null string that starts empty.
 */
package com.ixsaria.sapsalesapp.model

class GraphChartData {
    var score = ""
}
