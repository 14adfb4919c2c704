/*
 * Binds an ItemStockDto to a warehouse stock row, reading the warehouse name, code and total
 * quantity and writing them into three text views held by the base class. The model is not
 * observed: only setModel and invalidateAll set bits in mDirtyFlags (0x1 and 0x2). executeBindings
 * clears them and rewrites all three texts whenever either bit is set. A change made inside an
 * ItemStockDto that is already set therefore shows only after setModel is called again.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.BR;
import com.ixsaria.sapsalesapp.R;

/**
 * Writes one warehouse row of an item's stock: the warehouse name, its code and the quantity held
 * there.
 */
public class ItemStockWarehouseBindingImpl extends ItemStockWarehouseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three label views have ids but no bound values, so they are listed here with slots
        // 4, 5 and 6, which lets mapBindings still place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name_label, 4);
        sViewsWithIds.put(R.id.tv_code_label, 5);
        sViewsWithIds.put(R.id.tv_group_label, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemStockWarehouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root at 0, the three bound text views and the three labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemStockWarehouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots are reserved, which is why onFieldChange never has a
        // slot to report.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the three bound views get their binding tag cleared; the labels were
        // located by id rather than by tag.
        this.tvItemCode.setTag(null);
        this.tvItemGroupName.setTag(null);
        this.tvItemName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; the 0x3 mask in executeBindings includes it,
                // so the first pass writes all three texts.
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
            setModel((com.ixsaria.sapsalesapp.ui.warehouse_stocks.ItemStockDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixsaria.sapsalesapp.ui.warehouse_stocks.ItemStockDto Model) {
        // There is no updateRegistration here, so the binding does not listen to the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is nothing to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsaria.sapsalesapp.ui.warehouse_stocks.ItemStockDto model = mModel;
        java.lang.String modelWareHouseName = null;
        java.lang.String modelWareHouseCode = null;
        java.lang.Double modelTotalQuantity = null;
        java.lang.String modelTotalQuantityString = null;

        // Either bit (0x1 model, 0x2 full invalidation) triggers reading; a null model leaves all
        // three values null and the quantity text empty, and a total of 40.0 becomes "40.0".
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.wareHouseName
                    modelWareHouseName = model.getWareHouseName();
                    // read model.wareHouseCode
                    modelWareHouseCode = model.getWareHouseCode();
                    // read model.totalQuantity
                    modelTotalQuantity = model.getTotalQuantity();
                }
                // read model.totalQuantity != null ? String.valueOf(model.totalQuantity) : ``
                modelTotalQuantityString = ((modelTotalQuantity != null) ? (java.lang.String.valueOf(modelTotalQuantity)) : (""));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tvItemCode receives the warehouse code, tvItemGroupName the quantity text and
            // tvItemName the warehouse name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemCode, modelWareHouseCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemGroupName, modelTotalQuantityString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemName, modelWareHouseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
