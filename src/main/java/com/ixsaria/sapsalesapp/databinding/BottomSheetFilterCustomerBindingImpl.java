/*
 * Builds the concrete customer filter binding by resolving ten view ids plus the root ScrollView
 * into an eleven-slot array and handing the views to the abstract parent. The view and viewModel
 * setters only store references. With no observable fields, onFieldChange never asks for a rebind.
 * executeBindings pushes nothing into the views and only clears the dirty flags that invalidateAll
 * sets at construction.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;

public class BottomSheetFilterCustomerBindingImpl extends BottomSheetFilterCustomerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every slot comes from ids in this layout.
        sIncludes = null;
        // Slot 0 is the root ScrollView and the ids take slots 1 to 10, which is why mapBindings
        // gets a size of 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tv_clear_all, 3);
        sViewsWithIds.put(R.id.img_close_bottom_pannel, 4);
        sViewsWithIds.put(R.id.lin_filter, 5);
        sViewsWithIds.put(R.id.atvCustomer, 6);
        sViewsWithIds.put(R.id.customer_progress, 7);
        sViewsWithIds.put(R.id.atvSalesPerson, 8);
        sViewsWithIds.put(R.id.sales_progress, 9);
        sViewsWithIds.put(R.id.btn_save, 10);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public BottomSheetFilterCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomSheetFilterCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, so neither variable is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding pending straight away, so the first executeBindings runs even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2 (the null entry in the mapping), not a flag for either variable.
                mDirtyFlags = 0x4L;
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
        // Ids 32 and 33 select the view and the viewModel. Any other id returns false without
        // changing state.
        if (32 == variableId) {
            setView((com.ixsaria.sapsalesapp.ui.customers.CustomerFilterBottomSheet) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.ixsaria.sapsalesapp.ui.customers.CustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty flag is raised, so setting it does not by itself change
     * what hasPendingBindings reports.
     */
    public void setView(@Nullable com.ixsaria.sapsalesapp.ui.customers.CustomerFilterBottomSheet View) {
        this.mView = View;
    }
    public void setViewModel(@Nullable com.ixsaria.sapsalesapp.ui.customers.CustomerViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notification reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no view expressions to evaluate, clearing the flags is the whole bind pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
