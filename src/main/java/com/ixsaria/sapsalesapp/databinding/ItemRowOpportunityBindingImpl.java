/*
 * Binds one opportunity row and observes its model. setModel registers the OpportunityModel as
 * local field 0, so a change that it reports with field id 0 raises dirty bit 0x1 again through
 * onFieldChange. executeBindings reads the status text, account, contact and opportunity names,
 * mobile number, numeric status and owner list, derives two visibilities, and writes seven views
 * in one batch. Bits 0x1 (model) and 0x2 (invalidateAll) gate all work. Bits 0x4 and higher are
 * set only in the local dirtyFlags copy and record which branch a condition took.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaria.sapsalesapp.R;

public class ItemRowOpportunityBindingImpl extends ItemRowOpportunityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 15 hold views reached only by id; no expressions write to them, but they
        // still fill the base-class fields.
        sViewsWithIds.put(R.id.card_view, 8);
        sViewsWithIds.put(R.id.rel_name, 9);
        sViewsWithIds.put(R.id.img_arrow, 10);
        sViewsWithIds.put(R.id.lin_account, 11);
        sViewsWithIds.put(R.id.rating_bar, 12);
        sViewsWithIds.put(R.id.ownerLL, 13);
        sViewsWithIds.put(R.id.followUpHeadingATV, 14);
        sViewsWithIds.put(R.id.followUpATV, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // ItemRowOpportunityBindingImpl
    public ItemRowOpportunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: 0 to 7 are the root and the views this class writes, and 8 to 15 come
        // from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemRowOpportunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that setModel fills through
        // updateRegistration(0, ...). The argument order must match the base constructor: for
        // example, bindings[1] becomes tvOpportunity and bindings[7] becomes tvOrder.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RatingBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Tags on the written views are cleared; only the root keeps one, through setRootTag.
        this.callAIV.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusImage.setTag(null);
        this.tvAccount.setTag(null);
        this.tvName.setTag(null);
        this.tvOpportunity.setTag(null);
        this.tvOrder.setTag(null);
        this.tvOwner.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass runs the full 0x3 branch before any model
        // arrives. A null mobile number and status 0 then hide both the call icon and tvOrder.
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
            setModel((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel Model) {
        // Registering before the field is stored moves the listener from the old model to the new
        // one; passing null just removes it.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) dirties the row; a notification for a single
     * property id returns false and does not rebind.
     */
    private boolean onChangeModel(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel Model, int fieldId) {
        // field id 0 means any property of the model changed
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
        // Snapshot and clear under the lock, so changes that arrive mid-pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel model = mModel;
        java.lang.String modelOpportunityDispStatus = null;
        // These defaults stand when the model is null: status 0, null strings and no owner, which
        // leave both conditional views GONE.
        boolean modelMobileNoJavaLangObjectNull = false;
        boolean modelMobileNoIsEmpty = false;
        java.lang.String modelMobileNo = null;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountOwnerDto modelListAccountOwnerGetter = null;
        boolean modelOpportunityIntStatusEquals1 = false;
        int modelOpportunityIntStatus = 0;
        int tvOrderVisibility = 0;
        java.lang.String modelListAccountOwnerGetterSalesEmployeeName = null;
        java.lang.String modelAccountName = null;
        java.lang.String modelOpportunityName = null;
        java.util.ArrayList<com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountOwnerDto> modelListAccountOwner = null;
        java.lang.String modelContactPersonName = null;
        int callAIVVisibility = 0;
        boolean modelMobileNoNullOrEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // All getters are skipped for a null model, leaving every value at its default
                // above.
                if (model != null) {
                    // read model.opportunityDispStatus
                    modelOpportunityDispStatus = model.getOpportunityDispStatus();
                    // read model.mobileNo
                    modelMobileNo = model.getMobileNo();
                    // read model.listAccountOwner
                    modelListAccountOwner = model.getListAccountOwner();
                    // read model.opportunityIntStatus
                    modelOpportunityIntStatus = model.getOpportunityIntStatus();
                    // read model.accountName
                    modelAccountName = model.getAccountName();
                    // read model.opportunityName
                    modelOpportunityName = model.getOpportunityName();
                    // read model.contactPersonName
                    modelContactPersonName = model.getContactPersonName();
                }


                // read model.mobileNo == null
                modelMobileNoJavaLangObjectNull = ((modelMobileNo) == (null));
                // read model.opportunityIntStatus.equals(1)
                modelOpportunityIntStatusEquals1 = (modelOpportunityIntStatus) == (1);
            // Branch bits: 0x4 means the mobile number exists, which is the only case that reads
            // isEmpty below, and 0x8 means it is null.
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelMobileNoJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // 0x80 records that the numeric status is 1 and 0x40 that it is not; the visibility
            // itself is computed from the boolean below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelOpportunityIntStatusEquals1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Only the first owner in the list is shown; a null or empty list leaves the owner
                // name null.
                if (modelListAccountOwner != null && !modelListAccountOwner.isEmpty()) {
                    // read model.listAccountOwner.get(0)
                    modelListAccountOwnerGetter = modelListAccountOwner.get(0);
                }
                // read model.opportunityIntStatus.equals(1) ? View.VISIBLE : View.GONE
                tvOrderVisibility = ((modelOpportunityIntStatusEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if (modelListAccountOwnerGetter != null) {
                    // read model.listAccountOwner.get(0).salesEmployeeName
                    modelListAccountOwnerGetterSalesEmployeeName = modelListAccountOwnerGetter.getSalesEmployeeName();
                }
        }

        // isEmpty is guarded twice, by bit 0x4 and by the null test, so a null mobile number never
        // reaches it.
        if ((dirtyFlags & 0x4L) != 0) {

                if (modelMobileNo != null) {
                    // read model.mobileNo.isEmpty()
                    modelMobileNoIsEmpty = modelMobileNo.isEmpty();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // read model.mobileNo == null ? true : model.mobileNo.isEmpty()
                modelMobileNoNullOrEmpty = ((modelMobileNoJavaLangObjectNull) ? (true) : (modelMobileNoIsEmpty));
            // 0x20 marks null-or-empty and 0x10 the opposite. Example: mobile number "" gives 0x4,
            // isEmpty true, 0x20 and a GONE call icon, while "0123" gives 0x10 and VISIBLE.
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelMobileNoNullOrEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (model.mobileNo == null || model.mobileNo.isEmpty()) ? View.GONE : View.VISIBLE
                callAIVVisibility = ((modelMobileNoNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All seven writes share one 0x3 check, so every field is rewritten on any model
            // change. Example: status 1 shows tvOrder, and status 2 hides it.
            this.callAIV.setVisibility(callAIVVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusImage, modelOpportunityDispStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, modelAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelContactPersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpportunity, modelOpportunityName);
            this.tvOrder.setVisibility(tvOrderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOwner, modelListAccountOwnerGetterSalesEmployeeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.mobileNo == null
        flag 3 (0x8L): model.mobileNo == null
        flag 4 (0x10L): model.mobileNo == null || model.mobileNo.isEmpty()
        flag 5 (0x20L): model.mobileNo == null || model.mobileNo.isEmpty()
        flag 6 (0x40L): model.opportunityIntStatus.equals(1)
        flag 7 (0x80L): model.opportunityIntStatus.equals(1)
    flag mapping end*/
}
