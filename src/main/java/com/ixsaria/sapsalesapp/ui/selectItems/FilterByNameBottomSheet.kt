/*
 * Shows a full-height bottom sheet where the user enters an item name, code and group to filter
 * items. The fields are bound to the caller's FilterModel. Typing in the group field schedules a
 * delayed handler message; when it fires while the field still has focus and holds more than two
 * characters, a repository lookup fills the field's suggestion list. Save turns the three values
 * into key/value filter entries, passes them and the model to the listener, then closes the sheet.
 */
package com.ixsaria.sapsalesapp.ui.selectItems

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.BottomSheetFilterByNameBinding
import com.ixsaria.sapsalesapp.interfaces.OnItemFilterListener
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel
import com.ixsaria.utility.Utility

class FilterByNameBottomSheet(private val onFilterListener: OnItemFilterListener, val filterModel: FilterModel) :
    BottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var binding: BottomSheetFilterByNameBinding
    /**
     * Holds the same FilterModel object the caller passed, so edits made through the layout
     * binding reach the caller, and it is handed back on save.
     */
    private var model = filterModel
    private var commonFilter = arrayListOf<CommonSortFilterModel>()
    /**
     * Holds the current suggestions; drop-down item clicks read names from this list by position.
     */
    private var itemGroupList = arrayListOf<ItemGroupDto>()
    private var handler: Handler? =null
    private var TRIGGER_AUTO_COMPLETE = 100
    /**
     * Debounce delay in milliseconds: a search runs 400 ms after the last keystroke.
     */
    private var AUTO_COMPLETE_DELAY: Long = 400


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetFilterByNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.tvClearAll.setOnClickListener(this)
        // Binds the model to the layout; the handler later reads the group text from
        // model.itemGroup, not from the view.
        binding.model = model

        binding.avItemGroup.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Each keystroke cancels the pending search and restarts the delay, so typing
                // 'abcd' quickly gives one search 400 ms after 'd'. Keystrokes before the handler
                // is created at the end of this method are skipped by the null check.
                handler?.removeMessages(TRIGGER_AUTO_COMPLETE)
                handler?.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY)
            }
            override fun afterTextChanged(p0: Editable?) {
            }
        })

        binding.avItemGroup.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val selectedGroupName   = itemGroupList[position].itemGroupName
                // Focus is cleared first so the text change below still queues a message but the
                // handler's focus check drops it, and no search runs for the picked name; passing
                // false to setText also stops the view from filtering.
                binding.avItemGroup.clearFocus()
                binding.avItemGroup.setText(selectedGroupName,false)
                binding.avItemGroup.dismissDropDown()
            }
        }

        // Searches item groups once typing has paused and more than two characters are entered
        handler = Handler { msg ->
            if (msg.what == TRIGGER_AUTO_COMPLETE) {
                if (binding.avItemGroup.hasFocus()) {
                    val itemGroup = model.itemGroup
                    // Three or more characters start a lookup; null or up to two characters remove
                    // the suggestions and hide the spinner instead.
                    if (itemGroup != null && itemGroup.length > 2) {
                        binding.customerProgress.visibility=View.VISIBLE
                        getItemGroupApi(itemGroup)
                    } else {
                        binding.avItemGroup.setAdapter(null)
                        binding.customerProgress.visibility=View.INVISIBLE
                    }
                }
            }
            false
        }

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_close -> dismiss()
            R.id.btn_save -> {
                // Item Name.
                CommonSortFilterModel().apply {
                    key = "ItemName"
                    value = model.itemName
                    commonFilter.add(this)
                }
                // Item Code.
                CommonSortFilterModel().apply {
                    key = "ItemCode"
                    value = model.itemCode
                    commonFilter.add(this)
                }
                // Item Group.
                CommonSortFilterModel().apply {
                    key = "GroupName"
                    value = model.itemGroup
                    commonFilter.add(this)
                }

                onFilterListener.onFilterApplyClicked(commonFilter, model)
                dismiss()
            }

            R.id.tv_clear_all -> {
                binding.etName.setText("")
                binding.etCode.setText("")
                binding.avItemGroup.setText("")
            }
        }
    }

    private fun getItemGroupApi(searchString: String) {

        binding.customerProgress.visibility  = View.VISIBLE
        // The request carries the search text plus company and user identifiers read from shared
        // preferences.
        val input = WrapperStandardInput(searchString).apply {
            companyGuid = Utility.getDataFromsharedPrefences(requireActivity(), getString(
                R.string.pref_key_company_gui_id))
            userGuid    = Utility.getDataFromsharedPrefences(requireActivity(), getString(
                R.string.pref_key_user_gui_id))
        }

        // Observed with the view's lifecycle, so results are not delivered after the view is
        // destroyed; each search adds a new observation.
        SelectItemRepo.getInstance(requireActivity().application)
            .getItemGroups(input).observe(viewLifecycleOwner,
                Observer<Pair<Boolean, WrapperStandardOutput<ArrayList<ItemGroupDto>>>> {
                    // first marks success; success with null or empty data hides the spinner but
                    // keeps the previous suggestions.
                    if (it.first){
                        binding.customerProgress.visibility  = View.GONE

                        if (!it.second.data.isNullOrEmpty()){
                            itemGroupList.clear()
                            itemGroupList = it.second.data!!
                            binding.avItemGroup.apply {
                                setAdapter(
                                    SearchAdapter(requireContext(),R.layout.item_search_row,
                                            itemGroupList)
                                )
                                showDropDown()
                            }
                        }
                    }
                    else {
                        if (binding.customerProgress.isVisible) binding.customerProgress.visibility  = View.GONE
                    }
                })
    }

    override fun onDestroyView() {
        // Drops any pending search so the handler does not touch the binding after the view is
        // gone.
        handler?.removeMessages(TRIGGER_AUTO_COMPLETE)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val bottomSheet: View? = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                // Stretches the sheet to full height and sets the peek height to the screen
                // height, so it opens fully expanded rather than half-way.
                bottomSheet.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
                behavior.peekHeight = resources.displayMetrics.heightPixels
                view?.requestLayout()
            }
        }
    }
}
