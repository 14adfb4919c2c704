/*
 * Concrete binding for the check-ins layout that hides the RecyclerView whenever the view model's
 * isNoDataAvailable LiveData holds true. Its state lives in mDirtyFlags: 0x1 for the included
 * progress binding, 0x2 for the LiveData, 0x4 for the view model variable and 0x8 for a full
 * invalidation. setViewModel and the change callbacks set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock, re-reads the LiveData, sets the
 * visibility, and then runs the included progress binding.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaria.sapsalesapp.R;

public class FragmentOpportunityCheckinsBindingImpl extends FragmentOpportunityCheckinsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 14 binding slots. The view in slot 2 includes layout_progress, and that
        // layout's binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, 
            new String[] {"layout_progress"},
            new int[] {4},
            new int[] {R.layout.layout_progress});
        // Maps view ids to binding slots so the constructor can cast views by index. Slots 0 to 3
        // are the views bound without an id, including the RecyclerView in slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_view_check_in, 5);
        sViewsWithIds.put(R.id.layout_main, 6);
        sViewsWithIds.put(R.id.swipe_layout_account, 7);
        sViewsWithIds.put(R.id.lin_filter, 8);
        sViewsWithIds.put(R.id.layout_sort, 9);
        sViewsWithIds.put(R.id.button7, 10);
        sViewsWithIds.put(R.id.layout_filter_check_in, 11);
        sViewsWithIds.put(R.id.button8, 12);
        sViewsWithIds.put(R.id.progressBar_bottom, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public FragmentOpportunityCheckinsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 14-entry array, indexed as in
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentOpportunityCheckinsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are slot 0 for the progress binding and slot 1 for the
        // isNoDataAvailable LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.ixsaria.sapsalesapp.databinding.LayoutProgressBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked these views for mapping, now that they are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers progress as a child binding, so changes to it come back through onFieldChange
        // as local field 0.
        setContainedBinding(this.progress);
        this.rcvCheckIn.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass sets the RecyclerView visibility even though no
        // view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set by no other path, but it lies inside the 0xe mask, so a full
                // invalidation recomputes visibility. The included binding is invalidated too, so
                // it also rebinds.
                mDirtyFlags = 0x8L;
        }
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check first looks at this binding's own bits and then at the included progress
            // binding, so work pending in either one counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the generated id of the viewModel variable
        if (33 == variableId) {
            setViewModel((com.ixsaria.sapsalesapp.ui.account_tab.check_in.AccountCheckInViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixsaria.sapsalesapp.ui.account_tab.check_in.AccountCheckInViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the next executeBindings pass reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells property observers of this binding that the viewModel variable changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((com.ixsaria.sapsalesapp.databinding.LayoutProgressBinding) object, fieldId);
            case 1 :
                // The cast holds because slot 1 is only ever registered with the isNoDataAvailable
                // LiveData in executeBindings.
                return onChangeViewModelIsNoDataAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(com.ixsaria.sapsalesapp.databinding.LayoutProgressBinding Progress, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNoDataAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNoDataAvailable, int fieldId) {
        // A change to the LiveData's value arrives with field id 0 and sets bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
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
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsNoDataAvailableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataAvailableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNoDataAvailable = null;
        boolean viewModelIsNoDataAvailableGetValue1 = false;
        com.ixsaria.sapsalesapp.ui.account_tab.check_in.AccountCheckInViewModel viewModel = mViewModel;

        // 0xe is 0x2 | 0x4 | 0x8, so this runs on a LiveData change, a new view model or a full
        // invalidation. A change to progress alone (0x1) skips it.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isNoDataAvailable
                    viewModelIsNoDataAvailable = viewModel.isNoDataAvailable();
                }
                // Moves slot 1 to observe the current LiveData. With no view model it passes null,
                // which stops observing the previous one.
                updateLiveDataRegistration(1, viewModelIsNoDataAvailable);


                if (viewModelIsNoDataAvailable != null) {
                    // read viewModel.isNoDataAvailable.getValue()
                    viewModelIsNoDataAvailableGetValue = viewModelIsNoDataAvailable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoDataAvailable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNoDataAvailableGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoDataAvailable.getValue())
                viewModelIsNoDataAvailableGetValue1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataAvailableGetValue;
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelIsNoDataAvailableGetValue1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {

            // For example, a value of true gives GONE, while false or null gives VISIBLE.
            this.rcvCheckIn.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataAvailableGetValue) ? (View.GONE) : (View.VISIBLE)));
        }
        // Runs the included progress binding's pending work in the same pass, whatever the dirty
        // bits were.
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
