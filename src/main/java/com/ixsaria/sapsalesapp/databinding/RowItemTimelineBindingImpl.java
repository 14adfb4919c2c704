/*
 * Concrete binding for the timeline row. It locates the nine views of the layout, keeps a dirty
 * bit mask, and on each binding pass writes four TimelineModel values into four text views. Unlike
 * the receivables row it does not observe the model, so only setModel or invalidateAll start a
 * refresh. Changes made inside a model that is already set stay off screen until setModel is
 * called again. Two of the values go through DateBindingAdapter.setMonthNameDateFormat and the
 * other two through plain setText.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.recievable_timeline.timeline.TimelineModel;

public class RowItemTimelineBindingImpl extends RowItemTimelineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.tv_details, 6);
        sViewsWithIds.put(R.id.followUpHeadingATV, 7);
        sViewsWithIds.put(R.id.followUpATV, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Private because only this class writes to it; it receives newCollectioDate.
     */
    @NonNull
    private final android.widget.TextView dateView;
    /**
     * Private view that receives the model's remarks.
     */
    @NonNull
    private final android.widget.TextView remarksView;

    /**
     * Bit 0x1 means a new model and bit 0x2 a full refresh. Every bit starts set until the
     * constructor's invalidateAll makes the value 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowItemTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, with slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowItemTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is registered for change callbacks; this matches the empty
        // onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The private views are cast from their slots and their lookup tags cleared before
        // setRootTag links this binding to the root.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateView = (android.widget.TextView) bindings[2];
        this.dateView.setTag(null);
        this.remarksView = (android.widget.TextView) bindings[4];
        this.remarksView.setTag(null);
        this.tvLocation.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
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
        if (21 == variableId) {
            setModel((TimelineModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TimelineModel Model) {
        // There is no updateRegistration here, so later changes inside the model object are not
        // picked up until setModel or invalidateAll runs again.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no local id can match, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps a bit set by a later setModel for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelCreatedDate = null;
        java.lang.String modelNewCollectioDate = null;
        java.lang.String modelLocationAddress = null;
        java.lang.String modelRemarks = null;
        TimelineModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                    // A null model leaves all four strings null, and each is still passed to its
                    // adapter.
                    if (model != null) {
                        // read model.createdDate
                        modelCreatedDate = model.getCreatedDate();
                        // read model.newCollectioDate
                        modelNewCollectioDate = model.getNewCollectioDate();
                        // read model.locationAddress
                        modelLocationAddress = model.getLocationAddress();
                        // read model.remarks
                        modelRemarks = model.getRemarks();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // dateView gets newCollectioDate and tvStatus gets createdDate, both through the same
            // date adapter. Swapping the targets would show each date in the wrong view.
            com.ixsaria.utility.DateBindingAdapter.setMonthNameDateFormat(this.dateView, modelNewCollectioDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksView, modelRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, modelLocationAddress);
            com.ixsaria.utility.DateBindingAdapter.setMonthNameDateFormat(this.tvStatus, modelCreatedDate);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
