/*
 * Binds the credit note screen's views to a CreditNoteViewModel and to an included progress
 * layout. The constructor locates the views through the static include and id tables, registers
 * the included binding and marks everything dirty. Setters and observed changes record what
 * changed as bits in mDirtyFlags and schedule a rebind. executeBindings then reads the view
 * model's isNoDataAvailable LiveData and hides or shows the label and the list together. After
 * that it runs the progress binding's own pending work.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixsaria.sapsalesapp.R;

public class CreditNoteFragmentBindingImpl extends CreditNoteFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for five binding slots; slot 0 (the root) includes layout_progress, whose binding
        // lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {3},
            new int[] {R.layout.layout_progress});
        // card_view has no binding expression, so it is found only by its id and stored in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CreditNoteFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array: 0 root RelativeLayout, 1 label, 2 rv, 3 progress
        // binding, 4 card view; the private constructor depends on these positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CreditNoteFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 is the progress binding and field 1 is the
        // isNoDataAvailable LiveData, the same ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ixsaria.sapsalesapp.databinding.LayoutProgressBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tag that was used to locate this view, leaving the view's tag free.
        this.label.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child so changes in it reach this binding through
        // local field 0.
        setContainedBinding(this.progress);
        this.rv.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which lies inside the 0xe mask in executeBindings, so a full
                // invalidate recomputes visibility even when no variable has changed.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so it also redraws on the next pass.
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or the included progress binding still has work
            // to apply.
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
        // 33 is the variable id for viewModel. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (33 == variableId) {
            setViewModel((com.ixsaria.sapsalesapp.ui.recievable_timeline.credit_note.CreditNoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixsaria.sapsalesapp.ui.recievable_timeline.credit_note.CreditNoteViewModel ViewModel) {
        // A null view model is accepted; executeBindings then treats the flag as false and shows
        // both views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes LiveData on the same lifecycle as
        // this one.
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local field ids return false and mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((com.ixsaria.sapsalesapp.databinding.LayoutProgressBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsNoDataAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(com.ixsaria.sapsalesapp.databinding.LayoutProgressBinding Progress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0, which means the whole object changed, sets flag 0x1.
                        // Other property ids return false and cause no rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsNoDataAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNoDataAvailable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Flag 0x2 makes the next executeBindings read the LiveData value again.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during binding
            // sets new flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsaria.sapsalesapp.ui.recievable_timeline.credit_note.CreditNoteViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNoDataAvailable = null;
        java.lang.Boolean viewModelIsNoDataAvailableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataAvailableGetValue = false;
        int viewModelIsNoDataAvailableViewGONEViewVISIBLE = 0;

        // Mask 0xe covers flags 1, 2 and 3 (LiveData value, view model, full invalidate); a change
        // only in the progress binding (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNoDataAvailable
                    viewModelIsNoDataAvailable = viewModel.isNoDataAvailable();
                }
                // Re-registers local field 1 on the current LiveData; passing null when there is
                // no view model drops the previous observation.
                updateLiveDataRegistration(1, viewModelIsNoDataAvailable);


                if (viewModelIsNoDataAvailable != null) {
                    // read viewModel.isNoDataAvailable.getValue()
                    viewModelIsNoDataAvailableGetValue = viewModelIsNoDataAvailable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoDataAvailable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNoDataAvailableGetValue);
            // Flags 4 and 5 record which visibility branch was taken, but only in the local copy.
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataAvailableGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoDataAvailable.getValue()) ? View.GONE : View.VISIBLE
                viewModelIsNoDataAvailableViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataAvailableGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: LiveData holding true unboxes to true, so label and rv both become GONE; a null
        // value or false unboxes to false, so both become VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.label.setVisibility(viewModelIsNoDataAvailableViewGONEViewVISIBLE);
            this.rv.setVisibility(viewModelIsNoDataAvailableViewGONEViewVISIBLE);
        }
        // Runs the included binding's pending work after this binding's own views have been
        // updated.
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): viewModel.isNoDataAvailable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isNoDataAvailable ? View.GONE : View.VISIBLE == View.VISIBLE
        flag 5 (0x20L): viewModel.isNoDataAvailable ? View.GONE : View.VISIBLE == View.GONE
    flag mapping end*/
}
