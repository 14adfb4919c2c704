/*
 * Binds the account filter bottom sheet to a FilterModel in both directions. executeBindings
 * copies the model's account name, customer code and branch name into etAccountName,
 * etCustomerCode and tvBranch, and three inverse listeners write edited text back through the
 * model's setters. Pending work lives in the mDirtyFlags bit set, where 0x1 marks a new or changed
 * model and 0x2 marks a full rebind. setModel, onChangeModel and invalidateAll set bits and
 * request a rebind, and executeBindings reads and clears them before touching any view. The
 * constructor maps all 25 view slots, hands them to the parent and ends with invalidateAll, so the
 * first pass fills the texts and attaches the watchers.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;

public class BottomSheetFilterAccountBindingImpl extends BottomSheetFilterAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array. Slot 0 is the root, and
        // slots 1 to 3 are the bound text views, found through their tags rather than by id, so
        // only slots 4 to 24 appear here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heading_layout, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.tv_clear_all, 6);
        sViewsWithIds.put(R.id.bt_cancel, 7);
        sViewsWithIds.put(2131363036, 8);
        sViewsWithIds.put(2131362519, 9);
        sViewsWithIds.put(2131362632, 10);
        sViewsWithIds.put(2131362366, 11);
        sViewsWithIds.put(2131362525, 12);
        sViewsWithIds.put(R.id.txt_closure, 13);
        sViewsWithIds.put(R.id.rb_creation_date, 14);
        sViewsWithIds.put(R.id.rb_activity_date, 15);
        sViewsWithIds.put(R.id.rv_this_week, 16);
        sViewsWithIds.put(R.id.rv_last_week, 17);
        sViewsWithIds.put(R.id.rv_this_month, 18);
        sViewsWithIds.put(R.id.rv_this_quarter, 19);
        sViewsWithIds.put(R.id.activeOppACB, 20);
        sViewsWithIds.put(R.id.withoutOppACB, 21);
        sViewsWithIds.put(R.id.oppNotAvailableACB, 22);
        sViewsWithIds.put(R.id.cb_active_customers, 23);
        sViewsWithIds.put(R.id.btnSave, 24);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAccountNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.accountName
            //         is model.setAccountName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccountName);
            // The model is read when the text changes, not when the listener is created, so the
            // edit goes to whichever model is current; with no model set, the typed text is not
            // stored anywhere.
            com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel model = mModel;

            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setAccountName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the account name listener, feeding etCustomerCode's text into
     * setCustomerCode.
     */
    private androidx.databinding.InverseBindingListener etCustomerCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.customerCode
            //         is model.setCustomerCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCustomerCode);
            com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel model = mModel;

            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setCustomerCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern again, feeding tvBranch's text into setBranchName.
     */
    private androidx.databinding.InverseBindingListener tvBranchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.branchName
            //         is model.setBranchName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBranch);
            com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel model = mModel;

            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setBranchName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts as -1, with every bit set, so any executeBindings call before the first invalidateAll
     * treats both the model bit and the full-rebind bit as dirty.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): full rebind
    flag mapping end*/
    public BottomSheetFilterAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count: root at index 0, the three bound text views at 1 to 3, and the
        // id-mapped views at 4 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private BottomSheetFilterAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable registration slot, index 0, which
        // setModel and onFieldChange use for the model. Each cast must match the slot its view was
        // mapped to; for example, bindings[20] is the view at R.id.activeOppACB.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[23]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[22]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
            );
        // The tags on the bound views only served to find them during mapBindings and are cleared
        // here; setRootTag then tags the root with this binding.
        this.etAccountName.setTag(null);
        this.etCustomerCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBranch.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so that the first executeBindings pass both writes the texts
        // and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone is enough because the text block tests the
                // mask 0x3, so a full rebind refreshes the texts as well as the watchers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a binding pass is still owed.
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
        // Registers the model in local field slot 0, so its change callbacks arrive through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Only the model bit is set, so the next pass refreshes the three texts but does not
            // re-attach the watchers; those read mModel each time they fire.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 21, the model, has changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered. Any other id returns false, which means no rebind is needed.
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
            // Flags are copied and cleared under the lock, so bits set by another thread while
            // this pass runs stay in place for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBranchName = null;
        com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel model = mModel;
        java.lang.String modelCustomerCode = null;
        java.lang.String modelAccountName = null;

        // Example: after setModel only 0x1 is set, and 0x1 & 0x3 = 1, so the getters run. With a
        // null model the three strings stay null and are still passed to setText below.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            modelBranchName = model.getBranchName();
            modelCustomerCode = model.getCustomerCode();
            modelAccountName = model.getAccountName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccountName, modelAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomerCode, modelCustomerCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBranch, modelBranchName);
        }
        // Watchers are attached only when the full-rebind bit is set, for example after the
        // constructor's invalidateAll. A later setModel leaves flags at 0x1, and 0x1 & 0x2 = 0, so
        // this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccountName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCustomerCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCustomerCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBranch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBranchandroidTextAttrChanged);
        }
    }
}
