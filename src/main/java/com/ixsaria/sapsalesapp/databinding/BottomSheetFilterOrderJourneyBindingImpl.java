/*
 * Two-way binds the order-journey filter sheet to a FilterModel. executeBindings copies
 * salesPerson, poRefNo and soNo into their text fields and the date into tvSearchPODate. The
 * watchers it installs write user edits in the first three fields back into the model, while the
 * date travels only from model to view. setModel and whole-model change notices set dirty bits
 * under the object's lock and request a rebind, and executeBindings consumes those bits.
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

public class BottomSheetFilterOrderJourneyBindingImpl extends BottomSheetFilterOrderJourneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 11 are found by id. Slots 0 to 4 hold the root and the four views whose tags
        // the constructor clears, and those are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading_layout, 5);
        // This key is taken from the androidx.media resource class, not the app's own R.
        sViewsWithIds.put(androidx.media.R.id.title, 6);
        sViewsWithIds.put(2131362941, 7);
        sViewsWithIds.put(2131362260, 8);
        sViewsWithIds.put(2131362916, 9);
        sViewsWithIds.put(2131362031, 10);
        sViewsWithIds.put(2131361950, 11);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener avSalesPersonandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the watcher on avSalesPerson after each text change. The current text goes to
        // setSalesPerson, or is dropped when no model is set.
        @Override
        public void onChange() {
            // write the edited text back to model.salesPerson
            java.lang.String salesPersonText = TextViewBindingAdapter.getTextString(avSalesPerson);
            FilterModel model = mModel;
            if (model != null) {
                model.setSalesPerson(salesPersonText);
            }
        }
    };
    /**
     * Same path for etSearchPO, which writes into setPoRefNo.
     */
    private InverseBindingListener etSearchPOandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to model.poRefNo
            java.lang.String poRefNoText = TextViewBindingAdapter.getTextString(etSearchPO);
            FilterModel model = mModel;
            if (model != null) {
                model.setPoRefNo(poRefNoText);
            }
        }
    };
    /**
     * Same path for etSearchSO, which writes into setSoNo.
     */
    private InverseBindingListener etSearchSOandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to model.soNo
            java.lang.String soNoText = TextViewBindingAdapter.getTextString(etSearchSO);
            FilterModel model = mModel;
            if (model != null) {
                model.setSoNo(soNoText);
            }
        }
    };

    public BottomSheetFilterOrderJourneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomSheetFilterOrderJourneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots line up with the base constructor's parameters. For example, the tagged views are
        // avSalesPerson in slot 1, etSearchPO in 2, tvSearchPODate in 3 and etSearchSO in 4, while
        // headingLayout is in slot 5 and btnSave in 11.
        super(bindingComponent, root, 1
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (android.widget.Button) bindings[11]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the markers mapBindings used to locate the bound views. tvSearchPODate is among
        // them because it receives the date, even though it has no watcher.
        this.avSalesPerson.setTag(null);
        this.etSearchPO.setTag(null);
        this.etSearchSO.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSearchPODate.setTag(null);
        // setRootTag lets this binding be retrieved from the root view. invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x2 alone passes the 0x3 test and
                // rereads every text.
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
        // Only variable id 21 is handled, the same id that setModel announces through
        // notifyPropertyChanged.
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
        // The change listener moves to the new model at local field 0; passing null only removes
        // it.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // The model bit alone refreshes the four texts but does not reinstall the watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel) object, fieldId);
        }
        return false;
    }
    /**
     * A notice for a single property returns false, so a setter call on the model does not by
     * itself refresh these fields.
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
            // Copying and zeroing in one locked step means a change made during this pass sets new
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSoNo = null;
        java.lang.String soDate = null;
        java.lang.String modelSalesPerson = null;
        java.lang.String modelPoRefNo = null;
        com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel model = mModel;

        // Either dirty bit rereads all four getters. With a null model all four values stay null,
        // and the four fields are emptied.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.soNo
                    modelSoNo = model.getSoNo();
                    // read model.date
                    soDate = model.getDate();
                    // read model.salesPerson
                    modelSalesPerson = model.getSalesPerson();
                    // read model.poRefNo
                    modelPoRefNo = model.getPoRefNo();
                }
        }
        // setText skips a field whose text already matches, so rebinding after the user's own edit
        // leaves that text as typed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avSalesPerson, modelSalesPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchPO, modelPoRefNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchSO, modelSoNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchPODate, soDate);
        }
        // Only the three editable fields get watchers, and only on a full rebind. Example: the
        // constructor leaves the flags at 0x2, so the first pass sets four texts and three
        // watchers; a later setModel sets 0x1 and refreshes only the texts.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.avSalesPerson, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, avSalesPersonandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchPO, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchPOandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchSO, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchSOandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): full rebind (invalidateAll)
    flag mapping end*/
}
