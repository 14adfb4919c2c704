/*
 * Shows a paged list of receivable invoices under a summary header of paid, unpaid and partly paid
 * counts and amounts. It also handles row actions on those invoices: opening details, changing a
 * due date, mailing, downloading, tooltips and sharing. On a fresh view, onActivityCreated wires
 * the ReceivableViewModel and sends the first request through onDashboardItemClick. That request
 * uses a dashboard filter stored in shared preferences, a notification object from the arguments,
 * or a plain page load. Results return through the navigator callback onResponseReceived, which
 * fills the header and replaces or appends invoices depending on viewModel.pageIndex. Scrolling to
 * the bottom asks for the next page, and swipe-to-refresh restarts at page 1. The isScrolling
 * flag, totalItemCountFromServer and changeDueDateIndex are the state shared between these paths.
 */
package com.ixsaria.sapsalesapp.ui.recievables

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.CalendarContract
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.application.MyApplication
import com.ixsaria.sapsalesapp.interfaces.DashboardClickListener
import com.ixsaria.sapsalesapp.interfaces.OnReceivableCompleteListener
import com.ixsaria.sapsalesapp.interfaces.OnSortFilterListener
import com.ixsaria.sapsalesapp.interfaces.onShareListners
import com.ixsaria.sapsalesapp.model.EnumConstants
import com.ixsaria.sapsalesapp.model.customer.CustomerModel
import com.ixsaria.sapsalesapp.model.firebaseModel.NotificationObjectModel
import com.ixsaria.sapsalesapp.model.receivable.InvoiceCollectionDateModel
import com.ixsaria.sapsalesapp.model.receivable.InvoiceModel
import com.ixsaria.sapsalesapp.model.receivable.ReceivableDashboardModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.home.HomeBottomMenuActivity
import com.ixsaria.sapsalesapp.ui.mail.MailActivity
import com.ixsaria.sapsalesapp.ui.recievable_timeline.ReceivableTimelineTabActivity
import com.ixsaria.utility.Constants
import com.ixsaria.utility.SalesSapSingleton
import com.ixsaria.utility.Utility
import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Acts as its own click, sort/filter, dashboard, completion, navigator and share listener, so the
 * view model, adapter and singleton all call back into this one instance.
 */
class RecievablesFragment : Fragment(), View.OnClickListener, OnSortFilterListener,
    DashboardClickListener, OnReceivableCompleteListener, ReceivableNavigator, onShareListners {

    /**
     * Kept across onCreateView calls so the same view hierarchy is handed back when the fragment
     * view is recreated, instead of being inflated again.
     */
    private var inflatedView: View? = null
    /**
     * Assigned in onActivityCreated; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ReceivableViewModel
    /**
     * Created in setReceivableAdapter; onResponseReceived and the invoice observer dereference it
     * with !!, so it must exist before results are applied.
     */
    var adapter: ReceivablesAdapter? = null
    private var followUpInvoice: InvoiceModel? = null
    /**
     * Comes from totalCount in the last successful header response; paging stops once the layout
     * manager holds this many items, and while it is 0 no next page is requested.
     */
    private var totalItemCountFromServer = 0
    private var isStarted = false
    /**
     * Row index of the invoice whose due-date dialog was opened. The invoice observer replaces
     * that entry, and addEvent takes the event title from it.
     */
    var changeDueDateIndex = 0
    var layoutManager: LinearLayoutManager? = null
    var customerList: ArrayList<CustomerModel>? = ArrayList()
    /**
     * True only when onCreateView had to inflate, which is what lets onActivityCreated run its
     * one-time setup.
     */
    var isInflatedViewDestroy = true
    /**
     * Blocks further page requests while one is pending; it is set when a page is requested and
     * cleared at the start of every onResponseReceived, on success or failure.
     */
    var isScrolling = false
    var currentItems = 0
    var totalItems = 0
    var scrollOutItems = 0
    var isShowing = false
    val TAG = "Receviable"

    private val MY_REQUEST_CODE_STORAGE = 50

    /**
     * Only sets the started flag.
     */
    override fun onStart() {
        super.onStart()
        isStarted = true


    }



    /**
     * Inflates on the first call only. Later calls return the cached view and clear
     * isInflatedViewDestroy, so onActivityCreated skips re-registering listeners, the adapter and
     * observers.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        if (inflatedView == null) {
            isInflatedViewDestroy = true
            inflatedView = inflater.inflate(R.layout.fragment_recievables, container, false)
        } else
            isInflatedViewDestroy = false
        return inflatedView

    }


    /**
     * Setup order matters: the view model gets its navigator first, then on a fresh view the first
     * request is sent before the sort/filter listener, control listeners and adapter are set up.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the same ReceivableViewModel instance is returned for the
        // life of the fragment.
        viewModel = ViewModelProvider(this).get(ReceivableViewModel::class.java)
        viewModel.setNavigator(this)
        (activity as HomeBottomMenuActivity).setBottomPosition(1);
        if (isInflatedViewDestroy) {
            viewModel.initInstance(
                requireActivity(),
                requireView().findViewById(R.id.progressBar_bottom_receiviable),
                this
            )

            // With no arguments this is null, so the notification object passed on is null and
            // onDashboardItemClick falls through to the stored filter or a plain load.
            val intent = arguments

            onDashboardItemClick(
                true,
                intent?.getParcelable(Constants.INTENT_KEY_NOTIFCATION_OBJECT)
            )
            // Sort and filter taps are routed through this singleton field, so whichever listener
            // registered last receives them.
            SalesSapSingleton.sortFilterCallbackListener = this
            makeListnerOnControls()
            setReceivableAdapter()
            viewModel.getInvoiceList()?.clear()

            if (arguments != null) {
                if (arguments?.containsKey("isFromNotificationList") == true) {
                    // The equality holds only when the stored value is an Int equal to 1; any
                    // other value or type goes on to callReceiveableData.
                    if (arguments?.get("isFromNotificationList") == 1) {
                        // The notification filter request was already sent by onDashboardItemClick
                        // above.
                        // Returning here skips callReceiveableData, so on this path the shimmer is
                        // not shown and the invoice live data is not observed.
                        return
                    } else {
                        // Starts the shimmer and observes the view-model live data for the normal
                        // load path.
                        callReceiveableData()
                    }
                } else {
                    callReceiveableData()
                }
            } else {
                callReceiveableData()
            }
        }
    }


    override fun onResume() {
        super.onResume()

    }

    /**
     * Hides the list behind a shimmer until data arrives and registers observers tied to the view
     * lifecycle. It is called only from the fresh-view setup path, so observers are not added
     * twice for one view.
     */
    fun callReceiveableData() {
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view).visibility = View.VISIBLE
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout_rcv).visibility = View.GONE
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view).startShimmer()

        // The !! throws if the view model has not created this live data yet.
        viewModel.mRecivableLiveDataUpdatedList!!
                .observe(viewLifecycleOwner, Observer<WrapperStandardOutput<ReceivableDashboardModel>> { receivableModel ->
                })

        // Fires after a due-date change. It swaps the updated invoice into the list at
        // changeDueDateIndex and then rebinds the whole list.
        viewModel.mRecivableInvoicesLiveDataUpdatedList!!
            .observe(viewLifecycleOwner,
                Observer<WrapperStandardOutput<InvoiceModel>> { receivableModel ->
                    requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view).stopShimmer()
                    requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view).visibility =
                        View.GONE
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout_rcv).visibility =
                        View.VISIBLE
                    // The list must already hold changeDueDateIndex; an index past its end makes
                    // set throw.
                    viewModel.getInvoiceList()?.set(changeDueDateIndex, receivableModel.data)
                    adapter!!.setReceivableList(viewModel.getInvoiceList()!!)
                })
    }


    /**
     * The layout manager is kept in a field because the scroll listener reads item counts from it
     * when deciding whether to page.
     */
    fun setReceivableAdapter() {
        layoutManager = LinearLayoutManager(requireContext())
        adapter = ReceivablesAdapter(
            requireContext(),
            this,
            this
        )
        // The fragment is passed twice to the adapter, so both listener roles it receives call
        // back into this class.
        requireView().findViewById<RecyclerView>(R.id.recyclerView_receivable)
            .setAdapter(adapter)
        requireView().findViewById<RecyclerView>(R.id.recyclerView_receivable)
            .setLayoutManager(layoutManager)
    }


    /**
     * Row-level views carry their adapter position in the view tag as an Int; a tag of another
     * type makes the casts below throw.
     */
    override fun onClick(v: View) {
        when (v.id) {

            R.id.card_view -> {
                val positon= v.tag as Int

                // The index must still exist in the view-model list, or get throws.
                val neworder = viewModel.getInvoiceList()?.get(positon)
                val intent = Intent(context, ReceivableTimelineTabActivity::class.java)

                // A null invoice passes through the cast as a null extra.
                intent.putExtra("receivable", neworder as Serializable?)
                startActivity(intent)
            }

            R.id.btmn_change_date -> {
                // An empty stored user guid is treated as viewing another employee's data, and the
                // change is refused.
                if (Utility.getDataFromsharedPrefences(
                        requireContext(),
                        getString(R.string.pref_my_guid)
                    ) == ""
                ) {
                    Utility.showToast(
                        requireContext(),
                        "Cannot change collection date for other employees"
                    )
                    return
                }

                // Ignored when the tag is missing or when viewModel.isPopupClicked is true.
                if (v.tag != null && !viewModel.isPopupClicked) {
                    val index = v.tag as Int
                    val invoiceGuid = viewModel.getInvoiceList()?.get(index)?.invoiceGuid
                    // Only invoices with a guid and a status other than Paid get the dialog; a
                    // missing guid also ends in the already-paid toast.
                    if (invoiceGuid != null && viewModel.getInvoiceList()?.get(index)?.paymentStatus != EnumConstants.Companion.InvoiceStatus.Paid.value) {
                        // Stored before the dialog opens so the later observer and addEvent act on
                        // the same row.
                        changeDueDateIndex = index
                        viewModel.showChangeDueDateDialog(viewModel.getInvoiceList()!![index].invoiceGuid,
                            viewModel.getInvoiceList()!![index].invoiceDueAmount)
                    } else{
                        Utility.showToast(
                            requireContext(),
                            getString(R.string.payment_already_paid)
                        )
                    }

                }
            }

            R.id.lin_sort -> {
                // Goes through the singleton listener rather than calling onSortFilterClick
                // directly, so the registered listener decides what happens.
                SalesSapSingleton.sortFilterCallbackListener?.onSortFilterClick(Constants.sortCallback)
            }
            R.id.lin_filter -> {
                SalesSapSingleton.sortFilterCallbackListener?.onSortFilterClick(Constants.filterCallback)
            }
            // Tooltip text is the label string followed by the invoice credit amount. Kotlin
            // string concatenation turns a null amount or a missing invoice into the text null.
            R.id.iv_credit_amount -> {

                val index = v.tag as Int

                showTooltip(
                    requireContext(),
                    getString(
                        R.string.credit_net_amount
                    ) + viewModel.getInvoiceList()?.get(
                        index
                    )?.creditAmount, v
                )

            }
            R.id.lin_mail -> {
                val index = v.tag as Int

                // The invoice guid extra may be null if the row has no guid.
                val intent = Intent(context, MailActivity::class.java)
                intent.putExtra(
                    "invoice_guid",
                    viewModel.getInvoiceList()?.get(index)?.invoiceGuid
                )
                startActivity(intent)
            }
            R.id.layout_download -> {

                // Opens the attachment only when the URL is non-null and non-empty, otherwise a
                // toast is shown.
                if (v.tag != null) {
                    val index = v.tag as Int
                    if (viewModel.getInvoiceList()!![index].attachmentUrl != null && viewModel.getInvoiceList()!![index].attachmentUrl!!.length != 0) {
                        Utility.openFileFromUrl(
                            requireContext(),
                            viewModel.getInvoiceList()!![index].attachmentUrl
                        )
                    } else
                        Utility.showToast(
                            requireContext(),
                            getString(R.string.no_attachment)
                        )
                }

            }
        }
    }

    /**
     * Width is capped at twice the width of the due-amount layout; for example, a 300 px layout
     * allows a 600 px tooltip, and a layout not yet measured gives 0. TOUCH_ANYWHERE_CONSUME
     * closes the tooltip on any touch and consumes that touch.
     */
    private fun showTooltip(context: Context, fullDetails: String, v: View) {
        Tooltip.Builder(context)
            .anchor(v, 0, 0, true)
            .text(fullDetails)
            .styleId(R.style.ToolTipAltStyle)
            .maxWidth((requireView().findViewById<LinearLayout>(R.id.lay_due_amount).width) * 2)

            .arrow(true)
            .floatingAnimation(Tooltip.Animation.SLOW)
            .closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME)
            .overlay(false)
            .create()
            .show(v, Tooltip.Gravity.TOP, true)


    }

    /**
     * Hooks up refresh, bottom-of-scroll paging and the sort/filter buttons; it needs the view to
     * exist, so it runs from onActivityCreated.
     */
    fun makeListnerOnControls() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout_rcv).setOnRefreshListener(
            object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    // Resetting to page 1 makes onResponseReceived treat the reply as a first
                    // page.
                    viewModel.pageIndex = 1
                    // A null list makes onResponseReceived create a new empty list before adding
                    // the results.
                    viewModel.setInvoiceList(null)
                    viewModel.getRefereshList(
                        requireActivity(),
                        requireView().findViewById(R.id.swipe_layout_rcv),
                        Constants.SHOW_REFERESH_PROGRESS,
                        viewModel.pageIndex,
                        Utility.getDataFromsharedPrefences(
                            requireContext(),
                            getString(R.string.pref_sales_person_guid)
                        ),
                        this@RecievablesFragment
                    )
                }
            })
        // The list sits inside a NestedScrollView, so paging is driven by this scroll position
        // rather than by the RecyclerView's own scrolling.
        requireView().findViewById<NestedScrollView>(R.id.nested_scrol_bar_receviable).setOnScrollChangeListener(
            object : NestedScrollView.OnScrollChangeListener {
                override fun onScrollChange(
                    v: NestedScrollView,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {

                    // Only totalItems, with the isScrolling flag, feeds the paging decision below. The other two values are
                    // just recorded.
                    currentItems = layoutManager!!.childCount
                    totalItems = layoutManager!!.itemCount
                    scrollOutItems = layoutManager!!.findFirstVisibleItemPosition()

                    // The last child is the scrolled content; bottom is reached when scrollY is at
                    // least its height minus the viewport height. For example, 3000 px of content
                    // in a 1200 px viewport reaches bottom at scrollY 1800.
                    val view =
                        v.getChildAt(v.childCount - 1) as View?

                    // Load the next page once the bottom of the content is reached while scrolling down
                    if (view != null && scrollY >= (view.measuredHeight - v.measuredHeight) && scrollY > oldScrollY) {
                        // For example, with 20 items shown and a server total of 45, page 2 is
                        // requested. Once 45 items are held, no further request is made, and
                        // isScrolling stops repeats until a reply arrives.
                        if (totalItems < totalItemCountFromServer && !isScrolling) {
                            isScrolling = true
                            // Incremented before the request, so the reply sees a pageIndex other
                            // than 1 and appends.
                            viewModel.pageIndex += 1
                            requireView().findViewById<ProgressBar>(R.id.progressBar_bottom_receiviable).visibility =
                                View.VISIBLE
                            // The shared filter bar is hidden while a page loads;
                            // onResponseReceived shows it again when the receivable fragment is
                            // visible.
                            if (SalesSapSingleton.filterLinearLayout != null)
                                SalesSapSingleton.filterLinearLayout!!.visibility = View.GONE
                            viewModel.getRefereshList(
                                requireActivity(),
                                requireView().findViewById(R.id.swipe_layout_rcv),
                                Constants.SHOW_PAGINATION_PROGRESS,
                                viewModel.pageIndex,
                                Utility.getDataFromsharedPrefences(
                                    requireContext(),
                                    getString(R.string.pref_sales_person_guid)
                                ),
                                this@RecievablesFragment
                            )
                        }
                    }
                }

            })


        requireView().findViewById<LinearLayout>(R.id.lin_sort).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.lin_filter).setOnClickListener(this)


    }

    /**
     * Fills the summary counts and amounts and records the server total used by paging. The
     * paid-year label changes only when financialYear is non-null and non-empty. An exception here
     * skips the rest of the assignments silently, leaving totalItemCountFromServer at its previous
     * value.
     */
    private fun listHeaderData(receivableModel: ReceivableDashboardModel) {
        try {
            requireView().findViewById<TextView>(R.id.txtv_no_invoce).text =
                receivableModel.paidInvoiceCount.toString() + " " + getString(R.string.invoices)

            if (receivableModel.financialYear != null && receivableModel.financialYear != "") {
                requireView().findViewById<TextView>(R.id.tv_paid_year).text =
                    getString(R.string.txt_paid) + " (" + receivableModel.financialYear + ")"
            }
            requireView().findViewById<TextView>(R.id.txtv_invoice_amount).text =
                Utility.setAmount(receivableModel.paidInvoiceAmount)
            requireView().findViewById<TextView>(R.id.tv_unpaid_invoice_count).text =
                receivableModel.unPaidInvoiceCount.toString() + " " + getString(R.string.invoices)
            requireView().findViewById<TextView>(R.id.tv_un_paid_invoice_amount).text =
                Utility.setAmount(receivableModel.unPaidInvoiceAmount)
            requireView().findViewById<TextView>(R.id.tv_partial_paid_invoice_count).text =
                receivableModel.partialPaidInvoiceCount.toString() + " " + getString(R.string.invoices)
            requireView().findViewById<TextView>(R.id.tv_partila_paid_invoice_amount).text =
                Utility.setAmount(receivableModel.partialPaidInvoiceAmount)
            totalItemCountFromServer = receivableModel.totalCount
        } catch (e: Exception) {

        }
    }

    /**
     * The sort callback opens the bottom sheet preselected with viewModel.sortCheckedItem; any
     * other callback type opens the filter dialog.
     */
    override fun onSortFilterClick(callbackType: Int) {
        when (callbackType) {
            Constants.sortCallback -> {

                viewModel.showSortBottomSheet(viewModel.sortCheckedItem, this);
                return
            }
            else -> {

                // customerList starts as an empty list, so this passes unless the field was set to
                // null.
                if (customerList != null) {

                     viewModel.showFilterByDialog(

                         this,
                         Utility.getBooleanDataFromsharedPrefences(
                             requireContext(),
                             getString(R.string.pref_branch_enabled)
                         )
                     )
                }

            }
        }
    }

    /**
     * Picks one request in priority order. First comes a dashboard filter stored in preferences,
     * then a notification object, then a plain load when isToCallWithoutFilter is true, and
     * otherwise a NO_FILTER filter call. The invoice list is cleared first in every case.
     */
    override fun onDashboardItemClick(

        isToCallWithoutFilter: Boolean,
        invoiceNotificationObject: NotificationObjectModel?
    ) {
        viewModel.getInvoiceList()?.clear()
        val filter = Utility.getDataFromsharedPrefences(
            MyApplication.getAppContext(),
            MyApplication.getAppContext().getString(R.string.pref_is_filter_from_dashboard)
        )
        if (filter == Constants.NEXT_MONTH_FILTER) {
            setFilterCallApi(Constants.NEXT_MONTH_FILTER)
        } else if (filter == Constants.ORIGINAL_FILTER) {
            setFilterCallApi(Constants.ORIGINAL_FILTER)
        } else if (filter == Constants.COLLECTION_FILTER) {
            setFilterCallApi(Constants.COLLECTION_FILTER)
        } else if (filter == Constants.CUSTOMER_NAME_FILTER) {
            setFilterCallApi(Constants.CUSTOMER_NAME_FILTER)
        } else if (invoiceNotificationObject != null) {
            // The filter paths initialise the view model with the activity and swipe layout before
            // the filter call.
            viewModel.inItInstanceInCaseOfFilter(
                activity!!,
                requireView().findViewById(R.id.swipe_layout_rcv)
            )
            // A filterType of exactly 0 selects the notification-list filter; null or any other
            // value selects the single-notification filter.
            if (invoiceNotificationObject.filterType != null && invoiceNotificationObject.filterType == 0) {
                viewModel.callFilterFromDashboard(
                    Constants.NOTIFICATION_LIST_FILTER,
                    this,
                    invoiceNotificationObject
                )
            } else {
                viewModel.callFilterFromDashboard(
                    Constants.NOTIFICATION_FILTER,
                    this,
                    invoiceNotificationObject
                )
            }
        } else if (isToCallWithoutFilter) {
            // The stored dashboard filter is reset so a later call does not reapply a filter.
            Utility.saveDataTosharedPrefences(
                MyApplication.getAppContext(),
                MyApplication.getAppContext().getString(R.string.pref_is_filter_from_dashboard),
                Constants.NO_FILTER
            )
            // Uses the current viewModel.pageIndex as it stands; this path does not reset it.
            viewModel.getReceivableList(
                requireActivity(),
                Constants.SHOW_MAIN_PROGRESS,
                requireView().findViewById(R.id.swipe_layout_rcv),
                viewModel.pageIndex,
                Utility.getDataFromsharedPrefences(
                    requireContext(),
                    getString(R.string.pref_sales_person_guid)
                ),
                this
            )
        } else {
            // Reached when there is no stored filter, no notification and no plain-load request,
            // as in the reload after a due-date change.
            viewModel.getInvoiceList()?.clear()
            viewModel.callFilterFromDashboard(
                Constants.NO_FILTER, this
            )
        }
    }

    /**
     * Resets the stored dashboard filter to NO_FILTER before applying it, so a stored filter is
     * used once only. The view model is prepared only while the fragment is attached to an
     * activity.
     */
    private fun setFilterCallApi(filter: String) {
        Utility.saveDataTosharedPrefences(
            MyApplication.getAppContext(),
            MyApplication.getAppContext().getString(R.string.pref_is_filter_from_dashboard),
            Constants.NO_FILTER
        )
        if (activity != null) {
            viewModel.inItInstanceInCaseOfFilter(
                activity!!,
                requireView().findViewById(R.id.swipe_layout_rcv)
            )
        }

        viewModel.callFilterFromDashboard(
            filter, this
        )
    }


    /**
     * Handles every list reply. isScrolling is cleared first so paging can resume even after a
     * failed page. Success requires the status message to equal exactly Success.
     */
    override fun onResponseReceived(receivableModel: WrapperStandardOutput<ReceivableDashboardModel>) {
        isScrolling = false
        if (receivableModel.statusMessage == "Success") {

            if (requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view) != null) {
                requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view).stopShimmer()
                requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view).visibility =
                    View.GONE
            }

            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout_rcv).visibility =
                View.VISIBLE

            // The header is filled before the list, so totalItemCountFromServer is current when
            // the next scroll check runs.
            listHeaderData(receivableModel.data)

            // Page 1 replaces the list contents with its own invoices; later pages are appended.
            if (viewModel.getInvoiceList() == null)
                viewModel.setInvoiceList((ArrayList()))
            else if (viewModel.pageIndex == 1)
                viewModel.getInvoiceList()?.clear()

            // A null or empty invoice list adds nothing, leaving entries from earlier pages as
            // they were.
            if (receivableModel.data.listOfInvoices != null && receivableModel.data.listOfInvoices!!.size > 0)
                viewModel.getInvoiceList()
                    ?.addAll(receivableModel.data.listOfInvoices!!)

            if (viewModel.getInvoiceList() != null && viewModel.getInvoiceList()!!.size != 0) {
                requireView().findViewById<TextView>(R.id.txt_no_records).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.recyclerView_receivable).visibility =
                    View.VISIBLE
                adapter!!.setReceivableList(viewModel.getInvoiceList()!!)


            } else {
                // With no entries, the adapter is notified and the no-records text replaces the
                // list.
                adapter?.notifyDataSetChanged()
                requireView().findViewById<TextView>(R.id.txt_no_records).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.recyclerView_receivable).visibility =
                    View.GONE
            }
            if (requireView().findViewById<ProgressBar>(R.id.progressBar_bottom_receiviable) != null && requireView().findViewById<ProgressBar>(
                    R.id.progressBar_bottom_receiviable
                ).isShown
            )
                requireView().findViewById<ProgressBar>(R.id.progressBar_bottom_receiviable).visibility =
                    View.GONE

            // The shared filter bar comes back only when the singleton holds the receivable
            // fragment and that fragment is not hidden.
            if (SalesSapSingleton.filterLinearLayout != null && SalesSapSingleton.receivableFragment!=null && !SalesSapSingleton.receivableFragment!!.isHidden)
                SalesSapSingleton.filterLinearLayout!!.visibility = View.VISIBLE
        } else {
            // On failure the no-records text is shown, but the existing list and RecyclerView
            // visibility are left as they were.
            if (requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view) != null) {
                requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view).stopShimmer()
                requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view).visibility =
                    View.GONE
            }

            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout_rcv).visibility =
                View.VISIBLE

            requireView().findViewById<TextView>(R.id.txt_no_records).visibility = View.VISIBLE

            if (requireView().findViewById<ProgressBar>(R.id.progressBar_bottom_receiviable) != null && requireView().findViewById<ProgressBar>(
                    R.id.progressBar_bottom_receiviable
                ).isShown
            )
                requireView().findViewById<ProgressBar>(R.id.progressBar_bottom_receiviable).visibility =
                    View.GONE
            if
                (SalesSapSingleton.filterLinearLayout != null && SalesSapSingleton.receivableFragment!=null && !SalesSapSingleton.receivableFragment!!.isHidden)
                SalesSapSingleton.filterLinearLayout!!.visibility = View.VISIBLE
        }
    }

    /**
     * Observes the due-date change result using the fragment itself as lifecycle owner. Each call
     * adds another observer to the live data it is given.
     */
    override fun changeDueDate(
        response: MutableLiveData<WrapperStandardOutput<InvoiceModel?>>,
        invoiceCollectionDateModel: InvoiceCollectionDateModel
    ) {


        response.observe(this, object : Observer<WrapperStandardOutput<InvoiceModel?>> {

            override fun onChanged(tResponseWrapper: WrapperStandardOutput<InvoiceModel?>) {
                // On success, a calendar event is offered when a follow-up date was entered, and
                // the list is then reloaded with the notification object from the arguments, if
                // present.
                if (tResponseWrapper.isSuccess) {
                    val intents = arguments

                        val notificationObjectModel: NotificationObjectModel? =
                            intents?.getParcelable(
                                Constants.INTENT_KEY_NOTIFCATION_OBJECT
                            )

                    if (invoiceCollectionDateModel.checkInFollowupDate.isNotBlank()) {
                        addEvent(invoiceCollectionDateModel)
                    }
                    // Passing false means the reload uses the stored filter, the notification
                    // object or the NO_FILTER call, never the plain page load.
                    onDashboardItemClick(false,notificationObjectModel)

                }
            }
        })

    }

    /**
     * Opens the platform calendar insert screen prefilled for the follow-up. It reads the invoice
     * at changeDueDateIndex, so that index must still point at the changed row.
     */
    private fun addEvent(model: InvoiceCollectionDateModel) {
        val invoiceModel=viewModel.getInvoiceList()?.get(changeDueDateIndex)
        var intent: Intent? = null
        intent = Intent(Intent.ACTION_INSERT)
        // This MIME type asks for the calendar's single-event insert screen.
        intent.type = "vnd.android.cursor.item/event"

        // With no invoice at that index the event is opened without a title.
        if(invoiceModel!=null){
            intent.putExtra(CalendarContract.Events.TITLE,
                (invoiceModel.customerName+" - "+"Inv No. # "+invoiceModel.invoiceNo+", DueAmount - "+Utility.setAmount(invoiceModel.invoiceDueAmount)+" For (Collection)"))
        }

        intent.putExtra(CalendarContract.Events.DESCRIPTION, model.remarks)


        val beginTime = Calendar.getInstance()
        // The follow-up date must match yyyy-MM-dd HH:mm and is read in the device time zone; any
        // other format makes parse throw ParseException.
        var date=SimpleDateFormat("yyyy-MM-dd HH:mm").parse(model.checkInFollowupDate)
        beginTime.time=date

        intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false)
        intent.putExtra(
            CalendarContract.EXTRA_EVENT_BEGIN_TIME,
            beginTime.timeInMillis
        )

        // Throws ActivityNotFoundException if no installed app handles calendar inserts.
        startActivity(intent)
    }


    /**
     * Turns the given view into a PNG, saves it, and shares it only if a Uri was produced.
     */
    private fun takeScreenShot(view: View) {

        val bmp = getScreenShot(view)
        if (bmp != null) {
            val uri = saveImageExternal(bmp)
            if (uri != null)
                shareImageUri(uri)
        }
    }

    /**
     * Copies the drawing cache into a new bitmap so the image survives the cache being disabled
     * right after.
     */
    private fun getScreenShot(view: View): Bitmap {
        val view = view
        view.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(view.drawingCache)
        view.isDrawingCacheEnabled = false
        return bitmap
    }

    /**
     * Writes to a fixed file name in the app's external pictures directory, so each share replaces
     * the previous image. PNG is lossless, so the quality value 90 has no effect.
     */
    private fun saveImageExternal(image: Bitmap): Uri? {
        var uri: Uri? = null
        try {
            val file =
                File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "invoice.png")
            val stream =
                FileOutputStream(file) // overwrites this image every time
            image.compress(Bitmap.CompressFormat.PNG, 90, stream)
            stream.close()
            // From Android N, content Uris from FileProvider are used, and the authority must
            // match the provider declared for packageName plus .provider. Older versions use a
            // plain file Uri.
            uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //getUriForFile instead of Uri.fromFile
                FileProvider.getUriForFile(
                    requireContext(),
                    requireActivity().applicationContext.packageName + ".provider",
                    file
                )
            } else {
                Uri.fromFile(file)
            }
        } catch (e: IOException) {
            // On a write failure only a log line is written and null is returned, so no share is
            // started.
            Log.d(
                ContentValues.TAG, ("IOException while trying to write file for sharing: "
                        + e.message)
            )
        }
        return uri
    }

    private fun shareImageUri(uri: Uri) {
        val file = File(uri.path)
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // Grants the receiving app read access to the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = "image/png"
        // Sent straight to the system, which resolves it to an app or lets the user choose; with
        // no app able to receive it, this throws ActivityNotFoundException.
        startActivity(intent)
    }

    /**
     * Called through onShareListners with the view to capture and share.
     */
    override fun onShare(view: View) {
        takeScreenShot(view)
    }

}
