/*
 * Starts the check-in list request only when online, passing the repository's LiveData straight to
 * the navigator so the screen can observe the result when it arrives. It also builds the list
 * adapter over the shared checkInList. Because the adapter reads that same list object, rows
 * placed in checkInList are the rows the adapter shows.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.check_in

import android.app.Application
import com.ixsaria.sapsalesapp.base.BaseViewModel
import com.ixsaria.sapsalesapp.interfaces.OnItemButtonClick
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput

class AccountCheckInViewModel(application: Application) :
    BaseViewModel<AccountCheckInNavigator>(application) {
    /**
     * Shared by reference with every adapter from getAdapter, so replace its contents rather than
     * reassigning it.
     */
    var checkInList = ArrayList<CheckInModel?>()
    private var adapter: CheckInAdapter? = null

    // API Caller
    fun callCheckInListApi(wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>) {
        if (isOnline) {
            // Shows the full progress indicator only for a first load, not while more pages are
            // loading, and throws if isMoreLoading holds null.
            if (!isMoreLoading().value!!) isProgress().value = true
            // The request is still in flight at this point, so its outcome is only available once
            // the navigator observes the returned LiveData.
            navigator.callCheckInListApiResponse(
                CheckInRepo.getInstance(app)
                    .getCheckInList(wrapperStandardInput)
            )
        } else {
            // Offline calls make no request, and the navigator receives nothing.
            noInternet()
        }
    }


    /*Adapter*/
    fun getAdapter(onItemClick: OnItemClick, onIemButtonClick: OnItemButtonClick): CheckInAdapter {
        // Made anew on each call with the given callbacks and bound to checkInList itself, so
        // changes to that list reach the adapter.
        adapter = CheckInAdapter(onItemClick, onIemButtonClick, checkInList)
        return adapter!!
    }
}
