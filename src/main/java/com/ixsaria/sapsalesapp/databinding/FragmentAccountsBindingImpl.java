/*
 * Concrete binding for the accounts fragment layout that holds no expressions of its own; its work
 * is keeping the included layout_progress binding in step. mapBindings fills twelve slots, and the
 * included binding in slot 1 is made a contained binding of this one. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to that include. A
 * whole-include change reported through onFieldChange sets bit 0x1, and each pass clears the flags
 * and runs the include's pass.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaria.sapsalesapp.BR;
import com.ixsaria.sapsalesapp.R;

/**
 * The generated base declares the fields the constructor fills, including progress, typed as
 * LayoutProgressBinding.
 */
public class FragmentAccountsBindingImpl extends FragmentAccountsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots: 0 is the root, 1 the included progress binding, 2 the frame that
        // holds the list and the include, and 3 to 11 the views with ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The include sits inside slot 2, the frame, and its binding goes to slot 1 with layout
        // R.layout.layout_progress; mapBindings uses this to bind the included root instead of
        // treating it as a plain view.
        sIncludes.setIncludes(2, 
            new String[] {"layout_progress"},
            new int[] {1},
            new int[] {R.layout.layout_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 3 to 11; for example rcv_accounts goes to slot 10 and becomes the
        // base's RecyclerView field, and shimmer_view_account goes to slot 8.
        sViewsWithIds.put(R.id.lin_filter, 3);
        sViewsWithIds.put(R.id.layoutSort, 4);
        sViewsWithIds.put(R.id.button7, 5);
        sViewsWithIds.put(R.id.layoutFilter, 6);
        sViewsWithIds.put(R.id.button8, 7);
        sViewsWithIds.put(R.id.shimmer_view_account, 8);
        sViewsWithIds.put(R.id.swipe_layout_account, 9);
        sViewsWithIds.put(R.id.rcv_accounts, 10);
        sViewsWithIds.put(R.id.txt_no_records, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAccountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, which is the included progress binding handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ixsaria.sapsalesapp.databinding.LayoutProgressBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // mapBindings found the frame by its binding tag; clearing it frees the frame's tag slot.
        this.frameContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the include's containing binding, so a rebind requested inside the
        // include is routed through this one.
        setContainedBinding(this.progress);
        setRootTag(root);
        // The first pass starts from bit 0x4, the refresh flag, and the include is invalidated
        // with it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the include as well means a full refresh of this layout also reruns the
        // progress bindings.
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding, even when this binding's
        // own flags are clear.
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountsTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountsTabViewModel ViewModel) {
        // Only stores the model; executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so both bindings observe under one lifecycle.
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field, so every other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((com.ixsaria.sapsalesapp.databinding.LayoutProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(com.ixsaria.sapsalesapp.databinding.LayoutProgressBinding Progress, int fieldId) {
        // Only a whole-include change (BR._all) sets bit 0x1 and asks for a rebind; a change to a
        // single property of the include returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because no expression depends on them;
        // executeBindingsOn then runs the include's pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 2 (0x4L): null
    flag mapping end*/
}
