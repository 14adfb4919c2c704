/*
 * Binds the new-purchase-order bottom sheet layout by holding typed references to its views, with
 * no data variables. The constructor maps the inflated tree into a 14-slot array. It passes slots
 * 1 to 13 to the parent's typed fields and keeps slot 0, the root ScrollView, in a private field.
 * A single dirty flag records whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it. Because no expressions are bound, a rebind does nothing beyond
 * resetting that flag.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;

public class BottomSheetNewPurchaseOrderBindingImpl extends BottomSheetNewPurchaseOrderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, and the slot decides which constructor
     * argument a view becomes. For example, atvCustomer_chat_list maps to 4, and bindings[4] is
     * passed first to the parent as the AutoCompleteTextView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relTitle, 1);
        sViewsWithIds.put(androidx.media.R.id.title, 2);
        sViewsWithIds.put(2131362260, 3);
        sViewsWithIds.put(R.id.atvCustomer_chat_list, 4);
        sViewsWithIds.put(R.id.customer_progress_chat, 5);
        sViewsWithIds.put(R.id.spContactPerson, 6);
        sViewsWithIds.put(R.id.img_drop, 7);
        sViewsWithIds.put(R.id.card_view, 8);
        sViewsWithIds.put(2131362541, 9);
        sViewsWithIds.put(2131362540, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(2131362539, 12);
        sViewsWithIds.put(2131361925, 13);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public BottomSheetNewPurchaseOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root at index 0 plus the thirteen id slots registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BottomSheetNewPurchaseOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.Button) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Starts with every bit set, so a pending rebind is reported before invalidateAll narrows the
     * value to 0x1. Any nonzero value means work is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
