/*
 * Connects the proforma layout to its binding fields and tracks pending work in one synchronized
 * dirty-flag word. mapBindings walks the root into a four-slot array from sViewsWithIds, and the
 * private constructor casts those slots into the list, shimmer and swipe fields. With no include
 * and no observed field, onFieldChange always returns false, and executeBindings only clears the
 * flags.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaria.sapsalesapp.BR;
import com.ixsaria.sapsalesapp.R;

public class FragmentPerformInformaBindingImpl extends FragmentPerformInformaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are created or forwarded to.
        sIncludes = null;
        // Slot 0 is the root RelativeLayout, then 1 the shimmer, 2 the swipe layout and 3 the
        // list, four slots in all as passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_performa_infroma, 1);
        sViewsWithIds.put(R.id.swipe_layout_customer, 2);
        sViewsWithIds.put(R.id.recycleview_customers_perform_informa, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPerformInformaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPerformInformaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot; the list comes first from slot 3 because
        // the base constructor takes its views in field order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings found the root through its tag, so the tag is cleared after capture.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2L, so hasPendingBindings stays true until
                // executeBindings runs.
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
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixsaria.sapsalesapp.ui.orderJourney.OrderJourneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixsaria.sapsalesapp.ui.orderJourney.OrderJourneyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Only stored; executeBindings reads nothing from it.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable slots were registered, so no field change can arrive to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
