/*
 * Fills the left-hand chat product row from a SelectItemDto: the item image, name and added
 * quantity, plus a total equal to price times quantity shown through CurrencyBindingAdapter.
 * setModel, invalidateAll and the recognised model property changes record stale parts as bits in
 * a lock-guarded mask and request a rebind. executeBindings takes and clears the mask and rewrites
 * only the views those bits cover. A change to itemImage alone refreshes the image while the name,
 * quantity and total keep their old text.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;

public class ItemProductsChatViewLeftBindingImpl extends ItemProductsChatViewLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns mapBindings slots to id-only views. Tagged views take slots 0 to 4, with
        // txtvPrice tagged as slot 4 in this layout, so the id-only views start at slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 5);
        sViewsWithIds.put(R.id.linOpenOrders, 6);
        sViewsWithIds.put(R.id.layout_item_content, 7);
        sViewsWithIds.put(2131362362, 8);
        sViewsWithIds.put(R.id.view_seprater, 9);
    }
    /**
     * The quantity text view. It is kept private because no public field refers to it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemProductsChatViewLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once into ten slots, which the private constructor casts to view
        // types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemProductsChatViewLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives setModel observer slot 0 for the model.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        // Tag clearing covers every bound view, txtvPrice included, because these tags existed
        // only for indexing. setRootTag lets a later bind on root return this instance.
        this.ivProductImage.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.relProduct.setTag(null);
        this.tvProductName.setTag(null);
        this.txtvPrice.setTag(null);
        setRootTag(root);
        // Leaves all bindings stale so the first pass writes every view even without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x4 already satisfies both the 0x7 and 0x5 tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero flags mean a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id-based setter. Id 21 maps to setModel; other ids are reported as unhandled by returning
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setModel((com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto Model) {
        // Re-targets observer slot 0 from the previous model to this one, so property
        // notifications from the new object, if it is observable, come through onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // The model bit makes the next pass reread the price, name, quantity and image.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its model variable changed, then schedules the
        // refresh.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto Model, int fieldId) {
        // fieldId 0 means the whole object changed. Per the flag mapping, 16 is itemImage.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    // Only the image bit is set, so the texts and the total are not recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change arriving mid-pass marks new bits for a
        // further rebind instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelItemNameModelItemImage = null;
        java.lang.String modelPriceJavaLangStringModelGetPrice = null;
        double modelItemNameDouble0 = 0.0;
        com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto model = mModel;
        java.lang.String modelItemName = null;
        java.lang.String modelAddedQuantityJavaLangStringModelGetAddedQuantity = null;
        java.lang.Double modelItemNameDouble = null;

        // 0x7 matches a new model, an itemImage change or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.itemImage
                    modelItemNameModelItemImage = model.getItemImage();
                }


                // Example: an itemImage-only change leaves the mask at 0x2, which passes the 0x7
                // test but fails 0x5, so only the image is rewritten.
                if ((dirtyFlags & 0x5L) != 0) {

                        // Without a model, price stays a null Double and quantity stays 0.0.
                        if (model != null) {
                            // read model.price
                            modelItemNameDouble = model.getPrice();
                            // read model.itemName
                            modelItemName = model.getItemName();
                            // read model.addedQuantity
                            modelItemNameDouble0 = model.getAddedQuantity();
                        }


                        // read String.valueOf(model.addedQuantity)
                        modelAddedQuantityJavaLangStringModelGetAddedQuantity = java.lang.String.valueOf(modelItemNameDouble0);
                        // read String.valueOf(model.price * model.addedQuantity)
                        modelPriceJavaLangStringModelGetPrice = java.lang.String.valueOf(ViewDataBinding.safeUnbox(modelItemNameDouble) * modelItemNameDouble0);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.ixsaria.utility.ImageBindingAdapter.setImage(this.ivProductImage, modelItemNameModelItemImage);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelAddedQuantityJavaLangStringModelGetAddedQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, modelItemName);
            // Receives the total as a String rather than a number.
            com.ixsaria.utility.CurrencyBindingAdapter.setCurrency(this.txtvPrice, modelPriceJavaLangStringModelGetPrice);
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
