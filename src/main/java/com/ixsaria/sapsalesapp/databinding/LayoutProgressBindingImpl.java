/*
 * Drives a loading and empty-state overlay from two LiveData<Boolean> flags on a BaseViewModel.
 * The container shows while loading or when there is no data, the ProgressBar shows only while
 * loading, and the no-records text shows only when there is no data and nothing is loading.
 * setViewModel and the LiveData callbacks in onFieldChange only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, re-reads both LiveData
 * values and sets the three visibilities. After construction, mDirtyFlags is read and changed only
 * under the instance lock, so bits set during a pass are kept for the next one.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ixsaria.sapsalesapp.base.BaseViewModel;

public class LayoutProgressBindingImpl extends LayoutProgressBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds every view through
     * its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root ConstraintLayout; its visibility carries the combined "loading or empty" state.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    /**
     * mapBindings fills a three-slot array: index 0 is the root, 1 the ProgressBar and 2 the
     * no-records text.
     */
    public LayoutProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots, ids 0 and 1, which onFieldChange and
        // executeBindings use for isProgress and isNoDataAvailable.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags drops the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.txtNoRecords.setTag(null);

        setRootTag(root);
        // Marks everything dirty so the first pass sets all three visibilities even before a view
        // model is set. With no view model, both flags unbox to false, so the container, the text
        // and the ProgressBar all start GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the refresh bit. It falls inside both the 0xf and 0xd masks in
                // executeBindings, so every view is updated.
                mDirtyFlags = 0x8L;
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
        // Only this variable id is handled. Any other id returns false, telling the caller that
        // the variable does not belong to this layout.
        if (33 == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model updates all three views and re-registers
            // its LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for isProgress and 1
        // for isNoDataAvailable. Other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsProgress((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNoDataAvailable((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsProgress(MutableLiveData<Boolean> ViewModelIsProgress, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks the flag dirty; returning
        // true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies in both 0xf and 0xd, so a change in loading state updates the
                    // container, the text and the ProgressBar.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNoDataAvailable(MutableLiveData<Boolean> ViewModelIsNoDataAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in 0xf but not in 0xd, so a change in the no-data flag updates the
                    // container and the text and leaves the ProgressBar as it is.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Changes that arrive while the views are being set add
        // fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsaria.sapsalesapp.base.BaseViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNoDataAvailable = null;
        java.lang.Boolean viewModelIsProgressGetValue = null;
        java.lang.Boolean viewModelIsNoDataAvailableGetValue = null;
        boolean jcalculationsGetViewModelIsProgressGetValue = false;
        boolean viewModelIsNoDataAvailable1 = false;
        int viewModelIsProgressViewVISIBLEViewGONE = 0;
        int progressOrNoDataViewVISIBLEViewGONE = 0;
        boolean noDataAndNotProgress = false;
        int noDataAndNotProgressViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                // With a null view model both LiveData references stay null, and the registrations
                // below then drop any observers left from a previous view model.
                if (viewModel != null) {
                    // read viewModel.isProgress
                    viewModelIsProgress = viewModel.isProgress();
                    // read viewModel.isNoDataAvailable
                    viewModelIsNoDataAvailable = viewModel.isNoDataAvailable();
                }
                updateLiveDataRegistration(0, viewModelIsProgress);
                updateLiveDataRegistration(1, viewModelIsNoDataAvailable);


                // A missing LiveData or a null value becomes false through safeUnbox below.
                if (viewModelIsProgress != null) {
                    // read viewModel.isProgress.getValue()
                    viewModelIsProgressGetValue = viewModelIsProgress.getValue();
                }
                if (viewModelIsNoDataAvailable != null) {
                    // read viewModel.isNoDataAvailable.getValue()
                    viewModelIsNoDataAvailableGetValue = viewModelIsNoDataAvailable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProgress.getValue())
                jcalculationsGetViewModelIsProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProgressGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoDataAvailable.getValue())
                viewModelIsNoDataAvailable1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNoDataAvailableGetValue);
            if((dirtyFlags & 0xfL) != 0) {
                if(jcalculationsGetViewModelIsProgressGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(jcalculationsGetViewModelIsProgressGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelIsNoDataAvailable1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // ProgressBar visibility is computed only for the 0xd bits (view model, isProgress,
            // refresh), which match the guarded update at the end.
            if ((dirtyFlags & 0xdL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProgress.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsProgressViewVISIBLEViewGONE = ((jcalculationsGetViewModelIsProgressGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: with loading false and no data true, progressOrNoData is true, so the container
        // is VISIBLE.
        if ((dirtyFlags & 0xfL) != 0) {
            // the container is shown while loading or when there is nothing to show
            boolean progressOrNoData = jcalculationsGetViewModelIsProgressGetValue || viewModelIsNoDataAvailable1;
            if((dirtyFlags & 0xfL) != 0) {
                if(progressOrNoData) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            progressOrNoDataViewVISIBLEViewGONE = ((progressOrNoData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x2000 was set above only when no data is true, so this is the only case in which
        // noDataAndNotProgress starts as !loading.
        if ((dirtyFlags & 0x2000L) != 0) {
            noDataAndNotProgress = !jcalculationsGetViewModelIsProgressGetValue;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // the "no records" text only shows when there is no data and nothing is loading
            if (!viewModelIsNoDataAvailable1) {
                noDataAndNotProgress = false;
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(noDataAndNotProgress) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Traced: no data true and loading false give VISIBLE. No data true and loading true
            // give GONE, which leaves only the ProgressBar on screen.
            noDataAndNotProgressViewVISIBLEViewGONE = ((noDataAndNotProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The container and the text are set together whenever any of the four low bits is
            // dirty.
            this.mboundView0.setVisibility(progressOrNoDataViewVISIBLEViewGONE);
            this.txtNoRecords.setVisibility(noDataAndNotProgressViewVISIBLEViewGONE);
        }
        // A change only in isNoDataAvailable (0x2) skips this step, because the ProgressBar
        // depends on isProgress alone.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setVisibility(viewModelIsProgressViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isProgress
        flag 1 (0x2L): viewModel.isNoDataAvailable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4-13 (0x10L-0x2000L): branches of the visibility conditions
    flag mapping end*/
}
