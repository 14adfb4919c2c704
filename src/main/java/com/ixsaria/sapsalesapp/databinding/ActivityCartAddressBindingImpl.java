/*
 * Connects the cart address layout's views to a binding object. The static tables map the toolbar
 * include and seven id'd views to slots, and the constructor hands those slots to the base class.
 * The rebind cycle only forwards work to the toolbar binding: the two variables are stored but
 * drive no view, so executeBindings has nothing of its own to write. invalidateAll and toolbar
 * changes set bits in mDirtyFlags, hasPendingBindings reports them together with the toolbar's own
 * pending work, and executeBindings clears them.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaria.sapsalesapp.BR;

/**
 * Binds the cart address layout. The toolbar include is the only observed field; the address
 * texts are written by the activity itself.
 */
public class ActivityCartAddressBindingImpl extends ActivityCartAddressBinding {

    /**
     * Shared by all instances; built once in the static block and read by mapBindings in the
     * public constructor.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots. Root slot 0 hosts the toolbar include in slot 1; slots 2 to 8 are found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.ixsaria.sapsalesapp.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.btnChangeBillAddress, 2);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.btnChangeShipAddress, 3);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.btn_confirm, 4);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.tv_bill_address, 5);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.tv_bill_company_name, 6);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.tv_ship_address, 7);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.tv_ship_company_name, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCartAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 9-slot array from the two tables; the private
        // constructor then casts each slot to its view type, so a layout whose view types differ
        // fails there with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCartAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, id 0, which is the toolbar and matches onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.ixsaria.sapsalesapp.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The root LinearLayout is kept so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as local field 0, so its changes arrive through
        // onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Schedules the first pass, which binds the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits, including the -1 start value, with the full-refresh bit 0x8
                // alone.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is refreshed too, since it is a separate binding with its own flags.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this layout as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.ixsaria.sapsalesapp.ui.cartAddresses.CartAddressActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ixsaria.sapsalesapp.ui.uploadPurchaseOrder.UploadOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than view and viewModel, so callers can tell the id
            // does not belong to this layout.
            return variableSet;
    }

    /**
     * Only stores the value; no expression in this layout reads either variable.
     */
    @Override
    public void setView(@Nullable com.ixsaria.sapsalesapp.ui.cartAddresses.CartAddressActivity View) {
        // Sets no dirty bit and requests no rebind.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.ixsaria.sapsalesapp.ui.uploadPurchaseOrder.UploadOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar binding shares the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.ixsaria.sapsalesapp.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.ixsaria.sapsalesapp.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only a whole-binding change (BR._all) marks the toolbar dirty; a single-field change
        // returns false.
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
            // Flags are cleared without being read, since no bit selects view work here; the
            // toolbar is then bound through executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 3 (0x8L): null
    flag mapping end*/
}
