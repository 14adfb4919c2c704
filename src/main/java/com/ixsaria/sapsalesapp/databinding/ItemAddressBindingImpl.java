/*
 * Fills the address card from an AddressDto. setModel stores it, sets bit 0x1 and schedules a
 * rebind. executeBindings builds four text lines from the model's parts and writes them to the
 * three unnamed text views and tvAddress4. The edit row is only mapped and passed to the base
 * class. Nothing is observed, so the card changes only when setModel or invalidateAll is called.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaria.sapsalesapp.BR;
import com.ixsaria.sapsalesapp.R;

public class ItemAddressBindingImpl extends ItemAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the edit row is found by id, in slot 5; slots 1 to 4 are the text views found by
        // their binding tags, and slot 0 is the root card.
        sViewsWithIds.put(R.id.lin_edit, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, four text views and the edit row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 4 carries an expression, so its tag is cleared like the other bound views once
        // mapBindings has read it.
        this.tvAddress4.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-invalidation bit, inside the 0x3 mask of executeBindings.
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
            setModel((com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.AddressDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.AddressDto Model) {
        this.mModel = Model;
        synchronized(this) {
            // Model bit; set even when the same model is passed again, so the lines are rebuilt.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.AddressDto model = mModel;
        java.lang.String modelAddressId = null;
        java.lang.String streetLine = null;
        java.lang.String cityLine = null;
        java.lang.String gstnLine = null;
        // 0x3 is the model bit (0x1) or full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves all four lines empty.
            if (model != null) {
                modelAddressId = model.getAddressId();
                // Parts are joined with single spaces, e.g. building floor A, block B and street
                // number C give A B C. A null part shows as the text null, because Java string
                // concatenation renders null that way.
                streetLine = model.getBuildingFloor() + " " + model.getBlock() + " " + model.getStreetNo();
                // City, state and country are comma-separated and the zip code follows a space,
                // e.g. C, S, N Z.
                cityLine = model.getCityName() + ", " + model.getStateName() + ", " + model.getCountryName() + " " + model.getZipCode();
                // The label is always added, so a null number reads GSTN: null.
                gstnLine = "GSTN: " + model.getGstnNo();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelAddressId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, streetLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cityLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress4, gstnLine);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
