/*
 * Keeps the item details screen's two text views in step with the item held by the view model, and
 * wires the toolbar include as a private contained binding. The static tables let mapBindings fill
 * eight slots; the private constructor hands six of them to the base class and keeps the toolbar
 * and the root for itself. The dirty bits in mDirtyFlags decide in executeBindings whether the
 * item texts are rewritten: setViewModel and invalidateAll set them, while the view setter only
 * stores its value.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaria.sapsalesapp.BR;

/**
 * Binds the item details layout: tvProductName shows viewModel.itemDetailsModel.itemName and
 * tvCompanyName its mnfName. The toolbar include has no public field.
 */
public class ActivityItemDetailsBindingImpl extends ActivityItemDetailsBinding {

    /**
     * Read by mapBindings in the public constructor; the include sits in slot 7, after the id'd
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots. Slots 1 and 2 are the bound texts, found by their layout tags; slots 3 to 6 are
        // found by id; root slot 0 hosts the toolbar include in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {7},
            new int[] {com.ixsaria.sapsalesapp.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.viewPagerItemImages, 3);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.pagerIndicator, 4);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.etQty, 5);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.btnAdd, 6);
    }
    // views
    @Nullable
    private final com.ixsaria.sapsalesapp.databinding.ToolbarBinding mboundView0;
    /**
     * The root LinearLayout from slot 0, while mboundView0 is the toolbar binding from slot 7.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityItemDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots reach the base class in its parameter order, not in slot order, so the casts must
     * follow the base constructor's signature.
     */
    private ActivityItemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, id 0, which is the toolbar include.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (com.itsronald.widget.ViewPagerIndicator) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (com.ixsaria.sapsalesapp.databinding.ToolbarBinding) bindings[7];
        // Registers the toolbar as local field 0, so its changes reach onChangeMboundView0.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvCompanyName.setTag(null);
        // Clears the tags by which mapBindings found the two bound texts.
        this.tvProductName.setTag(null);
        setRootTag(root);
        // The first pass carries the full-refresh bit, so both texts are written once even before
        // a view model is set, as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The toolbar binding keeps its own flags and is refreshed along with this one.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.ixsaria.sapsalesapp.ui.itemDetails.ItemDetailsActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ixsaria.sapsalesapp.ui.itemDetails.ItemDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False means the id is neither view nor viewModel.
            return variableSet;
    }

    /**
     * Only stores the value; no expression reads the view.
     */
    @Override
    public void setView(@Nullable com.ixsaria.sapsalesapp.ui.itemDetails.ItemDetailsActivity View) {
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.ixsaria.sapsalesapp.ui.itemDetails.ItemDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread itemDetailsModel and rewrite both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView0((com.ixsaria.sapsalesapp.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView0(com.ixsaria.sapsalesapp.databinding.ToolbarBinding MboundView0, int fieldId) {
        // Only a whole-binding toolbar change sets 0x1; that bit is outside the 0xc mask, so it
        // rewrites no text here.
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
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under one lock, so a bit set during the view writes survives for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemDetailsModelItemName = null;
        java.lang.String viewModelItemDetailsModelMnfName = null;
        // Starts as null, so with no view model or no item both texts receive null.
        com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto viewModelItemDetailsModel = null;
        com.ixsaria.sapsalesapp.ui.itemDetails.ItemDetailsViewModel viewModel = mViewModel;

        // Mask 0xc covers a new view model (0x4) or a full refresh (0x8). The model inside the
        // view model is not observed, so the activity calls invalidateAll after replacing it.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemDetailsModel
                    viewModelItemDetailsModel = viewModel.getItemDetailsModel();
                }

                // Example: a view model whose item has itemName "Bolt" and mnfName "Maker" gives
                // dirtyFlags 0x4 after setViewModel; 0x4 & 0xc is 4, so tvProductName shows "Bolt"
                // and tvCompanyName shows "Maker".
                if (viewModelItemDetailsModel != null) {
                    viewModelItemDetailsModelItemName = viewModelItemDetailsModel.getItemName();
                    viewModelItemDetailsModelMnfName = viewModelItemDetailsModel.getMnfName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, viewModelItemDetailsModelMnfName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, viewModelItemDetailsModelItemName);
        }
        // Runs on every pass whatever the flags, so toolbar changes are applied even when no text
        // is rewritten.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): mboundView0
        flag 1 (0x2L): view
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
