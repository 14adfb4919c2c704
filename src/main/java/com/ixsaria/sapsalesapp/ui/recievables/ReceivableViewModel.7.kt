package com.ixsaria.sapsalesapp.ui.recievables

import android.app.Activity
import android.os.Handler
import android.view.View
import android.widget.RadioButton
import com.ixsaria.sapsalesapp.R
import com.ixsaria.sapsalesapp.base.BaseViewModel
import com.ixsaria.sapsalesapp.interfaces.OnReceivableSortCallBack
import com.ixsaria.sapsalesapp.interfaces.OnSearchCustomerDataCompletionListner
import com.ixsaria.sapsalesapp.model.EnumConstants
import com.ixsaria.sapsalesapp.model.receivable.InvoiceCollectionDateModel
import com.ixsaria.utility.LocationDetail

// Keeps the collection-date and receivable-period radio buttons in step with the chosen option.
class ReceivableViewModel : BaseViewModel<ReceivableNavigator>(), OnReceivableSortCallBack,
    LocationDetail, View.OnClickListener, OnSearchCustomerDataCompletionListner,
    Handler.Callback, OnBranchSearchCompletionListener {
    /**
     * Must be assigned before any rb_change_* click, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity
    /**
     * Stays null until assigned. While null, change clicks update the buttons but record no
     * collectionDueOn.
     */
    private var invoiceCollectionDateModel: InvoiceCollectionDateModel? = null
    /**
     * Every button may be null. The ?. calls in onClick then skip it silently instead of failing.
     */
    private var rv_this_week: RadioButton? = null
    private var rv_next_week: RadioButton? = null
    private var rv_this_month: RadioButton? = null
    private var rv_next_month: RadioButton? = null
    private var rv_no_commitments: RadioButton? = null
    private var rv_overdue: RadioButton? = null
    private var rv_less_one_week: RadioButton? = null
    private var rv_one_two_week: RadioButton? = null
    private var rv_two_four_week: RadioButton? = null
    private var rv_four_weeks_plus: RadioButton? = null
    private var rb_select_date: RadioButton? = null
    private var rb_change_this_week: RadioButton? = null
    private var rb_change_next_week: RadioButton? = null
    private var rb_change_this_month: RadioButton? = null
    private var rb_change_next_month: RadioButton? = null
    private var rb_change_no_commitments: RadioButton? = null
    private var rb_change_custom_date: RadioButton? = null

    override fun onClick(view: View?) {
        // Throws if the click arrives with a null view. Ids not listed below fall through and
        // change nothing.
        when (view!!.id) {
            // Period group of four buttons. Each branch checks one and unchecks the other three by
            // hand, so exactly one stays checked. A new button in this group must be added to
            // every branch.
            R.id.rv_less_one_week -> {
                rv_less_one_week?.isChecked = true
                rv_one_two_week?.isChecked = false
                rv_two_four_week?.isChecked = false
                rv_four_weeks_plus?.isChecked = false
            }
            R.id.rv_one_two_week -> {
                rv_less_one_week?.isChecked = false
                rv_one_two_week?.isChecked = true
                rv_two_four_week?.isChecked = false
                rv_four_weeks_plus?.isChecked = false
            }
            R.id.rv_two_four_week -> {
                rv_less_one_week?.isChecked = false
                rv_one_two_week?.isChecked = false
                rv_two_four_week?.isChecked = true
                rv_four_weeks_plus?.isChecked = false
            }
            R.id.rv_four_weeks_plus -> {
                rv_less_one_week?.isChecked = false
                rv_one_two_week?.isChecked = false
                rv_two_four_week?.isChecked = false
                rv_four_weeks_plus?.isChecked = true
            }

            // Collection-date group of seven, including rb_select_date. It is separate from the
            // period and change groups, so no branch here touches them. Unlike the change group,
            // it records nothing in invoiceCollectionDateModel.
            R.id.rv_this_week -> {
                rv_this_week?.isChecked = true
                rv_next_week?.isChecked = false
                rv_this_month?.isChecked = false
                rv_next_month?.isChecked = false
                rv_no_commitments?.isChecked = false
                rv_overdue?.isChecked = false
                rb_select_date?.isChecked = false
            }
            R.id.rv_next_week -> {
                rv_this_week?.isChecked = false
                rv_next_week?.isChecked = true
                rv_this_month?.isChecked = false
                rv_next_month?.isChecked = false
                rv_no_commitments?.isChecked = false
                rv_overdue?.isChecked = false
                rb_select_date?.isChecked = false
            }
            R.id.rv_this_month -> {
                rv_this_week?.isChecked = false
                rv_next_week?.isChecked = false
                rv_this_month?.isChecked = true
                rv_next_month?.isChecked = false
                rv_no_commitments?.isChecked = false
                rv_overdue?.isChecked = false
                rb_select_date?.isChecked = false
            }
            R.id.rv_next_month -> {
                rv_this_week?.isChecked = false
                rv_next_week?.isChecked = false
                rv_this_month?.isChecked = false
                rv_next_month?.isChecked = true
                rv_no_commitments?.isChecked = false
                rv_overdue?.isChecked = false
                rb_select_date?.isChecked = false
            }
            R.id.rv_no_commitments -> {
                rv_this_week?.isChecked = false
                rv_next_week?.isChecked = false
                rv_this_month?.isChecked = false
                rv_next_month?.isChecked = false
                rv_no_commitments?.isChecked = true
                rv_overdue?.isChecked = false
                rb_select_date?.isChecked = false
            }
            R.id.rv_overdue -> {
                rv_this_week?.isChecked = false
                rv_next_week?.isChecked = false
                rv_this_month?.isChecked = false
                rv_next_month?.isChecked = false
                rv_no_commitments?.isChecked = false
                rv_overdue?.isChecked = true
                rb_select_date?.isChecked = false
            }
            // rb_select_date is checked before the date picker is shown, so it reads as selected
            // while the picker is up.
            R.id.rb_select_date -> {
                rv_this_week?.isChecked = false
                rv_next_week?.isChecked = false
                rv_this_month?.isChecked = false
                rv_next_month?.isChecked = false
                rv_no_commitments?.isChecked = false
                rv_overdue?.isChecked = false
                rb_select_date?.isChecked = true

                showDatePicker()
            }

            // Each change branch needs rb_change_custom_date and activity to be set, or it throws.
            // The other buttons are skipped when unbound. The choice is written to
            // invoiceCollectionDateModel only when that model is non-null; otherwise only the
            // buttons move.
            R.id.rb_change_this_week -> {
                // Every preset restores the default custom-date label. Only the custom branch
                // leaves the current label as it is.
                rb_change_custom_date!!.text = activity.getString(R.string.popu_custom_date)
                invoiceCollectionDateModel?.collectionDueOn =
                    EnumConstants.Companion.CollectionDueOnEnum.ThisWeek.value
                rb_change_this_week?.isChecked = true
                rb_change_next_week?.isChecked = false
                rb_change_this_month?.isChecked = false
                rb_change_next_month?.isChecked = false
                rb_change_no_commitments?.isChecked = false
                rb_change_custom_date?.isChecked = false
            }
            R.id.rb_change_next_week -> {
                rb_change_custom_date!!.text = activity.getString(R.string.popu_custom_date)
                invoiceCollectionDateModel?.collectionDueOn =
                    EnumConstants.Companion.CollectionDueOnEnum.NextWeek.value
                rb_change_this_week?.isChecked = false

                rb_change_next_week?.isChecked = true
                rb_change_this_month?.isChecked = false
                rb_change_next_month?.isChecked = false
                rb_change_no_commitments?.isChecked = false
                rb_change_custom_date?.isChecked = false
            }
            R.id.rb_change_this_month -> {
                rb_change_custom_date!!.text = activity.getString(R.string.popu_custom_date)
                invoiceCollectionDateModel?.collectionDueOn =
                    EnumConstants.Companion.CollectionDueOnEnum.ThisMonth.value
                rb_change_this_week?.isChecked = false
                rb_change_next_week?.isChecked = false

                rb_change_this_month?.isChecked = true
                rb_change_next_month?.isChecked = false
                rb_change_no_commitments?.isChecked = false
                rb_change_custom_date?.isChecked = false
            }
            R.id.rb_change_next_month -> {
                rb_change_custom_date!!.text = activity.getString(R.string.popu_custom_date)
                invoiceCollectionDateModel?.collectionDueOn =
                    EnumConstants.Companion.CollectionDueOnEnum.NextMonth.value
                rb_change_this_week?.isChecked = false
                rb_change_next_week?.isChecked = false
                rb_change_this_month?.isChecked = false

                rb_change_next_month?.isChecked = true
                rb_change_no_commitments?.isChecked = false
                rb_change_custom_date?.isChecked = false
            }
            R.id.rb_change_no_commitments -> {

                rb_change_custom_date!!.text = activity.getString(R.string.popu_custom_date)
                invoiceCollectionDateModel?.collectionDueOn =
                    EnumConstants.Companion.CollectionDueOnEnum.NoCommentment.value
                rb_change_this_week?.isChecked = false
                rb_change_next_week?.isChecked = false
                rb_change_this_month?.isChecked = false
                rb_change_next_month?.isChecked = false

                rb_change_no_commitments?.isChecked = true
                rb_change_custom_date?.isChecked = false
            }
            R.id.rb_change_custom_date -> {
                // The model is marked Custom before the picker opens, whatever happens in the
                // picker afterwards.
                invoiceCollectionDateModel?.collectionDueOn =
                    EnumConstants.Companion.CollectionDueOnEnum.Custom.value
                // The picker opens before the presets are unchecked. Moving it after them changes
                // only the order of UI updates, not the final checked state.
                showToDatePicker()
                rb_change_this_week?.isChecked = false
                rb_change_next_week?.isChecked = false
                rb_change_this_month?.isChecked = false
                rb_change_next_month?.isChecked = false
                rb_change_no_commitments?.isChecked = false

                rb_change_custom_date?.isChecked = true
            }
        }
    }

}
