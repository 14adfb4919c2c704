/*
 * Concrete binding for fragment_stock_status that hides the stock list and its surrounding
 * container while the view model reports loading or no data. The constructor maps a thirteen-slot
 * view array into fields, registers the included progress binding and invalidates everything.
 * Three sources are observed: the progress child and the view model's isProgress and
 * isNoDataAvailable LiveData, and each change ORs a bit into mDirtyFlags. executeBindings
 * snapshots and clears those bits under this object's lock, re-reads the LiveData values when
 * needed, and applies one visibility to both views before rebinding the child.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ixsaria.sapsalesapp.BR;
import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.stock_status.StockStatusViewModel;

public class FragmentStockStatusBindingImpl extends FragmentStockStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0, 1 and 3 are tagged views, 2 hosts the include placed in slot 4, and 5
        // to 12 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2,
            new String[] {"layout_progress"},
            new int[] {4},
            new int[] {R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_view_stocks, 5);
        sViewsWithIds.put(R.id.swipe_stocks, 6);
        sViewsWithIds.put(R.id.progressBar_bottom, 7);
        sViewsWithIds.put(R.id.linFilter, 8);
        sViewsWithIds.put(R.id.layout_sort, 9);
        sViewsWithIds.put(R.id.button7, 10);
        sViewsWithIds.put(R.id.layout_filter, 11);
        sViewsWithIds.put(R.id.button8, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentStockStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot numbers cast below depend on this array being built from the two static tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentStockStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots: 0 is the progress child, 1 is isProgress and 2 is isNoDataAvailable,
        // matching onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.ixsaria.sapsalesapp.databinding.LayoutProgressBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        // layout, mboundView0, mboundView1 and rvStocks carry tags only so the mapper can find
        // them; each tag is cleared here.
        this.layout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.progress);
        this.rvStocks.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with flag 4; because 0x10 lies inside the 0x1e mask, the
                // next bind re-reads both LiveData values.
                mDirtyFlags = 0x10L;
        }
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
        // Pending work in the included binding also reports true.
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 33 is recognized and routed to setViewModel; any other id returns false.
        if (33 == variableId) {
            setViewModel((StockStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable StockStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 is inside the 0x1e mask, so a new view model, or null, makes executeBindings
            // fetch its LiveData again and update the registrations.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding that the view-model property changed, before the
        // rebind is queued.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding shares the owner; LiveData registered there is observed against the
        // same lifecycle.
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration or to the contained
        // binding; the unchecked casts hold only while those numbers stay in step.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((LayoutProgressBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsProgress((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsNoDataAvailable((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(LayoutProgressBinding Progress, int fieldId) {
        // Sets flag 0, which lies outside the 0x1e mask, so a change in the child alone causes no
        // visibility update, only the child's own rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgress(MutableLiveData<Boolean> ViewModelIsProgress, int fieldId) {
        // Sets flag 1, inside the 0x1e mask, so the next bind evaluates visibility again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNoDataAvailable(MutableLiveData<Boolean> ViewModelIsNoDataAvailable, int fieldId) {
        // Sets flag 2, which also triggers a new visibility evaluation, although the value itself
        // is read only when isProgress is false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear under the lock: changes arriving during the bind set new bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsProgressGetValue = null;
        boolean viewModelIsProgressJavaLangBooleanFalseJavaLangBooleanViewModelIsNoDataAvailable = true;
        boolean viewModelIsProgressJavaLangBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNoDataAvailable = null;
        java.lang.Boolean viewModelIsNoDataAvailableGetValue = null;
        StockStatusViewModel viewModel = mViewModel;
        int viewModelIsProgressViewGONEViewVISIBLE = 0;
        boolean viewModelIsNoDataAvailableJavaLangBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsProgress = null;

        // 0x1e covers flags 1 to 4, meaning either LiveData, the view model or a full
        // invalidation; a lone child change (0x1) skips to the child rebind at the end.
        if ((dirtyFlags & 0x1eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isProgress
                    viewModelIsProgress = viewModel.isProgress();
                }
                // Registers slot 1 on whatever LiveData was fetched, which is null when no view
                // model is set.
                updateLiveDataRegistration(1, viewModelIsProgress);

                if (viewModelIsProgress != null) {
                    // read viewModel.isProgress.getValue()
                    viewModelIsProgressGetValue = viewModelIsProgress.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProgress.getValue())
                viewModelIsProgressJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProgressGetValue);
            // safeUnbox turns a null value into false; a true result sets flag 6 and a false
            // result sets flag 5 in the local copy.
            if((dirtyFlags & 0x1eL) != 0) {
                if(viewModelIsProgressJavaLangBooleanFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Flag 5 is set only on the false branch, so isNoDataAvailable is fetched and registered
        // only when not loading; while loading, the list is hidden whatever that value is.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNoDataAvailable
                    viewModelIsNoDataAvailable = viewModel.isNoDataAvailable();
                }
                updateLiveDataRegistration(2, viewModelIsNoDataAvailable);

                if (viewModelIsNoDataAvailable != null) {
                    // read viewModel.isNoDataAvailable.getValue()
                    viewModelIsNoDataAvailableGetValue = viewModelIsNoDataAvailable.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoDataAvailable.getValue())
                viewModelIsNoDataAvailableJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNoDataAvailableGetValue);
        }

        if ((dirtyFlags & 0x1eL) != 0) {

                // the list is hidden while loading or when there is no data
                viewModelIsProgressJavaLangBooleanFalseJavaLangBooleanViewModelIsNoDataAvailable = ((viewModelIsProgressJavaLangBooleanFalse) ? true : (viewModelIsNoDataAvailableJavaLangBooleanFalse));
            if((dirtyFlags & 0x1eL) != 0) {
                if(viewModelIsProgressJavaLangBooleanFalseJavaLangBooleanViewModelIsNoDataAvailable) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // Example: isProgress false and isNoDataAvailable true give true, so GONE; both false,
            // or both null, give VISIBLE; isProgress true gives GONE without reading the second
            // value.
            viewModelIsProgressViewGONEViewVISIBLE = viewModelIsProgressJavaLangBooleanFalseJavaLangBooleanViewModelIsNoDataAvailable ? View.GONE : View.VISIBLE;
        }
        // Uses the same mask as the computation, so views are touched only when the value was just
        // computed; layout and rvStocks always get the same visibility.
        if ((dirtyFlags & 0x1eL) != 0) {
            this.layout.setVisibility(viewModelIsProgressViewGONEViewVISIBLE);
            this.rvStocks.setVisibility(viewModelIsProgressViewGONEViewVISIBLE);
        }
        // The child binding is flushed on every pass, including a pass caused only by flag 0.
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): viewModel.isProgress
        flag 2 (0x4L): viewModel.isNoDataAvailable
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProgress.getValue()) ? true : androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoDataAvailable.getValue())
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProgress.getValue()) ? true : androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoDataAvailable.getValue())
        flag 7 (0x80L): (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProgress.getValue()) ? true : androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoDataAvailable.getValue())) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProgress.getValue()) ? true : androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoDataAvailable.getValue())) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
