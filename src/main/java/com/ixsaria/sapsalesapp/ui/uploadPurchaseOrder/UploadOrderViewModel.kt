/*
 * Holds the state for the purchase-order upload screen: the CartRequestModel being built, plus
 * bill-to and ship-to address adapters that are created lazily. Network work goes to the
 * UploadPurchaseOrderRepo singleton, which is built from the stored Application, and its LiveData
 * is handed straight back to the caller. Call getBillToAdapter or getShipToAdapter before the
 * matching set…Items method. Until then the adapter field is null and the setter quietly does
 * nothing.
 */
package com.ixsaria.sapsalesapp.ui.uploadPurchaseOrder

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.ixsaria.sapsalesapp.interfaces.OnAddressClick
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.cart.CartRequestModel
import com.ixsaria.sapsalesapp.ui.myAddresses.AddressModel
import com.ixsaria.sapsalesapp.ui.myAddresses.BillToAddressAdapter
import com.ixsaria.sapsalesapp.ui.myAddresses.ListOfBillToItem
import com.ixsaria.sapsalesapp.ui.myAddresses.ListOfShipToItem
import com.ixsaria.sapsalesapp.ui.myAddresses.ShipToAddressAdapter

class UploadOrderViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * A public var, so anything holding the view model can read, fill or replace the order
     * payload.
     */
    var model = CartRequestModel()
    private var app = application
    /**
     * Null until the first getShipToAdapter call. The item setters below act only on this stored
     * instance.
     */
    private var shipToAddressAdapter: ShipToAddressAdapter? = null
    private var billToAddressAdapter: BillToAddressAdapter? = null

    fun getApp(): Application {
        return app
    }

    fun setApp(app: Application) {
        this.app = app
    }

    /**
     * Returns the repository's LiveData unchanged, so observers see exactly what the repository
     * posts for this save request.
     */
    fun confirmPurchaseOrder(baseRequestModel: WrapperStandardInput<CartRequestModel>): LiveData<Pair<Boolean, WrapperStandardOutput<CartRequestModel>>> {
        return UploadPurchaseOrderRepo.getInstance(app).savePurchaseOrder(baseRequestModel)
    }

    fun callToGetAddressesApi(baseRequestModel: WrapperStandardInput<CommonSortFilterWrapperModel>): LiveData<Pair<Boolean, WrapperStandardOutput<AddressModel>>> {
        return UploadPurchaseOrderRepo.getInstance(app).getAddresses(baseRequestModel)
    }


    /**
     * The addressClick listener is used only when the adapter is first created. Later calls return
     * the existing adapter and ignore the listener they pass.
     */
    fun getBillToAdapter(addressClick: OnAddressClick): BillToAddressAdapter {
        if (billToAddressAdapter == null) {
            billToAddressAdapter = BillToAddressAdapter(addressClick)
        }
        return billToAddressAdapter!!
    }

    fun setBillToItems(list: ArrayList<ListOfBillToItem>) {
        // Replaces the rows, then notifyDataSetChanged redraws every visible row. Both steps are
        // skipped if getBillToAdapter has not run yet.
        billToAddressAdapter?.setItem(list)
        billToAddressAdapter?.notifyDataSetChanged()
    }


    /**
     * Same lazy rule as the bill-to adapter: the listener from the first call is kept for the
     * adapter's lifetime.
     */
    fun getShipToAdapter(addressClick: OnAddressClick): ShipToAddressAdapter {
        if (shipToAddressAdapter == null) {
            shipToAddressAdapter = ShipToAddressAdapter(addressClick)
        }
        return shipToAddressAdapter!!
    }

    fun setShipToItems(list: ArrayList<ListOfShipToItem>) {
        shipToAddressAdapter?.setItem(list)
        shipToAddressAdapter?.notifyDataSetChanged()
    }

}
