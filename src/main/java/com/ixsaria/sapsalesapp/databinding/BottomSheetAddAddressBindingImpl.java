/*
 * Binds an AddressDto two ways to the eleven edit texts of the add-address bottom sheet.
 * executeBindings copies eleven getter results into the edit texts. Each edit text also gets an
 * InverseBindingListener that writes its current text back through the matching setter whenever
 * the text changes. A single long of dirty flags, guarded by synchronized(this), records what must
 * be refreshed: setModel adds 0x1, invalidateAll sets 0x2, and executeBindings takes and clears
 * the flags before using them.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaria.sapsalesapp.R;

public class BottomSheetAddAddressBindingImpl extends BottomSheetAddAddressBinding {

    /**
     * No included layouts here, so mapping needs only the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views located only by id fill slots 12 to 20. Slots 0 to 11, the root and the eleven
        // edit texts, are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heading_layout, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.img_close_bottom_pannel, 14);
        sViewsWithIds.put(R.id.sp_country, 15);
        sViewsWithIds.put(R.id.sp_state, 16);
        sViewsWithIds.put(R.id.sp_gstn, 17);
        sViewsWithIds.put(R.id.cb_default, 18);
        sViewsWithIds.put(R.id.cb_copy, 19);
        sViewsWithIds.put(R.id.btn_save, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads etAddress's current text and hands it to the model. While mModel is null the typed
        // text is stored nowhere, so edits made before setModel are lost.
        @Override
        public void onChange() {
            // Inverse of model.Name2
            //         is model.setName2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(BottomSheetAddAddressBindingImpl.this.etAddress);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.AddressDto model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            // The null test is the only guard; an empty field still writes an empty string.
            if (modelJavaLangObjectNull) {




                model.setName2(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Listener for etAddress2, installed only by a rebind with flag 0x2. It drops the text while
     * mModel is null.
     */
    private androidx.databinding.InverseBindingListener etAddress2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.Name3
            //         is model.setName3((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress2);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.AddressDto model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setName3(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Listener for etArea. It follows the same read-then-write pattern and is skipped while no
     * model is set.
     */
    private androidx.databinding.InverseBindingListener etAreaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.Block
            //         is model.setBlock((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etArea);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.AddressDto model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setBlock(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Listener for etCity. It writes only while a model is set.
     */
    private androidx.databinding.InverseBindingListener etCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.CityName
            //         is model.setCityName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCity);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.AddressDto model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setCityName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Listener for etCounty. It writes only while a model is set.
     */
    private androidx.databinding.InverseBindingListener etCountyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.CountyName
            //         is model.setCountyName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCounty);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.AddressDto model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setCountyName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Listener for etFloor. It writes only while a model is set.
     */
    private androidx.databinding.InverseBindingListener etFloorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.BuildingFloor
            //         is model.setBuildingFloor((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFloor);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.AddressDto model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setBuildingFloor(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Listener for etGstn. It writes only while a model is set.
     */
    private androidx.databinding.InverseBindingListener etGstnandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.GstnNo
            //         is model.setGstnNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etGstn);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.AddressDto model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setGstnNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Listener for etStreet. Note that its text goes to the PoBoxNo property, not to a street
     * property.
     */
    private androidx.databinding.InverseBindingListener etStreetandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.PoBoxNo
            //         is model.setPoBoxNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etStreet);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.AddressDto model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setPoBoxNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Listener for etStreetNo. It writes only while a model is set.
     */
    private androidx.databinding.InverseBindingListener etStreetNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.StreetNo
            //         is model.setStreetNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etStreetNo);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.AddressDto model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setStreetNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Listener for etTag. Its text goes to the AddressId property.
     */
    private androidx.databinding.InverseBindingListener etTagandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.AddressId
            //         is model.setAddressId((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTag);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.AddressDto model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setAddressId(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Listener for etZip. It writes only while a model is set.
     */
    private androidx.databinding.InverseBindingListener etZipandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.ZipCode
            //         is model.setZipCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etZip);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.AddressDto model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setZipCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public BottomSheetAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 21 slots: slot 0 is the root LinearLayout, slots 1 to 11 are the edit texts and
        // slots 12 to 20 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private BottomSheetAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, because the model is not watched for its own changes.
        // The slot order must match the parent constructor's parameter order; for example etTag
        // takes slot 1 and etAddress slot 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the binding tags on each bound view once mapping has used them.
        this.etAddress.setTag(null);
        this.etAddress2.setTag(null);
        this.etArea.setTag(null);
        this.etCity.setTag(null);
        this.etCounty.setTag(null);
        this.etFloor.setTag(null);
        this.etGstn.setTag(null);
        this.etStreet.setTag(null);
        this.etStreetNo.setTag(null);
        this.etTag.setTag(null);
        this.etZip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with flag 0x2, so the first pass sets both the text and the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags with 0x2 alone. executeBindings treats 0x2 as
                // covering both the text and the watchers, so no other flag is needed.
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
        // Only id 21 is handled, the same id setModel passes to notifyPropertyChanged. A value
        // that is not an AddressDto throws ClassCastException, and any other id returns false.
        if (21 == variableId) {
            setModel((com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.AddressDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.AddressDto Model) {
        // The field is assigned before the flag is set, so the rebind that follows reads the new
        // model. The 0x1 is ORed in, which keeps any pending 0x2.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under id 21, then schedules a rebind instead of
        // running one at once.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, since no observable field is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock. A setModel that arrives during the
        // body therefore sets a fresh flag and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPoBoxNo = null;
        java.lang.String modelZipCode = null;
        java.lang.String modelName2 = null;
        java.lang.String modelCountyName = null;
        java.lang.String modelBlock = null;
        java.lang.String modelBuildingFloor = null;
        java.lang.String modelName3 = null;
        java.lang.String modelStreetNo = null;
        java.lang.String modelAddressId = null;
        java.lang.String modelCityName = null;
        java.lang.String modelGstnNo = null;
        // The model is read once, and every getter below uses this local.
        com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.AddressDto model = mModel;

        // Mask 0x3 covers both flags. For example, after setModel alone dirtyFlags is 0x1, so 0x1
        // & 0x3 = 0x1 and the getters run. If the model is null, all eleven locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.PoBoxNo
                    modelPoBoxNo = model.getPoBoxNo();
                    // read model.ZipCode
                    modelZipCode = model.getZipCode();
                    // read model.Name2
                    modelName2 = model.getName2();
                    // read model.CountyName
                    modelCountyName = model.getCountyName();
                    // read model.Block
                    modelBlock = model.getBlock();
                    // read model.BuildingFloor
                    modelBuildingFloor = model.getBuildingFloor();
                    // read model.Name3
                    modelName3 = model.getName3();
                    // read model.StreetNo
                    modelStreetNo = model.getStreetNo();
                    // read model.AddressId
                    modelAddressId = model.getAddressId();
                    // read model.CityName
                    modelCityName = model.getCityName();
                    // read model.GstnNo
                    modelGstnNo = model.getGstnNo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each edit text receives its value, so a null model pushes null into all eleven.
            // TextViewBindingAdapter.setText skips the update when the contents are unchanged, so
            // echoing a value the user has just typed does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, modelName2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress2, modelName3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etArea, modelBlock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCity, modelCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCounty, modelCountyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFloor, modelBuildingFloor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGstn, modelGstnNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStreet, modelPoBoxNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStreetNo, modelStreetNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTag, modelAddressId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etZip, modelZipCode);
        }
        // After setModel alone, 0x1 & 0x2 = 0, so the watchers are not attached again. After
        // construction or invalidateAll, all eleven are attached. The null before-, on- and
        // after-change callbacks mean only the inverse listener is installed.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddress2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etArea, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAreaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCounty, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCountyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFloor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFloorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGstn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGstnandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStreet, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStreetandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStreetNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStreetNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTag, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTagandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etZip, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etZipandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
