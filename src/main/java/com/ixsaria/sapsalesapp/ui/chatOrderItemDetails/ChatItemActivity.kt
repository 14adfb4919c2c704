/*
 * Shows the items, totals and purchase-order details of one chat order, and lets the user ask for
 * cancellation or open the order's attachment. onCreate copies the item list and order fields from
 * intent extras into private fields. It then sets up the view model, listeners, list, totals and
 * detail rows, in that order. The orderStatus field is shared by setOrderDetails, the cancel gate
 * and onDismiss, and onDismiss can change it. The attachment lookup goes through
 * ChatItemsViewModel and answers through LiveData observed here.
 */
package com.ixsaria.sapsalesapp.ui.chatOrderItemDetails

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.application.MyApplication
import com.ixsaria.sapsalesapp.databinding.ActivityChatItemBinding
import com.ixsaria.sapsalesapp.interfaces.OnCancelOrderDialogDismissListener
import com.ixsaria.sapsalesapp.interfaces.OnItemClick
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.utility.BaseActivity
import com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto
import com.ixsaria.utility.Constants
import com.ixsaria.utility.CurrencyBindingAdapter
import com.ixsaria.utility.DialogUtility
import com.ixsaria.utility.FirebaseDefines
import com.ixsaria.utility.Utility

class ChatItemActivity : BaseActivity(), View.OnClickListener, OnCancelOrderDialogDismissListener,
    OnItemClick {

    lateinit var binding: ActivityChatItemBinding
    lateinit var viewModel: ChatItemsViewModel
    lateinit var dialogUtils: DialogUtility
    /**
     * Running sums rebuilt from zero on every calculateTotal call.
     */
    private var totalAmount: Double? = 0.0
    private var totalDiscount: Double? = 0.0
    private var grandTotal: Double? = 0.0
    /**
     * Order fields filled from intent extras; an absent extra leaves its field as an empty string.
     */
    private var poNumber = ""
    private var poDate = ""
    private var remarks = ""
    private var canceledReason = ""
    private var chatThreadGuid = ""
    private var orderStatus = ""


    private var itemAdapter: ChatItemAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_item)

        val isPiActive: Boolean = Utility.getBooleanDataFromsharedPrefences(
            this,
            getString(R.string.pref_is_pi_active)
        )

        // The cancel action appears only when the pref_is_pi_active preference is true.
        binding.tvCancelOrder.visibility = if (isPiActive) View.VISIBLE else View.GONE
        binding.view = this

        // A missing list gives null, which setChatItems shows as the no-records text.
        val itemList = intent?.extras?.get(Constants.intentKeySelectedItemList) as ArrayList<SelectItemDto>?
        if (intent?.extras?.get(Constants.intentKeyPoNumber) != null) {
            poNumber = intent?.extras?.get(Constants.intentKeyPoNumber) as String
        }
        if (intent?.extras?.get(Constants.intentKeyOrderReason) != null) {
            canceledReason = intent?.extras?.get(Constants.intentKeyOrderReason) as String
        }
        if (intent?.extras?.get(Constants.intentKeyPoDate) != null) {
            poDate = intent?.extras?.get(Constants.intentKeyPoDate) as String
        }
        if (intent?.extras?.get(Constants.intentKeyRemarks) != null) {
            remarks = intent?.extras?.get(Constants.intentKeyRemarks) as String
        }
        if (intent?.extras?.get(Constants.INTENT_KEY_CHAT_THREAD_ID) != null) {
            chatThreadGuid = intent?.extras?.get(Constants.INTENT_KEY_CHAT_THREAD_ID) as String
        }
        if (intent?.extras?.get(Constants.intentKeyOrderStatus) != null) {
            orderStatus = intent?.extras?.get(Constants.intentKeyOrderStatus) as String
        }

        // Order matters: initClasses creates the view model and adapter that setChatItems fills.
        // calculateTotal needs a non-null list, and an empty list gives zero totals.
        initClasses()
        initListeners()
        setChatItems(itemList)
        calculateTotal(itemList)
        setOrderDetails()
    }

    private fun initClasses() {
        dialogUtils = DialogUtility.getInstance()
        viewModel = ViewModelProviders.of(this).get(ChatItemsViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        findViewById<TextView>(R.id.page_title).text = getString(R.string.title_chat_order_items)
        findViewById<RelativeLayout>(R.id.cardSpinner).visibility = View.GONE
        val showStock = Utility.getBooleanDataFromsharedPrefences(this, getString(R.string.pref_key_show_stock))
        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvChatItems.layoutManager = linearLayoutManager
        itemAdapter = viewModel.getAdapter(this,showStock)
        binding.rvChatItems.adapter = itemAdapter

    }

    private fun initListeners() {
        findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        binding.tvCancelOrder.setOnClickListener(this)
        binding.layoutDownload.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.tvCancelOrder -> {
                openCancelOrderBottomSheet()
            }

            R.id.layout_download -> {
                getAttachmentUrl()
            }

        }
    }

    /**
     * Empty and null lists both show the no-records text. A non-empty list must be an ArrayList to
     * pass the cast to the view model.
     */
    fun setChatItems(itemList: List<SelectItemDto>?) {
        if (itemList != null && itemList.isNotEmpty()) {
            binding.rvChatItems.visibility = View.VISIBLE
            binding.txtNoRecords.visibility = View.GONE
            viewModel.setItem(itemList as ArrayList<SelectItemDto>)

        } else {
            binding.txtNoRecords.visibility = View.VISIBLE
            binding.rvChatItems.visibility = View.GONE
        }
    }

    /**
     * Writes each item's totalPrice back onto the DTO as quantity times price, then sums prices
     * and discounts. Example: quantity 3 at price 20.0 with discount 5.0 gives totalPrice 60.0,
     * order total 60.0, discount 5.0 and grand total 55.0. price and discountAmount must be
     * non-null.
     */
    private fun calculateTotal(itemList: List<SelectItemDto>?) {
        totalAmount = 0.0
        totalDiscount = 0.0
        grandTotal = 0.0
        for (item in itemList!!) {
            item.apply {
                totalPrice = addedQuantity * price!!
                totalAmount = totalAmount?.plus(totalPrice!!)
                totalDiscount = totalDiscount?.plus(discountAmount!!)
            }
        }
        grandTotal = totalAmount?.minus(totalDiscount!!)
        // Totals reach the currency adapter as Double.toString text, such as "55.0".
        CurrencyBindingAdapter.setCurrency(binding.tvOrderTotal, totalAmount.toString())
        CurrencyBindingAdapter.setCurrency(binding.tvDiscountTotal, totalDiscount.toString())
        CurrencyBindingAdapter.setCurrency(binding.tvGrandTotal, grandTotal.toString())

    }

    private fun setOrderDetails() {
        binding.tvPoNo.text = poNumber
        binding.tvPoDate.text = poDate
        binding.tvRemarks.text = remarks
        // Any status other than active shows the reason row, including an empty status when no
        // status extra came in.
        if (!orderStatus.equals(FirebaseDefines.FirebaseConstants.ChatThreadStatus.active) ) {
            binding.tvReasonValue.visibility = View.VISIBLE
            binding.tvReason.visibility = View.VISIBLE
            binding.tvReasonValue.text = canceledReason
        } else {
            binding.tvReasonValue.visibility = View.GONE
            binding.tvReason.visibility = View.GONE
        }

    }

    private fun openCancelOrderBottomSheet() {
        // A cancel request is refused with a toast when the status is cancel_request, canceled or
        // cancel_request_rejected. Any other status opens the sheet with the thread guid and
        // status.
        if (orderStatus.equals(FirebaseDefines.FirebaseConstants.ChatThreadStatus.cancel_request) ||
            orderStatus.equals(FirebaseDefines.FirebaseConstants.ChatThreadStatus.canceled)|| orderStatus.equals(FirebaseDefines.FirebaseConstants.ChatThreadStatus.cancel_request_rejected)) {
            Utility.showToast(
                this,
                getString(R.string.msg_order_cannot_send_canel_request)
            )

        } else {
            val orderRequestDialog =
                CancelOrderBottomSheet(
                    this,
                    chatThreadGuid.toString(),
                    orderStatus
                )
            orderRequestDialog.show(supportFragmentManager, "cancel_order")
        }

    }

    /**
     * On true the local status becomes cancel_request, so a later tap on cancel is refused. On
     * false the status stays as it was, and null throws.
     */
    override fun onDismiss(value: Boolean?) {
        if (value!!) {
            orderStatus = FirebaseDefines.FirebaseConstants.ChatThreadStatus.cancel_request
        }
    }

    private fun getAttachmentUrl() {

        // Without a connection only an alert is shown and no request is made.
        if (Utility.isInternetAvailable(this)) {
            dialogUtils.showProgressDialog(this)
            val downloadFileModel = DownloadFileModel()
            downloadFileModel.apply {
                orderGuid = chatThreadGuid

            }
            val obj = WrapperStandardInput(downloadFileModel).apply {
                companyGuid = Utility.getDataFromsharedPrefences(
                    MyApplication.applicationContext(),
                    getString(R.string.pref_key_company_gui_id)
                )
                userGuid = Utility.getDataFromsharedPrefences(
                    MyApplication.applicationContext(),
                    getString(R.string.pref_key_user_gui_id)
                )
            }

            // Each tap registers a new observer on the returned LiveData. The first value marks
            // success and the second carries the URL in data. A null or empty URL shows the
            // no-attachment toast instead of opening a file. The progress dialog is hidden as soon
            // as any result arrives.
            viewModel.callApiForGetAttachmentUrl(obj).observe(this, Observer { result ->
                dialogUtils.hideProgressDialog()
                if (result.first) {
                    if (result.second.data != null && result.second.data!!.isNotEmpty()) {
                        Utility.openFileFromUrl(this, result.second.data!!)

                    } else {
                        Utility.showToast(this, getString(R.string.no_attachment))

                    }
                } else {
                    Utility.showToast(this, getString(R.string.went_wrong))
                    dialogUtils.hideProgressDialog()
                }
            })


        } else {
            Utility.showMessageAlert(this, getString(R.string.msg_internet_connection_not_found))
        }


    }

    override fun onItemClick(position: Int) {

    }

}
