/*
 * Binds a SelectItemDto to a product row of six views, reading the image, name, code, price and
 * quantity from the model and writing them through binding adapters. setModel, and changes
 * reported by the observed model, only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes just the views
 * whose bits are set. Bit 0x1 marks a new model or an all-properties change, 0x2 an itemImage
 * change and 0x4 a full invalidation, so an itemImage notification redraws the image and leaves
 * the four texts as they are.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.BR;

/**
 * Writes the model's image, name, code, price and stock quantity into the product row. The model
 * is observed, so a change of its itemImage property redraws the image.
 */
public class ItemProductsBindingImpl extends ItemProductsBinding {

    /**
     * Both tables are null because the row has no included layouts and no views reached only by
     * id, so mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The six views sit at indices 0 to 5 of the mapped array: the root, then the image, name,
     * code, price and quantity views, matching the order executeBindings writes them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemProductsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns an array of six slots, one per tagged
        // view, which the private constructor casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, slot 0, which setModel fills with the model and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) removes the binding tag once mapBindings has used it to locate the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules a first pass with the full-invalidation bit, so every view is written even
        // before a model is set; with a null model the texts receive null or empty values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any earlier bits; 0x4 alone suffices because both masks
                // tested in executeBindings, 0x7 and 0x5, contain it.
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
        // Only BR.model is accepted; any other id leaves the binding unchanged and returns false,
        // so the caller can tell the variable does not belong to this layout.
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
        // updateRegistration moves the change listener in slot 0 from the previous model to this
        // one, so notifications from an old model stop reaching onFieldChange; passing null only
        // removes it.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto Model, int fieldId) {
        // BR._all asks for a full refresh and sets the model bit, while BR.itemImage sets only
        // 0x2; any other property id returns false and redraws nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.itemImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a change arriving while the
            // views are written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto model = mModel;
        java.lang.String modelItemImage = null;
        java.lang.String modelItemName = null;
        java.lang.String modelItemCode = null;
        java.lang.Double modelPrice = null;
        java.lang.Double modelQuantity = null;
        java.lang.String modelQuantityString = null;

        // Example: after an itemImage notification dirtyFlags is 0x2; 0x2 & 0x7 is 2, so the image
        // is read and redrawn, but 0x2 & 0x5 is 0, so name, code, price and quantity keep their
        // text.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.itemImage
                    modelItemImage = model.getItemImage();
                }
            // Name, code, price and quantity are read only for the model or full-invalidation
            // bits; a quantity of 12.0 becomes the text "12.0".
            if ((dirtyFlags & 0x5L) != 0) {

                    if (model != null) {
                        // read model.itemName
                        modelItemName = model.getItemName();
                        // read model.itemCode
                        modelItemCode = model.getItemCode();
                        // read model.price
                        modelPrice = model.getPrice();
                        // read model.quantity
                        modelQuantity = model.getQuantity();
                    }
                    // read model.quantity != null ? String.valueOf(model.quantity) : ``
                    modelQuantityString = ((modelQuantity != null) ? (java.lang.String.valueOf(modelQuantity)) : (""));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.fendevan.customer.customBinder.CustomBinderKt.setImage(this.mboundView1, modelItemImage);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelItemCode);
            // The price is passed as the raw Double, possibly null, and its formatting is left to
            // CurrencyBindingAdapter.setAmount.
            com.ixsaria.utility.CurrencyBindingAdapter.setAmount(this.mboundView4, modelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelQuantityString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.itemImage
        flag 2 (0x4L): null
    flag mapping end*/
}
