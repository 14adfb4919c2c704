/*
 * Fills a left-side image message row from a FirebaseMessageModel. setMessage stores the model,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then reads the sender name into a
 * plain TextView and hands the message to custom binder functions for the image, the initials text
 * and the time stamp. No observable fields are tracked, so only a new message or invalidateAll
 * causes an update.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseMessageModel;

public class LeftImageLayoutBindingImpl extends LeftImageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression sit at array slots 5 to 9. Slots 0 to 4
        // hold the views that carry binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_outer, 5);
        sViewsWithIds.put(R.id.cardImage, 6);
        sViewsWithIds.put(R.id.imageViewGroupAvatar, 7);
        sViewsWithIds.put(R.id.cardview_list_item, 8);
        sViewsWithIds.put(R.id.linOpenOrders, 9);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public LeftImageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the five tagged views and the five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LeftImageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange returns false. Slot 0 is the
        // root layoutImage, 2 is senderName, 3 is imageMessage and 4 is timeStamp.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.imageMessage.setTag(null);
        this.layoutImage.setTag(null);
        // Slot 1 is an initials TextView with no public field; it is reached only through this
        // private reference.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.senderName.setTag(null);
        this.timeStamp.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit; together with 0x1 it forms the 0x3 mask checked in
                // executeBindings.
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
        // Only this id maps to setMessage; any other id returns false.
        if (20 == variableId) {
            setMessage((FirebaseMessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable FirebaseMessageModel Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Setting the message bit guarantees that the next executeBindings pass rebinds all
            // four views, even if the same object is set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
            // Snapshot and clear under the lock, so a message set during binding marks a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageSenderName = null;
        com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseMessageModel message = mMessage;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null message leaves messageSenderName null, so the sender name view receives
                // null text.
                if (message != null) {
                    // read message.senderName
                    messageSenderName = message.getSenderName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The full message is passed on, possibly null, and each custom binder decides what to
            // show from it.
            com.fendevan.customer.customBinder.CustomBinderKt.setImage(this.imageMessage, message);
            com.fendevan.customer.customBinder.CustomBinderKt.setNameInitialsToMessageObject(this.mboundView1, message);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderName, messageSenderName);
            com.fendevan.customer.customBinder.CustomBinderKt.setTimeStamp(this.timeStamp, message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
