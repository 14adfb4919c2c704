/*
 * Keeps an item_chat_product card in step with a SelectItemDto. setModel and the model's change
 * notices mark stale data as bits in mDirtyFlags and request a rebind. executeBindings later
 * consumes those bits under a lock and writes itemName, itemCode, mnfName, price, discountAmount,
 * both totals, the quantity text and the image into the views. A new model or full invalidation
 * rewrites all of them, while a field-16 notice rewrites only the image. Views that carry only an
 * id are found once through sViewsWithIds and kept as references.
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

public class ItemChatProductBindingImpl extends ItemChatProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 10 to 20 are views with an id but no bound value; slots 0 to 9 are the views the
        // binding writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutImage, 10);
        sViewsWithIds.put(R.id.frameDelete, 11);
        sViewsWithIds.put(R.id.ivDelete, 12);
        sViewsWithIds.put(R.id.rel_rate, 13);
        sViewsWithIds.put(R.id.lin_qty, 14);
        sViewsWithIds.put(R.id.rel_discount, 15);
        sViewsWithIds.put(R.id.tv_discount_label, 16);
        sViewsWithIds.put(R.id.lin_total_before_discount, 17);
        sViewsWithIds.put(R.id.rel_total, 18);
        sViewsWithIds.put(R.id.tv_total_label, 19);
        sViewsWithIds.put(R.id.tv_add_discount, 20);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * The quantity text view; it has no public field, so the binding keeps its own reference in
     * order to write to it.
     */
    @NonNull
    private final TextView mboundView6;

    public ItemChatProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, covering indices 0 to 20 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemChatProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for the model. The casts follow the parent constructor's parameter
        // order, so any change in views must be made in both places.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[10]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[18]
            , (AppCompatTextView) bindings[20]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[19]
            );
        // Clears the tags on the bound views that were used to find them while mapping.
        this.ivProductImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAmount.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvDiscountedTotal.setTag(null);
        this.tvItemCode.setTag(null);
        this.tvOriginalTotal.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProviderName.setTag(null);
        // Tags the root with this binding so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Schedules the first full bind; hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough, since that bit passes both the 0x7 and 0x5 tests
                // and so rewrites every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still owed; the lock matches the one writers hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21, the id setModel notifies, is accepted; other ids change nothing and return
        // false.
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
        // Moves the listener from the old model to the new one in slot 0, so the new model's
        // property notices reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 forces every getter to run on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // Only requests a pass, so repeated setModel calls before it runs are bound once, with the
        // latest model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The model in slot 0 is the only watched object; any other slot returns false and
            // causes no rebind.
            case 0 :
                return onChangeModel((com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed, and 16 (BR.itemImage) means itemImage changed. Returning true
     * schedules a rebind.
     */
    private boolean onChangeModel(com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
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
            // Takes and clears the flags under one lock, so changes made while views are being
            // written leave new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of the field, so every getter in this pass uses the same model.
        com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto model = mModel;
        java.lang.Double modelDiscountedTotal = null;
        java.lang.String modelDiscountedTotalString = null;
        java.lang.String modelItemName = null;
        java.lang.String modelMnfName = null;
        java.lang.Double modelTotalPrice = null;
        java.lang.String modelTotalPriceString = null;
        java.lang.Double modelPrice = null;
        java.lang.String stringFormatAddedQuantityString = null;
        java.lang.String modelItemImage = null;
        java.lang.String modelItemCode = null;
        java.lang.Double modelDiscountAmount = null;
        // A primitive, so with a null model it stays 0.0 instead of null, and the quantity view
        // then shows "0.0  Units".
        double modelAddedQuantity = 0.0;

        // Mask 0x7 means any change, and 0x5 means a new model or full invalidation. A change to
        // itemImage alone (0x2) reloads only the image.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null model every reference stays null and is passed as null to the views
                // below.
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
                    // read model.discountAmount
                    modelDiscountAmount = model.getDiscountAmount();
                    // read model.addedQuantity
                    modelAddedQuantity = model.getAddedQuantity();
                }

                // Double.toString gives "1250.5" for 1250.5 and "1.0E7" for 10000000.0;
                // setCurrency receives that text, or null when the total is missing.
                modelDiscountedTotalString = modelDiscountedTotal != null ? modelDiscountedTotal.toString() : null;
                modelTotalPriceString = modelTotalPrice != null ? modelTotalPrice.toString() : null;
                // The second argument already starts with a space, so 3.0 becomes "3.0" plus a
                // space plus " Units", that is "3.0  Units" with two spaces.
                stringFormatAddedQuantityString = java.lang.String.format("%s %s", String.valueOf(modelAddedQuantity), " Units");
            }
            // Read outside the 0x5 block because both a full refresh and the 0x2 bit must reach
            // setImage.
            if (model != null) {
                // read model.itemImage
                modelItemImage = model.getItemImage();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any set bit, so a field-16 notice refreshes only the product image.
            CustomBinderKt.setImage(this.ivProductImage, modelItemImage);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The quantity text is rewritten only when 0x5 bits are set, so an itemImage notice
            // leaves it as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringFormatAddedQuantityString);
            com.ixsaria.utility.CurrencyBindingAdapter.setAmount(this.tvAmount, modelPrice);
            // price and discountAmount go to setAmount as Doubles, while the two totals go to
            // setCurrency as strings.
            com.ixsaria.utility.CurrencyBindingAdapter.setAmount(this.tvDiscount, modelDiscountAmount);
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
        flag 1 (0x2L): model.itemImage
        flag 2 (0x4L): invalidate all
    */

}
