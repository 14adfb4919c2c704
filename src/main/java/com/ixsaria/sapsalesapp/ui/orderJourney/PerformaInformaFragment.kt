/*
 * Shows a paged list of orders fetched through OrderJourneyViewModel and loads more pages as the
 * user scrolls. onActivityCreated wires the binding, navigator, click listener, RecyclerView and
 * scroll listener, then requests page 1. Each response is appended to performaInformaOrderList,
 * and the whole list is handed back to the view model to refresh the adapter. Swipe-to-refresh and
 * the scroll listener share one request object, commonSortFilterModel, whose pageIndex is the
 * current page. The loadMore flag allows only one page request at a time.
 */
package com.ixsaria.sapsalesapp.ui.orderJourney

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixsaria.sapsalesapp.BR
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BaseFragment
import com.ixsaria.sapsalesapp.databinding.FragmentPerformInformaBinding
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.model.CommonListDTO
import com.ixsaria.sapsalesapp.model.receivable.CommonSearchListModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.ContactPersonDto
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.utility.DialogUtility
import com.ixsaria.utility.Utility
import kotlin.Pair

class PerformaInformaFragment : BaseFragment<FragmentPerformInformaBinding, OrderJourneyViewModel>(),
    View.OnClickListener, OnFilterListener, OnItemClick, SwipeRefreshLayout.OnRefreshListener,
    OrderJourneyNavigator {

    private lateinit var binding: FragmentPerformInformaBinding
    var pageIndex: Int = 1
    /**
     * Set true only after a page with a non-null dataList arrives, and cleared just before the
     * next page is requested, so repeated scroll callbacks while a request is pending do not fire
     * duplicate requests.
     */
    private var loadMore = false
    lateinit var informaFormaAdatper: PerformaInformaAdapter
    /**
     * Holds every page loaded so far and is cleared only by onRefresh; the same growing list is
     * passed to the adapter after each page.
     */
    var performaInformaOrderList: ArrayList<PurchaseOrderListDto> = arrayListOf()
    private lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var dialogUtils: DialogUtility
    var filterModel = ArrayList<CommonSortFilterModel>()
    /**
     * Request wrapper that is reused and changed in place; its pageIndex is advanced by scrolling
     * and reset to 1 by refresh.
     */
    private var commonSortFilterModel = CommonSortFilterWrapperModel()
    private var commonSearchListModel: CommonSearchListModel? = null
    private var model = FilterModel()
    /**
     * [BaseFragment] override function
     */
    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_perform_informa
    }



    override fun getViewModel(): OrderJourneyViewModel {
        return ViewModelProvider(this).get(OrderJourneyViewModel::class.java)

    }

    /**
     * [BaseFragment] override function end
     */

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run first, because every later step reads binding.
        binding = viewDataBinding!!
        viewModel.navigator = this
        initView()
        // Must come before the fetch, because the offline branch of getPurchaseOrderList calls
        // dialogUtils at once and the lateinit field would otherwise be unset.
        initClasses()
        // Creates linearLayoutManager, which the scroll listener added next reads on every scroll.
        setUpRecyleView()
        loadMoreData()
        getPurchaseOrderList(commonSortFilterModel)
        setData()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setData() {
        updateHeader(this)
    }

    private fun initView() {
        // The clicked view is looked up in the host activity's layout, not in this fragment's, so
        // the activity must contain a view with this id.
        val orderJourneyFragment = requireActivity().findViewById<RelativeLayout>(R.id.relNewOrder)
        orderJourneyFragment.setOnClickListener(this)
    }


    private fun setUpRecyleView() {
        linearLayoutManager = LinearLayoutManager(context)
        binding.recycleviewCustomersPerformInforma.layoutManager = linearLayoutManager
        // The adapter is owned by the view model; later pages reach it through
        // setPerformInformaAdapterItem, not through this field.
        informaFormaAdatper = viewModel.getPerformaInformaAdapter(this)
        binding.recycleviewCustomersPerformInforma.adapter = informaFormaAdatper

    }

    private fun initClasses() {
        dialogUtils = DialogUtility.getInstance()
    }

    /**
     * Clears loaded rows and resets to page 1 before fetching, and turns loadMore off so scrolling
     * cannot request page 2 while the refresh is in flight.
     */
    override fun onRefresh() {
        performaInformaOrderList.clear()
        binding.swipeLayoutCustomer.isRefreshing = true
        commonSortFilterModel.pageIndex = 1
        loadMore = false
        getPurchaseOrderList(commonSortFilterModel)
    }

    private fun loadMoreData() {
        binding.recycleviewCustomersPerformInforma.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Request the next page once the last loaded item becomes visible
                if (linearLayoutManager.findLastVisibleItemPosition() == performaInformaOrderList.size - 1) {
                    if (loadMore) {
                        loadMore = false
                        commonSortFilterModel.pageIndex = commonSortFilterModel.pageIndex + 1
                        getPurchaseOrderList(commonSortFilterModel)
                    }
                }
            }
        })
    }

    /**
     * Wraps the sort/filter model with the company and user GUIDs read from shared preferences.
     * Each call attaches a new observer to the LiveData returned by the view model, tied to this
     * fragment's lifecycle.
     */
    private fun getPurchaseOrderList(commonSortFilterWrapperModel: CommonSortFilterWrapperModel) {
        if (Utility.isInternetAvailable(requireActivity())) {
            val purchaseOrderObj = WrapperStandardInput(commonSortFilterWrapperModel)
            purchaseOrderObj.companyGuid = Utility.getDataFromsharedPrefences(
                requireActivity(), requireActivity().getString(R.string.pref_key_company_gui_id)
            )
            purchaseOrderObj.userGuid = Utility.getDataFromsharedPrefences(
                requireActivity(), requireActivity().getString(R.string.pref_key_user_gui_id)
            )

            binding.viewModel!!.callPurchaseOrderListApi(purchaseOrderObj)
                .observe(this, Observer<Pair<Boolean, WrapperStandardOutput<CommonListDTO<PurchaseOrderListDto>>?>> {
                    // Every response, successful or not, first hides the bottom progress bar, the
                    // refresh spinner, the progress dialog and the shimmer.
                    requireView().findViewById<ProgressBar>(R.id.progressBar_bottom).visibility = View.GONE
                    binding.swipeLayoutCustomer.isRefreshing = false
                    dialogUtils.hideProgressDialog()
                    binding.shimmerPerformaInfroma .visibility = View.GONE
                    // When first is false, only the loading indicators are cleared and the list
                    // and empty-state view stay as they were.
                    if (it.first) {
                        val wrapperOutput = it.second
                        val dataModel = wrapperOutput?.data
                        if (dataModel != null) {
                            if (dataModel.dataList != null) {
                                // Paging is re-enabled only for a non-null dataList. An empty but
                                // non-null page still re-enables it, while a null one stops
                                // further paging until refresh.
                                loadMore = true
                                binding.recycleviewCustomersPerformInforma.visibility = View.VISIBLE
                                val commonListDTO = dataModel.dataList!!
                                performaInformaOrderList.addAll(commonListDTO)
                                binding.viewModel!!.setPerformInformaAdapterItem(performaInformaOrderList)

                            }
                            // Checks the accumulated list, not this page, so an empty later page
                            // keeps earlier rows on screen.
                            if (performaInformaOrderList.size == 0) {
                                requireView().findViewById<TextView>(R.id.txt_no_records).visibility =
                                    View.VISIBLE
                                binding.recycleviewCustomersPerformInforma.visibility = View.GONE
                            } else {
                                binding.recycleviewCustomersPerformInforma.visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.txt_no_records).visibility =
                                    View.GONE
                            }

                        } else {
                            // With no data object, the list is hidden and the empty-state text is
                            // shown, even if earlier pages were loaded.
                            binding.recycleviewCustomersPerformInforma.visibility = View.GONE
                            requireView().findViewById<TextView>(R.id.txt_no_records).visibility =
                                View.VISIBLE

                        }
                    }
                })
        } else {
            // No request is made. Because the scroll path cleared loadMore before calling, paging
            // stays off until the next refresh.
            binding.swipeLayoutCustomer.isRefreshing = false
            dialogUtils.hideProgressDialog()
            Utility.showToast(requireActivity(), "No Internet Available")

        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.relNewOrder -> {
                // The bottom sheet receives this fragment's view model instance.
                val orderTypeBottomSheet = NewOrderBottomSheet(viewModel)
                orderTypeBottomSheet.show(childFragmentManager, orderTypeBottomSheet.tag)

            }
            R.id.txtFilter -> {
                val bottomSheetDialogFragment =
                    FilterFirebaseOrderBottomSheet(this, filterModel,model)
                bottomSheetDialogFragment.show(childFragmentManager, "Order Journey Filter")
            }
        }
    }

    override fun openBranchBottomSheet(
        commonSearchListModel: CommonSearchListModel,
        selectedContactPersonObj: ContactPersonDto?,
        selectItem: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun openSelectItem(branchGuid: String) {
        TODO("Not yet implemented")
    }

    override fun onFilterApplyClicked(
        filterModelList: ArrayList<CommonSortFilterModel>,
        filterModel: FilterModel
    ) {
        Utility.showToast(requireContext(),"Coming soon")
    }

    override fun onItemClick(position: Int) {
        Utility.showToast(requireContext(),"Coming soon")
    }
}
