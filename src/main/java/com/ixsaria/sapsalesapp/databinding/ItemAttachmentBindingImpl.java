/*
 * Shows an attachment's file name. setModel stores the item, sets bit 0x1 and schedules a rebind,
 * and executeBindings copies orgFileName into the row's text view. The remove icon is mapped and
 * passed to the base class but has no expression. With no observed fields, the text changes only
 * through setModel or invalidateAll.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaria.sapsalesapp.BR;
import com.ixsaria.sapsalesapp.R;

public class ItemAttachmentBindingImpl extends ItemAttachmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Remove icon found by id in slot 2; slot 1 is the text view found by its binding tag, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.iv_remove, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the file name text and the remove icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-invalidation bit, checked by the 0x3 mask in executeBindings.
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
            setModel((com.ixsaria.sapsalesapp.ui.selectItems.AttachmentListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixsaria.sapsalesapp.ui.selectItems.AttachmentListItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Model bit; set even when the same item is passed again, so the name is re-read.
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
            // Copied and cleared under the lock, so a setModel during binding is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.ixsaria.sapsalesapp.ui.selectItems.AttachmentListItem model = mModel;
        java.lang.String modelOrgFileName = null;
        // 0x3 is the model bit (0x1) or full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.orgFileName
                modelOrgFileName = model.getOrgFileName();
            }
            // A null model passes a null name, which leaves the text view showing no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelOrgFileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
