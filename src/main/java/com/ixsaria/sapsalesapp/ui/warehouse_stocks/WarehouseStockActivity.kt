/*
 * Shows how much stock one item has in each warehouse, as a refreshable list. onCreate wires the
 * binding, registers itself as the view model's navigator, attaches the view model's adapter to
 * the RecyclerView, reads the item guid from the intent and starts the first fetch. The private
 * getWarehouseStocks builds the request and asks the view model. The navigator callback
 * getWarehouseStocks(LiveData) then observes the response and refills the view model's stockList
 * before notifying the adapter. A swipe-to-refresh clears the list and runs the same fetch again.
 */
package com.ixsaria.sapsalesapp.ui.warehouse_stocks

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ixsaria.sapsalesapp.BR
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BaseActivity
import com.ixsaria.sapsalesapp.databinding.ActivityWarehouseStocksBinding
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.utility.Utility

class WarehouseStockActivity : BaseActivity<ActivityWarehouseStocksBinding, WarehouseStockViewModel>(),
        WarehouseStockNavigator, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Taken from the view model in onCreate. The activity changes the view model's stockList and
     * then notifies this adapter to redraw.
     */
    private lateinit var adapter: WarehouseStockAdapter
    private lateinit var binding: ActivityWarehouseStocksBinding
    private lateinit var layoutManager: LinearLayoutManager
    private var commonSortFilterModel: CommonSortFilterWrapperModel = CommonSortFilterWrapperModel()
    private var pageIndex = 1
    /**
     * Set from the intent extra "id" and sent as the request payload.
     */
    private var itemGuid = ""

    override fun getViewModel(): WarehouseStockViewModel {
        return ViewModelProvider(this).get(WarehouseStockViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_warehouse_stocks
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewDataBinding as ActivityWarehouseStocksBinding
        binding.progress.setViewModel(getViewModel())
        // Registered before the first fetch at the end of onCreate.
        getViewModel().setNavigator(this)

        layoutManager = LinearLayoutManager(this)
        binding.rvStocks.layoutManager = layoutManager
        adapter = getViewModel().adapter
        binding.rvStocks.adapter = adapter
        binding.swipeStocks.setOnRefreshListener(this)
        // The launching intent must carry a String extra "id". If it is missing, the !! throws and
        // the screen fails to open.
        itemGuid = intent.getStringExtra("id")!!



        findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.cardSpinner).visibility = View.GONE
        findViewById<TextView>(R.id.page_title).text = getString(R.string.title_warehouse)

        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)


        getWarehouseStocks()
    }

    /**
     * Each emission hides the progress view and the shimmer, even on failure. A success with rows
     * replaces stockList entirely, for example 3 old rows become the 5 returned. A success with no
     * rows sets the no-data flag. A failure leaves the current list untouched.
     */
    override fun getWarehouseStocks(response: LiveData<Pair<Boolean, WrapperStandardOutput<ArrayList<ItemStockDto>>>>) {
        response.observe(this@WarehouseStockActivity, Observer {
            getViewModel().hide()
            binding.shimmerViewWarehouse.stopShimmer()
            binding.shimmerViewWarehouse.visibility = View.GONE
            if (it.first) {
                if (!it.second.data.isNullOrEmpty() && it.second.data.size > 0) {
                    System.out.print("list" + it.second.data.size)
                    getViewModel().stockList.clear()
                    getViewModel().stockList.addAll(it.second.data)
                    adapter.notifyDataSetChanged()
                } else {
                    // The existing rows are not cleared here, so on a refresh the list was already
                    // emptied by onRefresh.
                    getViewModel().isNoDataAvailable().value = true
                }
            }
        })
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
        }
    }


    /**
     * This overload takes no arguments, which keeps it separate from the navigator callback of the
     * same name.
     */
    private fun getWarehouseStocks(){

        if (Utility.isInternetAvailable(this)) {
            // The payload is just the item guid string. Company and user guids are read from
            // shared preferences on every call.
            val apiModel = WrapperStandardInput(itemGuid)
            apiModel.companyGuid = Utility.getDataFromsharedPrefences(
                this,
                getString(R.string.pref_key_company_gui_id)
            )
            apiModel.userGuid = Utility.getDataFromsharedPrefences(
                this,
                getString(R.string.pref_key_user_gui_id)
            )
            getViewModel().getWarehouseStocks(apiModel)
        } else {
            // With no connection, nothing is requested, so after a refresh the list stays empty.
            Utility.showToast(this, "No Internet Available")
        }
    }

    override fun onRefresh() {
        // Old rows are removed and redrawn before the new request, so stale stock is never shown
        // next to the fetch.
        getViewModel().stockList.clear()
        adapter.notifyDataSetChanged()
        pageIndex = 1
        commonSortFilterModel.pageIndex = 1
        getWarehouseStocks()
        // The swipe spinner stops at once. The request keeps running and its result arrives
        // through the observer.
        binding.swipeStocks.isRefreshing = false
    }
}
