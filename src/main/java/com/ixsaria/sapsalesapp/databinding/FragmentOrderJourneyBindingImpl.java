/*
 * Concrete binding for the order journey layout that maps its views into fields and stores its two
 * variables. It tracks no observable sources. setView and setViewModel only assign their fields,
 * and executeBindings only clears the dirty flags. As a result, hasPendingBindings reports true
 * only between invalidateAll and the next binding pass.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaria.sapsalesapp.R;

public class FragmentOrderJourneyBindingImpl extends FragmentOrderJourneyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts. Slots 0 and 1 are the views bound without an id,
        // and slots 2 to 13 are mapped by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_search_PO, 2);
        sViewsWithIds.put(R.id.txtv_heading_new_purchase, 3);
        sViewsWithIds.put(R.id.txtNoRecords, 4);
        sViewsWithIds.put(R.id.swipe_layout_customer, 5);
        sViewsWithIds.put(R.id.recycleview_customers_order, 6);
        sViewsWithIds.put(R.id.shimmer_group_order, 7);
        sViewsWithIds.put(R.id.linFilterOrdersChat, 8);
        sViewsWithIds.put(R.id.layout_sort_chat, 9);
        sViewsWithIds.put(R.id.button7, 10);
        sViewsWithIds.put(R.id.layout_filter_chat, 11);
        sViewsWithIds.put(R.id.button8, 12);
        sViewsWithIds.put(R.id.progressBar_bottom, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentOrderJourneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-entry array, one slot for each index 0 to 13 used in the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentOrderJourneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, no observable is ever registered, and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked these views for mapping, now that they are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and requests a rebind, so hasPendingBindings is true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only invalidateAll sets a bit here. Because the setters set none, assigning a
            // variable never makes bindings pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 and 33 are the generated ids of the view and viewModel variables
        if (32 == variableId) {
            setView((com.ixsaria.sapsalesapp.ui.orderJourney.OrderJourneyFragment) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.ixsaria.sapsalesapp.ui.orderJourney.OrderJourneyViewModel) variable);
        }
        else {
            // Any id other than 32 or 33 returns false, so the caller knows the variable does not
            // belong to this binding.
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.ixsaria.sapsalesapp.ui.orderJourney.OrderJourneyFragment View) {
        // Neither setter sets a dirty bit, requests a rebind or notifies observers, so assigning a
        // variable changes no view.
        this.mView = View;
    }
    public void setViewModel(@Nullable com.ixsaria.sapsalesapp.ui.orderJourney.OrderJourneyViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since no view depends on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
