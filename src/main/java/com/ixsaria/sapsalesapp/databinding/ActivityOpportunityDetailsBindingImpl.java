/*
 * Binds an OpportunityModel to the opportunity-details screen. Five header views show the model's
 * name, account, rating, amount and date. Ten rows each show one GenericFieldDto's name, and each
 * row's visibility follows that object's activate flag. The constructor spreads the mapped view
 * slots into fields and marks everything dirty. setModel and the change callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits, re-reads
 * just the model parts whose bits are set, re-registers observers on the objects it read and
 * writes the views. The included toolbar binding is invalidated, queried and executed alongside
 * this one.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Observable objects use local field ids 0 to 11, and id n sets dirty bit 1 << n: id 1 sets 0x2
 * and id 9 sets 0x200. Bit 12 (0x1000) stands for a full refresh and appears in every view block's
 * mask.
 */
public class ActivityOpportunityDetailsBindingImpl extends ActivityOpportunityDetailsBinding {

    /**
     * Describes the included toolbar: the root view in slot 0 includes the toolbar layout under
     * the tag "toolbar", and its binding lands in slot 26 of the array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots 27 to 39, so the parent class
     * can expose them as named views. Slots 0 to 25 are the views that carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 40 is the total slot count: 26 bound views (0 to 25), the toolbar (26) and 13 id-only
        // views (27 to 39). It must equal the count passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {26},
            new int[] {com.ixsaria.sapsalesapp.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.tv_check_ins, 27);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.tv_field_1, 28);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.tv_field_2, 29);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.tv_field_3, 30);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.tv_field_4, 31);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.tv_field_5, 32);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.tv_field_6, 33);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.tv_field_7, 34);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.tv_field_8, 35);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.tv_field_9, 36);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.tv_field_10, 37);
        // Slot 38 is cast to CardView in the constructor, so the view with btn_addCheckIn must
        // stay a CardView or construction throws ClassCastException.
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.btn_addCheckIn, 38);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.btn_saveCheckIn, 39);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 1 and 2 receive the opportunity name and the account name as plain text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * mboundView10 and mboundView11 form the genericFieldC row: the layout's visibility follows
     * the field's activate flag, and the text view shows its field name. Each even layout slot
     * from 6 to 24 pairs with the next odd text slot in the same way.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * Slot 3 takes the opportunity rating, slot 4 the amount through the currency adapter, and
     * slot 5 the date through the month-name adapter.
     */
    @NonNull
    private final android.widget.RatingBar mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated root and returns a 40-entry array of views and included
     * bindings, which the private constructor then distributes into fields.
     */
    public ActivityOpportunityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityOpportunityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots this binding may register, local ids 0 to 11 as
        // dispatched in onFieldChange. The id-only views are passed in the parent's parameter
        // order, not slot order: slot 37 (tv_field_10) comes right after slot 28 (tv_field_1).
        super(bindingComponent, root, 12
            , (androidx.cardview.widget.CardView) bindings[38]
            , (android.widget.Button) bindings[39]
            , (com.ixsaria.sapsalesapp.databinding.ToolbarBinding) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing each bound view's tag removes the marker that mapBindings used to find it. Each
        // cast here throws if the layout changes the type of the view in that slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (android.widget.RatingBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Registers the toolbar binding as a child of this one, so it is rebound as part of this
        // binding.
        setContainedBinding(this.toolbar);
        // Ties the root view to this binding, so a lookup of the binding from the root view finds
        // this instance.
        setRootTag(root);
        // Must come last, after every view field is assigned, because the rebind it schedules
        // writes to those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so this replaces the -1 the field initializer set
                // before the constructor body ran. 0x1000 is in every block mask of
                // executeBindings, so the next pass rewrites all views even with no model set.
                mDirtyFlags = 0x1000L;
        }
        // The toolbar keeps its own dirty flags, so it is invalidated separately.
        toolbar.invalidateAll();
        // This schedules executeBindings instead of running it now, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a toolbar-change bit that no view block
            // reads. Otherwise the answer comes from the toolbar's own state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 21, so a caller can tell that the variable is not
        // declared in this layout.
        boolean variableSet = true;
        // 21 is the id of the "model" variable
        if (21 == variableId) {
            // A variable of any other type throws ClassCastException here, not a false return.
            setModel((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel Model) {
        // Moves the observer in local slot 0 from the previous model to this one, or drops it when
        // Model is null, so later whole-model change notices reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every block mask of executeBindings. For example, 0x1 & 0x1003 = 0x1,
            // which is nonzero, so a new model refreshes the header and all ten rows.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 21, the model variable, has changed.
        notifyPropertyChanged(21);
        // Only schedules the pass; the views still show old values until executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar binding the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id under which the object was registered. These ids match
        // the first argument of updateRegistration in setModel and executeBindings. An unknown id
        // returns false, which means no rebind.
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
                return onChangeToolbar((com.ixsaria.sapsalesapp.databinding.ToolbarBinding) object, fieldId);
            case 9 :
                return onChangeModelGenericFieldFData((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto) object, fieldId);
            case 10 :
                return onChangeModelGenericFieldCData((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto) object, fieldId);
            case 11 :
                return onChangeModelGenericFieldJData((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that all properties of the observed object changed
    private boolean onChangeModel(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel Model, int fieldId) {
        // A notice for a single property returns false and marks nothing, so only whole-object
        // notices refresh the header and rows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGenericFieldDData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldDData, int fieldId) {
        // Bit 0x2 appears only in mask 0x1003, so a change to the D object rebinds the D row
        // (slots 12 and 13) and leaves the header and other rows alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGenericFieldGData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldGData, int fieldId) {
        // Bit 0x4 matches only mask 0x1005, which is the G row in slots 18 and 19.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGenericFieldAData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldAData, int fieldId) {
        // Bit 0x8 matches only mask 0x1009, which is the A row in slots 6 and 7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGenericFieldHData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldHData, int fieldId) {
        // Bit 0x10 matches only mask 0x1011, which is the H row in slots 20 and 21.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGenericFieldEData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldEData, int fieldId) {
        // Bit 0x20 matches only mask 0x1021, which is the E row in slots 14 and 15.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGenericFieldIData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldIData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGenericFieldBData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldBData, int fieldId) {
        // Bit 0x80 matches only mask 0x1081, which is the B row in slots 8 and 9.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.ixsaria.sapsalesapp.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Bit 0x100 lies outside the 0x1effL guard in executeBindings. It only makes
        // hasPendingBindings report true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGenericFieldFData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldFData, int fieldId) {
        // Bit 0x200 matches only mask 0x1201, which is the F row in slots 16 and 17.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGenericFieldCData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldCData, int fieldId) {
        // Bit 0x400 matches only mask 0x1401, which is the C row in slots 10 and 11.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGenericFieldJData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldJData, int fieldId) {
        // Bit 0x800 matches only mask 0x1801, which is the J row in slots 24 and 25.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one model even if setModel runs
        // meanwhile.
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel model = mModel;
        // These defaults are what the views get when the model or a field object is null: null
        // text, rating 0, amount "0.0", date "" and every activate flag false.
        float modelOpportunityRating = 0.0f;
        java.lang.String modelAccountName = null;
        java.lang.Double modelPotentialAmount = null;
        java.lang.String modelOpportunityName = null;
        java.lang.String modelDateForServer = null;
        double modelPotentialAmountInt0 = 0;
        boolean modelDateForServerNull = false;
        java.lang.String modelDateForServerNullDateForServer = null;
        java.lang.String modelPotentialAmountInt0String = null;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto modelGenericFieldAData = null;
        java.lang.Boolean modelGenericFieldAData_fieldActivate = null;
        boolean modelGenericFieldADataFieldActivate = false;
        java.lang.String modelGenericFieldADataFieldName = null;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto modelGenericFieldBData = null;
        java.lang.Boolean modelGenericFieldBData_fieldActivate = null;
        boolean modelGenericFieldBDataFieldActivate = false;
        java.lang.String modelGenericFieldBDataFieldName = null;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto modelGenericFieldCData = null;
        java.lang.Boolean modelGenericFieldCData_fieldActivate = null;
        boolean modelGenericFieldCDataFieldActivate = false;
        java.lang.String modelGenericFieldCDataFieldName = null;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto modelGenericFieldDData = null;
        java.lang.Boolean modelGenericFieldDData_fieldActivate = null;
        boolean modelGenericFieldDDataFieldActivate = false;
        java.lang.String modelGenericFieldDDataFieldName = null;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto modelGenericFieldEData = null;
        java.lang.Boolean modelGenericFieldEData_fieldActivate = null;
        boolean modelGenericFieldEDataFieldActivate = false;
        java.lang.String modelGenericFieldEDataFieldName = null;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto modelGenericFieldFData = null;
        java.lang.Boolean modelGenericFieldFData_fieldActivate = null;
        boolean modelGenericFieldFDataFieldActivate = false;
        java.lang.String modelGenericFieldFDataFieldName = null;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto modelGenericFieldGData = null;
        java.lang.Boolean modelGenericFieldGData_fieldActivate = null;
        boolean modelGenericFieldGDataFieldActivate = false;
        java.lang.String modelGenericFieldGDataFieldName = null;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto modelGenericFieldHData = null;
        java.lang.Boolean modelGenericFieldHData_fieldActivate = null;
        boolean modelGenericFieldHDataFieldActivate = false;
        java.lang.String modelGenericFieldHDataFieldName = null;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto modelGenericFieldIData = null;
        java.lang.Boolean modelGenericFieldIData_fieldActivate = null;
        boolean modelGenericFieldIDataFieldActivate = false;
        java.lang.String modelGenericFieldIDataFieldName = null;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto modelGenericFieldJData = null;
        java.lang.Boolean modelGenericFieldJData_fieldActivate = null;
        boolean modelGenericFieldJDataFieldActivate = false;
        java.lang.String modelGenericFieldJDataFieldName = null;

        // 0x1effL covers bits 0 to 7 and 9 to 12: every model-related bit plus the full-refresh
        // bit, but not the toolbar bit 0x100. A toolbar-only change therefore skips every model
        // read.
        if ((dirtyFlags & 0x1effL) != 0) {

            // Header values depend only on the model itself (0x1) or a full refresh (0x1000). A
            // change inside one field object does not re-read them.
            if ((dirtyFlags & 0x1001L) != 0) {

                if (model != null) {
                    // read opportunity_rating
                    modelOpportunityRating = model.getOpportunityRating();
                    // read accountName
                    modelAccountName = model.getAccountName();
                    // read potential_amount
                    modelPotentialAmount = model.getPotentialAmount();
                    // read opportunityName
                    modelOpportunityName = model.getOpportunityName();
                    // read date_for_server
                    modelDateForServer = model.getDateForServer();
                }


                // read safeUnbox(potential_amount)
                modelPotentialAmountInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelPotentialAmount);
                // read date_for_server == null
                modelDateForServerNull = (modelDateForServer) == (null);
                // Records in the local copy which way the date fallback goes, 0x4000 for null and
                // 0x2000 otherwise. The fallback value itself is picked after the batch, under the
                // same 0x1001 test.
                if((dirtyFlags & 0x1001L) != 0) {
                    if(modelDateForServerNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read String.valueOf(safeUnbox(potential_amount))
                modelPotentialAmountInt0String = java.lang.String.valueOf(modelPotentialAmountInt0);
            }
            // Each row block runs when the model changed, a full refresh is due, or that object's
            // own bit is set. For example, with only 0x2 set, this block runs but the header block
            // (0x1001) does not.
            if ((dirtyFlags & 0x1003L) != 0) {

                    if (model != null) {
                        // read model.genericFieldD_data
                        modelGenericFieldDData = model.getGenericFieldDData();
                    }
                    // Re-registers slot 1 on whatever object was just read, so a replaced D object
                    // is observed and the old one is released. It runs even when the model is
                    // null, which passes null and drops the old observer.
                    updateRegistration(1, modelGenericFieldDData);


                    // A null object leaves both name and activate null, and safeUnbox then turns
                    // the null flag into false.
                    if (modelGenericFieldDData != null) {
                        // read model.genericFieldD_data.fieldActivate
                        modelGenericFieldDData_fieldActivate = modelGenericFieldDData.getFieldActivate();
                        // read model.genericFieldD_data.fieldName
                        modelGenericFieldDDataFieldName = modelGenericFieldDData.getFieldName();
                    }


                    // read safeUnbox(model.genericFieldD_data.fieldActivate)
                    modelGenericFieldDDataFieldActivate = androidx.databinding.ViewDataBinding.safeUnbox(modelGenericFieldDData_fieldActivate);
            }
            if ((dirtyFlags & 0x1005L) != 0) {

                    if (model != null) {
                        // read model.genericFieldG_data
                        modelGenericFieldGData = model.getGenericFieldGData();
                    }
                    // Slot 2 pairs with bit 0x4, so notices from this G object land in
                    // onChangeModelGenericFieldGData.
                    updateRegistration(2, modelGenericFieldGData);


                    if (modelGenericFieldGData != null) {
                        // read model.genericFieldG_data.fieldName
                        modelGenericFieldGDataFieldName = modelGenericFieldGData.getFieldName();
                        // read model.genericFieldG_data.fieldActivate
                        modelGenericFieldGData_fieldActivate = modelGenericFieldGData.getFieldActivate();
                    }


                    // read safeUnbox(model.genericFieldG_data.fieldActivate)
                    modelGenericFieldGDataFieldActivate = androidx.databinding.ViewDataBinding.safeUnbox(modelGenericFieldGData_fieldActivate);
            }
            if ((dirtyFlags & 0x1009L) != 0) {

                    if (model != null) {
                        // read model.genericFieldA_data
                        modelGenericFieldAData = model.getGenericFieldAData();
                    }
                    // Slot 3 pairs with bit 0x8 and the A callback.
                    updateRegistration(3, modelGenericFieldAData);


                    if (modelGenericFieldAData != null) {
                        // read model.genericFieldA_data.fieldName
                        modelGenericFieldADataFieldName = modelGenericFieldAData.getFieldName();
                        // read model.genericFieldA_data.fieldActivate
                        modelGenericFieldAData_fieldActivate = modelGenericFieldAData.getFieldActivate();
                    }


                    // read safeUnbox(model.genericFieldA_data.fieldActivate)
                    modelGenericFieldADataFieldActivate = androidx.databinding.ViewDataBinding.safeUnbox(modelGenericFieldAData_fieldActivate);
            }
            if ((dirtyFlags & 0x1011L) != 0) {

                    if (model != null) {
                        // read model.genericFieldH_data
                        modelGenericFieldHData = model.getGenericFieldHData();
                    }
                    // Slot 4 pairs with bit 0x10 and the H callback.
                    updateRegistration(4, modelGenericFieldHData);


                    if (modelGenericFieldHData != null) {
                        // read model.genericFieldH_data.fieldActivate
                        modelGenericFieldHData_fieldActivate = modelGenericFieldHData.getFieldActivate();
                        // read model.genericFieldH_data.fieldName
                        modelGenericFieldHDataFieldName = modelGenericFieldHData.getFieldName();
                    }


                    // read safeUnbox(model.genericFieldH_data.fieldActivate)
                    modelGenericFieldHDataFieldActivate = androidx.databinding.ViewDataBinding.safeUnbox(modelGenericFieldHData_fieldActivate);
            }
            if ((dirtyFlags & 0x1021L) != 0) {

                    if (model != null) {
                        // read model.genericFieldE_data
                        modelGenericFieldEData = model.getGenericFieldEData();
                    }
                    // Slot 5 pairs with bit 0x20 and the E callback.
                    updateRegistration(5, modelGenericFieldEData);


                    if (modelGenericFieldEData != null) {
                        // read model.genericFieldE_data.fieldName
                        modelGenericFieldEDataFieldName = modelGenericFieldEData.getFieldName();
                        // read model.genericFieldE_data.fieldActivate
                        modelGenericFieldEData_fieldActivate = modelGenericFieldEData.getFieldActivate();
                    }


                    // read safeUnbox(model.genericFieldE_data.fieldActivate)
                    modelGenericFieldEDataFieldActivate = androidx.databinding.ViewDataBinding.safeUnbox(modelGenericFieldEData_fieldActivate);
            }
            if ((dirtyFlags & 0x1041L) != 0) {

                    if (model != null) {
                        // read model.genericFieldI_data
                        modelGenericFieldIData = model.getGenericFieldIData();
                    }
                    updateRegistration(6, modelGenericFieldIData);


                    if (modelGenericFieldIData != null) {
                        // read model.genericFieldI_data.fieldActivate
                        modelGenericFieldIData_fieldActivate = modelGenericFieldIData.getFieldActivate();
                        // read model.genericFieldI_data.fieldName
                        modelGenericFieldIDataFieldName = modelGenericFieldIData.getFieldName();
                    }


                    // read safeUnbox(model.genericFieldI_data.fieldActivate)
                    modelGenericFieldIDataFieldActivate = androidx.databinding.ViewDataBinding.safeUnbox(modelGenericFieldIData_fieldActivate);
            }
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (model != null) {
                        // read model.genericFieldB_data
                        modelGenericFieldBData = model.getGenericFieldBData();
                    }
                    // Slot 7 pairs with bit 0x80 and the B callback.
                    updateRegistration(7, modelGenericFieldBData);


                    if (modelGenericFieldBData != null) {
                        // read model.genericFieldB_data.fieldName
                        modelGenericFieldBDataFieldName = modelGenericFieldBData.getFieldName();
                        // read model.genericFieldB_data.fieldActivate
                        modelGenericFieldBData_fieldActivate = modelGenericFieldBData.getFieldActivate();
                    }


                    // read safeUnbox(model.genericFieldB_data.fieldActivate)
                    modelGenericFieldBDataFieldActivate = androidx.databinding.ViewDataBinding.safeUnbox(modelGenericFieldBData_fieldActivate);
            }
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (model != null) {
                        // read model.genericFieldF_data
                        modelGenericFieldFData = model.getGenericFieldFData();
                    }
                    // Uses slot 9, not 8, because slot 8 is the toolbar's. Bit 0x200 matches that
                    // slot.
                    updateRegistration(9, modelGenericFieldFData);


                    if (modelGenericFieldFData != null) {
                        // read model.genericFieldF_data.fieldName
                        modelGenericFieldFDataFieldName = modelGenericFieldFData.getFieldName();
                        // read model.genericFieldF_data.fieldActivate
                        modelGenericFieldFData_fieldActivate = modelGenericFieldFData.getFieldActivate();
                    }


                    // read safeUnbox(model.genericFieldF_data.fieldActivate)
                    modelGenericFieldFDataFieldActivate = androidx.databinding.ViewDataBinding.safeUnbox(modelGenericFieldFData_fieldActivate);
            }
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (model != null) {
                        // read model.genericFieldC_data
                        modelGenericFieldCData = model.getGenericFieldCData();
                    }
                    // Slot 10 pairs with bit 0x400 and the C callback.
                    updateRegistration(10, modelGenericFieldCData);


                    if (modelGenericFieldCData != null) {
                        // read model.genericFieldC_data.fieldActivate
                        modelGenericFieldCData_fieldActivate = modelGenericFieldCData.getFieldActivate();
                        // read model.genericFieldC_data.fieldName
                        modelGenericFieldCDataFieldName = modelGenericFieldCData.getFieldName();
                    }


                    // read safeUnbox(model.genericFieldC_data.fieldActivate)
                    modelGenericFieldCDataFieldActivate = androidx.databinding.ViewDataBinding.safeUnbox(modelGenericFieldCData_fieldActivate);
            }
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (model != null) {
                        // read model.genericFieldJ_data
                        modelGenericFieldJData = model.getGenericFieldJData();
                    }
                    // Slot 11 pairs with bit 0x800 and the J callback.
                    updateRegistration(11, modelGenericFieldJData);


                    if (modelGenericFieldJData != null) {
                        // read model.genericFieldJ_data.fieldName
                        modelGenericFieldJDataFieldName = modelGenericFieldJData.getFieldName();
                        // read model.genericFieldJ_data.fieldActivate
                        modelGenericFieldJData_fieldActivate = modelGenericFieldJData.getFieldActivate();
                    }


                    // read safeUnbox(model.genericFieldJ_data.fieldActivate)
                    modelGenericFieldJDataFieldActivate = androidx.databinding.ViewDataBinding.safeUnbox(modelGenericFieldJData_fieldActivate);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1001L) != 0) {

                // read (date_for_server == null)? ("") : (date_for_server)
                modelDateForServerNullDateForServer = ((modelDateForServerNull) ? ("") : (modelDateForServer));
        }
        // A null date was replaced with "" just above, so the month-name adapter never gets null.
        // The name and account, however, pass to setText as they are, null included.
        if ((dirtyFlags & 0x1001L) != 0) {

            // The text adapter leaves the view untouched when the new text equals what it already
            // shows, so repeated passes do not reset it needlessly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelOpportunityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelAccountName);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView3, modelOpportunityRating);
            // The amount arrives as the string form of a double: null unboxes to 0.0 and becomes
            // "0.0", and 1500 becomes "1500.0". The adapter therefore never sees null.
            com.ixsaria.utility.CurrencyBindingAdapter.setCurrency(this.mboundView4, modelPotentialAmountInt0String);
            com.ixsaria.utility.DateBindingAdapter.setMonthNameDateFormat(this.mboundView5, modelDateForServerNullDateForServer);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            // Visibility comes from the unboxed activate flag, so a missing flag or missing field
            // object counts as false. The row's text view still receives the name either way.
            this.mboundView10.setVisibility(gun0912.tedimagepicker.binding.DataBindingconversionKt.convertBooleanToVisibility(modelGenericFieldCDataFieldActivate));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelGenericFieldCDataFieldName);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            // The D row is written under the same mask 0x1003 as its read block, so the values
            // read earlier in this pass are the ones shown.
            this.mboundView12.setVisibility(gun0912.tedimagepicker.binding.DataBindingconversionKt.convertBooleanToVisibility(modelGenericFieldDDataFieldActivate));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, modelGenericFieldDDataFieldName);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            this.mboundView14.setVisibility(gun0912.tedimagepicker.binding.DataBindingconversionKt.convertBooleanToVisibility(modelGenericFieldEDataFieldActivate));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, modelGenericFieldEDataFieldName);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            this.mboundView16.setVisibility(gun0912.tedimagepicker.binding.DataBindingconversionKt.convertBooleanToVisibility(modelGenericFieldFDataFieldActivate));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, modelGenericFieldFDataFieldName);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            this.mboundView18.setVisibility(gun0912.tedimagepicker.binding.DataBindingconversionKt.convertBooleanToVisibility(modelGenericFieldGDataFieldActivate));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, modelGenericFieldGDataFieldName);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            this.mboundView20.setVisibility(gun0912.tedimagepicker.binding.DataBindingconversionKt.convertBooleanToVisibility(modelGenericFieldHDataFieldActivate));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, modelGenericFieldHDataFieldName);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            this.mboundView22.setVisibility(gun0912.tedimagepicker.binding.DataBindingconversionKt.convertBooleanToVisibility(modelGenericFieldIDataFieldActivate));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, modelGenericFieldIDataFieldName);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.mboundView24.setVisibility(gun0912.tedimagepicker.binding.DataBindingconversionKt.convertBooleanToVisibility(modelGenericFieldJDataFieldActivate));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, modelGenericFieldJDataFieldName);
        }
        // The A row uses slots 6 and 7 under mask 0x1009, matching the A read block and observer
        // slot 3.
        if ((dirtyFlags & 0x1009L) != 0) {

            this.mboundView6.setVisibility(gun0912.tedimagepicker.binding.DataBindingconversionKt.convertBooleanToVisibility(modelGenericFieldADataFieldActivate));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelGenericFieldADataFieldName);
        }
        // The B row uses slots 8 and 9 under mask 0x1081, matching observer slot 7.
        if ((dirtyFlags & 0x1081L) != 0) {

            this.mboundView8.setVisibility(gun0912.tedimagepicker.binding.DataBindingconversionKt.convertBooleanToVisibility(modelGenericFieldBDataFieldActivate));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelGenericFieldBDataFieldName);
        }
        // Runs the toolbar's pending bindings in this same pass, after this layout's own views
        // have been written.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.genericFieldD_data
        flag 2 (0x4L): model.genericFieldG_data
        flag 3 (0x8L): model.genericFieldA_data
        flag 4 (0x10L): model.genericFieldH_data
        flag 5 (0x20L): model.genericFieldE_data
        flag 6 (0x40L): model.genericFieldI_data
        flag 7 (0x80L): model.genericFieldB_data
        flag 8 (0x100L): toolbar
        flag 9 (0x200L): model.genericFieldF_data
        flag 10 (0x400L): model.genericFieldC_data
        flag 11 (0x800L): model.genericFieldJ_data
        flag 12 (0x1000L): null
        flag 13 (0x2000L): (date_for_server == null) ? "" : date_for_server, when false
        flag 14 (0x4000L): (date_for_server == null) ? "" : date_for_server, when true
    flag mapping end*/
}
