/*
 * Shows a paged list of stock items and opens a warehouse screen for the item the user taps.
 * getStocks builds the request from the sort/filter wrapper plus company and user ids read from
 * shared preferences, then asks the view model to load it. Results come back through
 * getStockStatus, where an observer appends each page to the view model's stockList and tells the
 * adapter which rows were inserted. Scrolling to the fully visible last row asks for the next
 * page, guarded by the loadMore flag. A refresh or a newly applied filter clears the list and
 * starts again from page 1.
 */
package com.ixsaria.sapsalesapp.ui.stock_status

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixsaria.sapsalesapp.BR
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BaseFragment
import com.ixsaria.sapsalesapp.databinding.FragmentStockStatusBinding
import com.ixsaria.sapsalesapp.interfaces.OnItemFilterListener
import com.ixsaria.sapsalesapp.model.CommonListDTO
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel
import com.ixsaria.sapsalesapp.ui.selectItems.FilterByNameBottomSheet
import com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto
import com.ixsaria.sapsalesapp.ui.warehouse_stocks.WarehouseStockActivity
import com.ixsaria.utility.Utility
import kotlin.Pair

class StockStatusFragment :
    BaseFragment<FragmentStockStatusBinding, StockStatusViewModel>(), StockStatusNavigator,
    View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
    OnItemFilterListener {

    private lateinit var binding: FragmentStockStatusBinding
    /**
     * True while a page request is pending, or after an empty later page has ended the list. The
     * scroll listener asks for a new page only while this is false.
     */
    private var loadMore: Boolean = false
    /**
     * Only onRefresh uses this, to reset to 1. The page actually sent is
     * commonSortFilterModel.pageIndex, which the scroll listener increments.
     */
    private var pageIndex: Int = 1
    private lateinit var adapter: StockStatusAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * A single request body holding the filter list and page index. It is changed in place and
     * sent again for every page, refresh and filter.
     */
    private var commonSortFilterModel= CommonSortFilterWrapperModel()
    /**
     * Passed into the filter bottom sheet each time it opens, and replaced by the model the sheet
     * returns on apply.
     */
    private var filterModel= FilterModel()

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_stock_status
    }

    override fun getViewModel(): StockStatusViewModel {
        return ViewModelProvider(this).get(StockStatusViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Relies on BaseFragment having created the binding before this callback runs.
        binding = viewDataBinding!!
        binding.progress.setViewModel(getViewModel())
        getViewModel().setNavigator(this)
        layoutManager = LinearLayoutManager(context)
        binding.rvStocks.layoutManager = layoutManager
        adapter = getViewModel().getAdapter(this)
        binding.rvStocks.adapter = adapter
        binding.swipeStocks.setOnRefreshListener(this)
        binding.rvStocks.itemAnimator?.changeDuration = 0
        requireView().findViewById<LinearLayout>(R.id.linFilter).setOnClickListener(this)
        // The filter list must exist before the first request, because onFilterApplyClicked later
        // dereferences it with !!.
        commonSortFilterModel.listOfFilter = ArrayList<CommonSortFilterModel>()
        getStocks(commonSortFilterModel)
        loadMoreData()
    }

    /**
     * Each call attaches one more observer to the LiveData it is given. Every result hides the
     * shimmer, the progress views and the bottom spinner, and clears loadMore so paging can
     * continue.
     */
    override fun getStockStatus(response: LiveData<Pair<Boolean, WrapperStandardOutput<CommonListDTO<SelectItemDto>>>>) {
        response.observe(this@StockStatusFragment, Observer {
            binding.shimmerViewStocks.stopShimmer()
            binding.shimmerViewStocks.visibility = View.GONE
            getViewModel().hide()
            binding.progressBarBottom.visibility = View.GONE
            loadMore = false
            if (it.first) {
                if (it.second.data?.dataList != null && it.second.data!!.dataList!!.size > 0) {
                    val list = StringBuilder()
                    list.append("list").append(it.second.data!!.dataList!!.size)
                    System.out.print(list)
                    // The insert starts at the old size. For example, with 20 rows shown and a
                    // page of 20, notifyItemRangeInserted(20, 20) adds positions 20 to 39.
                    val start = getViewModel().stockList.size
                    getViewModel().stockList.addAll(it.second.data!!.dataList!!)
                    adapter.notifyItemRangeInserted(start, it.second.data!!.dataList!!.size)
                    // Animations are switched off after the first non-empty page, so later appends
                    // do not animate.
                    binding.rvStocks.itemAnimator = null
                } else {
                    // An empty page shows the no-data state only when nothing has been loaded yet.
                    // An empty later page ends the list: no further page is asked for until a
                    // refresh or a filter.
                    if (getViewModel().stockList.size == 0) {
                        getViewModel().isNoDataAvailable().value = (true)
                    } else {
                        loadMore = true
                    }
                }
            } else {
                // A failed response turns on the no-data state even when rows from earlier pages
                // are already loaded.
                getViewModel().isNoDataAvailable().value = (true)
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.linFilter ->{
                loadMore=false
                val bottomSheet = FilterByNameBottomSheet(this, filterModel)
                bottomSheet.show(childFragmentManager, "Filter")
            }
            R.id.cv_items -> {
                // The tag holds the position that StockStatusAdapter stored when the card was
                // tapped.
                val pos: Int = v?.tag as Int
                val dto: SelectItemDto = getViewModel().stockList[pos]
                if (dto != null){
                    val action=Intent(requireContext(),WarehouseStockActivity::class.java)
                    // The tapped item's itemGuid is passed to WarehouseStockActivity under the key
                    // "id".
                    action.putExtra("id",dto.itemGuid)
                    startActivity(action)
                }
            }
        }
    }

    /**
     * Offline, no request is made and loadMore is cleared, so a later scroll can try the same path
     * again.
     */
    private fun getStocks(commonSortFilterWrapperModel: CommonSortFilterWrapperModel) {
        if (Utility.isInternetAvailable(requireContext())) {
            val input = WrapperStandardInput(commonSortFilterWrapperModel)
            input.companyGuid =
                requireContext().let {
                    Utility.getDataFromsharedPrefences(
                        it,
                        getString(R.string.pref_key_company_gui_id)
                    )
                }
            input.userGuid =
                requireContext().let {
                    Utility.getDataFromsharedPrefences(
                        it,
                        getString(R.string.pref_key_user_gui_id)
                    )
                }
            getViewModel().getStockList(input)


        } else {
            loadMore = false
            Utility.showToast(requireContext(), "No Internet Available")
        }
    }

    /**
     * Empties the list, resets both page counters to 1 and reloads. The swipe spinner is hidden at
     * once, without waiting for the response.
     */
    override fun onRefresh() {
        getViewModel().stockList.clear()
        adapter.notifyDataSetChanged()
        loadMore = false
        pageIndex = 1
        commonSortFilterModel.pageIndex = pageIndex
        getStocks(commonSortFilterModel)
        binding.swipeStocks.isRefreshing = false
    }

    /**
     * True only when the adapter has rows and the last completely visible position is the last
     * index. For example, with 20 rows it must be position 19, so a half-visible last row does not
     * count.
     */
    private fun isLastItemDisplaying(recyclerView: RecyclerView): Boolean {
        if (recyclerView.adapter!!.getItemCount() != 0) {
            val lastVisibleItemPosition =
                (recyclerView.getLayoutManager() as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.adapter!!.getItemCount() - 1) return true
        }
        return false
    }

    private fun loadMoreData() {
        binding.rvStocks.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isLastItemDisplaying(recyclerView)) {
                    // Also checks that the last visible row is the last entry in the view model's
                    // stockList before any page is requested.
                    if (layoutManager.findLastVisibleItemPosition() == getViewModel().stockList.size - 1) {
                        //The last item is fully visible, so request the next page
                        if (!loadMore) {
                            loadMore = true
                            requireView().findViewById<ProgressBar>(R.id.progressBar_bottom).visibility =
                                View.VISIBLE
                            // The page number is increased before the request is sent. The wrapper
                            // is sent as it is, with its current filters.
                            commonSortFilterModel.pageIndex = commonSortFilterModel.pageIndex + 1
                            getStocks(commonSortFilterModel)

                        }
                    }
                }
            }
        })
    }
    /**
     * Called when filter is applies that it returns the selected filter list
     * @param filterModelList list of filters that we have selected
     */
    override fun onFilterApplyClicked(filterModelList: ArrayList<CommonSortFilterModel>, filterModel: FilterModel) {
        this.filterModel=filterModel
        // The filter list is replaced in place, so the same wrapper object is used for every later
        // page request.
        commonSortFilterModel.listOfFilter!!.clear()
        commonSortFilterModel.listOfFilter!!.addAll(filterModelList)
        // Only the wrapper's page index goes back to 1 here. The separate pageIndex field is left
        // unchanged.
        commonSortFilterModel.pageIndex = 1
        getViewModel().stockList.clear()
        adapter.notifyDataSetChanged()
        loadMore = false
        getStocks(commonSortFilterModel)
    }
}
