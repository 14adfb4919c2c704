/*
 * Fills an item_cart row from a SelectItemDto and keeps it current when the model changes.
 * setModel and the model's property notices set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under a lock, calls only the getters the bits
 * require, and writes the values into views through binding adapters. A new model or full
 * invalidation refreshes every bound view, while a field-16 notice refreshes only the product
 * image. Views that have an id but no bound value are found once through sViewsWithIds and kept as
 * plain references.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fendevan.customer.customBinder.CustomBinderKt;
import com.ixsaria.sapsalesapp.R;

public class ItemCartBindingImpl extends ItemCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array: slots 8 to 21 hold views that
        // have an id but no bound value, and slots 0 to 7 hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutImage, 8);
        sViewsWithIds.put(R.id.frameDelete, 9);
        sViewsWithIds.put(R.id.ivDelete, 10);
        sViewsWithIds.put(R.id.rel_rate, 11);
        sViewsWithIds.put(R.id.lin_qty, 12);
        sViewsWithIds.put(R.id.cardSpinner, 13);
        sViewsWithIds.put(R.id.tvCount, 14);
        sViewsWithIds.put(R.id.rel_discount, 15);
        sViewsWithIds.put(R.id.tv_discount_label, 16);
        sViewsWithIds.put(R.id.tv_discount, 17);
        sViewsWithIds.put(R.id.lin_total_before_discount, 18);
        sViewsWithIds.put(R.id.rel_total, 19);
        sViewsWithIds.put(R.id.tv_total_label, 20);
        sViewsWithIds.put(R.id.tv_add_discount, 21);
    }
    /**
     * The root CardView, kept in a field only so its tag can be cleared.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, one slot for each index from 0 to 21 that the
        // casts below read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the one watched object, the model, in slot 0.
        // The casts take array slots in the parent constructor's parameter order, so adding a view
        // means keeping both lists in the same order.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[8]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[19]
            , (AppCompatTextView) bindings[21]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[20]
            );
        // Clears the tags on the bound views, which were used to find them while mapping, so the
        // views keep no leftover tags.
        this.ivProductImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvDiscountedTotal.setTag(null);
        this.tvItemCode.setTag(null);
        this.tvOriginalTotal.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProviderName.setTag(null);
        // Tags the root with this binding so that a later lookup on the same view returns it.
        setRootTag(root);
        // Schedules the first full bind; until that pass runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because the 0x4 bit alone passes both the 0x7 and 0x5
                // tests in executeBindings and so refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the flags are read under the same lock that
            // every writer holds.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the only variable id this binding accepts and is the same id setModel notifies;
        // any other id leaves the binding unchanged and returns false.
        if (21 == variableId) {
            setModel((com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto Model) {
        // Moves the change listener from the previous model to this one in local slot 0, so this
        // model's property notices reach onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 makes the next pass call every getter again.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 21 changed.
        notifyPropertyChanged(21);
        // Only schedules executeBindings, so several setModel calls before the next pass are
        // handled by a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered object, so every other localFieldId returns false
                // and does not trigger a rebind.
                return onChangeModel((com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto Model, int fieldId) {
        // fieldId 0 means the whole object changed and is handled like a new model, by setting
        // 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            // Field 16 sets only 0x2, which passes the 0x7 test but not the 0x5 test in
            // executeBindings, so only the image is reloaded; any other fieldId returns false and
            // is ignored.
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
            // Copies and clears the flags in one locked step, so a change that arrives while views
            // are being written sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so the whole pass uses a single model even if mModel
        // is replaced during the pass.
        com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto model = mModel;
        java.lang.Double modelDiscountedTotal = null;
        java.lang.String modelDiscountedTotalString = null;
        java.lang.String modelItemName = null;
        java.lang.String modelItemImage = null;
        java.lang.String modelItemCode = null;
        java.lang.String modelMnfName = null;
        java.lang.Double modelTotalPrice = null;
        java.lang.String modelTotalPriceString = null;
        java.lang.Double modelPrice = null;

        // Example: after setModel the flags are 0x1, and 0x1 & 0x7 and 0x1 & 0x5 are both nonzero,
        // so every getter runs. After only a field-16 notice the flags are 0x2, and 0x2 & 0x5 = 0,
        // so only itemImage is read.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null model every local keeps its null default, and those nulls are what
                // the views receive below.
                if (model != null) {
                    // read model.discountedTotal
                    modelDiscountedTotal = model.getDiscountedTotal();
                    // read model.itemName
                    modelItemName = model.getItemName();
                    // read model.mnfName
                    modelMnfName = model.getMnfName();
                    // read model.totalPrice
                    modelTotalPrice = model.getTotalPrice();
                    // read model.price
                    modelPrice = model.getPrice();
                    // read model.itemCode
                    modelItemCode = model.getItemCode();
                }

                // Double.toString turns 1250.5 into "1250.5" and 10000000.0 into "1.0E7"; the
                // currency adapter gets that text, or null when the total is missing.
                modelDiscountedTotalString = modelDiscountedTotal != null ? modelDiscountedTotal.toString() : null;
                modelTotalPriceString = modelTotalPrice != null ? modelTotalPrice.toString() : null;
            }
            // Read on every pass that has any bit set, because both a full refresh and the 0x2 bit
            // end in setImage.
            if (model != null) {
                // read model.itemImage
                modelItemImage = model.getItemImage();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CustomBinderKt.setImage(this.ivProductImage, modelItemImage);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Price goes to setAmount as a Double, while the two totals go to setCurrency as
            // strings built above.
            com.ixsaria.utility.CurrencyBindingAdapter.setAmount(this.tvAmount, modelPrice);
            com.ixsaria.utility.CurrencyBindingAdapter.setCurrency(this.tvDiscountedTotal, modelDiscountedTotalString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemCode, modelItemCode);
            com.ixsaria.utility.CurrencyBindingAdapter.setCurrency(this.tvOriginalTotal, modelTotalPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, modelItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProviderName, modelMnfName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.addedQuantity
        flag 2 (0x4L): invalidate all
    */

}
