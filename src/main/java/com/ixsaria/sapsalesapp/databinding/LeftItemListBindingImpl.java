/*
 * Binds a FirebaseMessageModel to a left-side list row, showing initials, a time stamp and the
 * owner name. setMessage records dirty bit 0x1 and requests a rebind. executeBindings takes the
 * bits and, for 0x1 or the refresh bit 0x2, reads senderName and updates those three views. The
 * more-count text, the arrow and the container layouts are mapped only to fill the public fields
 * and receive no values here.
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

public class LeftItemListBindingImpl extends LeftItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression sit at slots 4 to 12, after the four tagged
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_outer, 4);
        sViewsWithIds.put(R.id.cardImage, 5);
        sViewsWithIds.put(R.id.imageViewGroupAvatar, 6);
        sViewsWithIds.put(R.id.cardview_list_item, 7);
        sViewsWithIds.put(R.id.linOpenOrders, 8);
        sViewsWithIds.put(R.id.layout_list_item_bind, 9);
        sViewsWithIds.put(R.id.layout_more, 10);
        sViewsWithIds.put(R.id.txtv_more_item_count, 11);
        sViewsWithIds.put(R.id.right_arrow, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LeftItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 is the root RelativeLayout, 1 the initials text, 2 the owner name, 3
        // the time stamp, and 4 to 12 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LeftItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // The root and the initials text have no public field and are kept only as private
        // references.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.timeStampListItem.setTag(null);
        this.txtvOwnerName.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit; combined with the message bit 0x1 it forms the 0x3 mask
                // used in executeBindings.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a message set during binding is handled in a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseMessageModel message = mMessage;
        java.lang.String messageSenderName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message, senderName stays null and the owner name text is set to
                // null.
                if (message != null) {
                    // read message.senderName
                    messageSenderName = message.getSenderName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The possibly null message goes to the custom binders for initials and time stamp,
            // which decide the text from it.
            com.fendevan.customer.customBinder.CustomBinderKt.setNameInitialsToMessageObject(this.mboundView1, message);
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
