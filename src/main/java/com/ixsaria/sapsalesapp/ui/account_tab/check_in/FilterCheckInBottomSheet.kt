/*
 * Shows a bottom sheet where the user picks a check-in type (meeting or call) and a date range,
 * then hands the choice back through OnFilterListener. The caller's list is both input and output.
 * On view creation its entries pre-select the radio buttons. On save it is cleared and refilled
 * with one key/value entry per checked group before the listener is called. After its first layout
 * pass the sheet opens fully expanded, and all button clicks go through one onClick.
 */
package com.ixsaria.sapsalesapp.ui.account_tab.check_in

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.BottomSheetFilterCheckInBinding
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterModel
import com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel
import com.ixsaria.sapsalesapp.ui.orderJourney.OnFilterListener

/**
 * The list is shared with the caller and changed in place, so the caller sees the new entries even
 * before onFilterApplyClicked runs.
 */
class FilterCheckInBottomSheet(
    private val onFilterListener: OnFilterListener,
    private val list: ArrayList<CommonSortFilterModel>,
    private var model: FilterModel
) : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Key strings written into CommonSortFilterModel.key; setFilterDataWithSelection tells entry
     * kinds apart by matching CHECK_IN_TYPE only.
     */
    enum class Filter(val filter: String) {
        CHECK_IN_TYPE("CheckInType"),
        CHECK_IN_DATE("CheckInDate")
    }

    /**
     * Values stored under the CheckInDate key.
     */
    enum class FilterDate(val filter: String) {
        THIS_WEEK("1"),
        THIS_MONTH("2"),
        PREVIOUS_MONTH("3")
    }

    /**
     * Values stored under the CheckInType key.
     */
    enum class FilterRating(val filter: String) {
        MEETING("1"),
        CALL("2")
    }


    private lateinit var binding: BottomSheetFilterCheckInBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFilterCheckInBinding.inflate(inflater, container, false)
        binding.model = model
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Material bottom-sheet view can only be looked up once the dialog has laid out, so
        // the listener waits for the first layout pass and then removes itself, so later layouts
        // do not force the state again.
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val dialog = dialog as BottomSheetDialog
                val bottomSheet =
                    dialog.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
                // The non-null assertion throws if the dialog has no design_bottom_sheet view.
                val behavior = BottomSheetBehavior.from<View?>(bottomSheet!!)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.peekHeight = 0
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        view.findViewById<Button>(R.id.btn_save).setOnClickListener(this)
        // This must run before any save, because save clears the list that it reads.
        setFilterDataWithSelection()
        addListenersForFilter()

    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.btn_save -> {
                // The list is rebuilt from scratch, so an empty group drops its old entry. For
                // example, with only This Month checked, the list ends up holding a single entry,
                // CheckInDate → "2".
                list.clear()


                if (binding.rgStatus.checkedRadioButtonId != -1) {
                    val CHECK =
                        CommonSortFilterModel()
                    CHECK.key = Filter.CHECK_IN_TYPE.filter
                    // Any checked status button other than rbMeeting is read as a call.
                    CHECK.value =
                        if (binding.rbMeeting.isChecked) FilterRating.MEETING.filter else FilterRating.CALL.filter
                    list.add(CHECK)
                }

                if (binding.checkInDateRG.checkedRadioButtonId != -1) {
                    val CHECK =
                        CommonSortFilterModel()
                    CHECK.key = Filter.CHECK_IN_DATE.filter
                    // The else branch covers rbPreviousMonth, the only other choice once the group
                    // is known to be checked.
                    CHECK.value = when {
                        binding.rbChangeThisWeek.isChecked -> {
                            FilterDate.THIS_WEEK.filter
                        }
                        binding.rbChangeThisMonth.isChecked -> {
                            FilterDate.THIS_MONTH.filter
                        }
                        else -> {
                            FilterDate.PREVIOUS_MONTH.filter
                        }
                    }
                    list.add(CHECK)
                }

                // This passes the current model field, which is a fresh FilterModel if Clear All
                // was used.
                onFilterListener.onFilterApplyClicked(list, model)
                dismiss()
            }
            R.id.img_close_bottom_pannel -> {
                dismiss()
            }
            R.id.tv_clear_all -> {
                clearAllFilterFormData()
            }
            R.id.tv_clear_date -> {
                binding.checkInDateRG.clearCheck()
            }
        }
    }


    private fun setFilterDataWithSelection() {
        binding.model = model
        // Any key other than CheckInType is treated as a date entry, and an unknown value selects
        // the last option. For example, CheckInDate with "5" checks rbPreviousMonth, and
        // CheckInType with "9" checks rbCall.
        list.forEach {
            // Null or blank values are skipped, so their groups stay unchecked.
            if (!it.value.isNullOrBlank()) {
                it.value?.let { value ->
                    if (it.key == Filter.CHECK_IN_TYPE.filter) {
                        when (value) {
                            FilterRating.MEETING.filter -> {
                                binding.rbMeeting.isChecked = true
                            }
                            else -> {
                                binding.rbCall.isChecked = true
                            }
                        }
                    } else {
                        when (value) {
                            FilterDate.THIS_WEEK.filter -> {
                                binding.rbChangeThisWeek.isChecked = true
                            }
                            FilterDate.THIS_MONTH.filter -> {
                                binding.rbChangeThisMonth.isChecked = true
                            }
                            else -> {
                                binding.rbPreviousMonth.isChecked = true
                            }
                        }
                    }
                }

            }
        }
        // Re-binds right away so the model values show before the sheet is drawn.
        binding.invalidateAll()
        binding.executePendingBindings()
    }

    private fun clearAllFilterFormData() {
        binding.rgStatus.clearCheck()
        binding.checkInDateRG.clearCheck()
        // Only the field is replaced. binding.model still points to the earlier instance, and the
        // new one is what save hands to the listener.
        model = FilterModel()
    }

    private fun addListenersForFilter() {
        binding.apply {
            // Save is wired separately in onViewCreated. These three controls reach onClick
            // through the fragment itself.
            imgCloseBottomPannel.setOnClickListener(this@FilterCheckInBottomSheet)
            tvClearAll.setOnClickListener(this@FilterCheckInBottomSheet)
            tvClearDate.setOnClickListener(this@FilterCheckInBottomSheet)
        }
    }
}
