/*
 * Binds one message model to the four text views of a left text row. setMessage stores the model,
 * sets flag 0x1 and asks for a rebind. executeBindings later copies and clears the dirty flags
 * under the lock, reads the sender name and text from the model, and pushes them, along with the
 * whole model, into the views. The constructor's invalidateAll sets the initial flag, so the first
 * pass fills the row even before any message is set. Nothing inside the model is observed, so a
 * change to a model already set reaches the views only when setMessage is called again.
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
 * Fills a left-hand text message row: the sender initials, the sender name, the text and the time.
 */
public class LeftTextBindingImpl extends LeftTextBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry no expressions to slots 5 to 7 of the bindings array. Slots 0 to 4
     * hold the root and the four bound text views, which are found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardImage, 5);
        sViewsWithIds.put(R.id.imageViewGroupAvatar, 6);
        sViewsWithIds.put(R.id.cardview_list_item, 7);
    }
    /**
     * These are the text views with expressions. In executeBindings, 1 gets the initials, 2 the
     * sender name, 3 the message text and 4 the time.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LeftTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 8 slots, numbered 0 to 7, one for each mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LeftTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to find each view.
        this.layoutImage.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding, so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial flag. It falls inside the 0x3 mask in executeBindings, so the
                // first pass runs even when message is null and sets null text.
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
        // Only the message variable is accepted. Any other id returns false, so the caller learns
        // the variable is not part of this layout.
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
        // The field is written before the flag is set. executeBindings reads mMessage only after
        // taking the flags, so it sees the new model.
        this.mMessage = Message;
        synchronized(this) {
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
            // Copying and clearing under the lock means a setMessage that arrives mid-pass sets
            // its flag for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseMessageModel message = mMessage;
        java.lang.String messageSenderName = null;
        java.lang.String messageMessageText = null;

        // The 0x3 mask covers a new message (0x1) and the initial bind (0x2). For example, after
        // setMessage the flags are 0x1, and 0x1 & 0x3 = 1, so the fields are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null message, the name and text stay null and the two text views are
                // emptied.
                if (message != null) {
                    // read message.senderName
                    messageSenderName = message.getSenderName();
                    // read message.messageText
                    messageMessageText = message.getMessageText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two custom adapters get the whole model, passed on as it is, null included.
            com.fendevan.customer.customBinder.CustomBinderKt.setNameInitialsToMessageObject(this.mboundView1, message);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageSenderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, messageMessageText);
            com.fendevan.customer.customBinder.CustomBinderKt.setTimeStamp(this.mboundView4, message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
