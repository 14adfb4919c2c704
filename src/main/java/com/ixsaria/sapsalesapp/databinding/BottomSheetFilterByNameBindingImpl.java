/*
 * Connects the filter-by-name bottom sheet to a FilterModel in two directions. executeBindings
 * writes the model's item group, item code and item name into avItemGroup, etCode and etName, and
 * three inverse listeners copy user edits back through the model's setters. The mDirtyFlags bit
 * set coordinates these steps: setModel and onChangeModel set 0x1, invalidateAll sets 0x2 for a
 * full rebind, and executeBindings reads and clears the bits before touching views. Construction
 * maps 11 view slots, clears the bound views' tags and calls invalidateAll, so the first pass
 * fills the texts and attaches the watchers.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;

public class BottomSheetFilterByNameBindingImpl extends BottomSheetFilterByNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 4 to 10 are found by id. Slot 0 is the root layout, and slots 1 to 3 are the
        // bound text fields, located through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heading_layout, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.tv_clear_all, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.customerProgress, 9);
        sViewsWithIds.put(R.id.btn_save, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener avItemGroupandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.itemGroup
            //         is model.setItemGroup((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(avItemGroup);
            // The model is looked up each time the text changes; when no model is set, the edit is
            // not stored anywhere.
            com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel model = mModel;

            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setItemGroup(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirrors the item group listener for etCode, writing into setItemCode.
     */
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.itemCode
            //         is model.setItemCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel model = mModel;

            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setItemCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirrors the item group listener for etName, writing into setItemName.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.itemName
            //         is model.setItemName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel model = mModel;

            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setItemName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with every bit set, so any pass before the first invalidateAll treats both the model
     * and the full-rebind work as pending.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): full rebind
    flag mapping end*/
    public BottomSheetFilterByNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 is the root, 1 to 3 are the bound text fields, and 4 to 10 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomSheetFilterByNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, for the model. Each cast must match the
        // slot its view was mapped to; for example, bindings[10] is the view at R.id.btn_save.
        super(bindingComponent, root, 1
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.avItemGroup.setTag(null);
        this.etCode.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The full-rebind bit set here makes the first pass attach the inverse-binding watchers as
        // well as write the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x2, which is still enough, because the text
                // block tests 0x3 and the watcher block tests 0x2.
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
        // 21 is the id of the "model" variable
        if (21 == variableId) {
            setModel((com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel Model) {
        // Registration in slot 0 routes the model's change callbacks to onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Marks only the model as dirty: the texts are refreshed on the next pass, but the
            // watchers stay attached as they are.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 21, the model, was replaced.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel Model, int fieldId) {
        // field id 0 stands for all properties of the model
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel model = mModel;
        java.lang.String modelItemGroup = null;
        java.lang.String modelItemCode = null;
        java.lang.String modelItemName = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the getters run
        // here too. With a null model the strings stay null and are still handed to setText.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            modelItemGroup = model.getItemGroup();
            modelItemName = model.getItemName();
            modelItemCode = model.getItemCode();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avItemGroup, modelItemGroup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, modelItemCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, modelItemName);
        }
        // Runs only on a full rebind. A plain setModel gives 0x1 & 0x2 = 0, so the watchers are
        // not attached again.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.avItemGroup, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, avItemGroupandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
    }
}
