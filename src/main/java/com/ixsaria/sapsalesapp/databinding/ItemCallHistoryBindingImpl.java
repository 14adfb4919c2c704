/*
 * setModel stores a CallDetailsModel and marks it dirty. A later binding pass reads its number,
 * date and duration and writes them to three text views in a fixed order. The dirty flags use bit
 * 0x1 for the model and bit 0x2 for a full redraw, and they are guarded by the instance lock.
 * There are no observable fields, so a change inside the model is shown only after setModel or
 * invalidateAll runs again.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaria.sapsalesapp.BR;

public class ItemCallHistoryBindingImpl extends ItemCallHistoryBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemCallHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout in slot 0, then the text views for number, date and
        // duration in slots 1, 2 and 3, the order executeBindings writes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCallHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass writes all three views even before a model
        // arrives.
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
            // Other ids return false; an object of another non-null type makes this cast throw.
            setModel((com.ixsaria.sapsalesapp.ui.call_history.CallDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixsaria.sapsalesapp.ui.call_history.CallDetailsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs in 0x1 so a pending full-redraw bit survives; for example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules the pass that actually updates the
        // views.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count is 0, so no observable field is ever tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together, so a model set during this pass raises a bit for
            // the next one.
            mDirtyFlags = 0;
        }
        com.ixsaria.sapsalesapp.ui.call_history.CallDetailsModel model = mModel;
        java.lang.String modelNumber = null;
        java.lang.String modelDate = null;
        java.lang.String modelDuration = null;
        // Either bit triggers the update. With a null model, all three views get null, so an
        // earlier call's text does not stay.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelNumber = model.getNumber();
                modelDate = model.getDate();
                modelDuration = model.getDuration();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
