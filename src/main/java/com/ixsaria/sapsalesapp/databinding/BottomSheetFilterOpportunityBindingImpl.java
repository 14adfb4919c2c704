/*
 * Keeps the opportunity filter sheet's two text fields in two-way sync with a FilterModel.
 * setModel or a whole-model change notice sets a dirty bit and asks for a rebind. executeBindings
 * then copies accountName and opportunityName into the edit texts, and the text watchers it
 * installs write each user edit back through the two inverse listeners. The views are looked up
 * once at construction by mapBindings and handed to the base class. mDirtyFlags is the state all
 * of these share, and every method reads or writes it inside synchronized(this).
 */
package com.ixsaria.sapsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel;

public class BottomSheetFilterOpportunityBindingImpl extends BottomSheetFilterOpportunityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array built by mapBindings. Slots start at
        // 3 because slots 0 to 2 hold the root and the two edit texts, which are found by their
        // binding tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading_layout, 3);
        // This key comes from the androidx.media resource class rather than the app's own R, and
        // its slot 4 is cast to a TextView in the constructor.
        sViewsWithIds.put(androidx.media.R.id.title, 4);
        sViewsWithIds.put(2131362941, 5);
        sViewsWithIds.put(2131362243, 6);
        sViewsWithIds.put(2131363036, 7);
        sViewsWithIds.put(2131362519, 8);
        sViewsWithIds.put(2131362632, 9);
        sViewsWithIds.put(R.id.txt_closure, 10);
        sViewsWithIds.put(R.id.txt_clear_closure, 11);
        sViewsWithIds.put(R.id.rb_this_week, 12);
        sViewsWithIds.put(R.id.rb_next_week, 13);
        sViewsWithIds.put(R.id.rb_next_month, 14);
        sViewsWithIds.put(R.id.rb_next_quarter, 15);
        sViewsWithIds.put(R.id.rb_creation_date, 16);
        sViewsWithIds.put(R.id.rb_activity_date, 17);
        sViewsWithIds.put(R.id.rv_this_week, 18);
        sViewsWithIds.put(R.id.rv_last_week, 19);
        sViewsWithIds.put(R.id.rv_this_month, 20);
        sViewsWithIds.put(R.id.rv_this_quarter, 21);
        sViewsWithIds.put(R.id.cb_5, 22);
        sViewsWithIds.put(R.id.cb_4, 23);
        sViewsWithIds.put(R.id.cb_3, 24);
        sViewsWithIds.put(R.id.cb_2, 25);
        sViewsWithIds.put(R.id.cb_1, 26);
        sViewsWithIds.put(R.id.txt_status, 27);
        sViewsWithIds.put(R.id.txt_clear_status, 28);
        sViewsWithIds.put(R.id.rg_payment_status, 29);
        sViewsWithIds.put(R.id.rv_own, 30);
        sViewsWithIds.put(R.id.rv_open, 31);
        sViewsWithIds.put(R.id.rv_lost, 32);
        sViewsWithIds.put(2131361939, 33);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAccountNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the watcher that executeBindings installs on etAccountName, after each change
        // to its text.
        @Override
        public void onChange() {
            // write the edited text back to model.accountName
            java.lang.String accountNameText = TextViewBindingAdapter.getTextString(etAccountName);
            // The model is read once into a local so that the null check and the write see the
            // same object; with no model set, the edit is simply dropped.
            com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel model = mModel;
            if (model != null) {
                model.setAccountName(accountNameText);
            }
        }
    };
    /**
     * Same write-back path as the account-name listener, but it reads etOpportunityName and stores
     * the text through setOpportunityName.
     */
    private InverseBindingListener etOpportunityNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to model.opportunityName
            java.lang.String opportunityNameText = TextViewBindingAdapter.getTextString(etOpportunityName);
            com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel model = mModel;
            if (model != null) {
                model.setOpportunityName(opportunityNameText);
            }
        }
    };

    public BottomSheetFilterOpportunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the length of the bindings array, one slot for each index 0 to 33 used by the
        // tagged views and by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private BottomSheetFilterOpportunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the model, which setModel registers
        // at local id 0. Each argument is the view from a fixed slot cast to its widget type, so
        // the order has to match the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[33]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[26]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[25]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[24]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[23]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[22]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[29]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            );
        // Clears the tags that mapBindings used to find these views. setRootTag then attaches this
        // binding to the root view so it can be retrieved from it later.
        this.etAccountName.setTag(null);
        this.etOpportunityName.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value with only the full-rebind bit, so the first
        // executeBindings both fills the texts and installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending model bit without loss, because 0x2
                // alone also passes the 0x3 test in executeBindings and rereads both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor body runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the only variable id this binding accepts, and it is the same id setModel reports
        // through notifyPropertyChanged. Any other id returns false, so the caller knows nothing
        // was set.
        if (21 == variableId) {
            setModel((com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel Model) {
        // Moves the change listener from the previous model to the new one at local field 0 before
        // storing it, so later notices from this model reach onFieldChange. Passing null only
        // removes the registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Only the model bit is set, so the next pass refreshes the two texts but leaves the
            // watchers as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel) object, fieldId);
        }
        return false;
    }
    /**
     * A notice that names a single property returns false and leaves the texts untouched until a
     * whole-model notice or a new setModel arrives.
     */
    private boolean onChangeModel(com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel Model, int fieldId) {
        // field id 0 means the whole model changed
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
        synchronized(this) {
            // Flags are copied and zeroed in one locked step. A change that arrives while the
            // views are being updated sets fresh bits and requests another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAccountName = null;
        java.lang.String modelOpportunityName = null;
        com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel model = mModel;

        // 0x3 covers both bits, so either a new model (0x1) or a full rebind (0x2) rereads both
        // strings. With a null model they stay null, and both fields are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.accountName
                    modelAccountName = model.getAccountName();
                    // read model.opportunityName
                    modelOpportunityName = model.getOpportunityName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText leaves a field alone when its text already matches, so a rebind right after
            // the user's own edit does not disturb the text being typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccountName, modelAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOpportunityName, modelOpportunityName);
        }
        // Watchers go on only during a full rebind, because the listeners are fixed fields that do
        // not depend on which model is set. Example: after construction the flags are 0x2, so both
        // texts and both watchers are set; a later setModel leaves 0x1, which updates only the
        // texts.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccountName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOpportunityName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOpportunityNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): full rebind (invalidateAll)
    flag mapping end*/
}
