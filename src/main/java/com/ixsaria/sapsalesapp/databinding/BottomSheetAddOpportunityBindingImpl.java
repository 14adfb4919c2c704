/*
 * Binds the add-opportunity bottom sheet's views to an OpportunityViewModel and its
 * OpportunityModel. It copies model values into the views and, for the amount and name fields,
 * copies typed text back into the model. The constructor captures 109 view slots from the inflated
 * root and calls invalidateAll to schedule a first full pass. onFieldChange and setViewModel only
 * OR bits into mDirtyFlags, the state every method shares. executeBindings later takes and clears
 * those bits under the object's lock and updates only the views whose mask overlaps what it took.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;

import gun0912.tedimagepicker.binding.DataBindingconversionKt;

/**
 * Holds the per-view state that is not handed to the superclass constructor: the root and label
 * views bound here, the two text-change listeners and the dirty bit word.
 */
public class BottomSheetAddOpportunityBindingImpl extends BottomSheetAddOpportunityBinding  {

    /**
     * Stays null because the layout pulls in no included layouts; mapBindings receives it as-is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array for views found by id. Slots 0 to 33
     * never appear in this table, so mapBindings locates those views another way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Set once when the class loads and shared by every instance, since the slots depend only
        // on the layout and not on any view model.
        sIncludes = null;
        // Each entry pairs an R.id with a fixed slot, and the slot numbers must match the indexes
        // the private constructor reads; otherwise a cast fails or the wrong view is wired.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.heading_layout goes to slot 34, and the private constructor casts
        // bindings[34] to RelativeLayout.
        sViewsWithIds.put(R.id.heading_layout, 34);
        // The title id comes from the androidx.media R class rather than the app's own R; whatever
        // view carries that id lands in slot 35 and is cast to TextView.
        sViewsWithIds.put(androidx.media.R.id.title, 35);
        sViewsWithIds.put(R.id.iv_close, 36);
        sViewsWithIds.put(R.id.tv_account_name, 37);
        sViewsWithIds.put(R.id.tv_contact, 38);
        sViewsWithIds.put(R.id.cv_reason, 39);
        sViewsWithIds.put(R.id.sp_reasons, 40);
        sViewsWithIds.put(R.id.sp_owner, 41);
        sViewsWithIds.put(R.id.sp_contact_person, 42);
        sViewsWithIds.put(R.id.lin_opportunity, 43);
        sViewsWithIds.put(R.id.txt_status, 44);
        sViewsWithIds.put(R.id.rg_status, 45);
        sViewsWithIds.put(R.id.cv_status_reason, 46);
        sViewsWithIds.put(R.id.sp_status_reasons, 47);
        sViewsWithIds.put(R.id.et_field_a, 48);
        sViewsWithIds.put(R.id.cv_field_1, 49);
        sViewsWithIds.put(R.id.sp_field_1, 50);
        sViewsWithIds.put(R.id.tv_field_1_date, 51);
        sViewsWithIds.put(R.id.cv_select_1, 52);
        sViewsWithIds.put(R.id.tv_select_1, 53);
        sViewsWithIds.put(R.id.et_field_b, 54);
        sViewsWithIds.put(R.id.cv_field_2, 55);
        sViewsWithIds.put(R.id.sp_field_2, 56);
        sViewsWithIds.put(R.id.tv_field_2_date, 57);
        sViewsWithIds.put(R.id.cv_select_2, 58);
        sViewsWithIds.put(R.id.tv_select_2, 59);
        sViewsWithIds.put(R.id.et_field_c, 60);
        sViewsWithIds.put(R.id.cv_field_3, 61);
        sViewsWithIds.put(R.id.sp_field_3, 62);
        sViewsWithIds.put(R.id.tv_field_3_date, 63);
        sViewsWithIds.put(R.id.cv_select_3, 64);
        sViewsWithIds.put(R.id.tv_select_3, 65);
        sViewsWithIds.put(R.id.et_field_d, 66);
        sViewsWithIds.put(R.id.cv_field_4, 67);
        sViewsWithIds.put(R.id.sp_field_4, 68);
        sViewsWithIds.put(R.id.tv_field_4_date, 69);
        sViewsWithIds.put(R.id.cv_select_4, 70);
        sViewsWithIds.put(R.id.tv_select_4, 71);
        sViewsWithIds.put(R.id.et_field_e, 72);
        sViewsWithIds.put(R.id.cv_field_5, 73);
        sViewsWithIds.put(R.id.sp_field_5, 74);
        sViewsWithIds.put(R.id.tv_field_5_date, 75);
        sViewsWithIds.put(R.id.cv_select_5, 76);
        sViewsWithIds.put(R.id.tv_select_5, 77);
        sViewsWithIds.put(R.id.et_field_f, 78);
        sViewsWithIds.put(R.id.cv_field_6, 79);
        sViewsWithIds.put(R.id.sp_field_6, 80);
        sViewsWithIds.put(R.id.tv_field_6_date, 81);
        sViewsWithIds.put(R.id.cv_select_6, 82);
        sViewsWithIds.put(R.id.tv_select_6, 83);
        sViewsWithIds.put(R.id.et_field_g, 84);
        sViewsWithIds.put(R.id.cv_field_7, 85);
        sViewsWithIds.put(R.id.sp_field_7, 86);
        sViewsWithIds.put(R.id.tv_field_7_date, 87);
        sViewsWithIds.put(R.id.cv_select_7, 88);
        sViewsWithIds.put(R.id.tv_select_7, 89);
        sViewsWithIds.put(R.id.et_field_h, 90);
        sViewsWithIds.put(R.id.cv_field_8, 91);
        sViewsWithIds.put(R.id.sp_field_8, 92);
        sViewsWithIds.put(R.id.tv_field_8_date, 93);
        sViewsWithIds.put(R.id.cv_select_8, 94);
        sViewsWithIds.put(R.id.tv_select_8, 95);
        sViewsWithIds.put(R.id.et_field_i, 96);
        sViewsWithIds.put(R.id.cv_field_9, 97);
        sViewsWithIds.put(R.id.sp_field_9, 98);
        sViewsWithIds.put(R.id.tv_field_9_date, 99);
        sViewsWithIds.put(R.id.cv_select_9, 100);
        sViewsWithIds.put(R.id.tv_select_9, 101);
        sViewsWithIds.put(R.id.et_field_j, 102);
        sViewsWithIds.put(R.id.cv_field_10, 103);
        sViewsWithIds.put(R.id.sp_field_10, 104);
        sViewsWithIds.put(R.id.tv_field_10_date, 105);
        sViewsWithIds.put(R.id.cv_select_10, 106);
        sViewsWithIds.put(R.id.tv_select_10, 107);
        // btn_add takes slot 108, the highest, which is why the public constructor asks
        // mapBindings for 109 slots (0 through 108).
        sViewsWithIds.put(R.id.btn_add, 108);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The mboundView fields hold views from slots 0 to 33 that this class updates itself. Slots 1,
     * 2, 3, 5, 6, 10 and 12 receive HTML labels, and the RelativeLayouts receive row visibility.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Each odd-slot RelativeLayout from 15 to 33 wraps one generic field row and is shown or
     * hidden together with its matching tvLabel view: A at 15, B at 17, and so on through J at 33.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView21;
    @NonNull
    private final android.widget.RelativeLayout mboundView23;
    @NonNull
    private final android.widget.RelativeLayout mboundView25;
    @NonNull
    private final android.widget.RelativeLayout mboundView27;
    @NonNull
    private final android.widget.RelativeLayout mboundView29;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView31;
    @NonNull
    private final android.widget.RelativeLayout mboundView33;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever etAmount's text changes, because executeBindings hands this listener to
        // setTextWatcher on a full pass. CurrencyBindingAdapter.captureDoubleValue parses the
        // amount, and the result is written straight into the model, so the model follows each
        // edit rather than waiting for a submit.
        @Override
        public void onChange() {
            // Inverse of viewModel.model.potentialAmount
            java.lang.Double amount = com.ixsaria.utility.CurrencyBindingAdapter.captureDoubleValue(etAmount);
            // Reads the view model field at change time rather than at registration, so a view
            // model set later through setViewModel receives the value.
            com.ixsaria.sapsalesapp.ui.addOpportunity.OpportunityViewModel viewModel = mViewModel;
            // With no view model or no model set, the typed amount is dropped: the view still
            // shows it, but nothing stores it.
            if (viewModel != null) {
                com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel viewModelModel = viewModel.getModel();
                if (viewModelModel != null) {
                    // Suppose setPotentialAmount makes the model raise a whole-object change. Then
                    // onChangeViewModelModel marks bit 0x20 and the next pass writes the amount
                    // back through setAmount. A change reported for one property is ignored by
                    // that handler.
                    viewModelModel.setPotentialAmount(amount);
                }
            }
        }
    };
    /**
     * Follows the same pattern for the opportunity name. TextViewBindingAdapter.getTextString
     * reads the text as a String and setOpportunityName stores it; the value is again dropped when
     * the view model or its model is null.
     */
    private androidx.databinding.InverseBindingListener etOpportunityNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.model.opportunityName
            java.lang.String opportunityName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOpportunityName);
            com.ixsaria.sapsalesapp.ui.addOpportunity.OpportunityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel viewModelModel = viewModel.getModel();
                if (viewModelModel != null) {
                    viewModelModel.setOpportunityName(opportunityName);
                }
            }
        }
    };

    /**
     * Entry point used after inflation. mapBindings walks root, fills a 109-slot array and finds
     * id-based views through sViewsWithIds; the private constructor then reads fixed slots out of
     * that array.
     */
    public BottomSheetAddOpportunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor with the filled array. Because sIncludes is null,
        // no included-layout bindings are created.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 109, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled slots array. Every index read below must agree with sViewsWithIds and with
     * the layout, or a cast fails or the wrong view is wired.
     */
    private BottomSheetAddOpportunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable slots this binding tracks. It matches localFieldId
        // 0 to 10 in onFieldChange and the first argument of each updateRegistration call in
        // executeBindings.
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[108]
            , (androidx.cardview.widget.CardView) bindings[49]
            , (androidx.cardview.widget.CardView) bindings[103]
            , (androidx.cardview.widget.CardView) bindings[55]
            , (androidx.cardview.widget.CardView) bindings[61]
            , (androidx.cardview.widget.CardView) bindings[67]
            , (androidx.cardview.widget.CardView) bindings[73]
            , (androidx.cardview.widget.CardView) bindings[79]
            , (androidx.cardview.widget.CardView) bindings[85]
            , (androidx.cardview.widget.CardView) bindings[91]
            , (androidx.cardview.widget.CardView) bindings[97]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[52]
            , (androidx.cardview.widget.CardView) bindings[106]
            , (androidx.cardview.widget.CardView) bindings[58]
            , (androidx.cardview.widget.CardView) bindings[64]
            , (androidx.cardview.widget.CardView) bindings[70]
            , (androidx.cardview.widget.CardView) bindings[76]
            , (androidx.cardview.widget.CardView) bindings[82]
            , (androidx.cardview.widget.CardView) bindings[88]
            , (androidx.cardview.widget.CardView) bindings[94]
            , (androidx.cardview.widget.CardView) bindings[100]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[48]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[54]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[60]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[66]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[72]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[78]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[84]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[90]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[96]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[102]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[45]
            , (android.widget.Spinner) bindings[42]
            , (android.widget.Spinner) bindings[50]
            , (android.widget.Spinner) bindings[104]
            , (android.widget.Spinner) bindings[56]
            , (android.widget.Spinner) bindings[62]
            , (android.widget.Spinner) bindings[68]
            , (android.widget.Spinner) bindings[74]
            , (android.widget.Spinner) bindings[80]
            , (android.widget.Spinner) bindings[86]
            , (android.widget.Spinner) bindings[92]
            , (android.widget.Spinner) bindings[98]
            , (android.widget.Spinner) bindings[41]
            , (android.widget.Spinner) bindings[40]
            , (android.widget.Spinner) bindings[47]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[44]
            );
        // etAmount, etOpportunityName and the other views with bound expressions are not in
        // sViewsWithIds. Each has its tag cleared once it has been captured into its field.
        this.etAmount.setTag(null);
        this.etOpportunityName.setTag(null);
        // Slot 0 is the root LinearLayout. It is kept only so its tag can be cleared; nothing else
        // in this class reads it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.RelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.RelativeLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.RelativeLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.widget.RelativeLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (android.widget.RelativeLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (android.widget.RelativeLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        // rbLost, rbOpen and rbWon are included because executeBindings sets their checked state
        // from the model's status.
        this.rbLost.setTag(null);
        this.rbOpen.setTag(null);
        this.rbWon.setTag(null);
        this.tvDate.setTag(null);
        // Labels A to J get their visibility from the matching GenericFieldDto row flags, in step
        // with the RelativeLayout wrapping each row.
        this.tvLabelA.setTag(null);
        this.tvLabelB.setTag(null);
        this.tvLabelC.setTag(null);
        this.tvLabelD.setTag(null);
        this.tvLabelE.setTag(null);
        this.tvLabelF.setTag(null);
        this.tvLabelG.setTag(null);
        this.tvLabelH.setTag(null);
        this.tvLabelI.setTag(null);
        this.tvLabelJ.setTag(null);
        // Links root back to this binding object so the binding can be found again from the view.
        setRootTag(root);
        // Must run last, after every field is assigned, because it schedules executeBindings,
        // which reads those fields.
        invalidateAll();
    }

    /**
     * Marks everything for a full rebind by setting only bit 0x1000. Every mask in executeBindings
     * includes 0x1000, so that one bit makes each section run, including the watcher and HTML
     * label setup that nothing else triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any bits already pending are covered by 0x1000, so
                // overwriting them loses no work.
                mDirtyFlags = 0x1000L;
        }
        // Called after the lock is released, so the new dirty bits are already in place when the
        // rebind is scheduled.
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed. For example, it returns true right after
     * construction because invalidateAll leaves mDirtyFlags at 0x1000, and false once
     * executeBindings has zeroed the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, even a row bit whose row's values turn out to be unchanged.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 33, the id setViewModel reports through notifyPropertyChanged. Any
     * other id returns false and leaves the binding untouched, and a value of the wrong type makes
     * the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A plain equality test on the id, with no fallback to the superclass for other ids.
        if (33 == variableId) {
            setViewModel((com.ixsaria.sapsalesapp.ui.addOpportunity.OpportunityViewModel) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and schedules a rebind. The reference is stored before the dirty bit
     * is set, and executeBindings reads it after taking the same lock, so a pass that sees 0x800
     * also sees the new reference.
     */
    @Override
    public void setViewModel(@Nullable com.ixsaria.sapsalesapp.ui.addOpportunity.OpportunityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is in every model and row mask, so a new view model refreshes the text
            // fields, status buttons and all ten row visibilities. It does not redo the HTML
            // labels or text watchers, which need 0x1000.
            mDirtyFlags |= 0x800L;
        }
        // Lets anything observing this binding learn that variable 33 changed, before the rebind
        // is requested.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Receives change callbacks from the observables registered through updateRegistration.
     * localFieldId is the slot the object was registered under, and the return value says whether
     * this binding became dirty. Slot 5 is the OpportunityModel; each of the other ten slots holds
     * one GenericFieldDto row, whose bit is 1 shifted left by the slot number.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered under that slot, so these numbers must stay in
        // step with the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModelGenericFieldIData((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto) object, fieldId);
            case 1 :
                return onChangeViewModelModelGenericFieldFData((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto) object, fieldId);
            case 2 :
                return onChangeViewModelModelGenericFieldAData((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto) object, fieldId);
            case 3 :
                return onChangeViewModelModelGenericFieldGData((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto) object, fieldId);
            case 4 :
                return onChangeViewModelModelGenericFieldEData((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto) object, fieldId);
            case 5 :
                // The model sits in slot 5 between the rows, so its bit is 0x20 rather than
                // following the row letters.
                return onChangeViewModelModel((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel) object, fieldId);
            case 6 :
                return onChangeViewModelModelGenericFieldHData((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto) object, fieldId);
            case 7 :
                return onChangeViewModelModelGenericFieldBData((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto) object, fieldId);
            case 8 :
                return onChangeViewModelModelGenericFieldCData((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto) object, fieldId);
            case 9 :
                return onChangeViewModelModelGenericFieldDData((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto) object, fieldId);
            case 10 :
                return onChangeViewModelModelGenericFieldJData((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto) object, fieldId);
        }
        // An unknown slot is ignored and reports no change.
        return false;
    }
    /**
     * Handler for row I. Only fieldId 0, the whole-object change id, marks bit 0x1; a change
     * reported for a single property returns false and leaves the views as they are.
     */
    private boolean onChangeViewModelModelGenericFieldIData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ViewModelModelGenericFieldIData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that this binding now needs a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelGenericFieldFData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ViewModelModelGenericFieldFData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelGenericFieldAData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ViewModelModelGenericFieldAData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelGenericFieldGData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ViewModelModelGenericFieldGData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelGenericFieldEData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ViewModelModelGenericFieldEData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the model sets bit 0x20. That bit is in every row mask and in the
     * 0x1820 text mask, so the change rereads and re-registers all ten rows and rewrites the name,
     * amount, date and status.
     */
    private boolean onChangeViewModelModel(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel ViewModelModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelGenericFieldHData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ViewModelModelGenericFieldHData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelGenericFieldBData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ViewModelModelGenericFieldBData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelGenericFieldCData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ViewModelModelGenericFieldCData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelGenericFieldDData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ViewModelModelGenericFieldDData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last row handler. Bit 0x400 appears only in the 0x1c20 mask, so a change on row J
     * re-evaluates only row J's visibility.
     */
    private boolean onChangeViewModelModelGenericFieldJData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ViewModelModelGenericFieldJData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. For each dirty group it reads values from the view
     * model, re-registers every observable it reads, then writes only the views in that group.
     * Example: after row B raises a whole-object change, the snapshot is 0x80. The outer 0x1fff
     * test passes and the model is reread, but only the 0x18a0 section matches, so only
     * mboundView17 and tvLabelB are updated and the text fields are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them in one locked step means a change that arrives during
        // this pass sets a fresh bit for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on a single view model reference, even if
        // setViewModel runs meanwhile.
        com.ixsaria.sapsalesapp.ui.addOpportunity.OpportunityViewModel viewModel = mViewModel;
        // These defaults hold when the view model, model or a row is null. Rows read as inactive,
        // status 0 checks no radio button, and the name, amount and date are written as null.
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel viewModelModel = null;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto viewModelModelGenericFieldAData = null;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto viewModelModelGenericFieldBData = null;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto viewModelModelGenericFieldCData = null;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto viewModelModelGenericFieldDData = null;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto viewModelModelGenericFieldEData = null;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto viewModelModelGenericFieldFData = null;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto viewModelModelGenericFieldGData = null;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto viewModelModelGenericFieldHData = null;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto viewModelModelGenericFieldIData = null;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto viewModelModelGenericFieldJData = null;
        boolean viewModelModelGenericFieldADataActivate = false;
        boolean viewModelModelGenericFieldBDataActivate = false;
        boolean viewModelModelGenericFieldCDataActivate = false;
        boolean viewModelModelGenericFieldDDataActivate = false;
        boolean viewModelModelGenericFieldEDataActivate = false;
        boolean viewModelModelGenericFieldFDataActivate = false;
        boolean viewModelModelGenericFieldGDataActivate = false;
        boolean viewModelModelGenericFieldHDataActivate = false;
        boolean viewModelModelGenericFieldIDataActivate = false;
        boolean viewModelModelGenericFieldJDataActivate = false;
        int viewModelModelOpportunityIntStatus = 0;
        boolean viewModelModelLost = false;
        boolean viewModelModelWon = false;
        boolean viewModelModelOpen = false;
        java.lang.Double viewModelModelPotentialAmount = null;
        java.lang.String viewModelModelOpportunityName = null;
        java.lang.String viewModelModelExpDate = null;

        // 0x1fff covers all 13 tracked bits, so any pending change rereads the model.
        if ((dirtyFlags & 0x1fffL) != 0) {

                // A null view model leaves the model null, and in that case every registration
                // below is switched to null for this pass.
                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }
                // Re-registering slot 5 on each pass attaches the listener to the current model
                // and detaches it from a model that was replaced; passing null only detaches.
                updateRegistration(5, viewModelModel);

            // 0x1821 combines row I's own bit 0x1 with the model (0x20), view model (0x800) and
            // full (0x1000) bits, because a change to any of those can mean a different row I.
            // Each row section below follows the same scheme with its own bit.
            if ((dirtyFlags & 0x1821L) != 0) {

                    if (viewModelModel != null) {
                        // read viewModel.model.genericFieldIData
                        viewModelModelGenericFieldIData = viewModelModel.getGenericFieldIData();
                    }
                    // Registering the row under slot 0 is what routes its later changes to
                    // onChangeViewModelModelGenericFieldIData.
                    updateRegistration(0, viewModelModelGenericFieldIData);

                    // read safeUnbox(viewModel.model.genericFieldIData.fieldActivate)
                    viewModelModelGenericFieldIDataActivate = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelGenericFieldIData != null ? viewModelModelGenericFieldIData.getFieldActivate() : null);
            }
            if ((dirtyFlags & 0x1822L) != 0) {

                    if (viewModelModel != null) {
                        // read viewModel.model.genericFieldFData
                        viewModelModelGenericFieldFData = viewModelModel.getGenericFieldFData();
                    }
                    updateRegistration(1, viewModelModelGenericFieldFData);

                    // read safeUnbox(viewModel.model.genericFieldFData.fieldActivate)
                    viewModelModelGenericFieldFDataActivate = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelGenericFieldFData != null ? viewModelModelGenericFieldFData.getFieldActivate() : null);
            }
            // Row A's mask is 0x1824: its own bit 0x4 plus 0x20, 0x800 and 0x1000.
            if ((dirtyFlags & 0x1824L) != 0) {

                    if (viewModelModel != null) {
                        // read viewModel.model.genericFieldAData
                        viewModelModelGenericFieldAData = viewModelModel.getGenericFieldAData();
                    }
                    updateRegistration(2, viewModelModelGenericFieldAData);

                    // read safeUnbox(viewModel.model.genericFieldAData.fieldActivate)
                    viewModelModelGenericFieldADataActivate = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelGenericFieldAData != null ? viewModelModelGenericFieldAData.getFieldActivate() : null);
            }
            if ((dirtyFlags & 0x1828L) != 0) {

                    if (viewModelModel != null) {
                        // read viewModel.model.genericFieldGData
                        viewModelModelGenericFieldGData = viewModelModel.getGenericFieldGData();
                    }
                    updateRegistration(3, viewModelModelGenericFieldGData);

                    // read safeUnbox(viewModel.model.genericFieldGData.fieldActivate)
                    viewModelModelGenericFieldGDataActivate = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelGenericFieldGData != null ? viewModelModelGenericFieldGData.getFieldActivate() : null);
            }
            if ((dirtyFlags & 0x1830L) != 0) {

                    if (viewModelModel != null) {
                        // read viewModel.model.genericFieldEData
                        viewModelModelGenericFieldEData = viewModelModel.getGenericFieldEData();
                    }
                    updateRegistration(4, viewModelModelGenericFieldEData);

                    // read safeUnbox(viewModel.model.genericFieldEData.fieldActivate)
                    viewModelModelGenericFieldEDataActivate = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelGenericFieldEData != null ? viewModelModelGenericFieldEData.getFieldActivate() : null);
            }
            // Row H uses bit 0x40, which gives a mask of 0x1860.
            if ((dirtyFlags & 0x1860L) != 0) {

                    if (viewModelModel != null) {
                        // read viewModel.model.genericFieldHData
                        viewModelModelGenericFieldHData = viewModelModel.getGenericFieldHData();
                    }
                    updateRegistration(6, viewModelModelGenericFieldHData);

                    // read safeUnbox(viewModel.model.genericFieldHData.fieldActivate)
                    viewModelModelGenericFieldHDataActivate = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelGenericFieldHData != null ? viewModelModelGenericFieldHData.getFieldActivate() : null);
            }
            // Runs for model, view model or full changes but not for row-only bits, so a row
            // change never overwrites the name and amount the user is typing.
            if ((dirtyFlags & 0x1820L) != 0) {

                    // Nothing is read when the model is null, so the status stays 0 and all values
                    // stay null.
                    if (viewModelModel != null) {
                        // read viewModel.model.opportunityIntStatus
                        viewModelModelOpportunityIntStatus = viewModelModel.getOpportunityIntStatus();
                        // read viewModel.model.potentialAmount
                        viewModelModelPotentialAmount = viewModelModel.getPotentialAmount();
                        // read viewModel.model.opportunityName
                        viewModelModelOpportunityName = viewModelModel.getOpportunityName();
                        // read viewModel.model.expDate
                        viewModelModelExpDate = viewModelModel.getExpDate();
                    }


                    // read viewModel.model.opportunityIntStatus == 3
                    viewModelModelLost = (viewModelModelOpportunityIntStatus) == (3);
                    // read viewModel.model.opportunityIntStatus == 1
                    viewModelModelWon = (viewModelModelOpportunityIntStatus) == (1);
                    // read viewModel.model.opportunityIntStatus == 2
                    viewModelModelOpen = (viewModelModelOpportunityIntStatus) == (2);

                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelModelLost) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelModelWon) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelModelOpen) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // Rows B, C, D and J use bits 0x80, 0x100, 0x200 and 0x400, which give masks 0x18a0,
            // 0x1920, 0x1a20 and 0x1c20.
            if ((dirtyFlags & 0x18a0L) != 0) {

                    if (viewModelModel != null) {
                        // read viewModel.model.genericFieldBData
                        viewModelModelGenericFieldBData = viewModelModel.getGenericFieldBData();
                    }
                    updateRegistration(7, viewModelModelGenericFieldBData);

                    // read safeUnbox(viewModel.model.genericFieldBData.fieldActivate)
                    viewModelModelGenericFieldBDataActivate = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelGenericFieldBData != null ? viewModelModelGenericFieldBData.getFieldActivate() : null);
            }
            if ((dirtyFlags & 0x1920L) != 0) {

                    if (viewModelModel != null) {
                        // read viewModel.model.genericFieldCData
                        viewModelModelGenericFieldCData = viewModelModel.getGenericFieldCData();
                    }
                    updateRegistration(8, viewModelModelGenericFieldCData);

                    // read safeUnbox(viewModel.model.genericFieldCData.fieldActivate)
                    viewModelModelGenericFieldCDataActivate = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelGenericFieldCData != null ? viewModelModelGenericFieldCData.getFieldActivate() : null);
            }
            if ((dirtyFlags & 0x1a20L) != 0) {

                    if (viewModelModel != null) {
                        // read viewModel.model.genericFieldDData
                        viewModelModelGenericFieldDData = viewModelModel.getGenericFieldDData();
                    }
                    updateRegistration(9, viewModelModelGenericFieldDData);

                    // read safeUnbox(viewModel.model.genericFieldDData.fieldActivate)
                    viewModelModelGenericFieldDDataActivate = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelGenericFieldDData != null ? viewModelModelGenericFieldDData.getFieldActivate() : null);
            }
            if ((dirtyFlags & 0x1c20L) != 0) {

                    if (viewModelModel != null) {
                        // read viewModel.model.genericFieldJData
                        viewModelModelGenericFieldJData = viewModelModel.getGenericFieldJData();
                    }
                    updateRegistration(10, viewModelModelGenericFieldJData);

                    // read safeUnbox(viewModel.model.genericFieldJData.fieldActivate)
                    viewModelModelGenericFieldJDataActivate = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelGenericFieldJData != null ? viewModelModelGenericFieldJData.getFieldActivate() : null);
            }
        }
        // Writes the scalar model values. It shares the 0x1820 mask with the reads above, and that
        // mask always passes the outer 0x1fff test, so the locals are filled before use.
        if ((dirtyFlags & 0x1820L) != 0) {

            // The amount goes through CurrencyBindingAdapter.setAmount, the counterpart of
            // captureDoubleValue in the amount listener.
            com.ixsaria.utility.CurrencyBindingAdapter.setAmount(this.etAmount, viewModelModelPotentialAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOpportunityName, viewModelModelOpportunityName);
            // One button is checked only for status 3, 1 or 2. For example, status 1 checks rbWon
            // and unchecks rbLost and rbOpen, while status 0 or 4 unchecks all three.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbLost, viewModelModelLost);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbOpen, viewModelModelOpen);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbWon, viewModelModelWon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelModelExpDate);
        }
        // Only a full invalidation runs this block. Watchers and static labels are therefore set
        // on the first pass and again after each invalidateAll, but not on model changes.
        if ((dirtyFlags & 0x1000L) != 0) {

            // Only the inverse listener is passed. The three null callbacks mean no before-, on-
            // or after-text handlers are installed alongside it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOpportunityName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOpportunityNameandroidTextAttrChanged);
            // Each label's string resource is parsed as HTML before display, so markup inside the
            // resource is rendered rather than shown as text. The string is looked up through the
            // view's own Resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, android.text.Html.fromHtml(mboundView1.getResources().getString(R.string.mandatory)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, android.text.Html.fromHtml(mboundView10.getResources().getString(R.string.amt_label)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, android.text.Html.fromHtml(mboundView12.getResources().getString(R.string.date_label)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, android.text.Html.fromHtml(mboundView2.getResources().getString(R.string.account_name_label)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, android.text.Html.fromHtml(mboundView3.getResources().getString(R.string.opp_name_label)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, android.text.Html.fromHtml(mboundView5.getResources().getString(R.string.owner_label)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, android.text.Html.fromHtml(mboundView6.getResources().getString(R.string.contact_person_label)));
        }
        // Row A's wrapper and its label share one flag, so they are always shown or hidden
        // together. A null row or a null fieldActivate reads as false through safeUnbox.
        if ((dirtyFlags & 0x1824L) != 0) {
            this.mboundView15.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(viewModelModelGenericFieldADataActivate));
            this.tvLabelA.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(viewModelModelGenericFieldADataActivate));
        }
        // Each visibility block repeats its row's read mask, so the activate local it uses has
        // always been set in the same pass.
        if ((dirtyFlags & 0x18a0L) != 0) {
            this.mboundView17.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(viewModelModelGenericFieldBDataActivate));
            this.tvLabelB.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(viewModelModelGenericFieldBDataActivate));
        }
        if ((dirtyFlags & 0x1920L) != 0) {
            this.mboundView19.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(viewModelModelGenericFieldCDataActivate));
            this.tvLabelC.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(viewModelModelGenericFieldCDataActivate));
        }
        if ((dirtyFlags & 0x1a20L) != 0) {
            this.mboundView21.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(viewModelModelGenericFieldDDataActivate));
            this.tvLabelD.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(viewModelModelGenericFieldDDataActivate));
        }
        if ((dirtyFlags & 0x1830L) != 0) {
            this.mboundView23.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(viewModelModelGenericFieldEDataActivate));
            this.tvLabelE.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(viewModelModelGenericFieldEDataActivate));
        }
        if ((dirtyFlags & 0x1822L) != 0) {
            this.mboundView25.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(viewModelModelGenericFieldFDataActivate));
            this.tvLabelF.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(viewModelModelGenericFieldFDataActivate));
        }
        if ((dirtyFlags & 0x1828L) != 0) {
            this.mboundView27.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(viewModelModelGenericFieldGDataActivate));
            this.tvLabelG.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(viewModelModelGenericFieldGDataActivate));
        }
        if ((dirtyFlags & 0x1860L) != 0) {
            this.mboundView29.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(viewModelModelGenericFieldHDataActivate));
            this.tvLabelH.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(viewModelModelGenericFieldHDataActivate));
        }
        if ((dirtyFlags & 0x1821L) != 0) {
            this.mboundView31.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(viewModelModelGenericFieldIDataActivate));
            this.tvLabelI.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(viewModelModelGenericFieldIDataActivate));
        }
        // Row J is the last visibility block, and its mask 0x1c20 is the only one containing
        // 0x400.
        if ((dirtyFlags & 0x1c20L) != 0) {
            this.mboundView33.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(viewModelModelGenericFieldJDataActivate));
            this.tvLabelJ.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(viewModelModelGenericFieldJDataActivate));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.model.genericFieldIData
        flag 1 (0x2L): viewModel.model.genericFieldFData
        flag 2 (0x4L): viewModel.model.genericFieldAData
        flag 3 (0x8L): viewModel.model.genericFieldGData
        flag 4 (0x10L): viewModel.model.genericFieldEData
        flag 5 (0x20L): viewModel.model
        flag 6 (0x40L): viewModel.model.genericFieldHData
        flag 7 (0x80L): viewModel.model.genericFieldBData
        flag 8 (0x100L): viewModel.model.genericFieldCData
        flag 9 (0x200L): viewModel.model.genericFieldDData
        flag 10 (0x400L): viewModel.model.genericFieldJData
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
