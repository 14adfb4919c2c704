/*
 * Binds the warehouse stock screen to WarehouseStockViewModel. It hides the stock list and its
 * surrounding layout while the view model reports progress or no data, and shows them otherwise.
 * The toolbar, the progress layout and two LiveData values from the view model are watched as
 * local fields 0 to 3, and each change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock, re-registers the LiveData it reads,
 * computes one visibility value and applies it, then runs both included bindings.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaria.sapsalesapp.R;

public class ActivityWarehouseStocksBindingImpl extends ActivityWarehouseStocksBinding  {

    /**
     * Two includes share a 14-slot array. The toolbar sits inside the root (slot 0) with its
     * binding at slot 4. layout_progress sits inside the view at slot 2 with its binding at slot
     * 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_progress"},
            new int[] {5},
            new int[] {R.layout.layout_progress});
        // Views found by id alone take slots 6 to 13. These slots must stay in step with the
        // bindings[] indexes in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_view_warehouse, 6);
        sViewsWithIds.put(R.id.swipe_stocks, 7);
        sViewsWithIds.put(R.id.progress_bar_bottom, 8);
        sViewsWithIds.put(R.id.linFilter, 9);
        sViewsWithIds.put(R.id.layoutSort, 10);
        sViewsWithIds.put(R.id.button7, 11);
        sViewsWithIds.put(R.id.layoutFilter, 12);
        sViewsWithIds.put(R.id.button8, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Bit meanings: 0x1 toolbar, 0x2 progress layout, 0x4 isProgress value, 0x8 isNoDataAvailable
     * value, 0x10 new view model, 0x20 full invalidation. Bits 0x40/0x80 and 0x100/0x200 are set
     * only on the local copy in executeBindings, to record which branch was taken.
     */
    private long mDirtyFlags = -1L;

    public ActivityWarehouseStocksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWarehouseStocksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 covers the toolbar, the progress binding and the two LiveData
        // slots handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.ixsaria.sapsalesapp.databinding.LayoutProgressBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (com.ixsaria.sapsalesapp.databinding.ToolbarBinding) bindings[4]
            );
        this.layout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.progress);
        this.rvStocks.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Visibility is computed even before a view model is set. With a null view model both
        // values unbox to false, so the list and layout start visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites pending bits with 0x20, which lies inside the 0x3c mask, so the next pass
        // still recomputes visibility. Both includes are invalidated as well.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        progress.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding still has bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 33 is accepted. Any other id returns false, and a wrong object type throws
        // ClassCastException.
        if (33 == variableId) {
            setViewModel((com.ixsaria.sapsalesapp.ui.warehouse_stocks.WarehouseStockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 makes the next pass read isProgress from the new model and move the slot-2 observer
     * onto it. No value is read here.
     */
    @Override
    public void setViewModel(@Nullable com.ixsaria.sapsalesapp.ui.warehouse_stocks.WarehouseStockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Passed to both includes as well, since LiveData used by data binding is observed only while
     * a lifecycle owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the included bindings, and 2 and 3 are the LiveData registered in
        // executeBindings. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.ixsaria.sapsalesapp.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeProgress((com.ixsaria.sapsalesapp.databinding.LayoutProgressBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsNoDataAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.ixsaria.sapsalesapp.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(com.ixsaria.sapsalesapp.databinding.LayoutProgressBinding Progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies in the 0x3c mask, so a new isProgress value recomputes visibility on the next
     * pass.
     */
    private boolean onChangeViewModelIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 also lies in the 0x3c mask. The value is re-read only when isProgress is false.
     */
    private boolean onChangeViewModelIsNoDataAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNoDataAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        // localize variables for thread safety
        // visibility of the stock list and its layout
        int viewModelVisibleVisibleGone = 0;
        // viewModel.isProgress()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsProgress = null;
        // viewModel.isNoDataAvailable()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNoDataAvailable = null;
        // viewModel.isProgress().getValue()
        boolean viewModelIsProgressValue = false;
        // viewModel.isProgress() ? true : viewModel.isNoDataAvailable()
        boolean viewModelIsProgressViewModelIsNoDataAvailable = false;
        // viewModel
        com.ixsaria.sapsalesapp.ui.warehouse_stocks.WarehouseStockViewModel viewModel = mViewModel;

        // Any of 0x4, 0x8, 0x10 or 0x20 re-reads isProgress. updateLiveDataRegistration moves the
        // slot-2 observer onto whatever LiveData was read, so a replaced view model stops driving
        // this view. A null LiveData or a null value unboxes to false.
        if ((dirtyFlags & 0x3cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isProgress()
                    viewModelIsProgress = viewModel.isProgress();
                }
                updateLiveDataRegistration(2, viewModelIsProgress);

                viewModelIsProgressValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProgress != null ? viewModelIsProgress.getValue() : null);
                if((dirtyFlags & 0x3cL) != 0) {
                    // Records the branch on the local copy only: 0x80 when loading and 0x40 when
                    // not. Only 0x40 lets the next block read isNoDataAvailable.
                    if(viewModelIsProgressValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // isNoDataAvailable is only read while not in progress
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNoDataAvailable()
                    viewModelIsNoDataAvailable = viewModel.isNoDataAvailable();
                }
                updateLiveDataRegistration(3, viewModelIsNoDataAvailable);

                viewModelIsProgressViewModelIsNoDataAvailable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNoDataAvailable != null ? viewModelIsNoDataAvailable.getValue() : null);
        }
        // Example: isProgress true gives GONE without reading isNoDataAvailable, and isProgress
        // false with isNoDataAvailable true also gives GONE. When both are false or null the value
        // stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3cL) != 0) {

                // read viewModel.isProgress() ? true : viewModel.isNoDataAvailable()
                if (viewModelIsProgressValue) {
                    viewModelIsProgressViewModelIsNoDataAvailable = true;
                }
                if((dirtyFlags & 0x3cL) != 0) {
                        if(viewModelIsProgressViewModelIsNoDataAvailable) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }
                // hide the list while loading or when there is no data
                if (viewModelIsProgressViewModelIsNoDataAvailable) {
                    viewModelVisibleVisibleGone = android.view.View.GONE;
                }
        }
        // The layout and the list always receive the same visibility value.
        if ((dirtyFlags & 0x3cL) != 0) {

            this.layout.setVisibility(viewModelVisibleVisibleGone);
            this.rvStocks.setVisibility(viewModelVisibleVisibleGone);
        }
        // Both included bindings run on every pass, whatever this layout's flags are.
        executeBindingsOn(toolbar);
        executeBindingsOn(progress);
    }
}
