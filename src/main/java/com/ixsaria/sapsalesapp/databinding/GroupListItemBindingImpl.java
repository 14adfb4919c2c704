/*
 * Binds one chat-thread row. The constructor maps the inflated tree into sixteen view slots, hands
 * fifteen of them to the base class, and marks everything dirty so the first frame fills the row.
 * Setting the thread object raises a dirty bit and schedules a rebind. executeBindings then takes
 * and clears the bits under the lock; if the thread bit or the full-invalidation bit is set, it
 * pushes the thread's fields into the text views through the app's adapters. The click handler is
 * kept but never causes a rebind.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaria.sapsalesapp.BR;
import com.ixsaria.sapsalesapp.R;

public class GroupListItemBindingImpl extends GroupListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag, each mapped to its slot in the bindings
        // array; slot 0 is the root, so these ids take slots 1 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.outer_cardview, 1);
        sViewsWithIds.put(R.id.linear_layout_group, 2);
        sViewsWithIds.put(R.id.rel_image, 3);
        sViewsWithIds.put(R.id.card_image, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.image_view_group_avatar, 6);
        sViewsWithIds.put(R.id.text_view_group_name, 7);
        sViewsWithIds.put(R.id.text_group_creation_date, 8);
        sViewsWithIds.put(R.id.text_custoerm_name, 9);
        sViewsWithIds.put(R.id.text_sales_person_name, 10);
        sViewsWithIds.put(R.id.txtv_branch_name, 11);
        sViewsWithIds.put(R.id.text_group_last_message, 12);
        sViewsWithIds.put(R.id.text_view_order_status, 13);
        sViewsWithIds.put(R.id.text_view_group_unread_count, 14);
        sViewsWithIds.put(R.id.right_arrow, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GroupListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the fifteen ids above; mapBindings walks the tree once and fills
        // the array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private GroupListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-class view fields are filled from slots in the order of the base constructor's
        // parameters, so the slot numbers here must match the id table. The 0 means no observed
        // local fields, so onFieldChange never has a field to report.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already used the root's tag to find it, so the tag is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups of the view return it instead of
        // binding again.
        setRootTag(root);
        // Marks everything dirty so the first pass runs even before a thread is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; executeBindings tests it together with the
                // thread bit (mask 0x5), so a rebind redraws the row from the current thread.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings, since the field starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout has no variable for, so callers can tell the value was
        // ignored.
        boolean variableSet = true;
        if (BR.fireBaseChatThreadObj == variableId) {
            setFireBaseChatThreadObj((com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseChatThreadModel) variable);
        }
        else if (BR.childClick == variableId) {
            setChildClick((com.ixsaria.sapsalesapp.interfaces.OnItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFireBaseChatThreadObj(@Nullable com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseChatThreadModel FireBaseChatThreadObj) {
        this.mFireBaseChatThreadObj = FireBaseChatThreadObj;
        synchronized(this) {
            // Thread bit; it joins any earlier bits and stays until executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, before the rebind is queued.
        notifyPropertyChanged(BR.fireBaseChatThreadObj);
        super.requestRebind();
    }

    @Override
    public void setChildClick(@Nullable com.ixsaria.sapsalesapp.interfaces.OnItemClick ChildClick) {
        this.mChildClick = ChildClick;
        // Only stored; executeBindings reads nothing from it.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed local fields, so no field change can make the row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a setter called while binding
            // runs sets its bit afresh and is bound on the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseChatThreadModel fireBaseChatThreadObj = mFireBaseChatThreadObj;
        // 0x5 is the thread bit (0x1) or full invalidation (0x4); the childClick bit 0x2 is left
        // out. E.g. after setFireBaseChatThreadObj only 0x1 is set, 0x1 & 0x5 = 1, so the row
        // rebinds.
        if ((dirtyFlags & 0x5L) != 0) {
            // The chat thread's texts go through the app's binding adapters; a null thread leaves the
            // row as it is.
            if (fireBaseChatThreadObj != null) {
                // The root's context goes to the adapters that take one: salesperson, branch, last
                // message and order status.
                android.content.Context context = getRoot().getContext();
                com.fendevan.customer.customBinder.CustomBinderKt.getNameInitials(this.tvName, fireBaseChatThreadObj);
                com.fendevan.customer.customBinder.CustomBinderKt.setGroupName(this.textViewGroupName, fireBaseChatThreadObj);
                com.fendevan.customer.customBinder.CustomBinderKt.setDateFromTimeStamp(this.textGroupCreationDate, fireBaseChatThreadObj);
                com.fendevan.customer.customBinder.CustomBinderKt.setCustomerName(this.textCustoermName, fireBaseChatThreadObj);
                // Salesperson name and last message are passed as values read from the thread; the
                // other adapters get the whole thread.
                com.fendevan.customer.customBinder.CustomBinderKt.setSalesPersonName(this.textSalesPersonName, fireBaseChatThreadObj.getSalesPersonName(), context);
                com.fendevan.customer.customBinder.CustomBinderKt.setBranchName(this.txtvBranchName, fireBaseChatThreadObj, context);
                com.fendevan.customer.customBinder.CustomBinderKt.setGroupLastMessageGroupName(this.textGroupLastMessage, fireBaseChatThreadObj.getLastMsgObject(), context);
                com.fendevan.customer.customBinder.CustomBinderKt.setOrderStatus(this.textViewOrderStatus, fireBaseChatThreadObj, context);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fireBaseChatThreadObj
        flag 1 (0x2L): childClick
        flag 2 (0x4L): null
    flag mapping end*/
}
