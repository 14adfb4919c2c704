/*
 * Gives the account info screen the account info request, the add contact request on AccountRepo,
 * and one contact adapter kept for the ViewModel's life. getAdapter must run before setItem, which
 * hands the list to that adapter.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.info

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountContactPersonModel
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountRepo
import kotlin.Pair

class AccountInfoViewModel(application: Application) : AndroidViewModel(application) {

    var app = application
    private var adapter: AccountInfoAdapter? = null


    fun callAccountInfoListApi(input: WrapperStandardInput<CommonSortFilterWrapperModel>): LiveData<Pair<Boolean, WrapperStandardOutput<AccountInfoModel>>> {
        // Each call sends a new request and returns its own LiveData.
        return AccountInfoRepo.getInstance(app).getAccountInfoList(input)
    }

    fun callAddContactApi(input: WrapperStandardInput<AccountContactPersonModel>): LiveData<Pair<Boolean, WrapperStandardOutput<String>>> {
        return AccountRepo.getInstance(app).addContactPerson(input)
    }

    /**
     * The callback from the first call is kept, and later calls return the same adapter and ignore
     * their argument.
     */
    fun getAdapter(onItemClick: OnItemClick): AccountInfoAdapter {
        if (adapter == null) {
            adapter = AccountInfoAdapter(onItemClick)
        }
        return adapter!!
    }

    fun setItem(itemGroupList: ArrayList<AccountContactPersonModel>) {
        // Throws NullPointerException if getAdapter has not been called yet.
        adapter!!.setItem(itemGroupList)
        adapter!!.notifyDataSetChanged()
    }
}
