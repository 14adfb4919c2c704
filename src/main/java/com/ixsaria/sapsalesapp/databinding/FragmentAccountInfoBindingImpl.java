/*
 * Wires the fragment_account_info views into the fields of FragmentAccountInfoBinding. A static
 * table maps view ids to slots in a 13-element array, and mapBindings fills that array from the
 * inflated tree; the constructor casts the slots into the parent fields, clears helper tags and
 * tags the root with this binding. A long of dirty flags records pending work: invalidateAll sets
 * a bit and asks for a rebind, and executeBindings clears the flags without touching any view.
 * setVariable routes ids 32 and 33 to the typed setters.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.account_tab.info.AccountInfoFragment;
import com.ixsaria.sapsalesapp.ui.account_tab.info.AccountInfoViewModel;

public class FragmentAccountInfoBindingImpl extends FragmentAccountInfoBinding {

    /**
     * Null because this layout has no included layouts to bind.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Key is the view id, value is its slot in the bindings array, e.g. btn_add_more goes to
        // slot 11. Slots 0 and 1, the root RelativeLayout and the inner LinearLayout, have no
        // entry because mapBindings finds them by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_view_info, 2);
        sViewsWithIds.put(R.id.layout_main_info, 3);
        sViewsWithIds.put(R.id.swipe_layout, 4);
        sViewsWithIds.put(R.id.txt_status, 5);
        sViewsWithIds.put(R.id.tv_rating, 6);
        sViewsWithIds.put(R.id.rating_info, 7);
        sViewsWithIds.put(R.id.layout_list, 8);
        sViewsWithIds.put(R.id.txt_no_records, 9);
        sViewsWithIds.put(R.id.rcv_list_contact, 10);
        sViewsWithIds.put(R.id.btn_add_more, 11);
        sViewsWithIds.put(R.id.progressBarBottom, 12);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentAccountInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 through 12, the highest slot in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAccountInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields fits onFieldChange always returning false: no observable is watched.
        super(bindingComponent, root, 0
            , (Button) bindings[11]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[3]
            , (ProgressBar) bindings[12]
            , (AppCompatRatingBar) bindings[7]
            , (RecyclerView) bindings[10]
            , (ShimmerFrameLayout) bindings[2]
            , (SwipeRefreshLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, so the tag is free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding on that view returns
        // it instead of creating a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
                mDirtyFlags = 0x4L;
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
        // 32: view, 33: viewModel
        if (32 == variableId) {
            setView((AccountInfoFragment) variable);
        }
        else if (33 == variableId) {
            setViewModel((AccountInfoViewModel) variable);
        }
        else {
            // Returning false lets the caller tell that this id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable AccountInfoFragment View) {
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable AccountInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4L before
     * the binding is used.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
