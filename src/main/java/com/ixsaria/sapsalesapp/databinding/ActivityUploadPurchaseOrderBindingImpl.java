/*
 * Binds the upload-purchase-order screen. It reads the view model's CartRequestModel to fill the
 * order reference, remarks and date fields, and it writes edits in the reference and remarks
 * fields back into that same model. Setters and the included toolbar set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and refreshes
 * only the views tied to the bits that are set. The text watchers and the HTML labels are applied
 * only on a full invalidation. The model text is refreshed on a full invalidation or when a new
 * view model is set.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaria.sapsalesapp.R;

public class ActivityUploadPurchaseOrderBindingImpl extends ActivityUploadPurchaseOrderBinding  {

    /**
     * Describes the one include: the toolbar layout sits inside the view at slot 1, and its
     * binding is stored at slot 8 of the 22-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {8},
            new int[] {R.layout.toolbar});
        // Views found by id alone take slots 9 to 21 of the same array. Changing a slot here means
        // changing the matching bindings[] index in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_bill_company_name, 9);
        sViewsWithIds.put(R.id.tv_bill_address, 10);
        sViewsWithIds.put(R.id.btnChangeBillAddress, 11);
        sViewsWithIds.put(R.id.tv_ship_company_name, 12);
        sViewsWithIds.put(R.id.tv_ship_address, 13);
        sViewsWithIds.put(R.id.btnChangeShipAddress, 14);
        sViewsWithIds.put(R.id.frameUpload, 15);
        sViewsWithIds.put(R.id.rel_main, 16);
        sViewsWithIds.put(R.id.ivFile, 17);
        sViewsWithIds.put(R.id.tvPdfName, 18);
        sViewsWithIds.put(R.id.ivRemove, 19);
        sViewsWithIds.put(R.id.rv_images, 20);
        sViewsWithIds.put(R.id.btn_create_group, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private androidx.databinding.InverseBindingListener editTextGuidAsPonumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called after each edit of editTextGuidAsPonumber, once executeBindings has attached this
        // listener as a text watcher. If the view model or its model is null, the typed text is
        // dropped and not stored.
        @Override
        public void onChange() {
            // writes the entered text back through model.setOrderRefNo
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextGuidAsPonumber);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ixsaria.sapsalesapp.ui.uploadPurchaseOrder.UploadOrderViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.model
            com.ixsaria.sapsalesapp.ui.cart.CartRequestModel viewModelModel = null;
            // viewModel.model != null
            boolean viewModelModelJavaLangObjectNull = false;

            if (viewModelJavaLangObjectNull) {

                viewModelModel = viewModel.getModel();

                viewModelModelJavaLangObjectNull = (viewModelModel) != (null);
                if (viewModelModelJavaLangObjectNull) {

                    viewModelModel.setOrderRefNo(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the listener above, but for editTextOrderDescription, and it stores the text as
     * remarks. It has no effect until the full-invalidation pass in executeBindings attaches it.
     */
    private androidx.databinding.InverseBindingListener editTextOrderDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered text back through model.setRemarks
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextOrderDescription);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ixsaria.sapsalesapp.ui.uploadPurchaseOrder.UploadOrderViewModel viewModel = mViewModel;
            // viewModel.model != null
            boolean viewModelModelJavaLangObjectNull = false;
            // viewModel.model
            com.ixsaria.sapsalesapp.ui.cart.CartRequestModel viewModelModel = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {

                viewModelModel = viewModel.getModel();

                viewModelModelJavaLangObjectNull = (viewModelModel) != (null);
                if (viewModelModelJavaLangObjectNull) {

                    viewModelModel.setRemarks(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x8. Bit
     * 0x1 marks a toolbar change, 0x4 a new view model and 0x8 a full invalidation.
     * executeBindings tests 0xc (0x4 or 0x8) before it re-reads the model.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a 22-slot array from the tagged views,
     * the id table and the toolbar include. That array is then handed to the private constructor.
     */
    public ActivityUploadPurchaseOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityUploadPurchaseOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, which is the toolbar's slot in onFieldChange. Each
        // cast must match the view type at that slot in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[21]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.ixsaria.sapsalesapp.databinding.ToolbarBinding) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags these views carried in the layout, now that mapBindings has used them to
        // find each view.
        this.editTextGuidAsPonumber.setTag(null);
        this.editTextOrderDescription.setTag(null);
        this.editTextPoDate.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links the toolbar binding to this one as its containing binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // The first pass needs the full-invalidation bit so it fills the texts, attaches both
        // watchers and sets the three labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so pending 0x1 or 0x4 bits are replaced by 0x8. Nothing is
        // lost, because 0x8 alone enters every branch in executeBindings and the toolbar is
        // executed on every pass anyway.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work as pending if this binding has any dirty bit, or if the included toolbar still
     * has bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes variables by id: 32 goes to setView and 33 to setViewModel. Any other id returns
        // false so the caller knows this layout has no such variable. A wrong object type for a
        // known id throws ClassCastException.
        if (32 == variableId) {
            setView((com.ixsaria.sapsalesapp.ui.uploadPurchaseOrder.UploadPurchaseOrderActivity) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.ixsaria.sapsalesapp.ui.uploadPurchaseOrder.UploadOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the activity. It sets no dirty bit and requests no rebind, since no expression
     * in executeBindings reads it.
     */
    @Override
    public void setView(@Nullable com.ixsaria.sapsalesapp.ui.uploadPurchaseOrder.UploadPurchaseOrderActivity View) {
        this.mView = View;
    }
    /**
     * Bit 0x4 makes the next pass re-read the reference, remarks and date from the new model. The
     * method then notifies observers of property 33 and schedules that pass.
     */
    @Override
    public void setViewModel(@Nullable com.ixsaria.sapsalesapp.ui.uploadPurchaseOrder.UploadOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Hands the same owner to the included toolbar so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar, is tracked. Any other id returns false and causes no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.ixsaria.sapsalesapp.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.ixsaria.sapsalesapp.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 is acted on. It sets bit 0x1, which no branch in executeBindings tests,
        // so the rebind it triggers just runs executeBindingsOn for the toolbar.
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
        // Copies and clears the flags inside the lock, so a setter that runs during this pass
        // leaves fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.getOrderRefNo()
        java.lang.String modelPonumber = null;
        // viewModel.model
        com.ixsaria.sapsalesapp.ui.cart.CartRequestModel model = null;
        // model.getRemarks()
        java.lang.String modelDescription = null;
        // model.getDate()
        java.lang.String modelPoDate = null;
        // viewModel
        com.ixsaria.sapsalesapp.ui.uploadPurchaseOrder.UploadOrderViewModel viewModel = mViewModel;

        // Example: flags 0x4 give 0x4 & 0xc = 0x4, so the three texts refresh, while flags 0x1
        // give 0 and leave them as they are. With a null view model or model, all three strings
        // stay null and the fields are set to null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.model
                    model = viewModel.getModel();
                }

                if (model != null) {
                    // read model.getDate()
                    modelPoDate = model.getDate();
                    // read model.getOrderRefNo()
                    modelPonumber = model.getOrderRefNo();
                    // read model.getRemarks()
                    modelDescription = model.getRemarks();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextGuidAsPonumber, modelPonumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextOrderDescription, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPoDate, modelPoDate);
        }
        // Only a full invalidation attaches the two inverse listeners and formats the three labels
        // from string resources with Html.fromHtml. A later view-model swap leaves the listeners
        // and labels untouched.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextGuidAsPonumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextGuidAsPonumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextOrderDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextOrderDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, android.text.Html.fromHtml(mboundView2.getResources().getString(R.string.po_label)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, android.text.Html.fromHtml(mboundView4.getResources().getString(R.string.po_date_label)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, android.text.Html.fromHtml(mboundView7.getResources().getString(R.string.attachment_label)));
        }
        // Called on every pass, whatever the flags, so the toolbar's pending bindings run together
        // with this layout's.
        executeBindingsOn(toolbar);
    }
}
