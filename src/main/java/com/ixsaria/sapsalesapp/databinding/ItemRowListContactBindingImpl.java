/*
 * Binds one contact-person row by writing an AccountContactPersonModel's contact name,
 * designation, mobile number and email into four text views. setModel, or setVariable with the
 * model id, stores the model, raises dirty bit 0x1 and schedules a rebind, while invalidateAll
 * raises bit 0x2 instead. executeBindings then snapshots and clears the bits under the instance
 * lock. If either bit was set, it reads the four getters and pushes them to the views. The model
 * is not observed, so edits made inside it show only after another setModel or invalidateAll.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaria.sapsalesapp.R;

public class ItemRowListContactBindingImpl extends ItemRowListContactBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached only by id get slots 5 to 7 of the bindings array; no expressions write to
        // them, and they are handed to the base constructor as its CardView, AppCompatImageView
        // and LinearLayout arguments.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.iv_edit, 6);
        sViewsWithIds.put(R.id.lin_designation, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    // ItemRowListContactBindingImpl
    public ItemRowListContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 4 hold the root and the text views that the model writes to, and 5 to
        // 7 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRowListContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable source is ever registered, which is why
        // onFieldChange reports no change.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Tags on the written views are cleared so only the root keeps one, set by setRootTag
        // below.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtEmail.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2, so the first executeBindings still
        // passes the 0x3 test before any model is set and writes null text to every view.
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
        // 21 is the id of the "model" variable
        if (21 == variableId) {
            setModel((com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountContactPersonModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountContactPersonModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is OR-ed in under the lock so a concurrent snapshot cannot drop it; a model
            // set twice before the rebind runs simply binds the latest one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits raised while this pass runs stay set for the next
        // pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountContactPersonModel model = mModel;
        java.lang.String modelDesignation = null;
        java.lang.String modelContactPersonName = null;
        java.lang.String modelMobileNumber = null;
        java.lang.String modelEmail = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null, so each of the four text views is
                // given null text.
                if (model != null) {
                    // read model.designation
                    modelDesignation = model.getDesignation();
                    // read model.contactPersonName
                    modelContactPersonName = model.getContactPersonName();
                    // read model.mobileNumber
                    modelMobileNumber = model.getMobileNumber();
                    // read model.email
                    modelEmail = model.getEmail();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelContactPersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDesignation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelMobileNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmail, modelEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
