/*
 * Shows a fully expanded bottom sheet where order filters held in a FilterModel are edited: order
 * reference, sales person, order date and sales order number. On Save it hands them to
 * OnFilterListener as key/value entries. The sales person field runs a debounced search: each
 * keystroke reschedules one Handler message, and when that message fires while the field has
 * focus, getSalesPersons queries PurchaseOrderRepo and fills the dropdown from empList. The date
 * comes from a DatePicker that calls back into onDateSet. Clear-all empties the fields and swaps
 * in a fresh model.
 */
package com.ixsaria.sapsalesapp.ui.orderJourney

import android.app.DatePickerDialog
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.BottomSheetFilterOrderJourneyBinding
import com.ixsaria.sapsalesapp.model.receivable.CommonSearchListModel
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.utility.DatePicker

class FilterOrderBottomSheet(
    private val onFilterListener: OnFilterListener,
    filterModel: ArrayList<CommonSortFilterModel>,
    model: FilterModel
) : BottomSheetDialogFragment(),
    View.OnClickListener, DatePickerDialog.OnDateSetListener {
    /**
     * Set in onCreateView. Every later method reads it, so none of them may run before the view
     * exists.
     */
    private lateinit var bottomSheetBinding: BottomSheetFilterOrderJourneyBinding
    private var filterModel: FilterModel = model
    /**
     * This is the same list instance the caller passed in, so Save's clear and refill change the
     * caller's list in place.
     */
    private var commonFilter: ArrayList<CommonSortFilterModel> = filterModel
    /**
     * Stays null until the end of onViewCreated. Up to then, the safe calls drop any reschedule
     * request.
     */
    private var handler: Handler? = null
    /**
     * The what code of the single debounce message, used both to send it and to cancel it.
     */
    private var triggerAutoComplete = 100
    /**
     * The pause in milliseconds after the last keystroke before a search may start.
     */
    private var autoCompleteDelay: Long = 400
    /**
     * Holds the latest search results. The item click indexes it by dropdown position, so it must
     * match what the adapter shows.
     */
    private var empList = ArrayList<CommonSearchListModel>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bottomSheetBinding =
            BottomSheetFilterOrderJourneyBinding.inflate(inflater, container, false)
        bottomSheetBinding.model = filterModel
        return bottomSheetBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            BottomSheetDialogFragment.STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )

    }

    override fun onDestroyView() {
        // Drops any pending search so handleMessage does not call requireView after the view is
        // gone.
        handler?.removeMessages(triggerAutoComplete)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Waits for the first layout, when the dialog's sheet container can be found. The listener
        // then removes itself, so the expansion runs once.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val d = dialog as BottomSheetDialog
                val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
                val behavior = BottomSheetBehavior.from(bottomSheet!!)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.peekHeight = 0
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        requireView().findViewById<Button>(R.id.btn_save).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvSearchPODate).setOnClickListener(this)
        // Pushes the current model into the binding before the listeners go on.
        setFilterDataWithSelection()
        addListenersForFilter()
        requireView().findViewById<AutoCompleteTextView>(R.id.av_sales_person)
            .addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Cancelling before each send keeps at most one message pending. For example,
                    // typing three letters quickly leads to a single search, 400 ms after the last
                    // one.
                    handler?.removeMessages(triggerAutoComplete)
                    handler?.sendEmptyMessageDelayed(
                        triggerAutoComplete,
                        autoCompleteDelay
                    )
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun afterTextChanged(s: Editable?) {
                }

            })

        requireView().findViewById<AutoCompleteTextView>(R.id.av_sales_person)
            .setOnItemClickListener { _, _, position, _ ->
                val selectedName = empList[position].label
                // Focus is cleared before setText, so the debounce message that setText triggers
                // finds no focus and starts no search for the chosen name. Passing false also
                // stops the dropdown from filtering.
                requireView().findViewById<AutoCompleteTextView>(R.id.av_sales_person).clearFocus()
                requireView().findViewById<AutoCompleteTextView>(R.id.av_sales_person)
                    .setText(selectedName, false)
                requireView().findViewById<AutoCompleteTextView>(R.id.av_sales_person)
                    .dismissDropDown()


            }
        // Search only after typing pauses and at least three characters are entered
        handler = Handler(object : Handler.Callback {
            override fun handleMessage(msg: Message): Boolean {
                if (msg.what == triggerAutoComplete) {
                    // Only typing in the focused field searches, which keeps programmatic text
                    // changes from calling the repository.
                    if (requireView().findViewById<AutoCompleteTextView>(R.id.av_sales_person).hasFocus()) {
                        if (requireView().findViewById<AutoCompleteTextView>(R.id.av_sales_person).text == null || requireView().findViewById<AutoCompleteTextView>(
                                R.id.av_sales_person
                            ).text.length <= 2
                        ) {
                            // Short text drops the adapter, so results from an earlier, longer
                            // query are not offered.
                            requireView().findViewById<AutoCompleteTextView>(R.id.av_sales_person)
                                .setAdapter(null)
                            requireView().findViewById<ProgressBar>(R.id.customer_progress)
                                .visibility = View.INVISIBLE
                            return false
                        }
                        requireView().findViewById<ProgressBar>(R.id.customer_progress).visibility =
                            View.VISIBLE
                        getSalesPersons(
                            requireView().findViewById<AutoCompleteTextView>(R.id.av_sales_person)
                                ?.text.toString()
                        )
                    }
                }
                return false
            }
        })
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> {
                dismiss()
            }
            R.id.tv_clear_all -> {
                clearAllFilterFormData()
            }
            R.id.btn_save -> {
                // Save always sends all four keys in this order, each carrying whatever the model
                // holds, empty or not.
                commonFilter.clear()
                val sortOrderRef = CommonSortFilterModel()
                sortOrderRef.key = "orderRefNo"
                sortOrderRef.value = filterModel.poRefNo
                commonFilter.add(sortOrderRef)

                val sortSalesPerson = CommonSortFilterModel()
                sortSalesPerson.key = "salesEmployeeName"
                sortSalesPerson.value = filterModel.salesPerson
                commonFilter.add(sortSalesPerson)

                val sortOrderDate = CommonSortFilterModel()
                sortOrderDate.key = "orderDate"
                sortOrderDate.value = filterModel.OrderDate
                commonFilter.add(sortOrderDate)

                val sortSalesOrderNo = CommonSortFilterModel()
                sortSalesOrderNo.key = "salesOrderNo"
                sortSalesOrderNo.value = filterModel.soNo
                commonFilter.add(sortSalesOrderNo)

                onFilterListener.onFilterApplyClicked(commonFilter, filterModel)
                dismiss()
            }
            R.id.tvSearchPODate -> {
                // The sheet is passed as the callback, so the picked date arrives in onDateSet.
                val newFragment = DatePicker(this)
                newFragment.show(childFragmentManager, "DatePicker")
            }
        }

    }

    private fun setFilterDataWithSelection() {

        bottomSheetBinding?.model = filterModel
        // Rebinds at once instead of waiting for the next frame, so the fields show the model as
        // soon as the view is set up.
        bottomSheetBinding.invalidateAll()
        bottomSheetBinding.executePendingBindings()
    }

    private fun clearAllFilterFormData() {

        requireView().findViewById<AutoCompleteTextView>(R.id.av_sales_person).setText("")
        requireView().findViewById<EditText>(R.id.etSearchPO).setText("")
        requireView().findViewById<TextView>(R.id.tvSearchPODate).text = ""
        requireView().findViewById<EditText>(R.id.etSearchSO).setText("")

        // After this, the model object the caller supplied is no longer touched here, and Save
        // reports the new empty one.
        filterModel = FilterModel()
        bottomSheetBinding.model = filterModel
    }

    private fun addListenersForFilter() {
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_clear_all).setOnClickListener(this)
    }

    override fun onDateSet(view: android.widget.DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePickerDialog counts months from zero, hence the +1. Numbers are not zero-padded, so
        // month index 2 and day 5 give year-3-5.
        filterModel.OrderDate = ("$year-" + (month + 1) + "-" + dayOfMonth)
        // The display text goes into the model the binding holds, which is filterModel, in
        // day-month-year order.
        bottomSheetBinding?.model?.date = ("$dayOfMonth-" + (month + 1) + "-" + year)
        bottomSheetBinding.invalidateAll()
        bottomSheetBinding.executePendingBindings()
    }

    private fun getSalesPersons(search: String) {
        val dto = SalesEmpSearchDto()
        dto.salesEmployeeLike = search
        val wrapperStandardInput = WrapperStandardInput<SalesEmpSearchDto>(dto)
        // Each search adds a new observer on the repository's result, tied to the view lifecycle
        // so it stops when the view is destroyed.
        PurchaseOrderRepo.getInstance(
            requireActivity().application
        )
            .getSearchList(wrapperStandardInput)
            .observe(
                viewLifecycleOwner
            ) { pairData ->
                requireView().findViewById<ProgressBar>(R.id.customer_progress).visibility =
                    View.GONE
                // A failed call or a null list leaves the previous empList and adapter untouched.
                if (pairData.first && pairData.second.data.searchList != null) {
                    empList.clear()
                    empList.addAll(pairData.second.data.searchList!!)
                    // A new adapter wraps the same empList each time, and showDropDown then opens
                    // it without waiting for more typing.
                    val adapter = SearchSalesEmpAdapter(
                        requireActivity(),
                        R.layout.item_search_row,
                        empList
                    )
                    requireView().findViewById<AutoCompleteTextView>(
                        R.id.av_sales_person
                    )?.setAdapter(adapter)
                    requireView().findViewById<AutoCompleteTextView>(
                        R.id.av_sales_person
                    )?.showDropDown()
                }
            }
    }
}
