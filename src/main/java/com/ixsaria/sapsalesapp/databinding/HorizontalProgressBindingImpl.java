/*
 * Keeps the root progress bar's visibility in step with the view model's isHorizontalProgress
 * LiveData. Setting the view model sets bit 0x2 and schedules a rebind. executeBindings then reads
 * the LiveData, registers it in local slot 0, and sets VISIBLE or GONE. When that LiveData later
 * changes, onFieldChange routes slot 0 to onChangeViewModelIsHorizontalProgress, which sets bit
 * 0x1 so the next pass reads the new value.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ixsaria.sapsalesapp.BR;
import com.ixsaria.sapsalesapp.base.BaseViewModel;

/**
 * Shows the bar while viewModel.isHorizontalProgress is true and hides it otherwise.
 */
public class HorizontalProgressBindingImpl extends HorizontalProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; the root is found through its binding tag alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.ProgressBar mboundView0;

    public HorizontalProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HorizontalProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is viewModel.isHorizontalProgress.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.ProgressBar) bindings[0];
        // Tag cleared once mapBindings has used it to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-invalidation bit 0x4, inside the 0x7 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // View model bit; the next pass re-reads isHorizontalProgress from the new model and
            // moves the slot 0 registration to its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsHorizontalProgress((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsHorizontalProgress(MutableLiveData<Boolean> ViewModelIsHorizontalProgress, int fieldId) {
        // Only a whole-value change (BR._all) marks the LiveData dirty and returns true, which
        // tells the base class to schedule a rebind. E.g. the LiveData posts true, bit 0x1 is set,
        // and executeBindings sees 0x1 & 0x7 != 0 and shows the bar.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelIsHorizontalProgress = null;
        Boolean viewModelIsHorizontalProgressGetValue = null;
        int viewModelIsHorizontalProgressViewVISIBLEViewGONE = 0;

        // 0x7 covers the LiveData, the view model and full invalidation, so any one of them
        // re-reads the value.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.isHorizontalProgress
                viewModelIsHorizontalProgress = viewModel.isHorizontalProgress();
            }
            // Observes the current view model's LiveData; a null leaves the slot unobserved.
            updateLiveDataRegistration(0, viewModelIsHorizontalProgress);
            if (viewModelIsHorizontalProgress != null) {
                viewModelIsHorizontalProgressGetValue = viewModelIsHorizontalProgress.getValue();
            }
            // A missing view model or value counts as false, so the bar stays hidden.
            viewModelIsHorizontalProgressViewVISIBLEViewGONE = (ViewDataBinding.safeUnbox(viewModelIsHorizontalProgressGetValue)
                    ? View.VISIBLE : View.GONE);
            // Visibility is written on every pass that gets here, even when it is unchanged.
            this.mboundView0.setVisibility(viewModelIsHorizontalProgressViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isHorizontalProgress
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
