/*
 * Binds a ship-to address row by parsing the model's completeAddress with Html.fromHtml and
 * setting the result as the radio button's text, so markup in the address shows as formatted text.
 * setModel stores the model, raises bit 0x1 and schedules a rebind; the model is not observed
 * afterwards. executeBindings snapshots and clears the flags under the lock and rewrites the text
 * whenever bit 0x1 or 0x2 is set.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemShipToAddressBindingImpl extends ItemShipToAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is reached by id alone; both slots hold the root and the radio button.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    // ItemShipToAddressBindingImpl
    public ItemShipToAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root CardView and 1 is the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemShipToAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.rbShipAddress.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first executeBindings runs even before a model is set.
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
            setModel((com.ixsaria.sapsalesapp.ui.myAddresses.ListOfShipToItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixsaria.sapsalesapp.ui.myAddresses.ListOfShipToItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is OR-ed in under the lock so a concurrent snapshot cannot drop it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so changes made inside the model show only after
        // another setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsaria.sapsalesapp.ui.myAddresses.ListOfShipToItem model = mModel;
        android.text.Spanned androidTextHtmlFromHtmlModelCompleteAddress = null;
        java.lang.String modelCompleteAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the address stays null, and that null is still passed to
                // Html.fromHtml.
                if (model != null) {
                    // read model.completeAddress
                    modelCompleteAddress = model.getCompleteAddress();
                }
                // read android.text.Html.fromHtml(model.completeAddress)
                androidTextHtmlFromHtmlModelCompleteAddress = Html.fromHtml(modelCompleteAddress);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing the Spanned result keeps the styling that the parsed markup produced.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbShipAddress, androidTextHtmlFromHtmlModelCompleteAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
