/*
 * Shows a bottom sheet where the user gives a reason for cancelling an order, then sends the
 * cancel request through ChatItemsViewModel. onCreateView sets up the view model and
 * DialogUtility, and the click handlers and API calls depend on both. Submit is refused when the
 * order is already in a cancel state or the reason is blank. Otherwise cancelSalesOrder builds a
 * CancelOrderModel, wraps it in WrapperStandardInput with the company and user ids from shared
 * preferences, and observes the result. When the response succeeds and carries data, the sheet
 * writes the status to Firestore, calls onDismiss(true) on the listener and closes.
 */
package com.ixsaria.sapsalesapp.ui.chatOrderItemDetails

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.application.MyApplication
import com.ixsaria.sapsalesapp.interfaces.OnCancelOrderDialogDismissListener
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.utility.DialogUtility
import com.ixsaria.utility.FirebaseDefines.FirebaseConstants
import com.ixsaria.utility.Utility

/**
 * chatThreadGuid is used twice: as the order guid in the cancel API call and as the id for the
 * Firestore status update.
 */
class CancelOrderBottomSheet(
    private val onCancelOrderDialogDismissListener: OnCancelOrderDialogDismissListener? = null,
    private val chatThreadGuid: String = "",
    private val orderStatus: String? = null
) : BottomSheetDialogFragment(), OnClickListener {
    /**
     * This view model is scoped to this fragment through ViewModelProviders.of(this) and is
     * assigned in onCreateView.
     */
    lateinit var viewModel: ChatItemsViewModel
    /**
     * A new model is built on each submit.
     */
    private var cancelOrderModel:CancelOrderModel?=null
    lateinit var dialogUtils: DialogUtility

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProviders.of(this).get(ChatItemsViewModel::class.java)
        dialogUtils = DialogUtility.getInstance()
        return inflater.inflate(R.layout.bottom_sheet_cancel_order, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A DialogFragment style must be set before its dialog is created, so it is set here and
        // not in onCreateView.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Open the sheet fully expanded once it has been laid out
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                // BottomSheetDialogFragment creates a BottomSheetDialog, and design_bottom_sheet
                // is the Material container that holds the behaviour.
                val bottmSheetDialog = dialog as BottomSheetDialog
                val bottomSheet = bottmSheetDialog.findViewById<View>(R.id.design_bottom_sheet)!!
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                // With a peek height of 0, a collapsed sheet shows nothing.
                behaviour.peekHeight = 0
                // The listener removes itself so that the expansion runs only on the first layout
                // pass.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        initListeners()
    }

    private fun initListeners() {
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btnSubmit).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ivClose ->{
                dismiss()
            }
            R.id.btnSubmit ->{
                // The comparisons are case-sensitive. A null orderStatus matches none of these
                // statuses, so it goes on to the reason check.
                if (orderStatus.equals(FirebaseConstants.ChatThreadStatus.cancel_request,ignoreCase = false)
                    || orderStatus.equals(FirebaseConstants.ChatThreadStatus.canceled,ignoreCase = false)
                    || orderStatus.equals(FirebaseConstants.ChatThreadStatus.cancel_request_rejected,ignoreCase = false)) {
                    Utility.showToast(requireActivity(),getString(R.string.msg_order_cannot_send_canel_request))
                }else {
                    val etReason = requireView().findViewById<EditText>(R.id.etReason)
                    // isBlank also rejects a reason made only of spaces, such as "   ".
                    if (etReason.text.toString().isBlank()) {
                        Utility.showToast(requireActivity(), getString(R.string.please_enter_reason))
                    } else {
                        cancelSalesOrder()
                    }
                }
            }
        }
    }

    private fun cancelSalesOrder(){
        // The request runs only when Utility.isInternetAvailable reports a connection. Otherwise
        // the method returns without a message.
        if (Utility.isInternetAvailable(requireActivity())){
            dialogUtils.showProgressDialog(activity)
            cancelOrderModel =CancelOrderModel()
            cancelOrderModel?.orderGuid=chatThreadGuid
            cancelOrderModel?.orderCancelRemarks=requireView().findViewById<EditText>(R.id.etReason).text.toString()
            val inputParams = WrapperStandardInput(cancelOrderModel!!)
            inputParams.companyGuid =
                Utility.getDataFromsharedPrefences(MyApplication.applicationContext(), getString(R.string.pref_key_company_gui_id))
            inputParams.userGuid =
                Utility.getDataFromsharedPrefences(MyApplication.applicationContext(), getString(R.string.pref_key_user_gui_id))
            // The observer is bound to viewLifecycleOwner, so it stops getting results once the
            // sheet's view is destroyed.
            viewModel.callApiForCancelOrder(inputParams)
                .observe(viewLifecycleOwner, Observer { response ->
                    dialogUtils.hideProgressDialog()
                    // first is the call's success flag and second holds the body. A successful
                    // call with null data is treated as a failure.
                    if (response.first) {
                        if (response.second.data!=null) {
                            // The Firestore update starts before dismiss, and its result is not
                            // waited on.
                            updateStatusOnFireStore()
                            onCancelOrderDialogDismissListener?.onDismiss(true)
                            dismiss()
                        }else{
                            Utility.showToast(requireActivity(), getString(R.string.msg_unable_to_cancel_order))
                        }
                    } else {
                        Utility.showToast(requireActivity(), getString(R.string.msg_unable_to_cancel_order))
                        dialogUtils.hideProgressDialog()
                    }
                })
        }
    }

    /**
     * This reads the reason from etReason again and passes it with the thread guid. The observer
     * does nothing with the response.
     */
    fun updateStatusOnFireStore(){
        viewModel.updateOrderStatusOnFireStore(
            chatThreadGuid,
            requireView().findViewById<EditText>(R.id.etReason).text.toString()
        ).observe(viewLifecycleOwner,
            { response ->

            })
    }


}
