/*
 * Concrete binding for a right-hand item-list row. Views with ids sit in slots 3 to 8 of the
 * mapped array, while the root, the owner-name text and the time text fill slots 0 to 2. The
 * constructor hands eight of these views to the base fields. A message set through setMessage or
 * setVariable marks bit 0x1, and executeBindings writes the sender name and the time whenever
 * either dirty bit is set.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.BR;
import com.ixsaria.sapsalesapp.R;

/**
 * Shows the sender name and the time of a right-hand item-list message; the adapter adds the item
 * rows and the "more" line itself.
 */
public class RightItemListBindingImpl extends RightItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, leaving slots 0 to 2 for the views reached
        // by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.liner_layout_item, 3);
        sViewsWithIds.put(R.id.cardview_list_item, 4);
        sViewsWithIds.put(R.id.layout_list_item_bind, 5);
        sViewsWithIds.put(R.id.layout_more, 6);
        sViewsWithIds.put(R.id.txtv_more_item_count, 7);
        sViewsWithIds.put(R.id.right_arrow, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RightItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all: the root, two expression-bound text views and the six id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RightItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of order to match the base constructor's parameters; for example,
        // slot 4 is the card view and slot 1 is the owner name.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views reached by tag have that tag cleared.
        this.timeStampListItem.setTag(null);
        this.txtvOwnerName.setTag(null);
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
        if (BR.message == variableId) {
            setMessage((com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseMessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseMessageModel Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Marks the message bit; the OR keeps a pending full-rebind bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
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
            // Copying and clearing under the lock means a message set during this pass schedules a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseMessageModel message = mMessage;
        // Stays null when there is no message, so the owner-name view then receives null text.
        java.lang.String messageSenderName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (message != null) {
                    // read message.senderName
                    messageSenderName = message.getSenderName();
                }
        }
        // For example, after setMessage(m) the flags are 0x1, or 0x3 if the first pass is still
        // pending. Either way, the flags ANDed with 0x3 are non-zero, so both views update.
        if ((dirtyFlags & 0x3L) != 0) {

            com.fendevan.customer.customBinder.CustomBinderKt.setTimeStamp(this.timeStampListItem, message);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtvOwnerName, messageSenderName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
