/*
 * Implements the add-images binding: the constructor maps the inflated views into a five-slot
 * array, keeps the included toolbar binding as a child, and marks everything dirty. The view and
 * viewModel variables are stored but never read while binding, so a binding pass only clears the
 * flags and forwards to the toolbar. The lifecycle owner, invalidation and pending checks are all
 * passed on to the toolbar binding.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaria.sapsalesapp.BR;

public class ActivityAddImagesBindingImpl extends ActivityAddImagesBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The toolbar include sits in the root view, slot 0, and its binding takes slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.ixsaria.sapsalesapp.R.layout.toolbar});
        // The heading, list and save button are found by id into slots 2, 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.tvheading, 2);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.rv, 3);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.btn_save, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the toolbar binding that onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ixsaria.sapsalesapp.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one as its container, so its rebind requests go
        // through this binding.
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; the toolbar is invalidated alongside.
                mDirtyFlags = 0x8L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false and nothing is set.
        boolean variableSet = true;
        // 32: "view" binding variable, 33: "viewModel" binding variable
        if (32 == variableId) {
            setView((com.ixsaria.sapsalesapp.ui.addImages.AddImagesActivity) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.ixsaria.sapsalesapp.ui.addImages.AddImagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity without setting a dirty bit or asking for a rebind, since
     * executeBindings reads neither variable.
     */
    public void setView(@Nullable com.ixsaria.sapsalesapp.ui.addImages.AddImagesActivity View) {
        this.mView = View;
    }
    /**
     * Likewise stores the view model with no dirty bit and no rebind.
     */
    public void setViewModel(@Nullable com.ixsaria.sapsalesapp.ui.addImages.AddImagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar's LiveData observers follow the same lifecycle.
        this.topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.ixsaria.sapsalesapp.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.ixsaria.sapsalesapp.databinding.ToolbarBinding TopBar, int fieldId) {
        switch (fieldId) {
            // A whole-object change from the toolbar sets bit 0x1 and returns true so a rebind is
            // scheduled.
            case BR._all: {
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
        // No view here depends on a variable, so the pass just clears the flags and runs the
        // toolbar's pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 3 (0x8L): null
    flag mapping end*/
}
