/*
 * Binds the account dialog layout to an AccountModel. The public constructor collects the dialog's
 * views into a 110-slot array, and the private constructor hands them to the superclass. setModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings then copies
 * model text into nine edit fields, picks the title string, and shows or hides ten optional field
 * rows. Ten GenericFieldDto objects reached from the model are observed through
 * updateRegistration, and their change callbacks come back through onFieldChange, which sets one
 * dirty bit per object. In the other direction, nine InverseBindingListener fields push typed text
 * back into the model's setters, and every read or write of the flags happens under
 * synchronized(this).
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;

import gun0912.tedimagepicker.binding.DataBindingconversionKt;

/**
 * Holds the concrete view wiring for one inflated dialog. The superclass receives the id-bearing
 * views by slot, while views that only carry binding expressions are kept here in private
 * mboundView fields named after their slot number. One instance serves one root view, and all
 * updates flow through mDirtyFlags, so any new binding needs a flag bit, a mask in executeBindings
 * and, if observable, a local field id.
 */
public class DialogAddAccountBindingImpl extends DialogAddAccountBinding  {

    /**
     * No included sub-layouts are mapped, so mapBindings gets null for includes and every slot is
     * filled from this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to fixed slots in the bindings array. The constructor casts
     * bindings[n] at these same numbers, so a slot changed here must be changed there as well or
     * the casts will pick the wrong view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 38 are left for views that carry binding expressions, and this table fills
        // slots 39 through 109 with views that only need a reference from code.
        sViewsWithIds = new android.util.SparseIntArray();
        // lay_camera_view lands in slot 39 and is read back in the constructor as a plain
        // android.view.View, the only slot cast to that base type.
        sViewsWithIds.put(R.id.lay_camera_view, 39);
        sViewsWithIds.put(R.id.lay_form, 40);
        sViewsWithIds.put(R.id.heading_layout, 41);
        sViewsWithIds.put(R.id.img_close_account, 42);
        sViewsWithIds.put(R.id.lay_scan, 43);
        sViewsWithIds.put(R.id.txt_scan, 44);
        // btn_scan at slot 45 is one of only two slots the constructor casts to
        // android.widget.Button.
        sViewsWithIds.put(R.id.btn_scan, 45);
        sViewsWithIds.put(R.id.textView181, 46);
        sViewsWithIds.put(R.id.cv_source, 47);
        sViewsWithIds.put(R.id.sp_source, 48);
        // From here the ten optional fields follow one repeating group: an edit field, a card, a
        // spinner, a date text, a select card and a select text. For example, field 1 takes slots
        // 49 to 54 and field 2 takes 55 to 60, six slots per field.
        sViewsWithIds.put(R.id.et_field_a, 49);
        sViewsWithIds.put(R.id.cv_field_1, 50);
        sViewsWithIds.put(R.id.sp_field_1, 51);
        sViewsWithIds.put(R.id.tv_field_1_date, 52);
        sViewsWithIds.put(R.id.cv_select_1, 53);
        sViewsWithIds.put(R.id.tv_select_1, 54);
        sViewsWithIds.put(R.id.et_field_b, 55);
        sViewsWithIds.put(R.id.cv_field_2, 56);
        sViewsWithIds.put(R.id.sp_field_2, 57);
        sViewsWithIds.put(R.id.tv_field_2_date, 58);
        sViewsWithIds.put(R.id.cv_select_2, 59);
        sViewsWithIds.put(R.id.tv_select_2, 60);
        sViewsWithIds.put(R.id.et_field_c, 61);
        sViewsWithIds.put(R.id.cv_field_3, 62);
        sViewsWithIds.put(R.id.sp_field_3, 63);
        sViewsWithIds.put(R.id.tv_field_3_date, 64);
        sViewsWithIds.put(R.id.cv_select_3, 65);
        sViewsWithIds.put(R.id.tv_select_3, 66);
        sViewsWithIds.put(R.id.et_field_d, 67);
        sViewsWithIds.put(R.id.cv_field_4, 68);
        sViewsWithIds.put(R.id.sp_field_4, 69);
        sViewsWithIds.put(R.id.tv_field_4_date, 70);
        sViewsWithIds.put(R.id.cv_select_4, 71);
        sViewsWithIds.put(R.id.tv_select_4, 72);
        sViewsWithIds.put(R.id.et_field_e, 73);
        sViewsWithIds.put(R.id.cv_field_5, 74);
        sViewsWithIds.put(R.id.sp_field_5, 75);
        sViewsWithIds.put(R.id.tv_field_5_date, 76);
        sViewsWithIds.put(R.id.cv_select_5, 77);
        sViewsWithIds.put(R.id.tv_select_5, 78);
        sViewsWithIds.put(R.id.et_field_f, 79);
        sViewsWithIds.put(R.id.cv_field_6, 80);
        sViewsWithIds.put(R.id.sp_field_6, 81);
        sViewsWithIds.put(R.id.tv_field_6_date, 82);
        sViewsWithIds.put(R.id.cv_select_6, 83);
        sViewsWithIds.put(R.id.tv_select_6, 84);
        sViewsWithIds.put(R.id.et_field_g, 85);
        sViewsWithIds.put(R.id.cv_field_7, 86);
        sViewsWithIds.put(R.id.sp_field_7, 87);
        sViewsWithIds.put(R.id.tv_field_7_date, 88);
        sViewsWithIds.put(R.id.cv_select_7, 89);
        sViewsWithIds.put(R.id.tv_select_7, 90);
        sViewsWithIds.put(R.id.et_field_h, 91);
        sViewsWithIds.put(R.id.cv_field_8, 92);
        sViewsWithIds.put(R.id.sp_field_8, 93);
        sViewsWithIds.put(R.id.tv_field_8_date, 94);
        sViewsWithIds.put(R.id.cv_select_8, 95);
        sViewsWithIds.put(R.id.tv_select_8, 96);
        sViewsWithIds.put(R.id.et_field_i, 97);
        sViewsWithIds.put(R.id.cv_field_9, 98);
        sViewsWithIds.put(R.id.sp_field_9, 99);
        sViewsWithIds.put(R.id.tv_field_9_date, 100);
        sViewsWithIds.put(R.id.cv_select_9, 101);
        sViewsWithIds.put(R.id.tv_select_9, 102);
        // Field 10 ends the repeating run at slot 108, so slots 49 to 108 hold exactly ten groups
        // of six.
        sViewsWithIds.put(R.id.et_field_j, 103);
        sViewsWithIds.put(R.id.cv_field_10, 104);
        sViewsWithIds.put(R.id.sp_field_10, 105);
        sViewsWithIds.put(R.id.tv_field_10_date, 106);
        sViewsWithIds.put(R.id.cv_select_10, 107);
        sViewsWithIds.put(R.id.tv_select_10, 108);

        // btn_add takes slot 109, the highest index, which is why the public constructor asks
        // mapBindings for 110 slots. An entry past it would need that count raised.
        sViewsWithIds.put(R.id.btn_add,109);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These private fields hold views from slots 0 to 38 that are updated by this class but not
     * exposed on the superclass. Each name carries its slot, so mboundView11 is bindings[11], a
     * label whose text is set once from an HTML string resource.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView18;
    /**
     * mboundView2 shows the mandatory-marker string, parsed as HTML, on each full refresh.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * mboundView20 through mboundView38, the even slots, are RelativeLayouts whose visibility
     * follows one GenericFieldDto each. Slot 20 follows A, 22 follows B, and so on, up to 38
     * following J.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView20;
    @NonNull
    private final android.widget.RelativeLayout mboundView22;
    @NonNull
    private final android.widget.RelativeLayout mboundView24;
    @NonNull
    private final android.widget.RelativeLayout mboundView26;
    @NonNull
    private final android.widget.RelativeLayout mboundView28;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView30;
    @NonNull
    private final android.widget.RelativeLayout mboundView32;
    @NonNull
    private final android.widget.RelativeLayout mboundView34;
    @NonNull
    private final android.widget.RelativeLayout mboundView36;
    @NonNull
    private final android.widget.RelativeLayout mboundView38;
    /**
     * mboundView4 is the only private edit field. Its text flows both ways with AccountName:
     * executeBindings writes it, and mboundView4androidTextAttrChanged reads it back.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * mboundView8 is typed as a plain TextView rather than AppCompatTextView, matching the cast at
     * slot 8 in the constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private androidx.databinding.InverseBindingListener aetContactPersonandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher that executeBindings attaches to aetContactPerson. mModel is
        // copied into a local first, so the null check and the setter call see the same object
        // even if setModel runs in between.
        @Override
        public void onChange() {
            // Inverse of model.ContractPersonName
            //         is model.setContractPersonName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(aetContactPerson);
            // localize variables for thread safety
            // model
            com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            // With no model set, the typed text is discarded; nothing is queued to be applied once
            // a model arrives.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // This listener never requests a rebind itself, so aetDisableContactPerson, which
                // shows the same property, is only refreshed on a later rebind that covers the
                // model bits 0xc00.
                model.setContractPersonName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener aetDisableContactPersonandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // aetDisableContactPerson writes to the same setter as aetContactPerson, so whichever of
        // the two was edited last decides the model's ContractPersonName.
        @Override
        public void onChange() {
            // Inverse of model.ContractPersonName
            //         is model.setContractPersonName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(aetDisableContactPerson);
            // localize variables for thread safety
            // model
            com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // Same null rule as the other listeners: when mModel is null at the moment of
                // typing, the change goes nowhere.
                model.setContractPersonName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener aetDisableDesignationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pairs with etPosition; both views feed setDesignation, and executeBindings writes the
        // same Designation value back into both.
        @Override
        public void onChange() {
            // Inverse of model.Designation
            //         is model.setDesignation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(aetDisableDesignation);
            // localize variables for thread safety
            // model
            com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // Because executeBindings sets both designation views from one read, a rebind
                // overwrites any difference between them with the model's current value.
                model.setDesignation(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener aetDisableEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pairs with aetEmail; both text watchers end in setEmail on whatever model is current
        // when the text changes.
        @Override
        public void onChange() {
            // Inverse of model.Email
            //         is model.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(aetDisableEmail);
            // localize variables for thread safety
            // model
            com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener aetDisableMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pairs with aetMobile; the last edit in either view wins in the model's MobileNumber.
        @Override
        public void onChange() {
            // Inverse of model.MobileNumber
            //         is model.setMobileNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(aetDisableMobile);
            // localize variables for thread safety
            // model
            com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setMobileNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener aetEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The enabled-looking email view shares its property with aetDisableEmail, so the model
        // holds a single email whichever view the user typed into.
        @Override
        public void onChange() {
            // Inverse of model.Email
            //         is model.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(aetEmail);
            // localize variables for thread safety
            // model
            com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener aetMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads aetMobile through getTextString, which returns the view's current text as a
        // String, before handing it to setMobileNumber.
        @Override
        public void onChange() {
            // Inverse of model.MobileNumber
            //         is model.setMobileNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(aetMobile);
            // localize variables for thread safety
            // model
            com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setMobileNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPositionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Here the null-check flag is declared before the model is copied, but the check still
        // runs on the local copy, so the order has no effect on the result.
        @Override
        public void onChange() {
            // Inverse of model.Designation
            //         is model.setDesignation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPosition);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setDesignation(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The account name has a single view, mboundView4, so unlike the other eight listeners it
        // has no twin field to keep in step.
        @Override
        public void onChange() {
            // Inverse of model.AccountName
            //         is model.setAccountName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setAccountName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Entry point after inflation. mapBindings walks root and fills a 110-element array: slots 0
     * to 38 from views tagged for binding, and 39 to 109 from the ids in sViewsWithIds. The
     * private constructor then takes that array.
     */
    public DialogAddAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 110, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to super is the number of observable slots, matching local field ids 0 to 9
     * used by updateRegistration and onFieldChange. The casts that follow pick views by slot in
     * the order the superclass expects, so each index must agree with the layout and with
     * sViewsWithIds; for example, bindings[109] becomes btn_add.
     */
    private DialogAddAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (android.widget.Button) bindings[109]
            , (android.widget.Button) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[50]
            , (androidx.cardview.widget.CardView) bindings[104]
            , (androidx.cardview.widget.CardView) bindings[56]
            , (androidx.cardview.widget.CardView) bindings[62]
            , (androidx.cardview.widget.CardView) bindings[68]
            , (androidx.cardview.widget.CardView) bindings[74]
            , (androidx.cardview.widget.CardView) bindings[80]
            , (androidx.cardview.widget.CardView) bindings[86]
            , (androidx.cardview.widget.CardView) bindings[92]
            , (androidx.cardview.widget.CardView) bindings[98]
            , (androidx.cardview.widget.CardView) bindings[53]
            , (androidx.cardview.widget.CardView) bindings[107]
            , (androidx.cardview.widget.CardView) bindings[59]
            , (androidx.cardview.widget.CardView) bindings[65]
            , (androidx.cardview.widget.CardView) bindings[71]
            , (androidx.cardview.widget.CardView) bindings[77]
            , (androidx.cardview.widget.CardView) bindings[83]
            , (androidx.cardview.widget.CardView) bindings[89]
            , (androidx.cardview.widget.CardView) bindings[95]
            , (androidx.cardview.widget.CardView) bindings[101]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[49]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[55]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[61]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[67]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[73]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[79]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[85]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[91]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[97]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[103]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.view.View) bindings[39]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.Spinner) bindings[51]
            , (android.widget.Spinner) bindings[105]
            , (android.widget.Spinner) bindings[57]
            , (android.widget.Spinner) bindings[63]
            , (android.widget.Spinner) bindings[69]
            , (android.widget.Spinner) bindings[75]
            , (android.widget.Spinner) bindings[81]
            , (android.widget.Spinner) bindings[87]
            , (android.widget.Spinner) bindings[93]
            , (android.widget.Spinner) bindings[99]
            , (android.widget.Spinner) bindings[48]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[44]
            );
        // Clearing the tags that mapBindings used to find these views frees each view's tag for
        // other use. Only views that this class writes to are cleared.
        this.aetContactPerson.setTag(null);
        this.aetDisableContactPerson.setTag(null);
        this.aetDisableDesignation.setTag(null);
        this.aetDisableEmail.setTag(null);
        this.aetDisableMobile.setTag(null);
        this.aetEmail.setTag(null);
        this.aetMobile.setTag(null);
        this.etPosition.setTag(null);
        // Slot 0 is the root LinearLayout of the dialog, kept privately because nothing here
        // writes to it beyond clearing its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.RelativeLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.RelativeLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.RelativeLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.RelativeLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (android.widget.RelativeLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView34 = (android.widget.RelativeLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView36 = (android.widget.RelativeLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView38 = (android.widget.RelativeLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // title and the ten tvLabel views are superclass fields that executeBindings writes to, so
        // their tags are cleared like the private ones.
        this.title.setTag(null);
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
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Must come last. It replaces the all-ones starting value of mDirtyFlags with 0x800, which
        // makes the first executeBindings attach every text watcher and set every HTML label, and
        // it schedules that first pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, leaving only bit 11 (0x800). Every mask tested in
     * executeBindings, such as 0xc01, 0xc00, 0xd00 and 0xe00, contains 0x800, so this single bit
     * refreshes every view and re-registers all ten observers before requestRebind schedules the
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. executeBindings zeroes the flags at its very start, so this turns
     * false as soon as a rebind begins, not when it ends.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 21, telling the caller the variable was ignored. An
     * object of the wrong type under id 21 fails on the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id of the model variable
        if (21 == variableId) {
            setModel((com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before taking the lock, then ORs in bit 10 (0x400). All ten field masks and
     * the text mask contain that bit, so a new model re-reads every property and re-registers the
     * ten GenericFieldDto observers. A null model is accepted: the next pass writes null text and
     * feeds false to all ten visibility conversions.
     */
    @Override
    public void setModel(@Nullable com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners of this binding that variable 21 changed; requestRebind then
        // schedules executeBindings rather than running it immediately.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Receives callbacks for the objects registered with updateRegistration, where the local id is
     * the slot given there. So 0 is GenericFieldH, 8 is GenericFieldA, and so on in the order of
     * the flag map at the bottom. A true result tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelGenericFieldHData(((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto) object), fieldId);
            case 1 :
                return onChangeModelGenericFieldEData(((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto) object), fieldId);
            case 2 :
                return onChangeModelGenericFieldIData(((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto) object), fieldId);
            case 3 :
                return onChangeModelGenericFieldBData(((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto) object), fieldId);
            case 4 :
                return onChangeModelGenericFieldCData(((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto) object), fieldId);
            case 5 :
                return onChangeModelGenericFieldJData(((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto) object), fieldId);
            case 6 :
                return onChangeModelGenericFieldDData(((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto) object), fieldId);
            case 7 :
                return onChangeModelGenericFieldGData(((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto) object), fieldId);
            case 8 :
                return onChangeModelGenericFieldAData(((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto) object), fieldId);
            case 9 :
                return onChangeModelGenericFieldFData(((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto) object), fieldId);
        }
        // Ids outside 0 to 9 are never registered by this class, so they report no change.
        return false;
    }
    /**
     * Sets only bit 0 (0x1), and only for a whole-object BR._all notification. A notification
     * under any single property id returns false and leaves the H row's visibility unchanged until
     * another rebind re-reads it.
     */
    private boolean onChangeModelGenericFieldHData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldHData, int fieldId) {
        if (fieldId == com.ixsaria.sapsalesapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) feeds mask 0xc02, which re-reads GenericFieldE and updates only mboundView28 and
     * tvLabelE.
     */
    private boolean onChangeModelGenericFieldEData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldEData, int fieldId) {
        if (fieldId == com.ixsaria.sapsalesapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGenericFieldIData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldIData, int fieldId) {
        if (fieldId == com.ixsaria.sapsalesapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) feeds mask 0xc08, covering the B row, mboundView22 and tvLabelB.
     */
    private boolean onChangeModelGenericFieldBData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldBData, int fieldId) {
        if (fieldId == com.ixsaria.sapsalesapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) feeds mask 0xc10, covering the C row, mboundView24 and tvLabelC.
     */
    private boolean onChangeModelGenericFieldCData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldCData, int fieldId) {
        if (fieldId == com.ixsaria.sapsalesapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) feeds mask 0xc20, covering the J row, mboundView38 and tvLabelJ.
     */
    private boolean onChangeModelGenericFieldJData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldJData, int fieldId) {
        if (fieldId == com.ixsaria.sapsalesapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) feeds mask 0xc40, covering the D row, mboundView26 and tvLabelD.
     */
    private boolean onChangeModelGenericFieldDData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldDData, int fieldId) {
        if (fieldId == com.ixsaria.sapsalesapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) feeds mask 0xc80, covering the G row, mboundView32 and tvLabelG.
     */
    private boolean onChangeModelGenericFieldGData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldGData, int fieldId) {
        if (fieldId == com.ixsaria.sapsalesapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) feeds mask 0xd00, covering the A row, mboundView20 and tvLabelA.
     */
    private boolean onChangeModelGenericFieldAData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldAData, int fieldId) {
        if (fieldId == com.ixsaria.sapsalesapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) feeds mask 0xe00, covering the F row, mboundView30 and tvLabelF.
     */
    private boolean onChangeModelGenericFieldFData(com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldFData, int fieldId) {
        if (fieldId == com.ixsaria.sapsalesapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pending rebind. It snapshots and clears mDirtyFlags, reads only the model parts
     * whose bits are set, and then writes only the views whose masks match. Bits 12 to 15 are
     * added to the local copy alone, to record how the title was chosen, and never reach
     * mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String modelAccountGuid = null;
        java.lang.String modelMobileNumber = null;
        java.lang.String modelDesignation = null;
        java.lang.String modelContractPersonName = null;
        java.lang.String modelEmail = null;
        java.lang.String modelAccountName = null;
        // model.AccountGuid == null
        boolean modelAccountGuidJavaLangObjectNull = false;
        // model.AccountGuid is missing or empty
        boolean modelAccountGuidIsNewAccount = false;
        // Receives either the add_new_account or the edit_account string; it stays null when the
        // 0xc00 bits are clear, but then the title is not written either.
        java.lang.String titleAndroidStringsEditAccountTitleAndModelIsNewAccountAndroidStringsAddNewAccountTitle = null;
        java.lang.Boolean ModelGenericFieldHDataFieldActivate = null;
        java.lang.Boolean ModelGenericFieldEDataFieldActivate = null;
        java.lang.Boolean ModelGenericFieldIDataFieldActivate = null;
        java.lang.Boolean ModelGenericFieldBDataFieldActivate = null;
        java.lang.Boolean ModelGenericFieldCDataFieldActivate = null;
        java.lang.Boolean ModelGenericFieldJDataFieldActivate = null;
        java.lang.Boolean ModelGenericFieldDDataFieldActivate = null;
        java.lang.Boolean ModelGenericFieldGDataFieldActivate = null;
        java.lang.Boolean ModelGenericFieldADataFieldActivate = null;
        java.lang.Boolean ModelGenericFieldFDataFieldActivate = null;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldHData = null;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldEData = null;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldIData = null;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldBData = null;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldCData = null;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldJData = null;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldDData = null;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldGData = null;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldAData = null;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.GenericFieldDto ModelGenericFieldFData = null;

        // Reading and zeroing the flags in one locked step means a change arriving during the pass
        // sets fresh bits and is picked up by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountModel Model = mModel;
        // model.GenericFieldH.fieldActivate
        boolean modelGenericFieldHDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox = false;
        // model.GenericFieldE.fieldActivate
        boolean modelGenericFieldEDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox = false;
        // model.GenericFieldI.fieldActivate
        boolean modelGenericFieldIDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox = false;
        // model.GenericFieldB.fieldActivate
        boolean modelGenericFieldBDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox = false;
        // model.GenericFieldC.fieldActivate
        boolean modelGenericFieldCDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox = false;
        // model.GenericFieldJ.fieldActivate
        boolean modelGenericFieldJDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox = false;
        // model.GenericFieldD.fieldActivate
        boolean modelGenericFieldDDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox = false;
        // model.GenericFieldG.fieldActivate
        boolean modelGenericFieldGDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox = false;
        // model.GenericFieldA.fieldActivate
        boolean modelGenericFieldADataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox = false;
        // model.GenericFieldF.fieldActivate
        boolean modelGenericFieldFDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox = false;


        // 0xfff spans bits 0 to 11, every bit that can be stored in mDirtyFlags; bits above that
        // are only set further down on the local copy.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Example: a BR._all change on GenericFieldH sets 0x1, and 0x1 & 0xc01 is non-zero, so
            // only this block and the H visibility block run. A new model (0x400) or invalidateAll
            // (0x800) also matches.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (Model != null) {
                        // read model.GenericFieldH
                        ModelGenericFieldHData = Model.getGenericFieldHData();
                    }
                // Observes whatever object the model now returns for slot 0. When the model or its
                // getter yields null, null is registered, so a replaced or removed GenericFieldDto
                // no longer reports to this binding.
                updateRegistration(0, ModelGenericFieldHData);


                if (ModelGenericFieldHData != null) {
                    // read model.GenericFieldH.fieldActivate
                    ModelGenericFieldHDataFieldActivate = ModelGenericFieldHData.getFieldActivate();
                }


                // safeUnbox turns a null fieldActivate, or a missing H object, into false, so the
                // visibility code below always receives a primitive value.
                modelGenericFieldHDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ModelGenericFieldHDataFieldActivate);
            }
            // The E row follows the same read, register and unbox steps under slot 1 with mask
            // 0xc02.
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (Model != null) {
                        // read model.GenericFieldE
                        ModelGenericFieldEData = Model.getGenericFieldEData();
                    }
                updateRegistration(1, ModelGenericFieldEData);


                if (ModelGenericFieldEData != null) {
                    // read model.GenericFieldE.fieldActivate
                    ModelGenericFieldEDataFieldActivate = ModelGenericFieldEData.getFieldActivate();
                }


                modelGenericFieldEDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ModelGenericFieldEDataFieldActivate);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (Model != null) {
                        // read model.GenericFieldI
                        ModelGenericFieldIData = Model.getGenericFieldIData();
                    }
                updateRegistration(2, ModelGenericFieldIData);


                if (ModelGenericFieldIData != null) {
                    // read model.GenericFieldI.fieldActivate
                    ModelGenericFieldIDataFieldActivate = ModelGenericFieldIData.getFieldActivate();
                }


                modelGenericFieldIDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ModelGenericFieldIDataFieldActivate);
            }
            // The text properties and the guid depend only on the model and full-refresh bits, so
            // a GenericFieldDto change never re-reads them.
            if ((dirtyFlags & 0xc00L) != 0) {

                    // With a null model all six strings stay null, so the guid test below treats
                    // it as a new account.
                    if (Model != null) {
                        // read model.AccountGuid
                        modelAccountGuid = Model.getAccountGuid();
                        // read model.MobileNumber
                        modelMobileNumber = Model.getMobileNumber();
                        // read model.Designation
                        modelDesignation = Model.getDesignation();
                        // read model.ContractPersonName
                        modelContractPersonName = Model.getContractPersonName();
                        // read model.Email
                        modelEmail = Model.getEmail();
                        // read model.AccountName
                        modelAccountName = Model.getAccountName();
                    }


                    // read model.AccountGuid == null
                    modelAccountGuidJavaLangObjectNull = (modelAccountGuid) == (null);
                    // This repeats the outer mask test, which has already passed. It records the
                    // outcome of the null check on the local flags: 0x2000 for a null guid and
                    // 0x1000 otherwise.
                    if ((dirtyFlags & 0xc00L) != 0) {

                            if (modelAccountGuidJavaLangObjectNull) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    // Bit 12 gates the isEmpty call below, so isEmpty is only
                                    // called on a guid known to be non-null.
                                    dirtyFlags |= 0x1000L;
                            }
                    }
            }
            // The B row uses slot 3 and mask 0xc08.
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (Model != null) {
                        // read model.GenericFieldB
                        ModelGenericFieldBData = Model.getGenericFieldBData();
                    }
                updateRegistration(3, ModelGenericFieldBData);


                if (ModelGenericFieldBData != null) {
                    // read model.GenericFieldB.fieldActivate
                    ModelGenericFieldBDataFieldActivate = ModelGenericFieldBData.getFieldActivate();
                }


                modelGenericFieldBDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ModelGenericFieldBDataFieldActivate);
            }
            // The C row uses slot 4 and mask 0xc10.
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (Model != null) {
                        // read model.GenericFieldC
                        ModelGenericFieldCData = Model.getGenericFieldCData();
                    }
                updateRegistration(4, ModelGenericFieldCData);


                if (ModelGenericFieldCData != null) {
                    // read model.GenericFieldC.fieldActivate
                    ModelGenericFieldCDataFieldActivate = ModelGenericFieldCData.getFieldActivate();
                }


                modelGenericFieldCDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ModelGenericFieldCDataFieldActivate);
            }
            // The J row uses slot 5 and mask 0xc20.
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (Model != null) {
                        // read model.GenericFieldJ
                        ModelGenericFieldJData = Model.getGenericFieldJData();
                    }
                updateRegistration(5, ModelGenericFieldJData);


                if (ModelGenericFieldJData != null) {
                    // read model.GenericFieldJ.fieldActivate
                    ModelGenericFieldJDataFieldActivate = ModelGenericFieldJData.getFieldActivate();
                }


                modelGenericFieldJDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ModelGenericFieldJDataFieldActivate);
            }
            // The D row uses slot 6 and mask 0xc40.
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (Model != null) {
                        // read model.GenericFieldD
                        ModelGenericFieldDData = Model.getGenericFieldDData();
                    }
                updateRegistration(6, ModelGenericFieldDData);


                if (ModelGenericFieldDData != null) {
                    // read model.GenericFieldD.fieldActivate
                    ModelGenericFieldDDataFieldActivate = ModelGenericFieldDData.getFieldActivate();
                }


                modelGenericFieldDDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ModelGenericFieldDDataFieldActivate);
            }
            // The G row uses slot 7 and mask 0xc80.
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (Model != null) {
                        // read model.GenericFieldG
                        ModelGenericFieldGData = Model.getGenericFieldGData();
                    }
                updateRegistration(7, ModelGenericFieldGData);


                if (ModelGenericFieldGData != null) {
                    // read model.GenericFieldG.fieldActivate
                    ModelGenericFieldGDataFieldActivate = ModelGenericFieldGData.getFieldActivate();
                }


                modelGenericFieldGDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ModelGenericFieldGDataFieldActivate);
            }
            // A sits in slot 8, so its mask is 0xd00 (0x100 plus 0xc00) rather than the 0xc0n
            // pattern of the lower slots.
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (Model != null) {
                        // read model.GenericFieldA
                        ModelGenericFieldAData = Model.getGenericFieldAData();
                    }
                updateRegistration(8, ModelGenericFieldAData);


                if (ModelGenericFieldAData != null) {
                    // read model.GenericFieldA.fieldActivate
                    ModelGenericFieldADataFieldActivate = ModelGenericFieldAData.getFieldActivate();
                }


                modelGenericFieldADataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ModelGenericFieldADataFieldActivate);
            }
            // F sits in slot 9, giving mask 0xe00 (0x200 plus 0xc00).
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (Model != null) {
                        // read model.GenericFieldF
                        ModelGenericFieldFData = Model.getGenericFieldFData();
                    }
                updateRegistration(9, ModelGenericFieldFData);


                if (ModelGenericFieldFData != null) {
                    // read model.GenericFieldF.fieldActivate
                    ModelGenericFieldFDataFieldActivate = ModelGenericFieldFData.getFieldActivate();
                }


                modelGenericFieldFDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ModelGenericFieldFDataFieldActivate);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {
                // Reached only when the guid was non-null. An empty string counts as a new
                // account, so "" gives true and "A1" gives false.
                if (modelAccountGuid != null) {
                    // read model.AccountGuid.isEmpty()
                    modelAccountGuidIsNewAccount = modelAccountGuid.isEmpty();
                }
        }

        // Combines both cases: a null guid forces true. As a result, null and empty both choose
        // add_new_account, and any other guid chooses edit_account.
        if ((dirtyFlags & 0xc00L) != 0) {

                // a missing guid also counts as a new account
                if (modelAccountGuidJavaLangObjectNull) {
                    modelAccountGuidIsNewAccount = true;
                }
                // Bits 0x8000 and 0x4000 note on the local flags which title was picked, matching
                // flags 15 and 14 in the map below.
                if ((dirtyFlags & 0xc00L) != 0) {
                        if (modelAccountGuidIsNewAccount) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                }

                // The string is resolved through the title view's own resources, which requires
                // the view to be attached to a Context, as every inflated view is.
                if(modelAccountGuidIsNewAccount)
                    titleAndroidStringsEditAccountTitleAndModelIsNewAccountAndroidStringsAddNewAccountTitle=title.getResources().getString(R.string.add_new_account);
                else
                    titleAndroidStringsEditAccountTitleAndModelIsNewAccountAndroidStringsAddNewAccountTitle=title.getResources().getString(R.string.edit_account);
        }
        // Writes all nine edit fields and the title together. TextViewBindingAdapter.setText
        // leaves a view alone when its text already matches, so writing back a value that a
        // watcher just pushed does not reset the cursor or loop.
        if ((dirtyFlags & 0xc00L) != 0) {

            // Both contact-person views get the same value, which evens out any difference left
            // after the user edited only one of them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aetContactPerson, modelContractPersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aetDisableContactPerson, modelContractPersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aetDisableDesignation, modelDesignation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aetDisableEmail, modelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aetDisableMobile, modelMobileNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aetEmail, modelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aetMobile, modelMobileNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPosition, modelDesignation);
            // mboundView4 gets AccountName; together with its watcher below, this is the two-way
            // link for the account name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleAndroidStringsEditAccountTitleAndModelIsNewAccountAndroidStringsAddNewAccountTitle);
        }
        // Bit 11 is set only by invalidateAll, so the watchers and HTML labels are applied at
        // construction and on later invalidateAll calls, but not by setModel; watchers attached
        // earlier keep working across model changes.
        if ((dirtyFlags & 0x800L) != 0) {

            // The three null callbacks leave the inverse listener as the only active part of each
            // text watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null;
            androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged onTextChanged = (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null;
            androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged afterTextChanged = (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null;
            // From now on, every text change in aetContactPerson runs
            // aetContactPersonandroidTextAttrChanged, which writes to whichever model is current
            // at that moment.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aetContactPerson, beforeTextChanged, onTextChanged, afterTextChanged, aetContactPersonandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aetDisableContactPerson, beforeTextChanged, onTextChanged, afterTextChanged, aetDisableContactPersonandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aetDisableDesignation, beforeTextChanged, onTextChanged, afterTextChanged, aetDisableDesignationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aetDisableEmail, beforeTextChanged, onTextChanged, afterTextChanged, aetDisableEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aetDisableMobile, beforeTextChanged, onTextChanged, afterTextChanged, aetDisableMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aetEmail, beforeTextChanged, onTextChanged, afterTextChanged, aetEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aetMobile, beforeTextChanged, onTextChanged, afterTextChanged, aetMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPosition, beforeTextChanged, onTextChanged, afterTextChanged, etPositionandroidTextAttrChanged);
            // Html.fromHtml parses the label resource, so markup in the string is rendered rather
            // than shown as raw tags.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, android.text.Html.fromHtml(mboundView11.getResources().getString(R.string.mobile_label)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, android.text.Html.fromHtml(mboundView14.getResources().getString(R.string.owner_label)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, android.text.Html.fromHtml(mboundView15.getResources().getString(R.string.email_label)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, android.text.Html.fromHtml(mboundView18.getResources().getString(R.string.source_label)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, android.text.Html.fromHtml(mboundView2.getResources().getString(R.string.mandatory)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, android.text.Html.fromHtml(mboundView3.getResources().getString(R.string.account_name_label)));
            // The account-name watcher is attached in slot order among the labels; it only needs
            // the 0x800 pass like the other eight watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, beforeTextChanged, onTextChanged, afterTextChanged, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, android.text.Html.fromHtml(mboundView5.getResources().getString(R.string.contact_person_label)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, android.text.Html.fromHtml(mboundView8.getResources().getString(R.string.designation_label)));
        }
        // Each optional row and its label read the same activate flag, so they appear and
        // disappear together. The A row updates on mask 0xd00.
        if ((dirtyFlags & 0xd00L) != 0) {

            this.mboundView20.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(modelGenericFieldADataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox));
            this.tvLabelA.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(modelGenericFieldADataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox));
        }
        // The B row and tvLabelB update on mask 0xc08.
        if ((dirtyFlags & 0xc08L) != 0) {

            this.mboundView22.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(modelGenericFieldBDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox));
            this.tvLabelB.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(modelGenericFieldBDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox));
        }
        // The C row and tvLabelC update on mask 0xc10.
        if ((dirtyFlags & 0xc10L) != 0) {

            this.mboundView24.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(modelGenericFieldCDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox));
            this.tvLabelC.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(modelGenericFieldCDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox));
        }
        // The D row and tvLabelD update on mask 0xc40.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.mboundView26.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(modelGenericFieldDDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox));
            this.tvLabelD.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(modelGenericFieldDDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox));
        }
        // The E row and tvLabelE update on mask 0xc02.
        if ((dirtyFlags & 0xc02L) != 0) {

            this.mboundView28.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(modelGenericFieldEDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox));
            this.tvLabelE.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(modelGenericFieldEDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox));
        }
        // The F row and tvLabelF update on mask 0xe00.
        if ((dirtyFlags & 0xe00L) != 0) {

            this.mboundView30.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(modelGenericFieldFDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox));
            this.tvLabelF.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(modelGenericFieldFDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox));
        }
        // The G row and tvLabelG update on mask 0xc80.
        if ((dirtyFlags & 0xc80L) != 0) {

            this.mboundView32.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(modelGenericFieldGDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox));
            this.tvLabelG.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(modelGenericFieldGDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox));
        }
        // The H row and tvLabelH update on mask 0xc01, so an H change alone touches only these two
        // views.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.mboundView34.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(modelGenericFieldHDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox));
            this.tvLabelH.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(modelGenericFieldHDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox));
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.mboundView36.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(modelGenericFieldIDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox));
            this.tvLabelI.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(modelGenericFieldIDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox));
        }
        // The J row and tvLabelJ update on mask 0xc20; this is the last view write of the pass.
        if ((dirtyFlags & 0xc20L) != 0) {

            this.mboundView38.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(modelGenericFieldJDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox));
            this.tvLabelJ.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(modelGenericFieldJDataFieldActivateAndroidDatabindingViewDataBindingSafeUnbox));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): model.GenericFieldH
        flag 1 (0x2L): model.GenericFieldE
        flag 2 (0x4L): model.GenericFieldI
        flag 3 (0x8L): model.GenericFieldB
        flag 4 (0x10L): model.GenericFieldC
        flag 5 (0x20L): model.GenericFieldJ
        flag 6 (0x40L): model.GenericFieldD
        flag 7 (0x80L): model.GenericFieldG
        flag 8 (0x100L): model.GenericFieldA
        flag 9 (0x200L): model.GenericFieldF
        flag 10 (0x400L): model
        flag 11 (0x800L): null
        flag 12 (0x1000L): model.AccountGuid == null is false
        flag 13 (0x2000L): model.AccountGuid == null is true
        flag 14 (0x4000L): title is R.string.edit_account
        flag 15 (0x8000L): title is R.string.add_new_account
    flag mapping end*/
}
