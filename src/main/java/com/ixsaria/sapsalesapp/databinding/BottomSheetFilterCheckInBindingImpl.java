/*
 * Binds the check-in filter bottom sheet layout to fifteen typed view references and an optional
 * FilterModel. A static table gives each view id a slot in an array that mapBindings fills from
 * the inflated root. The private constructor reads that array by slot, passes the views up to the
 * superclass and marks every binding pending. Changes to the model only move dirty flags, because
 * executeBindings writes nothing to any view and just clears those flags.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;

public class BottomSheetFilterCheckInBindingImpl extends BottomSheetFilterCheckInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so mapBindings resolves every view from this layout alone.
        sIncludes = null;
        // Slot 0 is the root LinearLayout, so the fifteen ids fill slots 1 to 15 and the array
        // needs 16 entries. Renumbering a slot here means changing the matching cast in the
        // private constructor too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tv_clear_all, 3);
        sViewsWithIds.put(R.id.img_close_bottom_pannel, 4);
        sViewsWithIds.put(R.id.rg_status, 5);
        sViewsWithIds.put(R.id.rb_meeting, 6);
        sViewsWithIds.put(R.id.rbCall, 7);
        sViewsWithIds.put(R.id.txt_status, 8);
        sViewsWithIds.put(R.id.tv_clear_date, 9);
        sViewsWithIds.put(R.id.card_view, 10);
        sViewsWithIds.put(R.id.checkInDateRG, 11);
        sViewsWithIds.put(R.id.rb_change_this_week, 12);
        sViewsWithIds.put(R.id.rb_change_this_month, 13);
        sViewsWithIds.put(R.id.rb_previous_month, 14);
        sViewsWithIds.put(R.id.btn_save, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetFilterCheckInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The public constructor delegates so that the mapped array exists before the superclass
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BottomSheetFilterCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, localFieldId 0, for the model. The casts follow the
        // superclass parameter order, not slot order; for example bindings[15], the save button,
        // goes first.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag stops it from being read as a binding tag once setRootTag links
        // the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending flags at construction, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so a pending model flag (0x1) is replaced by
                // flag 1 (0x2) alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result stays true while any flag is set; only executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted. Any other id leaves the binding untouched and returns
        // false.
        if (21 == variableId) {
            setModel((com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the reference is stored here; no flag is set and no rebind is requested.
     */
    public void setModel(@Nullable com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the model's slot, and every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel Model, int fieldId) {
        // Only fieldId 0 marks the model dirty. Any other property id returns false and leaves the
        // flags as they were.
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
        synchronized(this) {
            // No view is updated from the model, so running the bindings amounts to clearing all
            // pending flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
