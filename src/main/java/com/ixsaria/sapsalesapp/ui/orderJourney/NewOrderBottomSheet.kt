/*
 * Runs the new-order sheet: the user types to search customers, picks one from the dropdown,
 * optionally picks a contact person and an order type, and Apply hands the choice to the shared
 * OrderJourneyViewModel. Each keystroke re-posts a delayed Handler message, and the callback
 * searches once the text is longer than two characters, filling customerList and the dropdown
 * adapter. Picking a customer stores it in commonSearchListModel and loads that customer's
 * contacts, which are cleaned, given a placeholder and bound to a spinner. Apply reads
 * commonSearchListModel and selectedContactPersonObj, so it only proceeds after a customer has
 * been picked from the latest results.
 */
package com.ixsaria.sapsalesapp.ui.orderJourney

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.Spinner

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.application.MyApplication
import com.ixsaria.sapsalesapp.databinding.BottomSheetNewPurchaseOrderBinding
import com.ixsaria.sapsalesapp.model.receivable.CommonSearchListModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterWrapperModel
import com.ixsaria.sapsalesapp.model.validate.ContactPersonDto
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.ui.customers.CustomerViewModel
import com.ixsaria.sapsalesapp.ui.recievables.SearchCustomerAdapter
import com.ixsaria.utility.DialogUtility
import com.ixsaria.utility.Utility

import java.util.ArrayList

import unnamed.ContactPersonYearDropDownAdapter

/**
 * Acts as its own click listener for the three order-type radio buttons, the close icon and the
 * Apply button, and as the item-selected listener for the contact spinner.
 */
class NewOrderBottomSheet(private val journeyViewModel:OrderJourneyViewModel) : BottomSheetDialogFragment(), View.OnClickListener, AdapterView.OnItemSelectedListener {
    private lateinit var binding: BottomSheetNewPurchaseOrderBinding
    lateinit var viewModel: CustomerViewModel
    lateinit var dialogUtils: DialogUtility
    /**
     * The picked customer; reset to null whenever new search results arrive or the text drops to
     * two characters or fewer, so typed text alone never satisfies Apply.
     */
    private var commonSearchListModel: CommonSearchListModel? = null
    private var handler: Handler? = null
    /**
     * Message id and delay in milliseconds for the debounced search.
     */
    private var TRIGGER_AUTO_COMPLETE = 100
    private var AUTO_COMPLETE_DELAY: Long = 400
    /**
     * Set false after a pick, because setting the picked name fires onTextChanged and queues a
     * search; the handler consumes that message by resetting this to true instead of searching.
     */
    private var isToFetchCustomerAutoCompleteData = true
    var customerList = ArrayList<CommonSearchListModel>()
    var contactPersonList = ArrayList<ContactPersonDto>()
    var selectedContactPersonObj: ContactPersonDto? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetNewPurchaseOrderBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[CustomerViewModel::class.java]

        binding.atvCustomerChatList.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Removing the pending message before posting a new one means only the last
                // keystroke fires: typing "abcd" quickly sends one search 400 ms after the "d".
                handler?.removeMessages(TRIGGER_AUTO_COMPLETE)
                handler?.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY)
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.atvCustomerChatList.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                if (customerList == null || customerList!!.size == 0) return@OnItemClickListener
                val customer = customerList!![position]
                // Passing false as the filter argument sets the text without re-filtering the
                // adapter, so the dropdown is not reopened.
                binding.atvCustomerChatList.setText(customer.customerName ?: customer.label, false)
                commonSearchListModel = customer
                binding.atvCustomerChatList.clearFocus()
                binding.atvCustomerChatList.dismissDropDown()
                isToFetchCustomerAutoCompleteData = false
                getContactPersonList()
            }

        // debounced search: runs once typing has paused for AUTO_COMPLETE_DELAY
        handler = Handler(Handler.Callback { msg ->
            if (msg.what == TRIGGER_AUTO_COMPLETE) {
                // Searches only while the field has focus and the text did not come from a pick;
                // otherwise the message just re-arms the flag.
                if (binding.atvCustomerChatList.hasFocus() && isToFetchCustomerAutoCompleteData) {
                    // For example "ab" takes the else branch and clears everything, while "abc"
                    // starts a search.
                    if (binding.atvCustomerChatList.text.toString() != "" && binding.atvCustomerChatList.text.length > 2) {
                        binding.customerProgressChat.visibility = View.VISIBLE
                        getSearchedCustomers(binding.atvCustomerChatList.text.toString())
                    } else {
                        if (binding.atvCustomerChatList.isPopupShowing) {
                            binding.atvCustomerChatList.dismissDropDown()
                        }
                        // Clears the customer, contacts and adapter, and rebinds the spinner,
                        // which then holds only the placeholder added by listSpaceRemove.
                        contactPersonList?.clear()
                        customerList?.clear()
                        commonSearchListModel = null
                        binding.atvCustomerChatList.setAdapter(null)
                        setContactPersonList()
                        binding.customerProgressChat.visibility = View.INVISIBLE
                    }
                } else isToFetchCustomerAutoCompleteData = true
            }
            // Returning false lets the Handler's own handleMessage run too, which does nothing for
            // a plain Handler.
            false
        })
        dialogUtils = DialogUtility.getInstance()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate so the theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // expand the sheet once after the first layout pass
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val dialog = dialog as BottomSheetDialog?
                val sheetInternal = dialog!!.findViewById<View>(R.id.design_bottom_sheet)!!
                val behavior = BottomSheetBehavior.from(sheetInternal)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.peekHeight = 0
                // Removing the listener keeps later layouts, such as the dropdown opening, from
                // forcing the sheet back to expanded.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        requireView().findViewById<RadioButton>(R.id.rbUpload).setOnClickListener(this)
        requireView().findViewById<RadioButton>(R.id.rbSelect).setOnClickListener(this)
        requireView().findViewById<RadioButton>(R.id.rbGeneratePi).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btnApply).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
       when(v?.id){
           R.id.btnApply->{
               // Checks in order: text present, then which order type is checked, then that a
               // customer was actually picked; each failure shows a toast and keeps the sheet
               // open.
               if(binding.atvCustomerChatList.text.toString().isNotEmpty()){
                   if(requireView().findViewById<RadioButton>(R.id.rbUpload).isChecked){
                       if(commonSearchListModel!=null){
                           // Upload passes false as the last argument; the Select and Generate PI
                           // branches pass true after emptying the app-wide cart.
                           journeyViewModel.openBranchBottomSheet(commonSearchListModel!!,selectedContactPersonObj,false)
                           dismiss();
                       }else  Utility.showToast(MyApplication.applicationContext(),getString(R.string.msg_select_customer))
                   }else if(requireView().findViewById<RadioButton>(R.id.rbSelect).isChecked){
                       if(commonSearchListModel!=null) {
                           //clear cart items before starting the order
                           MyApplication.cartList.clear();
                           // Select stores false for the generate-PI preference and Generate PI
                           // stores true; the two branches are otherwise the same.
                           Utility.saveBooleanDataTosharedPrefences(requireContext(), getString(R.string.pref_is_genrate_pi),false);
                           journeyViewModel.openBranchBottomSheet(commonSearchListModel!!,selectedContactPersonObj,true)
                           dismiss()
                       }else
                           Utility.showToast(MyApplication.applicationContext(),getString(R.string.msg_select_customer))
                   }else if(requireView().findViewById<RadioButton>(R.id.rbGeneratePi).isChecked){
                       if(commonSearchListModel!=null) {
                           //clear cart items before starting the order
                           MyApplication.  cartList.clear();
                           Utility.saveBooleanDataTosharedPrefences(requireContext(), getString(R.string.pref_is_genrate_pi),true);
                           journeyViewModel.openBranchBottomSheet(commonSearchListModel!!,selectedContactPersonObj,true)
                           dismiss()
                       }else
                           Utility.showToast(MyApplication.applicationContext(),(getString(R.string.msg_select_customer)))
                   }else  Utility.showToast(MyApplication.applicationContext(),"Select Order Type")
               }else
                   Utility.showToast(MyApplication.applicationContext(),(getString(R.string.msg_select_customer)))
           }
           R.id.ivClose->{
               dismiss()
           }

       }

    }

    override fun onDestroyView() {
        // Drops a pending search so the handler cannot touch the binding after the view is gone.
        handler?.removeMessages(TRIGGER_AUTO_COMPLETE)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // make the bottom sheet full screen
        if (dialog != null) {
            val dialog = dialog as BottomSheetDialog?
            val sheetInternal = dialog!!.findViewById<View>(R.id.design_bottom_sheet)!!
            // A MATCH_PARENT sheet height with a peek height equal to the screen height makes the
            // collapsed sheet fill the screen.
            sheetInternal.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            val behavior = BottomSheetBehavior.from(sheetInternal)
            behavior.peekHeight = resources.displayMetrics.heightPixels
            if (view != null) view!!.requestLayout()
        }
    }

    /**
     * Builds the request from the search text plus company and user GUIDs read from shared
     * preferences; results are observed with viewLifecycleOwner so delivery stops once the view is
     * destroyed.
     */
    private fun getSearchedCustomers(search: String?) {
        val sortFilterWrapperModel = CommonSortFilterWrapperModel()
        sortFilterWrapperModel.searchValue = search
        val input = WrapperStandardInput(sortFilterWrapperModel)
        input.companyGuid =
            Utility.getDataFromsharedPrefences(requireActivity(), getString(R.string.pref_key_company_gui_id))
        input.userGuid =
            Utility.getDataFromsharedPrefences(requireActivity(), getString(R.string.pref_key_user_gui_id))
        viewModel.callCustomerSearchApiForAppOrder(input).observe(
            viewLifecycleOwner
        ) {
            // The first value is the success flag; on failure only the spinner is hidden, and the
            // previous results and adapter stay in place.
            if (it.first) {
                binding.customerProgressChat.visibility = View.GONE
                contactPersonList?.clear()
                setContactPersonList()
                customerList?.clear()
                commonSearchListModel = null
                if (it.second.data != null) {
                    // customerList is replaced by the response's list itself, so the item-click
                    // handler indexes the same list the adapter shows.
                    customerList = it.second.data!!
                    val adapter =
                        SearchCustomerAdapter(requireActivity(), R.layout.search_customer_item_row, customerList)
                    binding.atvCustomerChatList.setAdapter(adapter)
                    binding.atvCustomerChatList.showDropDown()
                }
            } else {
                binding.customerProgressChat.visibility = View.GONE
            }
        }
    }

    private fun getContactPersonList() {
        // Without a connection nothing is requested and no progress dialog is shown.
        if (Utility.isInternetAvailable(requireActivity())) {
            dialogUtils!!.showProgressDialog(activity)
            var customerGUid = commonSearchListModel!!.customerGuid
            if( customerGUid== null)
                // Falls back to labelGuid when the picked entry has no customerGuid.
                customerGUid = commonSearchListModel!!.labelGuid
            val input = WrapperStandardInput(customerGUid)

            input.companyGuid =
                Utility.getDataFromsharedPrefences(MyApplication.applicationContext(), getString(R.string.pref_key_company_gui_id))
            input.userGuid =
                Utility.getDataFromsharedPrefences(MyApplication.applicationContext(),  getString(R.string.pref_key_user_gui_id))
            journeyViewModel.getContactPersonList(input)
                .observe(viewLifecycleOwner) {
                    // The progress dialog is hidden on each of the three outcomes; a missing data
                    // list or a failure only shows the no-records toast.
                    if (it.first) {
                        if (it.second.data!=null) {
                            dialogUtils.hideProgressDialog()
                            contactPersonList!!.clear()
                            // The contacts are replaced, then setContactPersonList filters them
                            // and prepends the placeholder.
                            contactPersonList.addAll(it.second.data!!)
                            setContactPersonList()

                        } else {
                            Utility.showToast(
                                requireActivity(),
                                getString(R.string.no_records)
                            )
                            dialogUtils.hideProgressDialog()
                        }
                    } else {
                        Utility.showToast(
                            requireActivity(),
                            getString(R.string.no_records)
                        )
                        dialogUtils.hideProgressDialog()
                    }

                }
        }
    }

    private fun setContactPersonList() {
        // A fresh adapter is set each time, so the spinner shows the current list starting with
        // the placeholder.
        if (contactPersonList != null) {
            listSpaceRemove()
            val adapter = ContactPersonYearDropDownAdapter()
            adapter.setItems(contactPersonList)
            requireView().findViewById<Spinner>(R.id.spContactPerson).onItemSelectedListener = this@NewOrderBottomSheet
            requireView().findViewById<Spinner>(R.id.spContactPerson).adapter = adapter
        }
    }
    // drops blank-named contacts and puts a placeholder entry first
    private fun listSpaceRemove(){
        // For example names "Ann", "  " and null become "Select contact person", "Ann".
        val tempList = ArrayList<ContactPersonDto>()
        contactPersonList.forEach {
            // Contacts with a null, empty or whitespace-only name are dropped.
            if(it.contactPersonUserContactsName?.trim()?.isNotEmpty() == true){
                tempList.add(it)
            }
        }
        contactPersonList.clear()
        // Every caller clears or replaces contactPersonList first; a placeholder left in the list
        // has a non-blank name and would survive the filter.
        val emptyObj = ContactPersonDto()
        emptyObj.contactPersonUserContactsName = "Select contact person"
        contactPersonList.add(emptyObj)
        contactPersonList.addAll(tempList)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Only the contact spinner is handled; other parents are ignored.
        when (parent?.id) {
            R.id.spContactPerson -> {
                // Position 0 is the placeholder, so choosing it clears selectedContactPersonObj.
                selectedContactPersonObj = if (position == 0) null else contactPersonList[position]
            }
        }

    }

    /**
     * Nothing changes here, so the previous contact selection is kept.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
