/*
 * Checks connectivity before each request, passes the repository's LiveData straight to the
 * navigator and keeps a single adapter for the fragment.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.branch

import android.app.Application
import com.ixsaria.sapsalesapp.base.BaseViewModel
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput

class BranchViewModel(application: Application) : BaseViewModel<BranchNavigator>(application) {
    private var adapter: BranchAdapter? = null

    fun getBranches(wrapperStandardInput: WrapperStandardInput<String>) {
        // When offline, no request runs and the navigator is not called; noInternet handles that
        // case.
        if (isOnline()) {
            // navigator must be set before these calls, as BranchFragment does in onViewCreated.
            isProgress.value = true
            navigator.getBranches(BranchRepo.getInstance(app).getBranches(wrapperStandardInput))
        } else
            noInternet()
    }

    fun saveBranches(wrapperStandardInput: WrapperStandardInput<SaveBranchRequestDto>) {
        if (isOnline()) {
            isProgress.value = true
            navigator.saveBranches(BranchRepo.getInstance(app).saveBranches(wrapperStandardInput))
        } else
            noInternet()
    }

    fun getAdapter(onItemClick: OnItemClick): BranchAdapter {
        // The first caller's OnItemClick is kept, and later calls get back the cached adapter.
        if (adapter == null)
            adapter = BranchAdapter(onItemClick)

        return adapter!!
    }
}
