/*
 * setModel stores a BranchDto and sets dirty bit 0x1, and invalidateAll sets the full-redraw bit
 * 0x2. executeBindings later takes both bits, then copies the branch name and the selected state
 * onto cbBranch. The flags are read and changed only under the instance lock.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaria.sapsalesapp.BR;

public class ItemBranchBindingImpl extends ItemBranchBinding {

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

    public ItemBranchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects two views: the root LinearLayout in slot 0 and the check box in slot 1, which
        // goes to the base class as cbBranch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBranchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        // Clears the check box's tag now that the view is held in cbBranch.
        this.cbBranch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass binds even without a model.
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
            // Any id other than BR.model returns false; a non-null object of another type makes
            // the cast throw.
            setModel((com.ixsaria.sapsalesapp.ui.addOpportunity.BranchDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixsaria.sapsalesapp.ui.addOpportunity.BranchDto Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared in one locked step, so a setModel during this pass keeps its bit
            // for the next one.
            mDirtyFlags = 0;
        }
        com.ixsaria.sapsalesapp.ui.addOpportunity.BranchDto model = mModel;
        java.lang.String modelBranchName = null;
        boolean modelSelected = false;
        // With no model, the check box gets null text and false, so an earlier checked state is
        // not left in place.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.branchName
                modelBranchName = model.getBranchName();
                // read model.selected
                modelSelected = model.getSelected();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbBranch, modelBranchName);
            // Only writes to the box; nothing in this binding listens to it, so a tap does not
            // change model.selected here.
            this.cbBranch.setChecked(modelSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
