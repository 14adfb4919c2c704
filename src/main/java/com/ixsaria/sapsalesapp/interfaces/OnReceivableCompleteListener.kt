/*
 * Callback that receives the wrapped ReceivableDashboardModel directly rather than inside
 * LiveData.
 */
package com.ixsaria.sapsalesapp.interfaces

import com.ixsaria.sapsalesapp.model.receivable.ReceivableDashboardModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput

interface OnReceivableCompleteListener {
    fun onResponseReceived(receivableModel: WrapperStandardOutput<ReceivableDashboardModel>)
}
