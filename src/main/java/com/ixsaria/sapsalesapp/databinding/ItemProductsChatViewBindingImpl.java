/*
 * Fills a chat product row from a SelectItemDto: the image view gets the item image, one text view
 * gets the item name and another gets the added quantity. A long bit mask, guarded by the instance
 * lock, records what is stale. setModel, invalidateAll and the recognised model property changes
 * set bits and request a rebind. executeBindings later takes and clears the mask and writes only
 * the values the set bits cover, so an itemImage change alone refreshes the image but not the
 * texts.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;

public class ItemProductsChatViewBindingImpl extends ItemProductsChatViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the array that mapBindings fills. Views located through
        // binding tags occupy slots 0 to 3, so the id-only views start at slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 4);
        sViewsWithIds.put(R.id.linOpenOrders, 5);
        sViewsWithIds.put(R.id.layout_item_content, 6);
        sViewsWithIds.put(2131362362, 7);
        sViewsWithIds.put(R.id.txtv_price, 8);
        sViewsWithIds.put(R.id.view_seprater, 9);
    }
    /**
     * The quantity text view. It has no public field, so only this binding writes to it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemProductsChatViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns ten slots, which the private constructor casts
        // to the concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemProductsChatViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setModel later uses for the
        // model.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // These views carried tags only so that mapBindings could index them. Clearing the tags
        // frees View.getTag for other uses, and setRootTag links root to this binding so a later
        // bind call can find it.
        this.ivProductImage.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.relProduct.setTag(null);
        this.tvProductName.setTag(null);
        setRootTag(root);
        // Marks everything stale, so the first executeBindings writes every bound view even when
        // no model has been set.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it in. Both the 0x7 and 0x5 tests in executeBindings accept
     * 0x4, so every bound view is rewritten anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until the next executeBindings clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point for setting a variable by numeric id. Id 21 is routed to setModel; any other id
     * returns false, telling the caller the variable was not handled here.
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
        // Moves the change listener from the old model to this one under observer slot 0. If the
        // object is observable, its property changes then reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // The model bit makes the next pass reread name, quantity and image.
            mDirtyFlags |= 0x1L;
        }
        // Notifies anyone observing this binding itself that the variable changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Only slot 0 is ever registered, so every other slot falls through to false, meaning no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto Model, int fieldId) {
        // fieldId 0 means the whole object changed. Per the flag mapping below, 16 is
        // itemImage.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    // Raises only the image bit, so the next pass updates the image and leaves the
                    // texts untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the mask and clears it under the lock. A change that arrives while
        // the views are being written then sets fresh bits and triggers another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelItemNameModelItemImage = null;
        double modelItemNameDouble0 = 0.0;
        com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto model = mModel;
        java.lang.String modelItemName = null;
        java.lang.String modelAddedQuantityJavaLangStringModelGetAddedQuantity = null;

        // 0x7 matches a new model, an itemImage change or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.itemImage
                    modelItemNameModelItemImage = model.getItemImage();
                }


                // Example: after only an itemImage change the mask is 0x2. Since 0x2 & 0x7 is
                // nonzero, the image is reread; since 0x2 & 0x5 is 0, the name and quantity are
                // skipped.
                if ((dirtyFlags & 0x5L) != 0) {

                        // With a null model the name stays null and the quantity stays 0.0, so the
                        // quantity view shows "0.0". A quantity of 3 shows "3.0" because
                        // String.valueOf receives a double.
                        if (model != null) {
                            // read model.itemName
                            modelItemName = model.getItemName();
                            // read model.addedQuantity
                            modelItemNameDouble0 = model.getAddedQuantity();
                        }


                        // read String.valueOf(model.addedQuantity)
                        modelAddedQuantityJavaLangStringModelGetAddedQuantity = java.lang.String.valueOf(modelItemNameDouble0);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when no model is set.
            com.ixsaria.utility.ImageBindingAdapter.setImage(this.ivProductImage, modelItemNameModelItemImage);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelAddedQuantityJavaLangStringModelGetAddedQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, modelItemName);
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
