/*
 * Wires the billing address layout to its binding fields and keeps one dirty-flag word that
 * decides whether a rebind is pending. The public constructor has mapBindings walk the view tree
 * into a five-slot array, using sIncludes and sViewsWithIds to place each view or included
 * binding. The private constructor then casts those slots into the base fields. Changes in the
 * included progress binding set a flag through onFieldChange, and executeBindings clears the flags
 * and forwards the pass to that binding. Each method that reads or writes mDirtyFlags does so
 * inside synchronized(this).
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaria.sapsalesapp.BR;
import com.ixsaria.sapsalesapp.R;

public class FragmentBillingAddressBindingImpl extends FragmentBillingAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 the RelativeLayout, 2 the included progress
        // binding, 3 the list and 4 the add button. This count must match the 5 passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view at slot 1, and its binding, inflated from
        // R.layout.layout_progress, lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress"},
            new int[] {2},
            new int[] {R.layout.layout_progress});
        // Views that have ids but no expressions still get slots, so that the public fields can be
        // filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_billing_address, 3);
        sViewsWithIds.put(R.id.btn_add_more, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentBillingAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so every slot is filled before any
        // field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBillingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed slots are the included bindings, in the order onFieldChange handles them.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (com.ixsaria.sapsalesapp.databinding.LayoutProgressBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found this view through its tag, so the tag is cleared once the view is
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the progress binding, so rebind requests from the
        // progress binding go through this one.
        setContainedBinding(this.progress);
        // Tags the root so that DataBindingUtil.getBinding on the root view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with the single 0x4L bit.
                // That bit is nonzero, so hasPendingBindings stays true until executeBindings
                // runs.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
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
        // A pending change in the progress binding counts as pending here too, even when this
        // binding's own flags are clear.
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is recognized; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.BillingAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.BillingAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Only stored; executeBindings reads nothing from it.
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included progress binding uses the same lifecycle owner as this
        // binding.
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the progress binding; any other local field id returns false.
            case 0 :
                return onChangeProgress((com.ixsaria.sapsalesapp.databinding.LayoutProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(com.ixsaria.sapsalesapp.databinding.LayoutProgressBinding Progress, int fieldId) {
        // Only a whole-object change (BR._all) of the progress binding sets bit 0x1L; any other
        // field id returns false.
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
        synchronized(this) {
            // Flags are cleared before the nested pass, so a change that arrives later sets new
            // bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // None of this layout's own views are set here; the pass only runs the included progress
        // binding's pending work.
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
