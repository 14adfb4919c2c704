/*
 * Shows one OpportunityModel on the opportunity details layout. The model's own values fill eight
 * views: five plain text views, a rating bar, a currency view and a date view. Ten optional rows
 * each take their label from a GenericFieldDto's FieldName, and that DTO's FieldActivate shows or
 * hides the row's container. setModel stores the model and observes it as local field 0, and each
 * executeBindings pass observes the model's current ten DTOs as local fields 1 to 10. Change
 * callbacks land in onFieldChange, which sets one bit in mDirtyFlags per source, and
 * executeBindings uses those bits to rewrite only the affected views. mDirtyFlags is the one piece
 * of state these paths share, and every read or write of it runs under synchronized(this).
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.BR;
import com.ixsaria.sapsalesapp.R;

/**
 * Binding for the opportunity details layout. The parent class holds the views that carry ids,
 * such as the update button, the "show more" button and the generic field text views. This class
 * holds the views that are reached only through binding expressions, in the mboundView fields.
 */
public class FragmentOpportunityDetailsBindingImpl extends FragmentOpportunityDetailsBinding {

    /**
     * Stays null because this binding maps no included layouts, so mapBindings has no include
     * table to walk.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a layout view id to the slot in the bindings array where mapBindings stores that view,
     * so views that have ids can be found without a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 28 are taken by views that carry binding expressions, which are found by tag.
        // The views with ids therefore start at slot 29 and run up to 48.
        sViewsWithIds = new android.util.SparseIntArray();
        // The update button goes to slot 29, and the constructor casts slot 29 to ImageButton. The
        // id and the cast have to stay in step, or construction fails with a ClassCastException.
        sViewsWithIds.put(R.id.btn_update, 29);
        sViewsWithIds.put(R.id.lin_potentitial_amt, 30);
        sViewsWithIds.put(R.id.lin_exp_date, 31);
        sViewsWithIds.put(R.id.lin_status_reason, 32);
        sViewsWithIds.put(R.id.tv_owner_name, 33);
        sViewsWithIds.put(R.id.tv_opp_avail, 34);
        sViewsWithIds.put(R.id.lin_reason, 35);
        sViewsWithIds.put(R.id.tv_reason, 36);
        sViewsWithIds.put(R.id.lin_generic_fields, 37);
        sViewsWithIds.put(R.id.tv_field_1, 38);
        sViewsWithIds.put(R.id.tv_field_2, 39);
        sViewsWithIds.put(R.id.tv_field_3, 40);
        sViewsWithIds.put(R.id.tv_field_4, 41);
        sViewsWithIds.put(R.id.tv_field_5, 42);
        sViewsWithIds.put(R.id.tv_field_6, 43);
        sViewsWithIds.put(R.id.tv_field_7, 44);
        sViewsWithIds.put(R.id.tv_field_8, 45);
        sViewsWithIds.put(R.id.tv_field_9, 46);
        sViewsWithIds.put(R.id.tv_field_10, 47);
        // btn_show_more takes the last slot, 48, so the bindings array needs 49 entries, which
        // matches the count passed to mapBindings.
        sViewsWithIds.put(R.id.btn_show_more, 48);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundView number is the view's slot in the bindings array. Views 1 to 8 show the
     * model's own values. Views 9 to 28 form ten pairs, each a LinearLayout whose visibility is
     * bound, followed by a TextView whose text is bound, in the order A to J.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.RatingBar mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 49-slot array: tagged views go into
     * slots 0 to 28, and views with ids go into the slots listed in sViewsWithIds.
     */
    public FragmentOpportunityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor does the casting and field setup, so the finding of views
        // happens only once, here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentOpportunityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local fields: the model as field 0 and its ten
        // GenericFieldDto values as fields 1 to 10. onFieldChange and updateRegistration use ids
        // below this count. The view arguments after it follow the parameter order of the parent
        // constructor, not slot order.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            );
        // Each tagged view is cast to its widget type and then has its tag cleared. The tag was
        // needed only so mapBindings could find the view, and clearing it leaves the tag free for
        // other uses.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.RatingBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // mDirtyFlags starts at -1, which has every bit set. invalidateAll replaces it with only
        // the full-refresh bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any single-source bits already set are
                // dropped. Nothing is lost, because 0x800 is part of every mask in executeBindings
                // and so forces every group to run.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, whether from setModel, a DTO change or invalidateAll, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the same variable id that setModel passes to notifyPropertyChanged. An object of
        // another type under this id fails at the cast with a ClassCastException.
        if (21 == variableId) {
            setModel((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel) variable);
        }
        else {
            // For any other id, false tells the caller that this layout has no such variable, and
            // nothing is changed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel Model) {
        // Starts observing the new model as local field 0 and replaces any observer on the
        // previous model. A null model only clears the old observer.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is included in every group mask, so a new model refreshes the model's own
            // views and all ten generic rows in the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 21 to callbacks registered on this binding, then schedules
        // a rebind instead of binding at once.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to dirty bits as follows: 0 is the model (0x1), 1 is D (0x2), 2 is G
        // (0x4), 3 is A (0x8), 4 is H (0x10), 5 is E (0x20), 6 is I (0x40), 7 is B (0x80), 8 is F
        // (0x100), 9 is C (0x200) and 10 is J (0x400). The ids follow this order, not A to J.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel) object, fieldId);
            case 1 :
                return onChangeModelGenericFieldDData((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto) object, fieldId);
            case 2 :
                return onChangeModelGenericFieldGData((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto) object, fieldId);
            case 3 :
                return onChangeModelGenericFieldAData((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto) object, fieldId);
            case 4 :
                return onChangeModelGenericFieldHData((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto) object, fieldId);
            case 5 :
                return onChangeModelGenericFieldEData((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto) object, fieldId);
            case 6 :
                return onChangeModelGenericFieldIData((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto) object, fieldId);
            case 7 :
                return onChangeModelGenericFieldBData((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto) object, fieldId);
            case 8 :
                return onChangeModelGenericFieldFData((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto) object, fieldId);
            case 9 :
                return onChangeModelGenericFieldCData((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto) object, fieldId);
            case 10 :
                return onChangeModelGenericFieldJData((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto) object, fieldId);
        }
        // An id with no case returns false, so that notification asks for no rebind.
        return false;
    }
    /**
     * Reacts only to a whole-object notification, BR._all. A change to a single named property
     * returns false and marks nothing, so those views stay as they are until a later whole-object
     * change or a new model.
     */
    private boolean onChangeModel(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeModel, for the D DTO. Bit 0x2 wakes only the D row group, the one with
     * mask 0x803, and the row's container and text in views 15 and 16.
     */
    private boolean onChangeModelGenericFieldDData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldDData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-object change of the G DTO sets 0x4, which refreshes only views 21 and 22.
     */
    private boolean onChangeModelGenericFieldGData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldGData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-object change of the A DTO sets 0x8, which refreshes only views 9 and 10.
     */
    private boolean onChangeModelGenericFieldAData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldAData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-object change of the H DTO sets 0x10, which refreshes only views 23 and 24.
     */
    private boolean onChangeModelGenericFieldHData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldHData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-object change of the E DTO sets 0x20, which refreshes only views 17 and 18.
     */
    private boolean onChangeModelGenericFieldEData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldEData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-object change of the I DTO sets 0x40, which refreshes only views 25 and 26.
     */
    private boolean onChangeModelGenericFieldIData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldIData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-object change of the B DTO sets 0x80, which refreshes only views 11 and 12.
     */
    private boolean onChangeModelGenericFieldBData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldBData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-object change of the F DTO sets 0x100, which refreshes only views 19 and 20.
     */
    private boolean onChangeModelGenericFieldFData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldFData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-object change of the C DTO sets 0x200, which refreshes only views 13 and 14.
     */
    private boolean onChangeModelGenericFieldCData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldCData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-object change of the J DTO sets 0x400, which refreshes only views 27 and 28.
     */
    private boolean onChangeModelGenericFieldJData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldJData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them in one locked step. A change that arrives
        // during this pass then sets fresh bits and gets a pass of its own, instead of being wiped
        // out here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so every value in this pass comes from the same object even if
        // setModel runs at the same time.
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel model = mModel;
        java.lang.String modelOpportunityDispStatus = null;
        float modelOpportunityRating = 0f;
        java.lang.String modelAccountName = null;
        java.lang.Double modelPotentialAmount = null;
        double modelPotentialAmountUnboxed = 0.0;
        java.lang.String modelPotentialAmountString = null;
        java.lang.String modelOpportunityName = null;
        java.lang.String modelLostOppReasonDesc = null;
        java.lang.String modelDateForServer = null;
        boolean modelDateForServerIsNull = false;
        java.lang.String modelDateForServerOrEmpty = null;
        java.lang.String modelContactPersonName = null;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto modelGenericFieldAData = null;
        java.lang.Boolean modelGenericFieldADataFieldActivate = null;
        boolean modelGenericFieldADataFieldActivateUnboxed = false;
        java.lang.String modelGenericFieldADataFieldName = null;
        int modelGenericFieldADataFieldActivateInt0Visible8 = 0;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto modelGenericFieldBData = null;
        java.lang.Boolean modelGenericFieldBDataFieldActivate = null;
        boolean modelGenericFieldBDataFieldActivateUnboxed = false;
        java.lang.String modelGenericFieldBDataFieldName = null;
        int modelGenericFieldBDataFieldActivateInt0Visible8 = 0;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto modelGenericFieldCData = null;
        java.lang.Boolean modelGenericFieldCDataFieldActivate = null;
        boolean modelGenericFieldCDataFieldActivateUnboxed = false;
        java.lang.String modelGenericFieldCDataFieldName = null;
        int modelGenericFieldCDataFieldActivateInt0Visible8 = 0;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto modelGenericFieldDData = null;
        java.lang.Boolean modelGenericFieldDDataFieldActivate = null;
        boolean modelGenericFieldDDataFieldActivateUnboxed = false;
        java.lang.String modelGenericFieldDDataFieldName = null;
        int modelGenericFieldDDataFieldActivateInt0Visible8 = 0;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto modelGenericFieldEData = null;
        java.lang.Boolean modelGenericFieldEDataFieldActivate = null;
        boolean modelGenericFieldEDataFieldActivateUnboxed = false;
        java.lang.String modelGenericFieldEDataFieldName = null;
        int modelGenericFieldEDataFieldActivateInt0Visible8 = 0;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto modelGenericFieldFData = null;
        java.lang.Boolean modelGenericFieldFDataFieldActivate = null;
        boolean modelGenericFieldFDataFieldActivateUnboxed = false;
        java.lang.String modelGenericFieldFDataFieldName = null;
        int modelGenericFieldFDataFieldActivateInt0Visible8 = 0;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto modelGenericFieldGData = null;
        java.lang.Boolean modelGenericFieldGDataFieldActivate = null;
        boolean modelGenericFieldGDataFieldActivateUnboxed = false;
        java.lang.String modelGenericFieldGDataFieldName = null;
        int modelGenericFieldGDataFieldActivateInt0Visible8 = 0;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto modelGenericFieldHData = null;
        java.lang.Boolean modelGenericFieldHDataFieldActivate = null;
        boolean modelGenericFieldHDataFieldActivateUnboxed = false;
        java.lang.String modelGenericFieldHDataFieldName = null;
        int modelGenericFieldHDataFieldActivateInt0Visible8 = 0;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto modelGenericFieldIData = null;
        java.lang.Boolean modelGenericFieldIDataFieldActivate = null;
        boolean modelGenericFieldIDataFieldActivateUnboxed = false;
        java.lang.String modelGenericFieldIDataFieldName = null;
        int modelGenericFieldIDataFieldActivateInt0Visible8 = 0;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto modelGenericFieldJData = null;
        java.lang.Boolean modelGenericFieldJDataFieldActivate = null;
        boolean modelGenericFieldJDataFieldActivateUnboxed = false;
        java.lang.String modelGenericFieldJDataFieldName = null;
        int modelGenericFieldJDataFieldActivateInt0Visible8 = 0;

        // 0xfff covers the twelve request bits, 0x1 to 0x800. The values are computed only if at
        // least one of them is set.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Bit 0x1 (new model) or 0x800 (full refresh) is required to re-read the model's own
            // values.
            if ((dirtyFlags & 0x801L) != 0) {
                // With a null model every getter is skipped and the defaults stay in place: null
                // strings, rating 0, amount null, date null.
                if (model != null) {
                    // read model.opportunityDispStatus
                    modelOpportunityDispStatus = model.getOpportunityDispStatus();
                    // read model.opportunityRating
                    modelOpportunityRating = model.getOpportunityRating();
                    // read model.AccountName
                    modelAccountName = model.getAccountName();
                    // read model.potentialAmount
                    modelPotentialAmount = model.getPotentialAmount();
                    // read model.opportunityName
                    modelOpportunityName = model.getOpportunityName();
                    // read model.lostOppReasonDesc
                    modelLostOppReasonDesc = model.getLostOppReasonDesc();
                    // read model.dateForServer
                    modelDateForServer = model.getDateForServer();
                    // read model.ContactPersonName
                    modelContactPersonName = model.getContactPersonName();
                }


                // read safeUnbox(model.potentialAmount)
                modelPotentialAmountUnboxed = ViewDataBinding.safeUnbox(modelPotentialAmount);
                // read model.dateForServer == null
                modelDateForServerIsNull = (modelDateForServer) == (null);
                // Records the branch of the date null check in the local copy of the flags. It
                // does not change mDirtyFlags and does not affect the views below.
                if((dirtyFlags & 0x801L) != 0) {
                    if(modelDateForServerIsNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read String.valueOf(safeUnbox(model.potentialAmount))
                modelPotentialAmountString = java.lang.String.valueOf(modelPotentialAmountUnboxed);


                // read model.dateForServer == null ? "" : model.dateForServer
                modelDateForServerOrEmpty = ((modelDateForServerIsNull) ? ("") : (modelDateForServer));
            }
            // 0x803 means a new model, a D change or a full refresh. A new model has to re-fetch
            // D, because the model may now return a different DTO.
            if ((dirtyFlags & 0x803L) != 0) {

                    if (model != null) {
                        // read model.GenericFieldDData
                        modelGenericFieldDData = model.getGenericFieldDData();
                    }
                // Moves observer slot 1 to whatever DTO the model returns now. A null DTO just
                // drops the old observer, so later whole-object changes of the new DTO reach
                // onChangeModelGenericFieldDData.
                updateRegistration(1, modelGenericFieldDData);


                // With no DTO the name stays null and FieldActivate stays null, which unboxes to
                // false and hides the row.
                if (modelGenericFieldDData != null) {
                    // read model.GenericFieldDData.FieldActivate
                    modelGenericFieldDDataFieldActivate = modelGenericFieldDData.getFieldActivate();
                    // read model.GenericFieldDData.FieldName
                    modelGenericFieldDDataFieldName = modelGenericFieldDData.getFieldName();
                }


                // read safeUnbox(model.GenericFieldDData.FieldActivate)
                modelGenericFieldDDataFieldActivateUnboxed = ViewDataBinding.safeUnbox(modelGenericFieldDDataFieldActivate);
            // Records only the chosen visibility branch in the local copy of the flags.
            if((dirtyFlags & 0x803L) != 0) {
                if(modelGenericFieldDDataFieldActivateUnboxed) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }


                // read model.GenericFieldDData.FieldActivate ? View.VISIBLE : View.GONE
                modelGenericFieldDDataFieldActivateInt0Visible8 = ((modelGenericFieldDDataFieldActivateUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Group G is the same steps under mask 0x805: fetch the DTO, observe it as local field
            // 2, then derive its name and its visibility.
            if ((dirtyFlags & 0x805L) != 0) {

                    if (model != null) {
                        // read model.GenericFieldGData
                        modelGenericFieldGData = model.getGenericFieldGData();
                    }
                // Re-points observer slot 2 to the current G DTO, or clears it if the DTO is null.
                updateRegistration(2, modelGenericFieldGData);


                if (modelGenericFieldGData != null) {
                    // read model.GenericFieldGData.FieldName
                    modelGenericFieldGDataFieldName = modelGenericFieldGData.getFieldName();
                    // read model.GenericFieldGData.FieldActivate
                    modelGenericFieldGDataFieldActivate = modelGenericFieldGData.getFieldActivate();
                }


                // read safeUnbox(model.GenericFieldGData.FieldActivate)
                modelGenericFieldGDataFieldActivateUnboxed = ViewDataBinding.safeUnbox(modelGenericFieldGDataFieldActivate);
            // Records only the G branch, in the local copy of the flags.
            if((dirtyFlags & 0x805L) != 0) {
                if(modelGenericFieldGDataFieldActivateUnboxed) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read model.GenericFieldGData.FieldActivate ? View.VISIBLE : View.GONE
                modelGenericFieldGDataFieldActivateInt0Visible8 = ((modelGenericFieldGDataFieldActivateUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Group A, mask 0x809: observed as local field 3. Its results feed views 9 and 10.
            if ((dirtyFlags & 0x809L) != 0) {

                    if (model != null) {
                        // read model.GenericFieldAData
                        modelGenericFieldAData = model.getGenericFieldAData();
                    }
                // Slot 3 follows the A DTO the model returns now.
                updateRegistration(3, modelGenericFieldAData);


                if (modelGenericFieldAData != null) {
                    // read model.GenericFieldAData.FieldName
                    modelGenericFieldADataFieldName = modelGenericFieldAData.getFieldName();
                    // read model.GenericFieldAData.FieldActivate
                    modelGenericFieldADataFieldActivate = modelGenericFieldAData.getFieldActivate();
                }


                // read safeUnbox(model.GenericFieldAData.FieldActivate)
                modelGenericFieldADataFieldActivateUnboxed = ViewDataBinding.safeUnbox(modelGenericFieldADataFieldActivate);
            // Records only the A branch, in the local copy of the flags.
            if((dirtyFlags & 0x809L) != 0) {
                if(modelGenericFieldADataFieldActivateUnboxed) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read model.GenericFieldAData.FieldActivate ? View.VISIBLE : View.GONE
                modelGenericFieldADataFieldActivateInt0Visible8 = ((modelGenericFieldADataFieldActivateUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Group H, mask 0x811: observed as local field 4. Its results feed views 23 and 24.
            if ((dirtyFlags & 0x811L) != 0) {

                    if (model != null) {
                        // read model.GenericFieldHData
                        modelGenericFieldHData = model.getGenericFieldHData();
                    }
                // Slot 4 follows the H DTO the model returns now.
                updateRegistration(4, modelGenericFieldHData);


                if (modelGenericFieldHData != null) {
                    // read model.GenericFieldHData.FieldActivate
                    modelGenericFieldHDataFieldActivate = modelGenericFieldHData.getFieldActivate();
                    // read model.GenericFieldHData.FieldName
                    modelGenericFieldHDataFieldName = modelGenericFieldHData.getFieldName();
                }


                // read safeUnbox(model.GenericFieldHData.FieldActivate)
                modelGenericFieldHDataFieldActivateUnboxed = ViewDataBinding.safeUnbox(modelGenericFieldHDataFieldActivate);
            // Records only the H branch, in the local copy of the flags.
            if((dirtyFlags & 0x811L) != 0) {
                if(modelGenericFieldHDataFieldActivateUnboxed) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read model.GenericFieldHData.FieldActivate ? View.VISIBLE : View.GONE
                modelGenericFieldHDataFieldActivateInt0Visible8 = ((modelGenericFieldHDataFieldActivateUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Group E, mask 0x821: observed as local field 5. Its results feed views 17 and 18.
            if ((dirtyFlags & 0x821L) != 0) {

                    if (model != null) {
                        // read model.GenericFieldEData
                        modelGenericFieldEData = model.getGenericFieldEData();
                    }
                // Slot 5 follows the E DTO the model returns now.
                updateRegistration(5, modelGenericFieldEData);


                if (modelGenericFieldEData != null) {
                    // read model.GenericFieldEData.FieldName
                    modelGenericFieldEDataFieldName = modelGenericFieldEData.getFieldName();
                    // read model.GenericFieldEData.FieldActivate
                    modelGenericFieldEDataFieldActivate = modelGenericFieldEData.getFieldActivate();
                }


                // read safeUnbox(model.GenericFieldEData.FieldActivate)
                modelGenericFieldEDataFieldActivateUnboxed = ViewDataBinding.safeUnbox(modelGenericFieldEDataFieldActivate);
            // Records only the E branch, in the local copy of the flags.
            if((dirtyFlags & 0x821L) != 0) {
                if(modelGenericFieldEDataFieldActivateUnboxed) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read model.GenericFieldEData.FieldActivate ? View.VISIBLE : View.GONE
                modelGenericFieldEDataFieldActivateInt0Visible8 = ((modelGenericFieldEDataFieldActivateUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Group I, mask 0x841: observed as local field 6. Its results feed views 25 and 26.
            if ((dirtyFlags & 0x841L) != 0) {

                    if (model != null) {
                        // read model.GenericFieldIData
                        modelGenericFieldIData = model.getGenericFieldIData();
                    }
                // Slot 6 follows the I DTO the model returns now.
                updateRegistration(6, modelGenericFieldIData);


                if (modelGenericFieldIData != null) {
                    // read model.GenericFieldIData.FieldActivate
                    modelGenericFieldIDataFieldActivate = modelGenericFieldIData.getFieldActivate();
                    // read model.GenericFieldIData.FieldName
                    modelGenericFieldIDataFieldName = modelGenericFieldIData.getFieldName();
                }


                // read safeUnbox(model.GenericFieldIData.FieldActivate)
                modelGenericFieldIDataFieldActivateUnboxed = ViewDataBinding.safeUnbox(modelGenericFieldIDataFieldActivate);
            if((dirtyFlags & 0x841L) != 0) {
                if(modelGenericFieldIDataFieldActivateUnboxed) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read model.GenericFieldIData.FieldActivate ? View.VISIBLE : View.GONE
                modelGenericFieldIDataFieldActivateInt0Visible8 = ((modelGenericFieldIDataFieldActivateUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Group B, mask 0x881: observed as local field 7. Its results feed views 11 and 12.
            if ((dirtyFlags & 0x881L) != 0) {

                    if (model != null) {
                        // read model.GenericFieldBData
                        modelGenericFieldBData = model.getGenericFieldBData();
                    }
                // Slot 7 follows the B DTO the model returns now.
                updateRegistration(7, modelGenericFieldBData);


                if (modelGenericFieldBData != null) {
                    // read model.GenericFieldBData.FieldName
                    modelGenericFieldBDataFieldName = modelGenericFieldBData.getFieldName();
                    // read model.GenericFieldBData.FieldActivate
                    modelGenericFieldBDataFieldActivate = modelGenericFieldBData.getFieldActivate();
                }


                // read safeUnbox(model.GenericFieldBData.FieldActivate)
                modelGenericFieldBDataFieldActivateUnboxed = ViewDataBinding.safeUnbox(modelGenericFieldBDataFieldActivate);
            // Records only the B branch, in the local copy of the flags.
            if((dirtyFlags & 0x881L) != 0) {
                if(modelGenericFieldBDataFieldActivateUnboxed) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }


                // read model.GenericFieldBData.FieldActivate ? View.VISIBLE : View.GONE
                modelGenericFieldBDataFieldActivateInt0Visible8 = ((modelGenericFieldBDataFieldActivateUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Group F, mask 0x901: observed as local field 8. Its results feed views 19 and 20.
            if ((dirtyFlags & 0x901L) != 0) {

                    if (model != null) {
                        // read model.GenericFieldFData
                        modelGenericFieldFData = model.getGenericFieldFData();
                    }
                // Slot 8 follows the F DTO the model returns now.
                updateRegistration(8, modelGenericFieldFData);


                if (modelGenericFieldFData != null) {
                    // read model.GenericFieldFData.FieldName
                    modelGenericFieldFDataFieldName = modelGenericFieldFData.getFieldName();
                    // read model.GenericFieldFData.FieldActivate
                    modelGenericFieldFDataFieldActivate = modelGenericFieldFData.getFieldActivate();
                }


                // read safeUnbox(model.GenericFieldFData.FieldActivate)
                modelGenericFieldFDataFieldActivateUnboxed = ViewDataBinding.safeUnbox(modelGenericFieldFDataFieldActivate);
            // Records only the F branch, in the local copy of the flags.
            if((dirtyFlags & 0x901L) != 0) {
                if(modelGenericFieldFDataFieldActivateUnboxed) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read model.GenericFieldFData.FieldActivate ? View.VISIBLE : View.GONE
                modelGenericFieldFDataFieldActivateInt0Visible8 = ((modelGenericFieldFDataFieldActivateUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Group C, mask 0xa01: observed as local field 9. Its results feed views 13 and 14.
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (model != null) {
                        // read model.GenericFieldCData
                        modelGenericFieldCData = model.getGenericFieldCData();
                    }
                // Slot 9 follows the C DTO the model returns now.
                updateRegistration(9, modelGenericFieldCData);


                if (modelGenericFieldCData != null) {
                    // read model.GenericFieldCData.FieldActivate
                    modelGenericFieldCDataFieldActivate = modelGenericFieldCData.getFieldActivate();
                    // read model.GenericFieldCData.FieldName
                    modelGenericFieldCDataFieldName = modelGenericFieldCData.getFieldName();
                }


                // read safeUnbox(model.GenericFieldCData.FieldActivate)
                modelGenericFieldCDataFieldActivateUnboxed = ViewDataBinding.safeUnbox(modelGenericFieldCDataFieldActivate);
            // Records only the C branch, in the local copy of the flags.
            if((dirtyFlags & 0xa01L) != 0) {
                if(modelGenericFieldCDataFieldActivateUnboxed) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                // read model.GenericFieldCData.FieldActivate ? View.VISIBLE : View.GONE
                modelGenericFieldCDataFieldActivateInt0Visible8 = ((modelGenericFieldCDataFieldActivateUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Group J, mask 0xc01: observed as local field 10. Its results feed views 27 and 28.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (model != null) {
                        // read model.GenericFieldJData
                        modelGenericFieldJData = model.getGenericFieldJData();
                    }
                // Slot 10 follows the J DTO the model returns now.
                updateRegistration(10, modelGenericFieldJData);


                if (modelGenericFieldJData != null) {
                    // read model.GenericFieldJData.FieldName
                    modelGenericFieldJDataFieldName = modelGenericFieldJData.getFieldName();
                    // read model.GenericFieldJData.FieldActivate
                    modelGenericFieldJDataFieldActivate = modelGenericFieldJData.getFieldActivate();
                }


                // read safeUnbox(model.GenericFieldJData.FieldActivate)
                modelGenericFieldJDataFieldActivateUnboxed = ViewDataBinding.safeUnbox(modelGenericFieldJDataFieldActivate);
            // Records only the J branch, in the local copy of the flags.
            if((dirtyFlags & 0xc01L) != 0) {
                if(modelGenericFieldJDataFieldActivateUnboxed) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read model.GenericFieldJData.FieldActivate ? View.VISIBLE : View.GONE
                modelGenericFieldJDataFieldActivateInt0Visible8 = ((modelGenericFieldJDataFieldActivateUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The view updates reuse the masks from the computing phase. Each group writes only the
        // values it just computed, so a view is never set from a value that was left at its
        // default because its group was skipped.
        if ((dirtyFlags & 0x801L) != 0) {

            // Views 1 and 2 receive the opportunity and account names, view 3 the rating, and
            // views 6 to 8 the status, the lost reason and the contact. A null text value goes
            // straight to TextViewBindingAdapter.setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelOpportunityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelAccountName);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView3, modelOpportunityRating);
            // The amount reaches the currency adapter as a string, "0.0" when the amount is
            // missing, and that adapter decides how it is shown.
            com.ixsaria.utility.CurrencyBindingAdapter.setCurrency(this.mboundView4, modelPotentialAmountString);
            // The date adapter gets the raw date string, or "" when the date is null.
            com.ixsaria.utility.DateBindingAdapter.setMonthNameDateFormat(this.mboundView5, modelDateForServerOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelOpportunityDispStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelLostOppReasonDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelContactPersonName);
        }
        // Row A: the container in view 9 gets VISIBLE or GONE, and GONE also removes the row from
        // the layout. View 10 gets the field name.
        if ((dirtyFlags & 0x809L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelGenericFieldADataFieldName);
            this.mboundView9.setVisibility(modelGenericFieldADataFieldActivateInt0Visible8);
        }
        // Row B: view 11 is the container and view 12 the label. Written only when B, the model or
        // a full refresh is dirty.
        if ((dirtyFlags & 0x881L) != 0) {

            this.mboundView11.setVisibility(modelGenericFieldBDataFieldActivateInt0Visible8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, modelGenericFieldBDataFieldName);
        }
        // Row C: view 13 is the container and view 14 the label, under mask 0xa01.
        if ((dirtyFlags & 0xa01L) != 0) {

            this.mboundView13.setVisibility(modelGenericFieldCDataFieldActivateInt0Visible8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, modelGenericFieldCDataFieldName);
        }
        // Row D: view 15 is the container and view 16 the label, under mask 0x803.
        if ((dirtyFlags & 0x803L) != 0) {

            this.mboundView15.setVisibility(modelGenericFieldDDataFieldActivateInt0Visible8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, modelGenericFieldDDataFieldName);
        }
        // Row E: view 17 is the container and view 18 the label, under mask 0x821.
        if ((dirtyFlags & 0x821L) != 0) {

            this.mboundView17.setVisibility(modelGenericFieldEDataFieldActivateInt0Visible8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, modelGenericFieldEDataFieldName);
        }
        // Row F: view 19 is the container and view 20 the label, under mask 0x901.
        if ((dirtyFlags & 0x901L) != 0) {

            this.mboundView19.setVisibility(modelGenericFieldFDataFieldActivateInt0Visible8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, modelGenericFieldFDataFieldName);
        }
        // Row G: view 21 is the container and view 22 the label, under mask 0x805.
        if ((dirtyFlags & 0x805L) != 0) {

            this.mboundView21.setVisibility(modelGenericFieldGDataFieldActivateInt0Visible8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, modelGenericFieldGDataFieldName);
        }
        // Row H: view 23 is the container and view 24 the label, under mask 0x811.
        if ((dirtyFlags & 0x811L) != 0) {

            this.mboundView23.setVisibility(modelGenericFieldHDataFieldActivateInt0Visible8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, modelGenericFieldHDataFieldName);
        }
        // Row I: view 25 is the container and view 26 the label, under mask 0x841.
        if ((dirtyFlags & 0x841L) != 0) {

            this.mboundView25.setVisibility(modelGenericFieldIDataFieldActivateInt0Visible8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, modelGenericFieldIDataFieldName);
        }
        // Row J: view 27 is the container and view 28 the label, under mask 0xc01, the last of the
        // ten rows.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.mboundView27.setVisibility(modelGenericFieldJDataFieldActivateInt0Visible8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, modelGenericFieldJDataFieldName);
        }
    }
}
