/*
 * Holds the accounts tab's list state and starts its requests. A list request checks connectivity
 * and, if online, passes the repository's result straight to the navigator. Adding a contact
 * returns the repository's LiveData to the caller. The list adapter is built once and then reused.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts.account

import android.app.Application
import androidx.lifecycle.LiveData
import com.ixsaria.sapsalesapp.base.BaseViewModel
import com.ixsaria.sapsalesapp.interfaces.OnItemButtonClick
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput

class AccountsTabViewModel(application: Application) : BaseViewModel<AccountsTabNavigator>(application) {
    var accountList = ArrayList<AccountModel?>()
    private lateinit var adapter: AccountsAdapter
    var pageNo = 1
    var totalPage = 1

    /**
     * The full-screen progress flag is raised only when isMoreLoading is false, so a paging load
     * keeps its own indicator. When offline, noInternet is called and no request is made.
     */
    fun callAccountListApi(input:WrapperStandardInput<CommonSortFilterWrapperModel>) {
        if (isOnline()) {
            if (!isMoreLoading().value!!) {
                isProgress().value = true
            }
            navigator.accountListResponse(AccountRepo.getInstance(getApplication()).getAccountList(input))
        } else {
            noInternet()
        }
    }
    fun callAddContactApi(input: WrapperStandardInput<AccountContactPersonModel>): LiveData<Pair<Boolean, WrapperStandardOutput<String>>> {
        return AccountRepo.getInstance(getApplication()).addContactPerson(input)
    }
    fun getAdapter(
        onItemClick: OnItemClick,
        onIemButtonClick:OnItemButtonClick,
        isBranchEnabled:Boolean
    ): AccountsAdapter {
        // The adapter is built on the first call only. Later calls return that same adapter and
        // ignore their listeners and isBranchEnabled.
        adapter = if (::adapter.isInitialized) adapter else AccountsAdapter(onItemClick,onIemButtonClick,accountList,isBranchEnabled)
        return adapter
    }


}
