/*
 * Concrete binding for the discount sheet that maps ten slots and has a single expression: the
 * item name of the current SelectItemDto goes into the text view in slot 1. setModel stores the
 * model, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings
 * clears the flags under the lock and, for either bit, reads getItemName and sets the text. The
 * views handed to the base class carry no bindings here, and no observable fields are registered.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaria.sapsalesapp.BR;

/**
 * Binds the discount sheet: the heading shows model.itemName. The radios, the entry field and
 * the price texts are driven by the sheet itself.
 */
public class BottomSheetAddDiscountBindingImpl extends BottomSheetAddDiscountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the item name, found by its layout tag; slots 2 to 9 are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot the constructor casts; for example et_precentage goes to slot
        // 6, which becomes the base's etPrecentage, and tv_discount goes to slot 8 for tvDiscount.
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.rg_discount_type, 2);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.rb_percentage, 3);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.rb_amount, 4);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.tv_discount_label, 5);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.et_precentage, 6);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.tv_original_price, 7);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.tv_discount, 8);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.tv_discounted_price, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Private because the base type has no field for it; only executeBindings writes its text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public BottomSheetAddDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 must cover the highest slot in the table, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomSheetAddDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: changes inside the model are not observed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The item-name view was found by its binding tag; clearing the tag leaves its tag slot
        // free.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2 even if no model is ever set, and it then writes a null
        // name, which leaves the heading empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.model == variableId) {
            setModel((com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto Model) {
        // Only the dirty bit is locked; executeBindings reads mModel when it runs, so the latest
        // model set before the pass wins.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // requestRebind defers the pass, so back-to-back setModel calls produce one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a setModel during the pass sets a new
            // bit and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelItemName = null;
        com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto model = mModel;

        // Mask 0x3 covers a new model (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: setModel(null) makes the flags 0x1, 0x1 & 0x3 is nonzero, getItemName
                // is skipped, and the text is set to null.
                if (model != null) {
                    // read model.itemName
                    modelItemName = model.getItemName();
                }
        }
        // Read and write use the same mask, so the text is rewritten on every pass that reads the
        // name.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
