/*
 * Shows one receivable invoice as four swipeable tabs: timeline, details, payments and credit
 * notes. onCreate reads the invoice from the intent, shows its number and customer, wires the back
 * button and asks the view model for the timeline data. The view model hands back a LiveData from
 * the repository through the navigator. Its observer copies any non-empty lists into the view
 * model and then builds the tabs, so the pager only exists once a response arrives. The progress
 * popup shown before the request is hidden when the tabs are built.
 */
package com.ixsaria.sapsalesapp.ui.recievable_timeline

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.model.receivable.InvoiceModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.recievable_timeline.credit_note.CreditNoteFragment
import com.ixsaria.sapsalesapp.ui.recievable_timeline.details.DetailsFragment
import com.ixsaria.sapsalesapp.ui.recievable_timeline.payment.PaymentFragment
import com.ixsaria.sapsalesapp.ui.recievable_timeline.timeline.TimelineAdapter
import com.ixsaria.sapsalesapp.ui.recievable_timeline.timeline.TimelineFragment
import com.ixsaria.utility.BaseActivity
import com.ixsaria.utility.Constants
import com.ixsaria.utility.Utility
import kotlin.Pair

class ReceivableTimelineTabActivity : BaseActivity(), TimelineActivityNavigator, View.OnClickListener {

    private lateinit var viewModel: TimelineActivityViewModel
    private lateinit var adapter: TimelineAdapter
    /**
     * Filled from the "receivable" intent extra; the invoice number, the page title, invoiceGuid
     * and the details tab all come from it.
     */
    private var receivableModel: InvoiceModel? = null
    private var invoiceGuid: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.recievable_timeline_activity)

        findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE

        viewModel = ViewModelProvider(this).get(TimelineActivityViewModel::class.java)
        // Must be set before getTimelineData runs, since the view model reports the request's
        // LiveData back through this navigator.
        viewModel.navigator = this

        if (intent != null && intent.extras != null && intent.extras!!.containsKey("receivable")) {
            receivableModel = intent.extras!!.getSerializable("receivable") as InvoiceModel
        }
        invoiceGuid = receivableModel!!.invoiceGuid
        findViewById<TextView>(R.id.tv_invoce_no).text = receivableModel!!.invoiceNo
        findViewById<TextView>(R.id.page_title).text = receivableModel!!.customerName

        initListeners()
        getTimelineData()
    }

    /**
     * Each list fragment gets the invoice GUID in its constructor and its list in its arguments
     * under its own Constants key, while the details tab gets the whole invoice. Runs once for
     * each emitted response, setting a new adapter each time.
     */
    private fun setTabs() {
        // Set timeline
        val timelineFragment = TimelineFragment(invoiceGuid)
        val bundleTimeLine = Bundle()
        bundleTimeLine.putParcelableArrayList(Constants.TIMELINE_LIST, viewModel.timelineList)
        timelineFragment.arguments = bundleTimeLine

        // Set payment list
        val paymentFragment = PaymentFragment(invoiceGuid)
        val bundlePayment = Bundle()
        bundlePayment.putParcelableArrayList(Constants.PAYMENT_LIST, viewModel.paymentList)
        paymentFragment.arguments = bundlePayment

        // Set credit note
        val creditFragment = CreditNoteFragment(invoiceGuid)
        val bundleCredit = Bundle()
        bundleCredit.putParcelableArrayList(Constants.CREDIT_LIST, viewModel.creditList)
        creditFragment.arguments = bundleCredit


        val adapter = ReceivableTimelineTabAdapter(supportFragmentManager)
        adapter.addFragment(timelineFragment, "TIMELINE")
        adapter.addFragment(DetailsFragment(receivableModel!!), "DETAILS")
        adapter.addFragment(paymentFragment, "PAYMENT")
        adapter.addFragment(creditFragment, "CREDIT NOTE")

        findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        // With four pages, a limit of 4 keeps every tab's fragment alive while swiping instead of
        // rebuilding it.
        findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 4
        findViewById<TabLayout>(R.id.tabLayout).tabGravity = TabLayout.GRAVITY_START
        findViewById<TabLayout>(R.id.tabLayout).tabMode = TabLayout.MODE_SCROLLABLE
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))

        Utility.hideProgressPopup()
    }

    private fun initListeners() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
    }

    private fun getTimelineData() {
        Utility.showProgressPopup(this)
        // The request wraps the invoice GUID and adds the company and user GUIDs saved in shared
        // preferences.
        val wrapperStandardInput = WrapperStandardInput<String>(invoiceGuid)
        wrapperStandardInput.companyGuid = Utility.getDataFromsharedPrefences(
            this,
            getString(R.string.pref_key_company_gui_id)
        )
        wrapperStandardInput.userGuid = Utility.getDataFromsharedPrefences(
            this,
            getString(R.string.pref_key_user_gui_id)
        )
        viewModel.getTimelineDetails(wrapperStandardInput)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    /**
     * Also runs when the request failed: first is false, the lists keep their earlier contents
     * (empty on first load), and the tabs are still built from them.
     */
    override fun getTimelineDetails(response: LiveData<Pair<Boolean, WrapperStandardOutput<TimelineParentModel>>>) {
        response.observe(this, Observer {
            viewModel.hide()
            if(it.first){
                // A null or empty list from the server leaves the matching view-model list as it
                // was rather than clearing it.
                if (it.second.data?.listCredit != null && !it.second.data?.listCredit.isNullOrEmpty()) {
                    viewModel.creditList.clear()
                    viewModel.creditList.addAll(it.second.data?.listCredit!!)
                }
                if (it.second.data?.listTimeLine != null && !it.second.data?.listTimeLine.isNullOrEmpty()) {
                    viewModel.timelineList.clear()
                    viewModel.timelineList.addAll(it.second.data?.listTimeLine!!)
                }
                if (it.second.data?.listPayment != null && !it.second.data?.listPayment.isNullOrEmpty()) {
                    viewModel.paymentList.clear()
                    viewModel.paymentList.addAll(it.second.data?.listPayment!!)
                }
            }
            setTabs()
        })
    }
}
