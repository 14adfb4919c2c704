/*
 * Concrete binding for the receivables row. It locates all 32 views of the layout, keeps a bit
 * mask of pending changes, and on each binding pass writes InvoiceModel values into five text
 * views. setModel and change callbacks from the model only set bits and schedule a rebind;
 * executeBindings later reads and clears the mask under the object lock and then writes the texts.
 * The model is registered as observed field 0, so its notifications come back through
 * onFieldChange to onChangeModel. The constructor runs invalidateAll, so the first pass fills the
 * row even before any model is set.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.model.receivable.InvoiceModel;

public class RowItemReceivablesBindingImpl extends RowItemReceivablesBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills. Slots 6 to 31
     * come from this table. Slots 0 to 5 are the root and the five text views that carry binding
     * expressions, and those are found by their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 6);
        sViewsWithIds.put(R.id.ll, 7);
        sViewsWithIds.put(R.id.tv_invoice_date, 8);
        sViewsWithIds.put(R.id.tv_status, 9);
        sViewsWithIds.put(R.id.lay_sales, 10);
        sViewsWithIds.put(R.id.tv_sales, 11);
        sViewsWithIds.put(R.id.lin_branch, 12);
        sViewsWithIds.put(R.id.tv_branch, 13);
        sViewsWithIds.put(R.id.tv_invoce_total_amount, 14);
        sViewsWithIds.put(R.id.tv_invoice_paid_amount, 15);
        sViewsWithIds.put(R.id.lay_due_amount, 16);
        sViewsWithIds.put(R.id.iv_credit_amount, 17);
        sViewsWithIds.put(R.id.tv_invoice_due_amount, 18);
        sViewsWithIds.put(R.id.layout_aging, 19);
        sViewsWithIds.put(R.id.txt_aging, 20);
        sViewsWithIds.put(R.id.ivReceivableAging, 21);
        sViewsWithIds.put(R.id.tv_invoice_due_on, 22);
        sViewsWithIds.put(R.id.lay_due_date, 23);
        sViewsWithIds.put(R.id.tv_invoice_due_date, 24);
        sViewsWithIds.put(R.id.btmn_change_date, 25);
        sViewsWithIds.put(R.id.layout_download, 26);
        sViewsWithIds.put(R.id.iv_download, 27);
        sViewsWithIds.put(R.id.lay_share, 28);
        sViewsWithIds.put(R.id.iv_share, 29);
        sViewsWithIds.put(R.id.lin_mail, 30);
        sViewsWithIds.put(R.id.iv_mail, 31);
    }

    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full refresh was requested; 0 means
     * nothing is pending. The field starts with every bit set, and invalidateAll in the
     * constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowItemReceivablesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the size of the bindings array, one slot for each view index from 0 to 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private RowItemReceivablesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            );
        // The bound views were found by their tags, and those tags are cleared once the views are
        // in place. setRootTag then records this binding on the root, so a later bind on the same
        // view can find it.
        this.layout.setTag(null);
        this.tvSalesPerson.setTag(null);
        this.tvBranchName.setTag(null);
        this.tvInvoiceAgaingDays.setTag(null);
        this.tvInvoceNo.setTag(null);
        this.tvCustomerName.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every text, even when no model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment also drops any pending model bit. This is harmless, because the
                // 0x3 mask in executeBindings treats both bits the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own mask is checked; the layout includes no nested bindings
            // whose state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the variable id routed to setModel. Any other id is ignored and reported by
        // returning false. A value of another type under id 21 fails the cast with a
        // ClassCastException.
        if (21 == variableId) {
            setModel((InvoiceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable InvoiceModel Model) {
        // Moves the observer from the previous model to the new one in local field 0; passing null
        // only removes the old registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and reset the
            // mask.
            mDirtyFlags |= 0x1L;
        }
        // Announces variable 21 to listeners, then schedules a pass instead of writing the views
        // at once, so several quick calls are handled by one rebind.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model registered in setModel. Returning true tells the framework
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((InvoiceModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(InvoiceModel Model, int fieldId) {
        // Only field id 0 marks the model dirty. A notification for any other property id returns
        // false and leaves the row unchanged.
        if (fieldId == 0) {
            synchronized(this) {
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
            // The mask is copied and zeroed in one locked step. A change that arrives while the
            // views are being written therefore sets a fresh bit and causes another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBranchName = null;
        java.lang.String modelCustomerName = null;
        java.lang.String modelInvoiceNo = null;
        int modelAgingDays = 0;
        InvoiceModel model = mModel;
        java.lang.String modelAgingDaysJavaLangString = null;
        java.lang.String modelSalesPersonName = null;

        // Either bit triggers a full read; the test does not tell which one fired. The aging days
        // are turned into text by string concatenation, so agingDays 45 becomes "45".
        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null model every string stays null and agingDays stays 0. The next
                    // step therefore clears the four name and number texts and shows "0" as the
                    // aging days.
                    if (model != null) {
                        // read model.branchName
                        modelBranchName = model.getBranchName();
                        // read model.customerName
                        modelCustomerName = model.getCustomerName();
                        // read model.invoiceNo
                        modelInvoiceNo = model.getInvoiceNo();
                        // read model.agingDays
                        modelAgingDays = model.getAgingDays();
                        // read model.salesPersonName
                        modelSalesPersonName = model.getSalesPersonName();
                    }


                    // read (model.agingDays) + ("")
                    modelAgingDaysJavaLangString = (modelAgingDays) + ("");
        }
        // This repeats the first mask test, so the texts are written exactly when their values
        // were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBranchName, modelBranchName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, modelCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalesPerson, modelSalesPersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoceNo, modelInvoiceNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceAgaingDays, modelAgingDaysJavaLangString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
