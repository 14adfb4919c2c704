/*
 * Shows a bottom-sheet form for filtering opportunities and hands the choices back through
 * OnAccountFilterListener. The form covers closure date, creation or activity date, rating,
 * closure status, opportunity and account name, and a set of chosen owners. On opening,
 * setFilterDataWithSelection copies the stored FilterModel and owner list into the widgets, and
 * from then until Apply the widgets hold all state. Apply rebuilds a FilterModel and a key/value
 * list from the widgets. Owner search is debounced through a Handler: each keystroke in tv_owner
 * reschedules one message, whose callback queries AccountRepo and fills the dropdown, and a picked
 * owner joins selectedList, shown as chips in rvSelectedItems. The caller's list and multiList are
 * cleared and refilled in place on Apply, so the caller sees the results in its own objects as
 * well as in the callback.
 */
package com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.databinding.BottomSheetFilterOpportunityBinding
import com.ixsaria.sapsalesapp.model.EnumConstants.Companion.ClosureDateEnum
import com.ixsaria.sapsalesapp.model.EnumConstants.Companion.ClosureStatusEnum
import com.ixsaria.sapsalesapp.model.EnumConstants.Companion.CreateDateEnum
import com.ixsaria.sapsalesapp.model.EnumConstants.Companion.RatingEnum
import com.ixsaria.sapsalesapp.model.receivable.CommonSortFilterModel
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardInput
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountOwnerDto
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountRepo
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.OnAccountFilterListener
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.OnDeleteListener
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.OwnerSearchAdapter
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.SelectedItemAdapter
import com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel
import com.ixsaria.utility.EqualSpaceItemDecoration
import com.ixsaria.utility.Utility
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager

/**
 * The constructor values are the caller's own objects, not copies. list and multiList are emptied
 * and refilled on Apply, and the date-type radios can zero date fields of model, so writes made
 * here are visible wherever the caller keeps those objects.
 */
class FilterOpportunityBottomSheet(
    private val onFilterListener: OnAccountFilterListener? = null,
    private val list: ArrayList<CommonSortFilterModel> = ArrayList(),
    private val model: FilterModel = FilterModel(),
    private val multiList: ArrayList<AccountOwnerDto> = ArrayList()
) : BottomSheetDialogFragment(), View.OnClickListener, OnDeleteListener {
    /**
     * Assigned in onCreateView; every method that reads it runs after that, either from
     * onViewCreated or from click listeners registered there.
     */
    private lateinit var bottomSheetBinding: BottomSheetFilterOpportunityBinding
    /**
     * Starts as the very same object as model; Apply points it at a fresh FilterModel, and that
     * new object is what the listener receives.
     */
    private var filterModel = model
    /**
     * Same object as list, so clearing or adding here changes the caller's list directly.
     */
    private var commonFilter = list
    /**
     * Built in onViewCreated only after the first restore has run; the null-safe calls on it make
     * any notify before then do nothing.
     */
    private var selectedItemAdapter: SelectedItemAdapter? = null

    /**
     * Assigned at the end of onViewCreated; the TextWatcher reaches it through handler?., so any
     * text change before that assignment schedules nothing.
     */
    private var handler: Handler? = null
    /**
     * The what-code marking the debounced search message; onTextChanged and onDestroyView remove
     * pending messages by this code, and the callback ignores any other code.
     */
    private var TRIGGER_AUTO_COMPLETE = 100
    /**
     * Milliseconds typing must pause before a search runs. Example: keys typed 300 ms apart keep
     * pushing the message back, and the search fires 400 ms after the last key.
     */
    private var AUTO_COMPLETE_DELAY: Long = 400
    /**
     * Latest owner search results and the list behind the dropdown adapter; onItemClick indexes it
     * by dropdown position, so it must always be replaced together with the adapter.
     */
    private var searchList: ArrayList<AccountOwnerDto> = ArrayList()
    /**
     * Owners chosen for the filter and shown as chips, newest pick at index 0; copied into
     * multiList on Apply and shared with selectedItemAdapter.
     */
    private var selectedList: ArrayList<AccountOwnerDto> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, since the dialog adds the root to its own container.
        bottomSheetBinding =
            BottomSheetFilterOpportunityBinding.inflate(inflater, container, false)
        // Feeds the stored filter to the layout's data-binding variable named model.
        bottomSheetBinding.model = filterModel
        return bottomSheetBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for the dialog to pick up
        // the custom bottom-sheet theme.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onDestroyView() {
        // Drops a pending search so its callback cannot run once the view is gone, where
        // requireView() would throw IllegalStateException.
        handler?.removeMessages(TRIGGER_AUTO_COMPLETE)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Waits for the first layout pass, when the dialog's design_bottom_sheet container exists,
        // then opens the sheet fully; a peekHeight of 0 means the collapsed state shows none of
        // it. The listener removes itself so later layouts, such as the dropdown appearing, do not
        // force the sheet open again.
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val dialog = dialog as BottomSheetDialog

                val bottomSheet =
                    dialog.findViewById<View>(R.id.design_bottom_sheet)
                val behavior = BottomSheetBehavior.from(bottomSheet!!)

                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.peekHeight = 0
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // This fills selectedList before selectedItemAdapter exists, so the notify in
        // setFilterDataWithSelection does nothing here. The adapter is then built over the
        // already-filled list.
        setFilterDataWithSelection()
        // Registers this fragment as click listener for the close, apply and clear controls and
        // the date radios handled in onClick.
        addListenersForFilter()
        // Picking a suggestion adds that owner at the top of the chips unless already present
        // (contains relies on AccountOwnerDto equality), then empties the field. The emptied text
        // goes through the TextWatcher below and, being under three characters, clears the
        // dropdown adapter and hides the spinner.
        requireView().findViewById<AutoCompleteTextView>(R.id.tv_owner)?.onItemClickListener =
            object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    p1: View?,
                    position: Int,
                    p3: Long
                ) {
                    if(!selectedList.contains(searchList[position])){
                        selectedList.add(0, searchList[position])
                        selectedItemAdapter?.notifyItemInserted(0)
                        requireView().findViewById<AutoCompleteTextView>(R.id.tv_owner).setText("")
                    }
                }

            }
        // Wraps the list already filled from multiList, and passes this fragment so chip deletions
        // arrive at onDeletedListener.
        selectedItemAdapter = SelectedItemAdapter(selectedList, requireActivity(), this)
        setSelectedItemAdapter()

        requireView().findViewById<AutoCompleteTextView>(R.id.tv_owner).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable) {}
            // Each change cancels the pending message and queues a fresh one, so only the last
            // change in any 400 ms burst leads to a search.
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                handler?.removeMessages(TRIGGER_AUTO_COMPLETE);
                handler?.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY);
            }
        })
        // Debounced owner search, run once more than two characters are typed
        handler = Handler(Handler.Callback { message ->
            if (message.what == TRIGGER_AUTO_COMPLETE) {
                // Handler(Callback) binds to the looper of the thread creating it, here the main
                // thread, so this runs on the UI thread. A message that fires after the field has
                // lost focus does nothing, leaving the adapter and spinner as they were.
                if (requireView().findViewById<AutoCompleteTextView>(R.id.tv_owner).hasFocus()
                ) {
                    // Example: text "ab" hides the spinner and drops the suggestions; text "abc"
                    // shows the spinner and searches for "abc".
                    if (requireView().findViewById<AutoCompleteTextView>(R.id.tv_owner).text != null &&
                        requireView().findViewById<AutoCompleteTextView>(R.id.tv_owner).text.length > 2) {
                        requireView().findViewById<ProgressBar>(R.id.progress)?.visibility =
                            View.VISIBLE
                        getOwnerList(requireView().findViewById<AutoCompleteTextView>(R.id.tv_owner).text.toString())
                    } else {
                        requireView().findViewById<AutoCompleteTextView>(R.id.tv_owner)
                            ?.setAdapter(null)
                        requireView().findViewById<ProgressBar>(R.id.progress)?.visibility =
                            View.INVISIBLE
                    }

                }
            }
            // Returning false lets the Handler also call its own handleMessage, which does nothing
            // in the base Handler.
            false
        })
    }

    /**
     * Dispatches clicks from the widgets registered in addListenersForFilter and from the close
     * and apply controls; ids with no branch are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txt_clear_status -> {
                clearStatusFilterFormData()
            }
            R.id.tv_clear_all -> {
                clearAllFilterFormData()
            }
            R.id.btn_apply -> {
                // commonFilter is the same list object as the constructor's list, so this empties
                // the caller's list, and the list passed back on Apply is the one refilled here. A
                // fresh FilterModel means any option left unchecked stays at the FilterModel
                // default rather than keeping its earlier value.
                commonFilter.clear()
                filterModel = FilterModel()
                // Closure-date radios are read in this order and the first checked one wins; with
                // none checked, closureDate keeps its FilterModel default.
                if (bottomSheetBinding.rbThisWeek.isChecked) {
                    filterModel.closureDate = ClosureDateEnum.ThisWeek.value
                } else if (bottomSheetBinding.rbNextWeek.isChecked) {
                    filterModel.closureDate = ClosureDateEnum.NextWeek.value
                } else if (bottomSheetBinding.rbNextQuarter.isChecked) {
                    filterModel.closureDate = ClosureDateEnum.NextQuarter.value
                } else if (bottomSheetBinding.rbNextMonth.isChecked) {
                    filterModel.closureDate = ClosureDateEnum.NextMonth.value
                }
                // The week, month and quarter radios are shared by both date types; the checked
                // type decides whether the period goes into createDate or activityDate, and with
                // no type checked both keep their defaults. Example: rbActivityDate and rvLastWeek
                // checked sets activityDate to CreateDateEnum.LastWeek.value and leaves createDate
                // alone.
                if (bottomSheetBinding.rbCreationDate.isChecked) {
                    if (bottomSheetBinding.rvThisWeek.isChecked) {
                        filterModel.createDate = CreateDateEnum.ThisWeek.value
                    } else if (bottomSheetBinding.rvLastWeek.isChecked) {
                        filterModel.createDate = CreateDateEnum.LastWeek.value
                    } else if (bottomSheetBinding.rvThisQuarter.isChecked) {
                        filterModel.createDate = CreateDateEnum.ThisQuarter.value
                    } else if (bottomSheetBinding.rvThisMonth.isChecked) {
                        filterModel.createDate = CreateDateEnum.ThisMonth.value
                    }
                } else if (bottomSheetBinding.rbActivityDate.isChecked) {
                    if (bottomSheetBinding.rvThisWeek.isChecked) {
                        filterModel.activityDate = CreateDateEnum.ThisWeek.value
                    } else if (bottomSheetBinding.rvLastWeek.isChecked) {
                        filterModel.activityDate = CreateDateEnum.LastWeek.value
                    } else if (bottomSheetBinding.rvThisQuarter.isChecked) {
                        filterModel.activityDate = CreateDateEnum.ThisQuarter.value
                    } else if (bottomSheetBinding.rvThisMonth.isChecked) {
                        filterModel.activityDate = CreateDateEnum.ThisMonth.value
                    }
                }
                // Each rating box sets its own field independently, so several ratings can be
                // chosen at once; cb1 maps to lessThanOneStar and so on up to cb5 for
                // moreThanFourStar.
                if (bottomSheetBinding.cb1.isChecked) {
                    filterModel.lessThanOneStar = RatingEnum.One.value
                }
                if (bottomSheetBinding.cb2.isChecked) {
                    filterModel.oneStar = RatingEnum.Two.value
                }
                if (bottomSheetBinding.cb3.isChecked) {
                    filterModel.twoStar = RatingEnum.Three.value
                }
                if (bottomSheetBinding.cb4.isChecked) {
                    filterModel.threeStar = RatingEnum.Four.value
                }
                if (bottomSheetBinding.cb5.isChecked) {
                    filterModel.moreThanFourStar = RatingEnum.Five.value
                }
                // Status radios are read in Won, Open, Lost order and the first checked one wins.
                if (bottomSheetBinding.rvOwn.isChecked) {
                    filterModel.closureStatus = ClosureStatusEnum.Won.value
                } else if (bottomSheetBinding.rvOpen.isChecked) {
                    filterModel.closureStatus = ClosureStatusEnum.Open.value
                } else if (bottomSheetBinding.rvLost.isChecked) {
                    filterModel.closureStatus = ClosureStatusEnum.Lost.value
                }
                // toString() on the field text never returns null, so the null check below always
                // passes and this entry, blank text included, is added on every Apply; accountName
                // behaves the same way.
                filterModel.opportunityName =
                    bottomSheetBinding.etOpportunityName.text.toString()
                val opportunityNameModel = CommonSortFilterModel()
                opportunityNameModel.key = "opportunityName"
                opportunityNameModel.value = filterModel.opportunityName
                if (opportunityNameModel.value != null) {
                    commonFilter.add(opportunityNameModel)
                }
                filterModel.accountName = bottomSheetBinding.etAccountName.text.toString()
                val accountNameModel = CommonSortFilterModel()
                accountNameModel.key = "accountName"
                accountNameModel.value = filterModel.accountName
                if (accountNameModel.value != null) {
                    commonFilter.add(accountNameModel)
                }
                // Numeric fields go into the list as decimal strings, and an entry is left out
                // when its value is 0.
                val closureDateModel = CommonSortFilterModel()
                closureDateModel.key = "closureDate"
                closureDateModel.value = filterModel.closureDate.toString()
                if (closureDateModel.value != null && !closureDateModel.value.equals("0")) {
                    commonFilter.add(closureDateModel)
                }
                val closureStatusModel = CommonSortFilterModel()
                closureStatusModel.key = "closureStatus"
                closureStatusModel.value = filterModel.closureStatus.toString()
                if (closureStatusModel.value != null && !closureStatusModel.value.equals("0")) {
                    commonFilter.add(closureStatusModel)
                }
                val dateModel = CommonSortFilterModel()
                // Keys are passed exactly as spelled, capitals included, so whatever reads the
                // list must match them character for character.
                dateModel.key = "CreateDate"
                dateModel.value = filterModel.createDate.toString()
                if (dateModel.value != null && !dateModel.value.equals("0")) {
                    commonFilter.add(dateModel)
                }
                val activityDateModel = CommonSortFilterModel()
                activityDateModel.key = "ActivityDate"
                activityDateModel.value = filterModel.activityDate.toString()
                if (activityDateModel.value != null && !activityDateModel.value.equals("0")) {
                    commonFilter.add(activityDateModel)
                }
                // Rating entries are added only for non-zero fields, in order from
                // moreThanFourStar down to lessThanOneStar.
                val moreThanFourStar = CommonSortFilterModel()
                if (filterModel.moreThanFourStar != 0) {
                    moreThanFourStar.key = "moreThanFourStar"
                    moreThanFourStar.value = filterModel.moreThanFourStar.toString()
                    commonFilter.add(moreThanFourStar)
                }
                val threeStar = CommonSortFilterModel()
                if (filterModel.threeStar != 0) {
                    threeStar.key = "threeStar"
                    threeStar.value = filterModel.threeStar.toString()
                    commonFilter.add(threeStar)
                }
                val twoStar = CommonSortFilterModel()
                if (filterModel.twoStar != 0) {
                    twoStar.key = "twoStar"
                    twoStar.value = filterModel.twoStar.toString()
                    commonFilter.add(twoStar)
                }
                val oneStar = CommonSortFilterModel()
                if (filterModel.oneStar != 0) {
                    oneStar.key = "oneStar"
                    oneStar.value = filterModel.oneStar.toString()
                    commonFilter.add(oneStar)
                }
                val lessThanOneStarModel = CommonSortFilterModel()
                if (filterModel.lessThanOneStar != 0) {
                    lessThanOneStarModel.key = "lessThanOneStar"
                    lessThanOneStarModel.value = filterModel.lessThanOneStar.toString()
                    commonFilter.add(lessThanOneStarModel)
                }
                // multiList is the caller's list and is replaced in place. Its contents seed
                // selectedList the next time the sheet opens (setFilterDataWithSelection).
                multiList.clear()
                multiList.addAll(selectedList)

                // list is the same object as commonFilter, so the caller receives the list just
                // rebuilt above together with the fresh filterModel.
                onFilterListener?.onFilterApplyClicked(list, multiList, filterModel)
                this.dismiss()
            }
            R.id.txt_clear_closure -> {
                clearClosureFilterFormData()
            }
            R.id.img_close_bottom_pannel -> this.dismiss()
            // The four period radios are mutually exclusive only through these branches, each
            // unchecking the other three. They can be chosen only after a date type is picked;
            // otherwise the click is undone and a toast asks for the type first.
            R.id.rv_this_week -> {
                if (bottomSheetBinding.rbActivityDate.isChecked || bottomSheetBinding.rbCreationDate.isChecked) {
                    bottomSheetBinding.rvThisWeek.isChecked = true
                    bottomSheetBinding.rvLastWeek.isChecked = false
                    bottomSheetBinding.rvThisQuarter.isChecked = false
                    bottomSheetBinding.rvThisMonth.isChecked = false
                } else {
                    bottomSheetBinding.rvThisWeek.isChecked = false
                    Utility.showToast(requireContext(), "Select Date Type First")
                }
            }
            R.id.rv_last_week -> {
                if (bottomSheetBinding.rbActivityDate.isChecked || bottomSheetBinding.rbCreationDate.isChecked) {
                    bottomSheetBinding.rvThisWeek.isChecked = false
                    bottomSheetBinding.rvLastWeek.isChecked = true
                    bottomSheetBinding.rvThisQuarter.isChecked = false
                    bottomSheetBinding.rvThisMonth.isChecked = false
                } else {
                    bottomSheetBinding.rvLastWeek.isChecked = false
                    Utility.showToast(requireContext(), "Select Date Type First")
                }
            }
            R.id.rv_this_month -> {
                if (bottomSheetBinding.rbActivityDate.isChecked || bottomSheetBinding.rbCreationDate.isChecked) {
                    bottomSheetBinding.rvThisWeek.isChecked = false
                    bottomSheetBinding.rvLastWeek.isChecked = false
                    bottomSheetBinding.rvThisQuarter.isChecked = false
                    bottomSheetBinding.rvThisMonth.isChecked = true
                } else {
                    bottomSheetBinding.rvThisMonth.isChecked = false
                    Utility.showToast(requireContext(), "Select Date Type First")
                }
            }
            R.id.rv_this_quarter -> {

                if (bottomSheetBinding.rbActivityDate.isChecked || bottomSheetBinding.rbCreationDate.isChecked) {
                    bottomSheetBinding.rvThisWeek.isChecked = false
                    bottomSheetBinding.rvLastWeek.isChecked = false
                    bottomSheetBinding.rvThisQuarter.isChecked = true
                    bottomSheetBinding.rvThisMonth.isChecked = false
                } else {
                    bottomSheetBinding.rvThisQuarter.isChecked = false
                    Utility.showToast(requireContext(), "Select Date Type First")
                }
            }
            // Switching the date type unchecks every period radio, so a period chosen for one type
            // is never carried over to the other.
            R.id.rb_activity_date -> {
                bottomSheetBinding.rvThisWeek.isChecked = false
                bottomSheetBinding.rvLastWeek.isChecked = false
                bottomSheetBinding.rvThisQuarter.isChecked = false
                bottomSheetBinding.rvThisMonth.isChecked = false
                bottomSheetBinding.rbActivityDate.isChecked = true
                bottomSheetBinding.rbCreationDate.isChecked = false
                // model starts as the same object as filterModel (see its declaration), so until Apply replaces
                // filterModel this also zeroes the caller's stored creation date.
                model.createDate = 0
            }
            R.id.rb_creation_date -> {
                bottomSheetBinding.rvThisWeek.isChecked = false
                bottomSheetBinding.rvLastWeek.isChecked = false
                bottomSheetBinding.rvThisQuarter.isChecked = false
                bottomSheetBinding.rvThisMonth.isChecked = false
                bottomSheetBinding.rbActivityDate.isChecked = false
                bottomSheetBinding.rbCreationDate.isChecked = true
                // Same reset as the createDate one in the activity-date branch, applied to
                // activityDate.
                model.activityDate = 0
            }
            // The closure-date radios are kept exclusive by hand in these four branches, each
            // checking itself and unchecking the rest.
            R.id.rb_next_week -> {
                bottomSheetBinding.rbThisWeek.isChecked = false
                bottomSheetBinding.rbNextWeek.isChecked = true
                bottomSheetBinding.rbNextQuarter.isChecked = false
                bottomSheetBinding.rbNextMonth.isChecked = false
            }
            R.id.rb_next_quarter -> {
                bottomSheetBinding.rbThisWeek.isChecked = false
                bottomSheetBinding.rbNextWeek.isChecked = false
                bottomSheetBinding.rbNextQuarter.isChecked = true
                bottomSheetBinding.rbNextMonth.isChecked = false
            }
            R.id.rb_this_week -> {
                bottomSheetBinding.rbThisWeek.isChecked = true
                bottomSheetBinding.rbNextWeek.isChecked = false
                bottomSheetBinding.rbNextQuarter.isChecked = false
                bottomSheetBinding.rbNextMonth.isChecked = false
            }
            R.id.rb_next_month -> {
                bottomSheetBinding.rbThisWeek.isChecked = false
                bottomSheetBinding.rbNextWeek.isChecked = false
                bottomSheetBinding.rbNextQuarter.isChecked = false
                bottomSheetBinding.rbNextMonth.isChecked = true
            }
        }
    }

    /**
     * Copies the stored filter into the widgets, once per view creation. Setting isChecked calls
     * no OnClickListener, so onClick's exclusivity rules do not run here. Names and closure fields
     * come from filterModel and date fields from model, which are the same object at this point.
     */
    private fun setFilterDataWithSelection() {
        if (filterModel.opportunityName != null) bottomSheetBinding.etOpportunityName.setText(
            filterModel.opportunityName
        )
        if (filterModel.accountName != null) {
            bottomSheetBinding.etAccountName.setText(filterModel.accountName)
        }
        // The date type is inferred from which field is non-zero; if both are non-zero, both type
        // radios end up checked.
        if (model.createDate != 0) {
            bottomSheetBinding.rbCreationDate.isChecked = true
        }
        if (model.activityDate != 0) {
            bottomSheetBinding.rbActivityDate.isChecked = true
        }
        // A value matching no case leaves every closure radio unchecked, which is also what an
        // unset value gives.
        when (filterModel.closureDate) {
            ClosureDateEnum.ThisWeek.value -> {
                bottomSheetBinding.rbThisWeek.isChecked = true
            }
            ClosureDateEnum.NextWeek.value -> {
                bottomSheetBinding.rbNextWeek.isChecked = true
            }
            ClosureDateEnum.NextMonth.value -> {
                bottomSheetBinding.rbNextMonth.isChecked = true
            }
            ClosureDateEnum.NextQuarter.value -> {
                bottomSheetBinding.rbNextQuarter.isChecked = true
            }
        }
        when (filterModel.closureStatus) {
            ClosureStatusEnum.Won.value -> {
                bottomSheetBinding.rvOwn.isChecked = true
            }
            ClosureStatusEnum.Open.value -> {
                bottomSheetBinding.rvOpen.isChecked = true
            }
            ClosureStatusEnum.Lost.value -> {
                bottomSheetBinding.rvLost.isChecked = true
            }
        }

        //1 -> This Week, 2  -> Last Week, 3 ->This Month, 4 ->This Quarter
        when (model.createDate) {
            CreateDateEnum.ThisWeek.value -> {
                bottomSheetBinding.rvThisWeek.isChecked = true
            }
            CreateDateEnum.LastWeek.value -> {
                bottomSheetBinding.rvLastWeek.isChecked = true
            }
            CreateDateEnum.ThisMonth.value -> {
                bottomSheetBinding.rvThisMonth.isChecked = true
            }
            CreateDateEnum.ThisQuarter.value -> {
                bottomSheetBinding.rvThisQuarter.isChecked = true
            }
        }
        //1 -> This Week, 2  -> Last Week, 3 ->This Month, 4 ->This Quarter
        when (model.activityDate) {
            CreateDateEnum.ThisWeek.value -> {
                bottomSheetBinding.rvThisWeek.isChecked = true
            }
            CreateDateEnum.LastWeek.value -> {
                bottomSheetBinding.rvLastWeek.isChecked = true
            }
            CreateDateEnum.ThisMonth.value -> {
                bottomSheetBinding.rvThisMonth.isChecked = true
            }
            CreateDateEnum.ThisQuarter.value -> {
                bottomSheetBinding.rvThisQuarter.isChecked = true
            }
        }
        // These compare with literal numbers, while Apply stores RatingEnum values; a box is
        // rechecked only when its field equals its literal, for example moreThanFourStar must be 5
        // for cb5 to come back checked.
        if (filterModel.moreThanFourStar == 5) {
            bottomSheetBinding.cb5.isChecked = true
        }
        if (filterModel.threeStar == 4) {
            bottomSheetBinding.cb4.isChecked = true
        }
        if (filterModel.twoStar == 3) {
            bottomSheetBinding.cb3.isChecked = true
        }
        if (filterModel.oneStar == 2) {
            bottomSheetBinding.cb2.isChecked = true
        }
        if (filterModel.lessThanOneStar == 1) {
            bottomSheetBinding.cb1.isChecked = true
        }
        // Appends the caller's owners to selectedList rather than replacing its contents.
        selectedList.addAll(multiList)
        selectedItemAdapter?.notifyDataSetChanged()
    }

    /**
     * Only unchecks widgets; filterModel is untouched until Apply reads the widgets again.
     */
    private fun clearClosureFilterFormData() {
        bottomSheetBinding.rbThisWeek.isChecked = false
        bottomSheetBinding.rbNextWeek.isChecked = false
        bottomSheetBinding.rbNextQuarter.isChecked = false
        bottomSheetBinding.rbNextMonth.isChecked = false
    }

    /**
     * Unchecks the three status radios and nothing else.
     */
    private fun clearStatusFilterFormData() {
        bottomSheetBinding.rvOwn.isChecked = false
        bottomSheetBinding.rvOpen.isChecked = false
        bottomSheetBinding.rvLost.isChecked = false
    }

    /**
     * Resets every widget and drops all chosen owners. multiList and the caller's list change only
     * if Apply follows, so closing the sheet afterwards keeps the earlier filter.
     */
    private fun clearAllFilterFormData() {
        bottomSheetBinding.etOpportunityName.text.clear()
        bottomSheetBinding.etAccountName.text.clear()
        bottomSheetBinding.cb1.isChecked = false
        bottomSheetBinding.cb2.isChecked = false
        bottomSheetBinding.cb3.isChecked = false
        bottomSheetBinding.cb4.isChecked = false
        bottomSheetBinding.cb5.isChecked = false
        bottomSheetBinding.rbThisWeek.isChecked = false
        bottomSheetBinding.rbNextWeek.isChecked = false
        bottomSheetBinding.rbNextQuarter.isChecked = false
        bottomSheetBinding.rbNextMonth.isChecked = false
        bottomSheetBinding.rvThisWeek.isChecked = false
        bottomSheetBinding.rvLastWeek.isChecked = false
        bottomSheetBinding.rvThisQuarter.isChecked = false
        bottomSheetBinding.rvThisMonth.isChecked = false
        bottomSheetBinding.rbActivityDate.isChecked = false
        bottomSheetBinding.rbCreationDate.isChecked = false
        bottomSheetBinding.rvOwn.isChecked = false
        bottomSheetBinding.rvOpen.isChecked = false
        bottomSheetBinding.rvLost.isChecked = false
        selectedList.clear()
        selectedItemAdapter?.notifyDataSetChanged()
    }

    /**
     * Status radios, rating boxes and the two name fields get no listener here; their state is
     * read only when Apply runs.
     */
    private fun addListenersForFilter() {
        bottomSheetBinding.imgCloseBottomPannel.setOnClickListener(this)
        bottomSheetBinding.btnApply.setOnClickListener(this)
        bottomSheetBinding.txtClearStatus.setOnClickListener(this)
        bottomSheetBinding.txtClearClosure.setOnClickListener(this)
        bottomSheetBinding.tvClearAll.setOnClickListener(this)
        bottomSheetBinding.rbThisWeek.setOnClickListener(this)
        bottomSheetBinding.rbNextWeek.setOnClickListener(this)
        bottomSheetBinding.rbNextQuarter.setOnClickListener(this)
        bottomSheetBinding.rbNextMonth.setOnClickListener(this)
        bottomSheetBinding.rvThisWeek.setOnClickListener(this)
        bottomSheetBinding.rvLastWeek.setOnClickListener(this)
        bottomSheetBinding.rvThisQuarter.setOnClickListener(this)
        bottomSheetBinding.rvThisMonth.setOnClickListener(this)
        bottomSheetBinding.rbActivityDate.setOnClickListener(this)
        bottomSheetBinding.rbCreationDate.setOnClickListener(this)
    }

    /**
     * searchValue!! throws on null, though the only caller passes a String. Builds the request
     * from the query plus the company and user GUIDs read from shared preferences, and observes
     * the result under the view's lifecycle so updates stop once the view is destroyed.
     */
    private fun getOwnerList(searchValue: String?) {
        val obj = WrapperStandardInput(searchValue!!)
        obj.companyGuid =
            Utility.getDataFromsharedPrefences(requireContext(), getString(R.string.pref_key_company_gui_id))
        obj.userGuid =
            Utility.getDataFromsharedPrefences(requireContext(), getString(R.string.pref_key_user_gui_id))
        AccountRepo.getInstance(requireActivity().application).searchOwner(obj)
            .observe(viewLifecycleOwner, object :
                Observer<Pair<Boolean?, WrapperStandardOutput<ArrayList<AccountOwnerDto>>>> {
                override fun onChanged(it: Pair<Boolean?, WrapperStandardOutput<ArrayList<AccountOwnerDto>>>?) {
                    requireView().findViewById<ProgressBar>(R.id.progress)?.visibility =
                        View.INVISIBLE
                    // Only a success flag of true with non-null data updates the dropdown; any
                    // other result just hides the spinner, and an empty result list leaves the
                    // previous suggestions and searchList in place.
                    if (it!!.first == true) {
                        if (it.second!!.data != null) {
                            searchList = ArrayList()
                            // searchList and the new adapter share this one list, so dropdown
                            // positions match the indexes onItemClick uses.
                            searchList = it.second!!.data!!
                            if (searchList.size > 0) {
                                val adapter = OwnerSearchAdapter(
                                    requireActivity(),
                                    R.layout.search_customer_item_row,
                                    searchList
                                )

                                requireView().findViewById<AutoCompleteTextView>(R.id.tv_owner)
                                    ?.setAdapter(adapter)
                                requireView().findViewById<AutoCompleteTextView>(R.id.tv_owner)
                                    ?.showDropDown()
                            }
                        }
                    }
                }

            })
    }

    /**
     * Called by SelectedItemAdapter for the chip at position; that position must be a valid index
     * into selectedList, the list the adapter shows.
     */
    override fun onDeletedListener(position: Int) {
        selectedList.removeAt(position)
        selectedItemAdapter?.notifyItemRemoved(position)
    }

    /**
     * Lays chips out left to right, wrapping after at most three per line, with spacing 10 in
     * whatever unit EqualSpaceItemDecoration uses. Called once from onViewCreated; each further
     * call would stack another decoration on the RecyclerView.
     */
    private fun setSelectedItemAdapter() {
        requireView().findViewById<RecyclerView>(R.id.rvSelectedItems)!!.adapter = selectedItemAdapter
        val manager = FlowLayoutManager()
            .maxItemsPerLine(3)
        manager.setAutoMeasureEnabled(true)
        requireView().findViewById<RecyclerView>(R.id.rvSelectedItems)!!.layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.rvSelectedItems)!!.addItemDecoration(EqualSpaceItemDecoration(10))
    }
}
