/*
 * Shows a paged list of customers with summary counts, fetched through CustomerViewModel and shown
 * by CustomersAdapter inside a NestedScrollView. The first view creation starts the first request
 * and registers one observer. Every later request goes through the same ViewModel method:
 * pull-to-refresh, scroll-to-bottom paging, applying a filter or a sort. The observer appends each
 * returned page to customerList and updates the header, the empty state and the loaders.
 * pageIndex, customerList and commonSortFilterWrapperModel are shared by all these paths, so each
 * reset path sets the page back to 1 and empties or drops the list before asking again. The
 * inflated view is cached, so returning to the fragment reuses it without a new fetch.
 */
package com.ixsaria.sapsalesapp.ui.customers

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.interfaces.OnFilterListner
import com.ixsaria.sapsalesapp.model.customer.CustomerInvoiceModel
import com.ixsaria.sapsalesapp.model.customer.CustomerModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.home.HomeBottomMenuActivity
import com.ixsaria.utility.Constants
import com.ixsaria.utility.Utility

/**
 * Acts as its own listener for the sort and filter buttons, adapter row taps and the results of
 * both bottom sheets, which is why it implements four interfaces besides Fragment.
 */
class CustomersFragment : Fragment(), View.OnClickListener, CustomersAdapter.onClickListener,
    OnFilterListner, OnCustomerSortListener {
    /**
     * Created once and kept across view setups; the scroll listener reads its item count to decide
     * whether more pages remain.
     */
    var layoutManager: LinearLayoutManager? = null

    var scrollOutItems = 0
    var currentItems = 0
    var isScrolling = false
    var totalItems = 0
    var customerInvoiceModel: CustomerInvoiceModel? = null
    private var customerViewModel: CustomerViewModel? = null
    /**
     * Accumulates every page received since the last reset; refresh sets it to null, filter and
     * sort clear it, and the observer recreates it when null before appending.
     */
    var customerList: ArrayList<CustomerModel>? = ArrayList()
    var customersAdapter: CustomersAdapter? = null
    /**
     * One-based page number sent with each request; only the scroll listener increments it, and
     * refresh, filter and sort reset it to 1.
     */
    var pageIndex = 1
    private var inflatedView: View? = null
    /**
     * True when onCreateView inflated a new layout, false when it returned the cached one;
     * onViewCreated runs its setup and first fetch only when this is true.
     */
    var isInflatedViewDestroy = true
    /**
     * Last applied filter selection, handed to the filter sheet each time it opens and replaced
     * when a filter is applied.
     */
    private var filterModel: CustomerFilterModel = CustomerFilterModel()
    /**
     * Sort and filter criteria sent with every request. Applying a filter replaces only
     * listOfFilter and sorting replaces only sortBy, so the two choices combine.
     */
    private var commonSortFilterWrapperModel: CommonSortFilterWrapperModel =
        CommonSortFilterWrapperModel()

    /**
     * Last sort type chosen in the sort sheet, passed back to the sheet when it opens; starts at
     * 1.
     */
    var sortBy = 1
    /**
     * Customer total reported by the server, set in listHeaderData; paging stops once the adapter
     * holds this many items.
     */
    private var totalItemCountFromServer: Int = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses the first inflated layout for later view creations, so the list, adapter and
        // listeners survive a return to this fragment.
        if (inflatedView == null) {
            isInflatedViewDestroy = true
            inflatedView = inflater.inflate(R.layout.fragment_customers, container, false)
        } else
            isInflatedViewDestroy = false
        return inflatedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (customerViewModel == null) {
            customerViewModel = ViewModelProviders.of(this).get(CustomerViewModel::class.java)
        }
        // Setup runs only for a freshly inflated layout; with the cached layout, the existing
        // adapter, listeners and observer stay in place.
        if (isInflatedViewDestroy) {
            // The shimmer placeholder shows and the list container stays hidden until the first
            // response arrives.
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerCustomer)
                .visibility = View.VISIBLE
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerCustomer).startShimmer()
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout_customer)
                .visibility = View.GONE
            customerList = ArrayList()
            customerViewModel!!.init(
                activity as Activity, requireView().findViewById(R.id.swipe_layout_customer),
                requireView().findViewById(
                    R.id.progressBar_bottom_customer
                )
            )
            // Cleared before the fetch. The observe call below dereferences customerList with !!,
            // so it relies on getCustomerDataFromServer having assigned it by then.
            customerViewModel?.customerList = null
            setupRecyclerView()
            // The first request sends null as salesPersonId when the stored preference equals "".
            // Refresh, paging, filter and sort pass the stored value unchanged.
            var salesPersonId: String? = null
            if (Utility.getDataFromsharedPrefences(
                    activity!!, getActivity()!!.getString(R.string.pref_sales_person_guid)
                ) != ""
            )
                salesPersonId = Utility.getDataFromsharedPrefences(
                    activity!!,
                    getActivity()!!.getString(R.string.pref_sales_person_guid)
                )
            customerViewModel!!.getCustomerDataFromServer(
                activity as Activity, Constants.SHOW_MAIN_PROGRESS, pageIndex, salesPersonId,
                commonSortFilterWrapperModel
            )
            // Registered with the fragment as lifecycle owner, once per fresh layout; it handles
            // the results of every later request too.
            customerViewModel!!.customerList!!.observe(this@CustomersFragment,
                object : Observer<WrapperStandardOutput<CustomerInvoiceModel>> {
                    override fun onChanged(output: WrapperStandardOutput<CustomerInvoiceModel>?) {
                        if (output != null) {
                            listHeaderData(output.data)
                            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerCustomer)
                                .stopShimmer()
                            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerCustomer)
                                .visibility = View.GONE
                            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout_customer)
                                .visibility = View.VISIBLE
                            // A page that carries customers is appended to the existing list, so
                            // pages accumulate. For example, page 1 with 20 rows and then page 2
                            // with 20 rows gives a 40-row list passed to setCustomer.
                            if (output.data.customer != null) {
                                // Refresh sets the list to null, so the first page after a refresh
                                // starts a new list here.
                                if (customerList == null) customerList = ArrayList()
                                if (output.data.customer != null && output.data.customer!!.size > 0) {
                                    customerList?.addAll(output.data.customer!!)
                                }
                                if (customerList == null || customerList!!.size == 0) {
                                    customersAdapter!!.notifyDataSetChanged()
                                    requireView().findViewById<TextView>(R.id.txt_no_records).visibility =
                                        View.VISIBLE
                                    requireView().findViewById<RecyclerView>(R.id.recycleview_customers).visibility =
                                        View.GONE
                                } else {
                                    requireView().findViewById<TextView>(R.id.txt_no_records).visibility =
                                        View.GONE
                                    requireView().findViewById<RecyclerView>(R.id.recycleview_customers).visibility =
                                        View.VISIBLE
                                    customersAdapter?.setCustomer(customerList!!)
                                }

                            } else {
                                // A response without a customer list shows the empty state only
                                // when nothing has been loaded; otherwise the rows already on
                                // screen remain.
                                if (customerList.isNullOrEmpty()) {
                                    customersAdapter!!.notifyDataSetChanged()
                                    requireView().findViewById<TextView>(R.id.txt_no_records).visibility =
                                        View.VISIBLE
                                    requireView().findViewById<RecyclerView>(R.id.recycleview_customers).visibility =
                                        View.GONE
                                }
                            }
                            // Hiding the bottom loader here also re-enables paging, because the
                            // scroll listener requests no further page while the loader is
                            // visible.
                            if (requireView().findViewById<ProgressBar>(R.id.progressBar_bottom_customer) != null && requireView().findViewById<ProgressBar>(
                                    R.id.progressBar_bottom_customer
                                ).isShown
                            ) {
                                requireView().findViewById<ProgressBar>(R.id.progressBar_bottom_customer).visibility =
                                    View.GONE
                            }
                        }
                    }
                })
            addListners()
        }
    }

    fun addListners() {
        requireView().findViewById<LinearLayout>(R.id.layout_sort).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.layout_filter)
            .setOnClickListener(this)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout_customer)
            .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                // Restarts from page 1 and nulls the list, so the next response replaces the rows
                // rather than extending them.
                override fun onRefresh() {
                    pageIndex = 1
                    customerList = null
                    customerViewModel!!.getCustomerDataFromServer(
                        activity!!, Constants.SHOW_REFERESH_PROGRESS, 1,
                        Utility.getDataFromsharedPrefences(
                            activity!!, getActivity()!!.getString(R.string.pref_sales_person_guid)
                        ), commonSortFilterWrapperModel
                    )
                }
            })


        val nestedScrollView: NestedScrollView =
            requireView().findViewById(R.id.nested_scroll_view)
        nestedScrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                view: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                currentItems = layoutManager!!.childCount
                totalItems = layoutManager!!.itemCount
                scrollOutItems = layoutManager!!.findFirstVisibleItemPosition()

                // The scroll view's last child is its content. Content height minus viewport
                // height is the largest scroll offset: with 3000 and 1200 that is 1800, so a
                // scrollY of 1800 or more means the bottom is reached.
                val lastChild: View? = nestedScrollView.getChildAt(nestedScrollView.childCount - 1)
                if (lastChild != null) {
                    val getScrollY =
                        lastChild.measuredHeight - nestedScrollView.measuredHeight
                    // Load the next page when scrolling down past the bottom and more items remain
                    if (scrollY >= getScrollY && scrollY > oldScrollY) {
                        // Asks for the next page only while fewer items are loaded than the server
                        // total and no page request is in flight; the visible bottom loader marks
                        // a request in flight. For example, with 40 of 95 loaded after two pages,
                        // this requests page 3.
                        if (totalItems < totalItemCountFromServer &&
                            requireView().findViewById<ProgressBar>(R.id.progressBar_bottom_customer).visibility != View.VISIBLE
                        ) {
                            isScrolling = false
                            pageIndex += 1
                            requireView().findViewById<ProgressBar>(R.id.progressBar_bottom_customer).visibility =
                                View.VISIBLE
                            customerViewModel!!.getCustomerDataFromServer(
                                activity!!, Constants.SHOW_PAGINATION_PROGRESS,
                                pageIndex,
                                Utility.getDataFromsharedPrefences(
                                    activity!!,
                                    getActivity()!!.getString(R.string.pref_sales_person_guid)
                                ), commonSortFilterWrapperModel
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * Keeps the existing layout manager but always builds a new adapter, with this fragment as the
     * row click listener.
     */
    private fun setupRecyclerView() {
        if (layoutManager == null)
            layoutManager = LinearLayoutManager(activity!!)
        customersAdapter =
            CustomersAdapter(
                activity!!,
                this
            )
        requireView().findViewById<RecyclerView>(R.id.recycleview_customers).setLayoutManager(
            layoutManager
        )
        requireView().findViewById<RecyclerView>(R.id.recycleview_customers).setAdapter(
            customersAdapter
        )
        requireView().findViewById<RecyclerView>(R.id.recycleview_customers)
            .setItemAnimator(DefaultItemAnimator())
        // With nested scrolling off, the outer NestedScrollView does the scrolling, and that
        // scroll drives the paging check in addListners.
        requireView().findViewById<RecyclerView>(R.id.recycleview_customers)
            .setNestedScrollingEnabled(false)
        customersAdapter?.notifyDataSetChanged()
    }


    /**
     * Fills the header counts from each response and records the server total used by the paging
     * check. The numbers are turned into strings by concatenation before they are set.
     */
    private fun listHeaderData(customerData: CustomerInvoiceModel) {
        requireView().findViewById<TextView>(R.id.tv_withdue_payments_counts).text =
            "" + customerData.invoiceDueCount
        requireView().findViewById<TextView>(R.id.tv_nodue_payments_counts).text =
            "" + customerData.invoiceNonDueCount
        requireView().findViewById<TextView>(R.id.tv_customer_counts).text =
            "" + customerData.customerCount + "          "
        totalItemCountFromServer = customerData.totalCount
        requireView().findViewById<LinearLayout>(R.id.headerLayout).visibility = View.VISIBLE
    }

    /**
     * Dispatches by view id; addListners registers only the sort and filter layouts.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.layout_filter -> {
                val filterListBottomSheet =
                    CustomerFilterBottomSheet(this, filterModel)
                filterListBottomSheet.show(childFragmentManager, "Filter")
            }
            R.id.layout_sort -> {
                showSortBottomSheet()
            }
        }
    }

    /**
     * Saves the tapped customer's name and a customer-name filter marker in shared preferences,
     * then selects the receivables item in the bottom navigation of the hosting
     * HomeBottomMenuActivity. The position indexes customerList, so it relies on the adapter
     * showing that list's rows in the same order.
     */
    override fun onClick(position: Int) {
        var customerName = customerList?.get(position)?.customerName
        Utility.saveDataTosharedPrefences(
            activity!!,
            getActivity()!!.getString(R.string.pref_customer_name),
            customerName!!
        )
        Utility.saveDataTosharedPrefences(
            activity!!,
            getActivity()?.getString(R.string.pref_is_filter_from_dashboard)!!,
            Constants.CUSTOMER_NAME_FILTER
        )
        (activity!! as HomeBottomMenuActivity).findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId =
            R.id.navigation_receivables
    }


    /**
     * Applies the filter sheet's result: keeps the current sort, replaces the filters, clears the
     * loaded rows and asks for page 1 with the main progress indicator.
     */
    override fun onFilterApplyClicked(
        arrayList: ArrayList<CommonSortFilterModel>,
        customerFilterModel: CustomerFilterModel
    ) {
        customerList?.clear()
        commonSortFilterWrapperModel.listOfFilter = arrayList
        this.filterModel = customerFilterModel
        pageIndex = 1
        customerViewModel!!.getCustomerDataFromServer(
            activity!!, Constants.SHOW_MAIN_PROGRESS, pageIndex,
            Utility.getDataFromsharedPrefences(
                activity!!,
                getActivity()!!.getString(R.string.pref_sales_person_guid)
            ), commonSortFilterWrapperModel
        )
    }

    /**
     * Releases the ViewModel's result LiveData reference and the repository's stored customers;
     * the cached inflatedView and this fragment's own fields are left as they are.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        customerViewModel?.customerList = null
        customerViewModel?.customerRepository?.clearCustomerList()
    }

    /**
     * Hands the sheet the current sort type and the shared wrapper, with this fragment receiving
     * the choice through onSortFilterClick.
     */
    private fun showSortBottomSheet() {
        val bottomSheetDialogFragment =
            CustomerSortBottomSheet(
                sortBy,
                commonSortFilterWrapperModel,
                this
            )
        bottomSheetDialogFragment.show(
            childFragmentManager,
            "Customer"
        )
    }

    /**
     * Copies only sortBy from the sheet's wrapper into the fragment's own wrapper, so filters
     * already applied stay part of the request; the list is then cleared and page 1 is fetched.
     */
    override fun onSortFilterClick(
        sortType: Int,
        commonSortFilterWrapperModel: CommonSortFilterWrapperModel
    ) {
        customerList?.clear()
        this.sortBy = sortType
        this.commonSortFilterWrapperModel.sortBy = commonSortFilterWrapperModel.sortBy
        pageIndex = 1
        customerViewModel!!.getCustomerDataFromServer(
            activity!!, Constants.SHOW_MAIN_PROGRESS, pageIndex,
            Utility.getDataFromsharedPrefences(
                activity!!,
                getActivity()!!.getString(R.string.pref_sales_person_guid)
            ), this@CustomersFragment.commonSortFilterWrapperModel
        )
    }
}
