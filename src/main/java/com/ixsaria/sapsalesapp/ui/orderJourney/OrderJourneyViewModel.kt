/*
 * Backs the order journey screens: repository calls return LiveData for the screen to observe, and
 * the performa informa and chat adapters are created lazily and cached here, so they last as long
 * as the view model. Every data call goes through PurchaseOrderRepo.getInstance on the
 * application; the two branch lookups build their request here from company and user guids stored
 * in shared preferences. Navigation requests are forwarded to the navigator held by BaseViewModel.
 * Looking up a chat thread by position depends on getChatAdapter having already created the chat
 * adapter.
 */
package com.ixsaria.sapsalesapp.ui.orderJourney

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BaseViewModel
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.model.CommonInfoModel
import com.ixsaria.sapsalesapp.model.CommonListDTO
import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseChatThreadModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSearchListModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.ContactPersonDto
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.addOpportunity.BranchDto
import com.ixsaria.utility.Utility

class OrderJourneyViewModel(application: Application) : BaseViewModel<OrderJourneyNavigator>(application) {

    private var orderJourneyAdapter: OrderJourneyAdapter? = null

    // PERFORMA INFORMA ADAPTER
    private var performaInformaListAdapter: PerformaInformaAdapter? = null
    private var orderChatListAdapter: OrderListAdapter? = null

    /**
     * Returns the repository's LiveData unchanged; nothing is fetched or cached in the view model
     * itself.
     */
    fun callPurchaseOrderListApi(input: WrapperStandardInput<CommonSortFilterWrapperModel>): LiveData<Pair<Boolean, WrapperStandardOutput<CommonListDTO<PurchaseOrderListDto>>>> {
        return PurchaseOrderRepo.getInstance(getApplication())
            .getPurchaseOrders(input)
    }

    /**
     * Creates the adapter on the first call and returns that same instance afterwards, so a
     * listener passed on any later call is ignored.
     */
    fun getPerformaInformaAdapter(onItemClick: OnItemClick): PerformaInformaAdapter {
        if (performaInformaListAdapter == null) {
            performaInformaListAdapter = PerformaInformaAdapter(onItemClick)
        }
        return performaInformaListAdapter!!
    }

    fun setItem(itemGroupList: ArrayList<PurchaseOrderListDto>) {
        orderJourneyAdapter?.setItem(itemGroupList)
        orderJourneyAdapter?.notifyDataSetChanged()
    }

    /**
     * Has no effect until getPerformaInformaAdapter has created the adapter, because both calls
     * are null-safe.
     */
    fun setPerformInformaAdapterItem(itemGroupList: ArrayList<PurchaseOrderListDto>) {
        performaInformaListAdapter?.setItem(itemGroupList)
        performaInformaListAdapter?.notifyDataSetChanged()
    }

    fun getContactPersonList(input: WrapperStandardInput<String>): LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<ContactPersonDto>>>> {
        return PurchaseOrderRepo.getInstance(getApplication()).getContactPersonList(input)
    }

    /**
     * Cached like the performa informa adapter: the context and listener from the first call are
     * kept for the adapter's lifetime.
     */
    fun getChatAdapter(context: Context, onItemClick: OnItemClick): OrderListAdapter {
        if (orderChatListAdapter == null) {
            orderChatListAdapter = OrderListAdapter(context, onItemClick)
        }
        return orderChatListAdapter!!
    }

    /**
     * isCallFromUI is handed through unchanged to the repository's chat-thread query together with
     * the sort and filter request.
     */
    fun getFireBaseChatThreadList(
        isCallFromUI: Boolean,
        baseRequestModel: WrapperStandardInput<CommonSortFilterWrapperModel>
    ): LiveData<Pair<Boolean, ArrayList<FirebaseChatThreadModel>>> {
        return PurchaseOrderRepo.getInstance(getApplication())
            .getChatOrderThreadList(isCallFromUI, baseRequestModel)
    }

    /**
     * Requires getChatAdapter to have run first and the adapter to return an item for this index;
     * otherwise the non-null assertions throw NullPointerException.
     */
    fun getItemAtSelectedPosition(selectedItemPosition: Int): FirebaseChatThreadModel {
        return orderChatListAdapter!!.getSeletedItem(index = selectedItemPosition)!!
    }

    fun getSalesPersonList(wrapperStandardInput: WrapperStandardInput<CommonSortFilterWrapperModel>): LiveData<Pair<Boolean, WrapperStandardOutput<CommonListDTO<CommonInfoModel>>>> {
        return PurchaseOrderRepo.getInstance(getApplication()).getSalesPersonList(wrapperStandardInput)
    }

    /**
     * The request is assembled here: company and user guids come from shared preferences, and the
     * data given to the constructor is replaced by accountGuid.
     */
    fun getCustomerBranchList(accountGuid: String): MutableLiveData<WrapperStandardOutput<ArrayList<BranchDto>>> {
        val input = WrapperStandardInput("")
        input.companyGuid = Utility
            .getDataFromsharedPrefences(getApp(), getString(R.string.pref_key_company_gui_id))
        input.userGuid = Utility
            .getDataFromsharedPrefences(getApp(), getString(R.string.pref_key_user_gui_id))
        input.data = accountGuid
        return PurchaseOrderRepo.getInstance(getApplication()).getCustomerBranchList(input)
    }

    /**
     * Builds the same request as getCustomerBranchList but sends it to the repository's
     * searchBrachList call instead.
     */
    fun searchBranchList(accountGuid: String): MutableLiveData<WrapperStandardOutput<ArrayList<BranchDto>>> {
        val input = WrapperStandardInput("")
        input.companyGuid = Utility
            .getDataFromsharedPrefences(getApp(), getString(R.string.pref_key_company_gui_id))
        input.userGuid = Utility
            .getDataFromsharedPrefences(getApp(), getString(R.string.pref_key_user_gui_id))
        input.data = accountGuid
        return PurchaseOrderRepo.getInstance(getApplication()).searchBrachList(input)
    }

    /**
     * isSelectItem is passed on as the navigator's selectItem argument; the contact person may be
     * null.
     */
    fun openBranchBottomSheet(commonSearchListModel: CommonSearchListModel,
                              selectedContactPersonObj: ContactPersonDto?,
                              isSelectItem: Boolean) {
        navigator.openBranchBottomSheet(commonSearchListModel, selectedContactPersonObj, isSelectItem)
    }

    fun openSelectItem(branchGuid: String) {
        navigator.openSelectItem(branchGuid)
    }
}
