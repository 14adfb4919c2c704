/*
 * Binds a FilterModel to the views of a bottom sheet filter layout in both directions. Model
 * values flow into three autocomplete fields, two edit texts, a date text view and a checkbox.
 * Edits to the five text inputs flow back into the model through inverse listeners. Two dirty bits
 * in mDirtyFlags drive this: 0x1 is set when the model or one of its change notifications arrives,
 * and 0x2 is set by invalidateAll. executeBindings reads and clears both bits under a lock. It
 * pushes model values when either bit is set, and it attaches the text watchers only when 0x2 is
 * set.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaria.sapsalesapp.R;

public class BottomSheetFilterFirebaseOrderJourneyBindingImpl extends BottomSheetFilterFirebaseOrderJourneyBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array; slots 8 to 19 hold views that are
     * exposed but get no data, while the lower slots hold the root and the data-bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heading_layout, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.tv_clear_all, 10);
        sViewsWithIds.put(R.id.iv_close, 11);
        sViewsWithIds.put(R.id.tvStatus, 12);
        sViewsWithIds.put(R.id.txtClearStatus, 13);
        sViewsWithIds.put(R.id.customer_progress, 14);
        sViewsWithIds.put(R.id.sales_progress, 15);
        sViewsWithIds.put(2131363122, 16);
        sViewsWithIds.put(R.id.card_view_branch, 17);
        sViewsWithIds.put(R.id.branch_progress, 18);
        sViewsWithIds.put(R.id.btn_save, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener acBranchNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when acBranchName's text changes and copies that text into the model's branch name,
        // the reverse of the setText call in executeBindings.
        @Override
        public void onChange() {
            // Inverse of model.getBranchName()
            //         is model.setBranchName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(acBranchName);
            // mModel is read once into a local so the null check and the setter act on the same
            // object.
            com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            // With no model bound the typed text stays in the view but is stored nowhere.
            if (modelJavaLangObjectNull) {
                model.setBranchName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener acCustomerNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the branch listener, copying acCustomerName's text into the model's
        // customer name.
        @Override
        public void onChange() {
            // Inverse of model.getCustomerName()
            //         is model.setCustomerName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(acCustomerName);
            com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setCustomerName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener avSalesPersonNewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies avSalesPersonNew's text into the model's sales person.
        @Override
        public void onChange() {
            // Inverse of model.getSalesPerson()
            //         is model.setSalesPerson((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(avSalesPersonNew);
            com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setSalesPerson(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etSearchPOandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etSearchPO's text into the model's PO reference; typing "1234" leads to
        // model.setPoRefNo("1234").
        @Override
        public void onChange() {
            // Inverse of model.getPoRefNo()
            //         is model.setPoRefNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchPO);
            com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setPoRefNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etSearchSOandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etSearchSO's text into the model's SO number.
        @Override
        public void onChange() {
            // Inverse of model.getSoNo()
            //         is model.setSoNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchSO);
            com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setSoNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public BottomSheetFilterFirebaseOrderJourneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 20-slot array, indices 0 to 19, using
        // the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BottomSheetFilterFirebaseOrderJourneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observable slot used for the model. Each
        // argument is cast from a fixed slot in the order the superclass constructor declares, so
        // slot numbers must match the layout and the id table.
        super(bindingComponent, root, 1
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.Button) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.acBranchName.setTag(null);
        this.acCustomerName.setTag(null);
        this.avSalesPersonNew.setTag(null);
        this.cbStatus.setTag(null);
        this.etSearchPO.setTag(null);
        this.etSearchSO.setTag(null);
        // Slot 0 is the root ScrollView, which is held only by this class.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tvSearchPODate.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // Sets only bit 0x2, so the first executeBindings both writes the model values and
        // installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, but nothing is lost because
                // 0x2 alone triggers both binding blocks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any dirty bit is set; executeBindings clears them all
            // under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 is the same id that setModel passes to notifyPropertyChanged; any other id returns
        // false to signal the variable was not handled.
        if (21 == variableId) {
            setModel((com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel Model) {
        // Observes the new model in local slot 0 in place of the previous one; passing null leaves
        // nothing observed.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Marks the model bit so the next pass rereads every getter, then notifies listeners
            // of this binding and schedules that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is ever registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel Model, int fieldId) {
        // Only a change reported with field id 0 marks the model dirty and triggers a refresh;
        // other property ids return false and change nothing here.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a change that arrives during
        // binding sets the flags again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPoRefNo = null;
        java.lang.String modelSalesPerson = null;
        java.lang.String modelSoNo = null;
        boolean modelIsCanceled = false;
        com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel model = mModel;
        java.lang.String modelDate = null;
        java.lang.String modelBranchName = null;
        java.lang.String modelCustomerName = null;

        // Mask 0x3 covers both a model change and a full invalidation. If the model is null, the
        // locals keep their defaults of null strings and false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelPoRefNo = model.getPoRefNo();
                modelSalesPerson = model.getSalesPerson();
                modelSoNo = model.getSoNo();
                modelIsCanceled = model.isCanceled();
                modelDate = model.getDate();
                modelBranchName = model.getBranchName();
                modelCustomerName = model.getCustomerName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // After setModel(null), bit 0x1 is set, so every text view receives null text and the
            // checkbox is unchecked.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acBranchName, modelBranchName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acCustomerName, modelCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avSalesPersonNew, modelSalesPerson);
            // The checkbox is bound one way only: no inverse listener exists for it, so toggling
            // it does not write isCanceled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbStatus, modelIsCanceled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchPO, modelPoRefNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchSO, modelSoNo);
            // The date view is bound one way from getDate and has no watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchPODate, modelDate);
        }
        // Watchers are attached only on full invalidation, not on each model change, because the
        // listeners read mModel when they fire and so follow a replaced model without being
        // reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.acBranchName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, acBranchNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.acCustomerName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, acCustomerNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.avSalesPersonNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, avSalesPersonNewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchPO, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchPOandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchSO, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchSOandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
