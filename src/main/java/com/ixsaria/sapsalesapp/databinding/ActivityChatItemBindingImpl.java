/*
 * Concrete binding for activity_chat_item. It fills the parent's view fields from a 19-slot array
 * built by mapBindings and forwards invalidation, lifecycle and rebind calls to the included
 * toolbar. setView and setViewModel only store their argument: they set no dirty bit and request
 * no rebind, because executeBindings evaluates no expressions of its own. Of the included
 * bindings, only the toolbar, as local field 0, is observed.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaria.sapsalesapp.R;

public class ActivityChatItemBindingImpl extends ActivityChatItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 19 slots. The toolbar include sits in slot 1 under root slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.ixsaria.sapsalesapp.R.layout.toolbar});
        // This table maps view ids to slots 2 to 18, so mapBindings can find those views by id
        // rather than by binding tag. Two entries use a literal numeric id instead of an R.id
        // constant, and they are matched the same way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layCancelOrder, 2);
        sViewsWithIds.put(R.id.tvCancelOrder, 3);
        sViewsWithIds.put(R.id.layout_download, 4);
        sViewsWithIds.put(R.id.iv_download, 5);
        sViewsWithIds.put(2131363107, 6);
        sViewsWithIds.put(R.id.rvChatItems, 7);
        sViewsWithIds.put(R.id.tv_po_no, 8);
        sViewsWithIds.put(R.id.tv_po_date, 9);
        sViewsWithIds.put(R.id.tv_remarks, 10);
        sViewsWithIds.put(R.id.tv_order_total, 11);
        sViewsWithIds.put(R.id.tvTotalDis, 12);
        sViewsWithIds.put(R.id.tv_discount_total, 13);
        sViewsWithIds.put(2131363156, 14);
        sViewsWithIds.put(R.id.tvGrand, 15);
        sViewsWithIds.put(R.id.tv_grand_total, 16);
        sViewsWithIds.put(R.id.tvReason, 17);
        sViewsWithIds.put(R.id.tvReasonValue, 18);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityChatItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityChatItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the toolbar. txtNoRecords is taken from slot 6 and
        // viewUnderline from slot 14, which are the two entries keyed by literal ids.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.ixsaria.sapsalesapp.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[14]
            );
        // The root RelativeLayout is kept privately and is not exposed as a field. Its tag is
        // cleared after mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. No expression here depends on it, so it only
                // marks the binding as pending.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id 32 maps to view and 33 to viewModel. Any other id returns false.
        boolean variableSet = true;
        // 32: view, 33: viewModel
        if (32 == variableId) {
            setView((com.ixsaria.sapsalesapp.ui.chatOrderItemDetails.ChatItemActivity) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.ixsaria.sapsalesapp.ui.chatOrderItemDetails.ChatItemsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.ixsaria.sapsalesapp.ui.chatOrderItemDetails.ChatItemActivity View) {
        // Only the value is stored. No rebind follows, since executeBindings reads neither
        // variable.
        this.mView = View;
    }

    public void setViewModel(@Nullable com.ixsaria.sapsalesapp.ui.chatOrderItemDetails.ChatItemsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.ixsaria.sapsalesapp.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.ixsaria.sapsalesapp.databinding.ToolbarBinding Toolbar, int fieldId) {
        // As in the other layout bindings, only field id 0 marks the toolbar dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no local expressions, clearing the bits is all the own work this pass does. The
        // remaining work is the toolbar's pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    /**
     * All bits start set. The constructor's invalidateAll replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): view
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
