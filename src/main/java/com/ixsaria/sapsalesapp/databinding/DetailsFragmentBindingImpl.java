/*
 * Shows one receivable invoice on a details screen by copying values from the InvoiceModel
 * returned by DetailsViewModel.getDetailsModel() into eleven TextViews. The constructor collects
 * the layout's views into a 24-slot array, hands the typed ones to the superclass and schedules a
 * first bind through invalidateAll. Three events set bits in the shared mDirtyFlags bitmask:
 * invalidateAll sets 0x8, setViewModel sets 0x4 and a whole-object change on the observed model
 * sets 0x1. executeBindings later takes and clears those flags under the same lock, re-registers
 * the current model for observation and writes text, amounts and formatted dates to the views.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaria.sapsalesapp.R;

public class DetailsFragmentBindingImpl extends DetailsFragmentBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the array that mapBindings fills. These views
        // use slots 12 to 23, while slots 0 to 11 hold the root LinearLayout and the eleven bound
        // TextViews, whose tags the constructor clears. A new entry needs a free slot below the
        // size 24 passed at construction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 12);
        sViewsWithIds.put(R.id.tv_status, 13);
        sViewsWithIds.put(R.id.laySales, 14);
        sViewsWithIds.put(R.id.tv_sales, 15);
        sViewsWithIds.put(R.id.layquantityandprice, 16);
        sViewsWithIds.put(R.id.lay_count, 17);
        sViewsWithIds.put(2131362312, 18);
        sViewsWithIds.put(R.id.iv_credit_amount, 19);
        sViewsWithIds.put(R.id.layout_aging, 20);
        sViewsWithIds.put(R.id.txt_aging, 21);
        sViewsWithIds.put(R.id.ivReceivableAging, 22);
        sViewsWithIds.put(R.id.lay_due_date, 23);
    }
    /**
     * Root LinearLayout, taken from slot 0; no bound value is written to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count, one more than the highest index used, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The only one is the InvoiceModel, which
        // executeBindings registers as field 0 and onFieldChange dispatches. The array entries are
        // cast in the order the superclass constructor expects, so reordering them would put views
        // into the wrong fields.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to find these views while mapping, which leaves each view's tag
        // free for other code.
        this.mboundView0.setTag(null);
        this.tvBranchName.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvInvoceNo.setTag(null);
        this.tvInvoceTotalAmount.setTag(null);
        this.tvInvoiceAgaingDays.setTag(null);
        this.tvInvoiceDate.setTag(null);
        this.tvInvoiceDueAmount.setTag(null);
        this.tvInvoiceDueDate.setTag(null);
        this.tvInvoiceDueOn.setTag(null);
        this.tvInvoicePaidAmount.setTag(null);
        this.tvSalesPerson.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then queues the first
        // executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits. Because 0x8 lies inside
                // the 0xd mask tested in executeBindings, the next pass refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use. Any nonzero value counts as
            // pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 32 = view, 33 = viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 32 takes the fragment and 33 takes the view model. Any other id leaves the
        // binding untouched and returns false, so the caller knows this layout does not declare
        // that variable.
        boolean variableSet = true;
        if (32 == variableId) {
            setView((com.ixsaria.sapsalesapp.ui.recievable_timeline.details.DetailsFragment) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.ixsaria.sapsalesapp.ui.recievable_timeline.details.DetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.ixsaria.sapsalesapp.ui.recievable_timeline.details.DetailsFragment View) {
        // Only stores the fragment. No dirty bit is set and no rebind is requested, because none
        // of the view values in executeBindings read it.
        this.mView = View;
    }
    public void setViewModel(@Nullable com.ixsaria.sapsalesapp.ui.recievable_timeline.details.DetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 records a new view model. notifyPropertyChanged(33) tells property
            // listeners, and requestRebind schedules executeBindings, which then reads
            // getDetailsModel() from the new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the InvoiceModel registered by updateRegistration(0, ...). No other
            // fields are observed, so any other id returns false and requests nothing.
            case 0 :
                return onChangeViewModelDetailsModel((com.ixsaria.sapsalesapp.model.receivable.InvoiceModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetailsModel(com.ixsaria.sapsalesapp.model.receivable.InvoiceModel ViewModelDetailsModel, int fieldId) {
        // field id 0 stands for any change of the model
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the model as changed, and returning true asks the base class
                    // to rebind. A change reported with a specific property id returns false, so
                    // only whole-object notifications refresh the views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A change that arrives while the
            // views are being written sets fresh bits and triggers another pass instead of being
            // cleared along with this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDetailsModelAgingDays = 0;
        com.ixsaria.sapsalesapp.ui.recievable_timeline.details.DetailsViewModel viewModel = mViewModel;
        double viewModelDetailsModelInvoicePaidAmount = 0;
        double viewModelDetailsModelInvoiceDueAmount = 0;
        double viewModelDetailsModelInvoiceTotalAmount = 0;
        java.lang.String viewModelDetailsModelInvoiceNo = null;
        java.lang.String viewModelDetailsModelAgingDaysJavaLangString = null;
        java.lang.String viewModelDetailsModelSalesPersonName = null;
        java.lang.String viewModelDetailsModelCollectionDueOnDate = null;
        java.lang.String viewModelDetailsModelInvoiceDueDate = null;
        java.lang.String viewModelDetailsModelBranchName = null;
        java.lang.String viewModelDetailsModelInvoiceDate = null;
        java.lang.String viewModelDetailsModelCustomerName = null;
        boolean viewModelDetailsModelInvoiceDateJavaLangObjectNull = false;
        boolean viewModelDetailsModelCollectionDueOnDateJavaLangObjectNull = false;
        boolean viewModelDetailsModelInvoiceDueDateJavaLangObjectNull = false;
        java.lang.String viewModelDetailsModelInvoiceDateJavaLangObjectNullViewModelDetailsModelInvoiceDate = null;
        java.lang.String viewModelDetailsModelInvoiceDueDateJavaLangObjectNullViewModelDetailsModelInvoiceDueDate = null;
        java.lang.String viewModelDetailsModelCollectionDueOnDateJavaLangObjectNullViewModelDetailsModelCollectionDueOnDate = null;

        // 0xd is 0x1 | 0x4 | 0x8, the three bits that events set. For example, after a model
        // change the flags are 0x1, and 0x1 & 0xd is 1, so the model is read again and all eleven
        // views are rewritten.
        if ((dirtyFlags & 0xdL) != 0) {
        com.ixsaria.sapsalesapp.model.receivable.InvoiceModel viewModelDetailsModel = null;
        if ((viewModel) != null) {
            viewModelDetailsModel = viewModel.getDetailsModel();
                }
                // Runs even when the model is null, so the observation in slot 0 follows whatever
                // getDetailsModel() returns now and onFieldChange hears changes from that model.
                updateRegistration(0, viewModelDetailsModel);

                // With no view model or no model, the strings stay null and the numbers stay 0, so
                // the amounts receive 0.0 and the aging view shows "0".
                if ((viewModelDetailsModel) != (null)) {
                    viewModelDetailsModelSalesPersonName = viewModelDetailsModel.getSalesPersonName();
                    viewModelDetailsModelBranchName = viewModelDetailsModel.getBranchName();
                    viewModelDetailsModelInvoiceDate = viewModelDetailsModel.getInvoiceDate();
                    viewModelDetailsModelAgingDays = viewModelDetailsModel.getAgingDays();
                    viewModelDetailsModelInvoiceNo = viewModelDetailsModel.getInvoiceNo();
                    viewModelDetailsModelInvoicePaidAmount = viewModelDetailsModel.getInvoicePaidAmount();
                    viewModelDetailsModelCollectionDueOnDate = viewModelDetailsModel.getCollectionDueOnDate();
                    viewModelDetailsModelInvoiceDueAmount = viewModelDetailsModel.getInvoiceDueAmount();
                    viewModelDetailsModelInvoiceDueDate = viewModelDetailsModel.getInvoiceDueDate();
                    viewModelDetailsModelCustomerName = viewModelDetailsModel.getCustomerName();
                    viewModelDetailsModelInvoiceTotalAmount = viewModelDetailsModel.getInvoiceTotalAmount();
                }
                    viewModelDetailsModelInvoiceDateJavaLangObjectNull = (viewModelDetailsModelInvoiceDate) == (null);
                    // For example, an aging value of 45 becomes the text "45".
                    viewModelDetailsModelAgingDaysJavaLangString = java.lang.String.valueOf(viewModelDetailsModelAgingDays);
                    viewModelDetailsModelCollectionDueOnDateJavaLangObjectNull = (viewModelDetailsModelCollectionDueOnDate) == (null);
                    viewModelDetailsModelInvoiceDueDateJavaLangObjectNull = (viewModelDetailsModelInvoiceDueDate) == (null);

                // Bits 0x10 to 0x200 record, in the local copy only, which branch each date's null
                // check took. A missing invoice date, collection due-on date or due date sets
                // 0x20, 0x80 or 0x200 respectively, and a present one sets 0x10, 0x40 or 0x100.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelDetailsModelInvoiceDateJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelDetailsModelCollectionDueOnDateJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelDetailsModelInvoiceDueDateJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }

        // missing dates are shown as empty text
        if ((dirtyFlags & 0xdL) != 0) {
                    viewModelDetailsModelInvoiceDateJavaLangObjectNullViewModelDetailsModelInvoiceDate = ((viewModelDetailsModelInvoiceDateJavaLangObjectNull) ? ("") : (viewModelDetailsModelInvoiceDate));
                    viewModelDetailsModelInvoiceDueDateJavaLangObjectNullViewModelDetailsModelInvoiceDueDate = ((viewModelDetailsModelInvoiceDueDateJavaLangObjectNull) ? ("") : (viewModelDetailsModelInvoiceDueDate));
                    viewModelDetailsModelCollectionDueOnDateJavaLangObjectNullViewModelDetailsModelCollectionDueOnDate = ((viewModelDetailsModelCollectionDueOnDateJavaLangObjectNull) ? ("") : (viewModelDetailsModelCollectionDueOnDate));
        }
        // Every view is written from the same snapshot. Plain strings go through
        // TextViewBindingAdapter.setText, the three double amounts through
        // CurrencyBindingAdapter.setAmount, and the three dates through
        // DateBindingAdapter.setMonthNameDateFormat.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBranchName, viewModelDetailsModelBranchName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, viewModelDetailsModelCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoceNo, viewModelDetailsModelInvoiceNo);
            com.ixsaria.utility.CurrencyBindingAdapter.setAmount(this.tvInvoceTotalAmount, viewModelDetailsModelInvoiceTotalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceAgaingDays, viewModelDetailsModelAgingDaysJavaLangString);
            com.ixsaria.utility.DateBindingAdapter.setMonthNameDateFormat(this.tvInvoiceDate, viewModelDetailsModelInvoiceDateJavaLangObjectNullViewModelDetailsModelInvoiceDate);
            com.ixsaria.utility.CurrencyBindingAdapter.setAmount(this.tvInvoiceDueAmount, viewModelDetailsModelInvoiceDueAmount);
            com.ixsaria.utility.DateBindingAdapter.setMonthNameDateFormat(this.tvInvoiceDueDate, viewModelDetailsModelInvoiceDueDateJavaLangObjectNullViewModelDetailsModelInvoiceDueDate);
            com.ixsaria.utility.DateBindingAdapter.setMonthNameDateFormat(this.tvInvoiceDueOn, viewModelDetailsModelCollectionDueOnDateJavaLangObjectNullViewModelDetailsModelCollectionDueOnDate);
            com.ixsaria.utility.CurrencyBindingAdapter.setAmount(this.tvInvoicePaidAmount, viewModelDetailsModelInvoicePaidAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalesPerson, viewModelDetailsModelSalesPersonName);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
