/*
 * setModel stores a PurchaseOrderListDto and sets dirty bit 0x1. A later binding pass reads four
 * strings from it and writes them to the card's text views. The date is formatted through
 * DateBindingAdapter.setDate, and the other three values are set as plain text. Bit 0x2 requests a
 * full redraw, and the flags are touched only under the instance lock.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaria.sapsalesapp.BR;

public class ItemPerformaInformaBindingImpl extends ItemPerformaInformaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemPerformaInformaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the CardView root in slot 0, then reference number, date, document number
        // and sales person in slots 1 to 4, the same order executeBindings uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPerformaInformaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the card is written once even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // Non-matching ids return false; a wrong non-null type makes this cast throw.
            setModel((com.ixsaria.sapsalesapp.ui.orderJourney.PurchaseOrderListDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixsaria.sapsalesapp.ui.orderJourney.PurchaseOrderListDto Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs in 0x1 so an unfinished full redraw is kept; for example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // Schedules the pass; the card's views change only when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered (count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared in one locked step, so a model set during the pass is bound on the
            // next one.
            mDirtyFlags = 0;
        }
        com.ixsaria.sapsalesapp.ui.orderJourney.PurchaseOrderListDto model = mModel;
        java.lang.String modelOrderReferenceNo = null;
        java.lang.String modelOrderDate = null;
        java.lang.String modelDocumentNo = null;
        java.lang.String modelSalesEmployeeName = null;
        // Runs when either bit is set. With a null model, the three plain fields get null and the
        // date adapter gets "".
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelOrderReferenceNo = model.getOrderReferenceNo();
                modelOrderDate = model.getOrderDate();
                modelDocumentNo = model.getDocumentNo();
                modelSalesEmployeeName = model.getSalesEmployeeName();
            }
            // The four writes are independent; changing one getter affects only its own view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelOrderReferenceNo);
            // setDate takes a non-null string, so a missing date is passed as "".
            com.ixsaria.utility.DateBindingAdapter.setDate(this.mboundView2, modelOrderDate == null ? "" : modelOrderDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDocumentNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelSalesEmployeeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
