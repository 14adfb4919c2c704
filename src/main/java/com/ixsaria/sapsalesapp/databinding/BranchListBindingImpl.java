/*
 * Keeps a branch row's radio button in step with a BranchDto. setDto stores the object, sets dirty
 * bit 0x1 and schedules a rebind. executeBindings later copies the dto's selected flag and branch
 * name onto the button. invalidateAll uses bit 0x2. Every read and write of the dirty bits happens
 * while holding this instance's lock, so setters and the binding pass agree on what is pending.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.addOpportunity.BranchDto;

public class BranchListBindingImpl extends BranchListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the radio group gets an id entry. The card and the button take slots 0 and 1
        // without one, and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.rg, 2);
    }

    public BranchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BranchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            );
        this.cardView.setTag(null);
        this.rb.setTag(null);
        setRootTag(root);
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
        // 10 is the binding id of the "dto" variable
        if (10 == variableId) {
            setDto((BranchDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDto(@Nullable BranchDto Dto) {
        this.mDto = Dto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the dto property. The id 10 matches the one checked in
        // setVariable.
        notifyPropertyChanged(10);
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
            // The flags are copied and zeroed under the lock. A setDto that arrives during this
            // pass therefore sets a fresh bit and triggers another pass, and the change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dtoSelected = false;
        java.lang.String dtoBranchName = null;
        BranchDto dto = mDto;

        // The mask 0x3 covers both a new dto (0x1) and invalidateAll (0x2). A fresh binding with
        // only 0x2 set therefore still reads the dto.
        if ((dirtyFlags & 0x3L) != 0) {
                // When the dto is null, the defaults false and null are passed to the adapters
                // below.
                if (dto != null) {
                    // read dto.selected
                    dtoSelected = dto.getSelected();
                    // read dto.branchName
                    dtoBranchName = dto.getBranchName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both properties are written onto the same radio button: its checked state and its
            // label text.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rb, dtoSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rb, dtoBranchName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
