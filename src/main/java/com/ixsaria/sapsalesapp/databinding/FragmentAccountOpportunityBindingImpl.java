/*
 * Wires the views of fragment_account_opportunity into FragmentAccountOpportunityBinding. A static
 * id-to-slot table lets mapBindings fill an 11-element array from the inflated tree. The private
 * constructor casts each slot into the parent fields and tags the root with this binding. Because
 * the layout has no variables or observed fields, the dirty-flag cycle only sets a bit in
 * invalidateAll and clears it in executeBindings.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixsaria.sapsalesapp.R;

public class FragmentAccountOpportunityBindingImpl extends FragmentAccountOpportunityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slot 0 is the root RelativeLayout, found by tag rather than by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.tv_this_month, 2);
        sViewsWithIds.put(R.id.txt_no_records, 3);
        sViewsWithIds.put(R.id.swipe_layout_account, 4);
        sViewsWithIds.put(R.id.rcv_opportunities, 5);
        sViewsWithIds.put(R.id.lin_filter, 6);
        sViewsWithIds.put(R.id.layout_sort, 7);
        sViewsWithIds.put(R.id.button7, 8);
        sViewsWithIds.put(R.id.layout_filter, 9);
        sViewsWithIds.put(R.id.button8, 10);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentAccountOpportunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots span indices 0 through 10, matching the largest value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAccountOpportunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[5]
            , (HorizontalScrollView) bindings[1]
            , (SwipeRefreshLayout) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root, freeing it for other code.
        this.mboundView0.setTag(null);
        // Lets a later bind on this root return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings sets it
                // back to 0.
                mDirtyFlags = 0x1L;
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
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Overwritten with 0x1L by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
