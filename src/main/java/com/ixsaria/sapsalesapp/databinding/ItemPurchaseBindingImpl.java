/*
 * Writes a PurchaseOrderListDto into the purchase row: the sales employee name, order reference
 * number and document number go to text views as-is, and the order date, with null replaced by an
 * empty string, goes through DateBindingAdapter. The model is not observed, since the local field
 * count is 0, setModel registers nothing and onFieldChange always returns false. Changes inside
 * the DTO therefore appear only after setModel is called again or after invalidateAll. The mask
 * bits record a new model (0x1) and full invalidation (0x2), and executeBindings acts when either
 * is set.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;

public class ItemPurchaseBindingImpl extends ItemPurchaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps id-only views to mapBindings slots 5 to 9; tagged views fill slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.tv_po_no, 6);
        sViewsWithIds.put(R.id.tv_po_date, 7);
        sViewsWithIds.put(R.id.tv_so_no, 8);
        sViewsWithIds.put(R.id.tv_last_msg, 9);
    }
    /**
     * The row's root layout, held privately because no public field exposes it.
     */
    @NonNull
    private final android.widget.LinearLayout linRoot;

    public ItemPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and returns ten slots for the private constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observer slots, so the model cannot push change
        // notifications to this binding.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.linRoot = (android.widget.LinearLayout) bindings[0];
        // The tags on these views existed only for indexing; clearing them frees getTag.
        // setRootTag lets bind on root return this instance.
        this.linRoot.setTag(null);
        this.tvDsc.setTag(null);
        this.tvPoDateValue.setTag(null);
        this.tvPoNoValue.setTag(null);
        this.tvSoValue.setTag(null);
        setRootTag(root);
        // Marks all bindings stale so the first pass writes every view even without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidation bit, which the 0x3 test in executeBindings accepts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until the next executeBindings consumes the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setter by numeric id. Id 21 goes to setModel; any other id returns false to signal it was
     * not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setModel((com.ixsaria.sapsalesapp.ui.orderJourney.PurchaseOrderListDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixsaria.sapsalesapp.ui.orderJourney.PurchaseOrderListDto Model) {
        // Stores the model without registering a listener, so later edits to the object are not
        // tracked.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs observers of this binding that the model variable changed, then schedules the
        // rebind.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no callback can mark anything stale.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a setModel call during the pass sets fresh
        // bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSalesEmployeeName = null;
        java.lang.String modelDocumentNo = null;
        com.ixsaria.sapsalesapp.ui.orderJourney.PurchaseOrderListDto model = mModel;
        java.lang.String modelOrderDate = null;
        java.lang.String modelOrderReferenceNo = null;
        boolean orderDateModelOrderDateNull = false;
        java.lang.String orderDate = null;

        // 0x3 matches either a new model or full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null and orderDateModelOrderDateNull ends
                // up true.
                if (model != null) {
                    // read model.salesEmployeeName
                    modelSalesEmployeeName = model.getSalesEmployeeName();
                    // read model.documentNo
                    modelDocumentNo = model.getDocumentNo();
                    // read model.orderDate
                    modelOrderDate = model.getOrderDate();
                    // read model.orderReferenceNo
                    modelOrderReferenceNo = model.getOrderReferenceNo();
                }


                // read model.orderDate == null
                orderDateModelOrderDateNull = (modelOrderDate) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(orderDateModelOrderDateNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Example: an orderDate of null yields "" for DateBindingAdapter.setDate. A non-null date
        // is passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

                // read model.orderDate == null ? "" : model.orderDate
                orderDate = ((orderDateModelOrderDateNull) ? ("") : (modelOrderDate));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // These three texts receive null when the model or the field is null; only the date is
            // replaced with "".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDsc, modelSalesEmployeeName);
            com.ixsaria.utility.DateBindingAdapter.setDate(this.tvPoDateValue, orderDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoNoValue, modelOrderReferenceNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSoValue, modelDocumentNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.orderDate == null ? "" : model.orderDate
        flag 3 (0x8L): model.orderDate == null ? "" : model.orderDate
    flag mapping end*/
}
