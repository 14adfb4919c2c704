/*
 * Holds the figures for the home dashboard. It pairs amounts with counts for overdue, due,
 * this-month actual, projection and initial-projection, and next-month invoices, and adds company
 * and user averages. It also carries the month history and the KPI graph lists. Unlike the other
 * models here, it is not Parcelable.
 */
package com.ixsaria.sapsalesapp.model.home

import com.ixsaria.sapsalesapp.model.CommonInfoModel
import java.util.ArrayList

class HomeDashboardModel {
    /**
     * Each Amount field has a matching Count field with the same prefix, and the two are set as a
     * pair.
     */
    var overdueAsOnDateInvoicesAmount: Double = 0.0;
    var overdueAsOnDateInvoicesCount: Int = 0;
    var collectionInvoicesDueAmount: Double = 0.0;
    var collectionInvoicesDueCount: Int = 0;
    var thisMonthActualInvoiceAmount: Double = 0.0;
    var thisMonthActualInvoiceCount: Int = 0;
    var thisMonthProjectionInvoiceAmount: Double = 0.0;
    var thisMonthProjectionInvoiceCount: Int = 0;
    var thisMonthInitialProjectionInvoiceAmount: Double = 0.0;
    var thisMonthInitialProjectionInvoiceCount: Int = 0;
    var nextMonthInvoicesAmount: Double = 0.0;
    var nextMonthInvoicesCount: Int = 0;
    var companyAvgOnTimeCollectionValue: Double = 0.0;
    var companyAvgAgingDays: Int = 0;
    var companyAvgIterationCount: Int = 0;
    var userAvgOnTimeCollectionValue: Double = 0.0;
    var userAvgAgingDays: Int = 0;
    var userAvgIterationCount: Int = 0;
    var deviationFlag: Int = 0;
    val deviationValue: Double = 0.0;

    var homeDashboardHistory: ArrayList<HistoryModel> = arrayListOf();
    /**
     * Unlike the other lists, this one starts out null, so code that reads it must check for null
     * first.
     */
    var salesKPIGraphSummary: ArrayList<SalesKPIGraphDto>? = null;

    var listOfSalesKPIGraph: ArrayList<SalesKPIGraphDto> = arrayListOf();
    var listOfSalesEmployee: ArrayList<CommonInfoModel> = arrayListOf();

}
