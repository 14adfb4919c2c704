/*
 * Binds the check-in screen layout to a CheckInViewModel. It maps the layout's 27 tagged views and
 * one included toolbar, copies the model's remarks into the comments field, and writes user edits
 * back through an inverse listener. Four click listeners route taps on the date, time, AM and PM
 * views into _internalCallbackOnClick, which calls the view model. Changes are tracked in
 * mDirtyFlags, guarded by synchronized(this). Setters mark bits and request a rebind, and
 * executeBindings later consumes those bits and then flushes the toolbar binding.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.ixsaria.sapsalesapp.R;

public class ActivityCheckInBindingImpl extends ActivityCheckInBinding implements com.ixsaria.sapsalesapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds the included toolbar layout, whose binding lands at index 6 of
        // the 27-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {R.layout.toolbar});
        // Views that have ids but no expressions occupy indices 7 to 26, so they get a field on
        // the parent class without any binding logic here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_status, 7);
        sViewsWithIds.put(R.id.rg_status, 8);
        sViewsWithIds.put(R.id.rb_meeting, 9);
        sViewsWithIds.put(R.id.rv_call, 10);
        sViewsWithIds.put(R.id.actv_account, 11);
        sViewsWithIds.put(R.id.pg_bar_status, 12);
        sViewsWithIds.put(R.id.tv_add_new_account, 13);
        sViewsWithIds.put(R.id.tv_edit_account, 14);
        sViewsWithIds.put(R.id.cb_not_qualified, 15);
        sViewsWithIds.put(R.id.cv_reason, 16);
        sViewsWithIds.put(R.id.sp_reasons, 17);
        sViewsWithIds.put(R.id.lin_qualify, 18);
        sViewsWithIds.put(R.id.sp_opportunity, 19);
        sViewsWithIds.put(R.id.tv_add_opportunity, 20);
        sViewsWithIds.put(R.id.tv_edit_opportunity, 21);
        sViewsWithIds.put(R.id.dateRL, 22);
        sViewsWithIds.put(R.id.timeRL, 23);
        sViewsWithIds.put(R.id.divider, 24);
        sViewsWithIds.put(R.id.rating_bar, 25);
        sViewsWithIds.put(R.id.btn_save, 26);
    }
    // views
    @NonNull
    private final com.ixsaria.sapsalesapp.databinding.ToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each of the four callbacks carries its source id (1 to 4), so a single
     * _internalCallbackOnClick can tell which view was tapped.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private InverseBindingListener etCommentsandroidTextAttrChanged = new InverseBindingListener() {
        // Fires when the user edits etComments. It pushes the text into viewModel.model.remarks
        // only when both the view model and its model are non-null; otherwise the edit is dropped
        // without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.model.remarks
            //         is viewModel.model.setRemarks((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etComments);
            // localize variables for thread safety
            // viewModel
            com.ixsaria.sapsalesapp.ui.check_in.CheckInViewModel viewModel = mViewModel;
            // viewModel.model
            com.ixsaria.sapsalesapp.ui.account_tab.check_in.CheckInModel viewModelModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.model != null
            boolean viewModelModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModel = viewModel.getModel();

                viewModelModelJavaLangObjectNull = (viewModelModel) != (null);
                if (viewModelModelJavaLangObjectNull) {




                    viewModelModel.setRemarks(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityCheckInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 27-slot array from the tags, the include table
        // and the id table; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.Button) bindings[26]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[25]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.Spinner) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            );
        // Indices 1 to 5 carry binding expressions, and their binding tags are cleared once they
        // have been mapped.
        this.amATV.setTag(null);
        this.dateTV.setTag(null);
        this.etComments.setTag(null);
        this.mboundView0 = (com.ixsaria.sapsalesapp.databinding.ToolbarBinding) bindings[6];
        // Registers the toolbar as a child binding so that rebinds and the lifecycle owner reach
        // it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.pmATV.setTag(null);
        this.timeTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.ixsaria.sapsalesapp.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.ixsaria.sapsalesapp.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ixsaria.sapsalesapp.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.ixsaria.sapsalesapp.generated.callback.OnClickListener(this, 1);
        // Starts with only the setup bit (0x2) set, so the first executeBindings attaches the
        // click listeners and the text watcher and reads remarks, even before a view model is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits. Because the remarks mask 0x3 includes
                // this bit, a full invalidate also re-reads remarks and re-attaches the listeners.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the only variable id this binding accepts; any other id returns false and leaves
        // state unchanged.
        if (33 == variableId) {
            setViewModel((com.ixsaria.sapsalesapp.ui.check_in.CheckInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x1 is set, so a new view model refreshes the remarks text while the listeners
     * attached under 0x2 stay in place. The listeners read mViewModel when an event fires, so they
     * already see the new model.
     */
    public void setViewModel(@Nullable com.ixsaria.sapsalesapp.ui.check_in.CheckInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included toolbar so its bindings follow the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, changes inside the view model or its model do not trigger a
        // rebind; only setViewModel or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock and then applied outside it. A setter that
        // runs during this pass sets fresh bits and schedules another pass, so its change is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelRemarks = null;
        com.ixsaria.sapsalesapp.ui.check_in.CheckInViewModel viewModel = mViewModel;
        com.ixsaria.sapsalesapp.ui.account_tab.check_in.CheckInModel viewModelModel = null;

        // Example: after setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so remarks is
        // re-read. If the view model or its model is null, remarks stays null and the field is set
        // to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }


                if (viewModelModel != null) {
                    // read viewModel.model.remarks
                    viewModelModelRemarks = viewModelModel.getRemarks();
                }
        }
        // Runs only on a full invalidate. It attaches the four click callbacks and the
        // inverse-binding text watcher once, rather than on every view-model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.amATV.setOnClickListener(mCallback3);
            this.dateTV.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etComments, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCommentsandroidTextAttrChanged);
            this.pmATV.setOnClickListener(mCallback4);
            this.timeTV.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // pushing remarks back does not re-enter the watcher with the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etComments, viewModelModelRemarks);
        }
        // The toolbar binding is flushed last, after this layout's own views.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ixsaria.sapsalesapp.ui.check_in.CheckInViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source ids match the callbacks attached in executeBindings: 1 is date, 2 is time, 3 is
        // AM and passes true, and 4 is PM and passes false. Each case reads mViewModel afresh and
        // does nothing if it is null.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectDate();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectTime();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setAMPM(true);
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setAMPM(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
