/*
 * Keeps the four edit texts of the add-contact sheet in step with an AccountContactPersonModel in
 * both directions. setModel stores the model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings reads the four getters into the fields and, on a full refresh, attaches one
 * InverseBindingListener per field. Each listener runs after an edit, reads the field's text and
 * writes it through the matching setter. No observable fields are registered, so a setter called
 * elsewhere on the model shows in the views only after setModel or invalidateAll runs again.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaria.sapsalesapp.BR;

/**
 * Binds the four contact fields both ways to an AccountContactPersonModel: name, mobile number,
 * email and designation. The heading, close icon and save button are only looked up by id.
 */
public class BottomSheetAddContactBindingImpl extends BottomSheetAddContactBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are the bound fields, found by their layout tags; slots 5 to 8 are found
        // by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index is the slot mapBindings fills and the constructor casts, so for example
        // btnSave lands in slot 8 and becomes the base's Button field; changing an index here
        // needs the matching change there.
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.heading_layout, 5);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.title, 6);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.imgCloseBottomPannel, 7);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.btnSave, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPersonandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher that executeBindings attaches to etPerson; getTextString
        // turns the current text into a String.
        @Override
        public void onChange() {
            // Inverse of model.contactPersonName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPerson);
            com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountContactPersonModel model = mModel;

            // The watcher can fire before setModel or after setModel(null), and the edit is then
            // dropped instead of stored.
            if ((model) != (null)) {

                // setText in executeBindings skips text that already matches, so a rebind with
                // unchanged values does not loop back into this setter.
                model.setContactPersonName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for etMobile into setMobileNumber; mModel is read at each change, so the
        // listener follows whichever model is current.
        @Override
        public void onChange() {
            // Inverse of model.mobileNumber
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobile);
            com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountContactPersonModel model = mModel;

            if ((model) != (null)) {

                model.setMobileNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back for etEmail into setEmail, with the same null-model skip as the other three
        // fields.
        @Override
        public void onChange() {
            // Inverse of model.email
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountContactPersonModel model = mModel;

            if ((model) != (null)) {

                model.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPositionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back for etPosition into setDesignation; the view name and the model property
        // differ, so keep this pairing if either is renamed.
        @Override
        public void onChange() {
            // Inverse of model.designation
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPosition);
            com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountContactPersonModel model = mModel;

            if ((model) != (null)) {

                model.setDesignation(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Nine slots: root, four tagged edit texts and four views by id; mapBindings fills the array
     * once, and the private constructor copies the views out of it.
     */
    public BottomSheetAddContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetAddContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: changes inside the model are not observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // These views were found by their binding tags; clearing the tags leaves each view's tag
        // slot free after mapping.
        this.etEmail.setTag(null);
        this.etMobile.setTag(null);
        this.etPerson.setTag(null);
        this.etPosition.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties this binding to the root, so DataBindingUtil.getBinding on the root
        // returns it.
        setRootTag(root);
        // Until this first pass runs, the fields show the layout's defaults and no watchers are
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is a full refresh: the text is rewritten and the watchers are set
                // again.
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
        // Generic entry by variable id; any id other than BR.model returns false, so the caller
        // can tell the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountContactPersonModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountContactPersonModel Model) {
        // Only the dirty bit is guarded by the lock; executeBindings reads mModel again when it
        // runs, so the last model set before the pass is the one shown.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind defers the pass, so several setModel calls in a row lead to one
        // executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a field id to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared together under the lock, so a setModel that lands during
        // the pass sets a fresh bit and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelContactPersonName = null;
        java.lang.String modelMobileNumber = null;
        java.lang.String modelEmail = null;
        java.lang.String modelDesignation = null;
        // Read once into a local so all four getters use the same model even if setModel runs on
        // another thread mid-pass.
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountContactPersonModel model = mModel;

        // Mask 0x3 covers a new model (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves all four strings null, and setText then shows the fields
                // empty.
                if (model != null) {
                    modelContactPersonName = model.getContactPersonName();
                    modelMobileNumber = model.getMobileNumber();
                    modelEmail = model.getEmail();
                    modelDesignation = model.getDesignation();
                }
        }
        // Text is set before the watchers are added, so the first pass does not echo values back
        // into the model.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPerson, modelContactPersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, modelMobileNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, modelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPosition, modelDesignation);
        }
        // Watchers are attached only on bit 0x2. Example: after invalidateAll the flags are 0x2,
        // so the text is set and the watchers are attached; a later setModel makes them 0x1, so
        // the text is set and the existing watchers stay, reading the new mModel when they fire.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPerson, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPersonandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPosition, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPositionandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
