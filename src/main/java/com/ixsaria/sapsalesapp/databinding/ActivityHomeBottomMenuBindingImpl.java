/*
 * Implements the home bottom-menu binding. It maps six views, one of them the included app bar,
 * and observes that included binding as its single local field. The layout has no variables or
 * expressions, so executeBindings only clears the dirty flags and flushes the app bar binding.
 * Invalidation, pending checks and the lifecycle owner are forwarded to the included binding as
 * well.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaria.sapsalesapp.R;

public class ActivityHomeBottomMenuBindingImpl extends ActivityHomeBottomMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root container, the app_bar_main include fills slot 1, and four plain id
        // views fill slots 2 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_main"},
            new int[] {1},
            new int[] {R.layout.app_bar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view_home_bottom, 2);
        sViewsWithIds.put(R.id.layout_bottom_menu, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.nav_view, 5);
    }

    public ActivityHomeBottomMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBottomMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included app bar binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.ixsaria.sapsalesapp.databinding.AppBarMainBinding) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Registering the app bar as a contained binding lets its changes reach onFieldChange and
        // lets rebinds propagate to it.
        setContainedBinding(this.appBarMainLay);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        appBarMainLay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarMainLay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so the id and value are ignored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarMainLay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included app bar; any other local field id reports no change.
                return onChangeAppBarMainLay((com.ixsaria.sapsalesapp.databinding.AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMainLay(com.ixsaria.sapsalesapp.databinding.AppBarMainBinding AppBarMainLay, int fieldId) {
        switch (fieldId) {
            // A fieldId of 0 means every property of the child changed, so this marks bit 0x1 and
            // returns true, which schedules a rebind. Any specific property id returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read because no expression depends on them; this
            // pass only pushes pending work into the included binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarMainLay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarMainLay
        flag 1 (0x2L): null
    flag mapping end*/
}
