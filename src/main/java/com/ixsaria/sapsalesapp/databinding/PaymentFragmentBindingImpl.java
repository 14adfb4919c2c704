/*
 * Drives the payment list's visibility from the view model's no-data LiveData and forwards binding
 * work to the included progress binding. setViewModel sets flag 0x4 and asks for a rebind.
 * executeBindings then reads isNoDataAvailable from the model, registers it as observed field 1,
 * and sets the list to GONE when it holds true and VISIBLE otherwise. When that LiveData changes,
 * onFieldChange sets flag 0x2 for another pass. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass the call on to the progress binding as well.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixsaria.sapsalesapp.BR;
import com.ixsaria.sapsalesapp.R;

/**
 * Hides the list while the view model reports no data; the included layout_progress shows the
 * progress and no-records views.
 */
public class PaymentFragmentBindingImpl extends PaymentFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 slots: the root, the list, and the included layout's binding. The include sits inside
        // the root (slot 0) and fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {2},
            new int[] {R.layout.layout_progress});
        // No views are mapped by id alone. The list is found by its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PaymentFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PaymentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: 0 is the progress binding and 1 is the isNoDataAvailable LiveData.
        super(bindingComponent, root, 2
            , (com.ixsaria.sapsalesapp.databinding.LayoutProgressBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers progress as a contained binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.progress);
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial flag. It falls inside the 0xe mask, so the first pass sets
                // the list's visibility even with no view model.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the included binding, so its views bind on the same pass.
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included binding also counts as pending here.
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixsaria.sapsalesapp.ui.recievable_timeline.payment.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixsaria.sapsalesapp.ui.recievable_timeline.payment.PaymentViewModel ViewModel) {
        // The field is written before the flag, so the next executeBindings reads this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData updates reach the views only when a lifecycle owner is set, so the owner is
        // handed down to the included binding too.
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the 2 local fields passed to the base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((com.ixsaria.sapsalesapp.databinding.LayoutProgressBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsNoDataAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(com.ixsaria.sapsalesapp.databinding.LayoutProgressBinding Progress, int fieldId) {
        // Only BR._all, meaning the whole object changed, sets the flag. Flag 0x1 lies outside the
        // 0xe mask, so on its own it leaves the list's visibility untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNoDataAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNoDataAvailable, int fieldId) {
        // Returning true tells the base class to schedule a rebind. Flag 0x2 is inside the 0xe
        // mask, so the visibility is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.ixsaria.sapsalesapp.ui.recievable_timeline.payment.PaymentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNoDataAvailable = null;
        java.lang.Boolean viewModelIsNoDataAvailableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataAvailableGetValue = false;
        int viewModelIsNoDataAvailableViewGONEViewVISIBLE = 0;

        // The 0xe mask covers a no-data change (0x2), a new view model (0x4) and the first bind
        // (0x8). For example, setViewModel gives 0x4, and 0x4 & 0xe = 4, so the visibility is
        // recomputed. A progress change alone gives 0x1 & 0xe = 0, so this step is skipped.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNoDataAvailable
                    viewModelIsNoDataAvailable = viewModel.isNoDataAvailable();
                }
                // Registers the LiveData as field 1, replacing any earlier one. Passing null when
                // there is no view model drops the old observation.
                updateLiveDataRegistration(1, viewModelIsNoDataAvailable);


                // A null view model, a null LiveData or a null value each unbox to false, so the
                // list stays VISIBLE. Only a value of true hides it.
                if (viewModelIsNoDataAvailable != null) {
                    // read viewModel.isNoDataAvailable.getValue()
                    viewModelIsNoDataAvailableGetValue = viewModelIsNoDataAvailable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoDataAvailable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNoDataAvailableGetValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoDataAvailable.getValue()) ? View.GONE : View.VISIBLE
                viewModelIsNoDataAvailableViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataAvailableGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.rv.setVisibility(viewModelIsNoDataAvailableViewGONEViewVISIBLE);
        }
        // Runs the progress binding's pending pass after this one, whether or not any flag here
        // was set.
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): viewModel.isNoDataAvailable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
