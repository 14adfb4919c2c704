/*
 * Generic page of results, with items in dataList and total, page-size, enabled and disabled
 * counts alongside.
 */
package com.ixsaria.sapsalesapp.model

import java.util.ArrayList

class CommonListDTO<N> {
    var totalCount: Int = 0;
        var pageSize: Int = 0;
        /**
         * Null until set, unlike every count here, which starts at 0.
         */
        var dataList: ArrayList<N>? = null;
        var enabledCount: Int = 0;
        var disabledCount: Int =0

    //Customer Specific Attributes
    var activatedCustomerCount: Int =0;
    var enabledCustomerCount: Int  =0;
    var inActiveCustomerCount: Int =0;
    var activatedCount: Int = 0
}
