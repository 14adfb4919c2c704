/*
 * Keeps the cart screen's two editable fields and its date text in step with the view model's
 * request model. Changes go out through executeBindings, which reads viewModel.getModel() and
 * writes the three texts when a new view model is set or all bindings are invalidated. User typing
 * comes back through the two inverse listeners, which write into the same model object. Dirty bits
 * in mDirtyFlags join the two halves: setters and invalidateAll set them under the lock, and
 * executeBindings copies and clears them before any view work.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaria.sapsalesapp.BR;

/**
 * Binds the cart layout. The P.O number and remarks fields are bound both ways to
 * viewModel.model.orderRefNo and viewModel.model.remarks; tvPODate shows viewModel.model.date.
 * The totals, the PDF name and the upload frame are written by the activity itself.
 */
public class ActivityCartBindingImpl extends ActivityCartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots. Slots 1 to 3 are the bound fields, found by their layout tags; root slot 0
        // hosts the toolbar include in slot 4; slots 5 to 11 are found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {com.ixsaria.sapsalesapp.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.frameUpload, 5);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.tvPdfName, 6);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.ivRemove, 7);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.tvOrderTotal, 8);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.tvDiscountTotal, 9);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.tvGrandTotal, 10);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.btn_confirm, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * EditText for the P.O number, tied to orderRefNo in both directions.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * EditText for the remarks, tied to remarks in both directions.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when mboundView1's text changes, through the watcher installed on a full refresh;
        // it reads the current text and stores it in the model.
        @Override
        public void onChange() {
            // Inverse of viewModel.model.orderRefNo
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.ixsaria.sapsalesapp.ui.cart.CartViewModel viewModel = mViewModel;
            com.ixsaria.sapsalesapp.ui.cart.CartRequestModel viewModelModel = null;

            // With no view model or no model, the typed text is written nowhere and stays only in
            // the view.
            if ((viewModel) != (null)) {

                viewModelModel = viewModel.getModel();

                if ((viewModelModel) != (null)) {

                    viewModelModel.setOrderRefNo(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the listener above, for mboundView3 and the remarks field.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.model.remarks
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            com.ixsaria.sapsalesapp.ui.cart.CartViewModel viewModel = mViewModel;
            com.ixsaria.sapsalesapp.ui.cart.CartRequestModel viewModelModel = null;

            if ((viewModel) != (null)) {

                viewModelModel = viewModel.getModel();

                if ((viewModelModel) != (null)) {

                    viewModelModel.setRemarks(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, id 0, which is the toolbar and matches onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.ixsaria.sapsalesapp.databinding.ToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared after lookup, since mapBindings found it by that tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvPODate.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first executeBindings writes the texts and
        // installs both watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full refresh: the texts are rewritten and the watchers set again.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the view bit that no expression reads, counts as pending.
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
        if (BR.view == variableId) {
            setView((com.ixsaria.sapsalesapp.ui.cart.CartActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ixsaria.sapsalesapp.ui.cart.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; no expression reads the view.
     */
    @Override
    public void setView(@Nullable com.ixsaria.sapsalesapp.ui.cart.CartActivity View) {
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.ixsaria.sapsalesapp.ui.cart.CartViewModel ViewModel) {
        // Bit 0x4 makes the next pass reread the model and rewrite the three texts; the watchers
        // are left as they are.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding learn that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.ixsaria.sapsalesapp.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.ixsaria.sapsalesapp.databinding.ToolbarBinding Toolbar, int fieldId) {
        // A toolbar change sets 0x1, which is outside the 0xc mask below, so it leads to no text
        // writes here; the toolbar rebinds through executeBindingsOn.
        if (fieldId == BR._all) {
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
            // The copy and the clear happen in one locked block, so a bit set while the views are
            // being written stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelOrderRefNo = null;
        java.lang.String viewModelModelRemarks = null;
        java.lang.String viewModelModelDate = null;
        // All values start as null, so a missing view model or model gives null texts.
        com.ixsaria.sapsalesapp.ui.cart.CartRequestModel viewModelModel = null;
        com.ixsaria.sapsalesapp.ui.cart.CartViewModel viewModel = mViewModel;

        // Mask 0xc covers a new view model (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }

                // Example: after setViewModel with a model whose orderRefNo is "PO-1" and remarks
                // is null, dirtyFlags is 0x4 and 0x4 & 0xc is 4, so the fields receive "PO-1" and
                // null while the watchers are not touched.
                if (viewModelModel != null) {
                    viewModelModelOrderRefNo = viewModelModel.getOrderRefNo();
                    viewModelModelRemarks = viewModelModel.getRemarks();
                    viewModelModelDate = viewModelModel.getDate();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the contents are
            // unchanged, so equal text does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelModelOrderRefNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelModelRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPODate, viewModelModelDate);
        }
        // Only 0x8 installs the watchers, so a new view model reuses the ones already set.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        // Runs whatever the flags, so a pending toolbar change is applied even when no text is
        // rewritten.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): view
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
