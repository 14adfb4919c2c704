/*
 * Binds a chat-channel screen to a ChatChannelViewModel and shows either the chat RecyclerView or
 * a "no records" TextView, based on two LiveData booleans. Setting the view model, or a change in
 * either LiveData or an included binding, sets bits in mDirtyFlags and leads to a rebind.
 * executeBindings then takes a snapshot of those bits and clears them. It reads isProgress and
 * isNoDataAvailable, registering them as observed local fields 2 and 3, sets both visibilities,
 * and passes the rebind on to the included toolbar and message box. With a null view model, both
 * values read as false.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityChatChannelBindingImpl extends ActivityChatChannelBinding  {

    /**
     * Two layouts are included under root slot 0: toolbar goes into bindings slot 3 and
     * message_edit_box into slot 4, out of 5 slots in total.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "message_edit_box"},
            new int[] {3, 4},
            new int[] {com.ixsaria.sapsalesapp.R.layout.toolbar, com.ixsaria.sapsalesapp.R.layout.message_edit_box});
        // No views are located by id, so mapBindings fills slots 0 to 2 from binding tags alone.
        sViewsWithIds = null;
    }

    public ActivityChatChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 5-slot array that the private
        // constructor reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChatChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: toolbar, messageBox, isProgress and
        // isNoDataAvailable, matching the cases in onFieldChange. The slots are 0 for the root
        // RelativeLayout, 1 for the RecyclerView, 2 for the TextView, 3 for the toolbar and 4 for
        // the message box.
        super(bindingComponent, root, 4
            , (com.ixsaria.sapsalesapp.databinding.MessageEditBoxBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ixsaria.sapsalesapp.databinding.ToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.messageBox);
        // The tags that mapBindings used to find these views are cleared, so they no longer carry
        // binding markers.
        this.recyclerChat.setTag(null);
        this.rlGroup.setTag(null);
        setContainedBinding(this.toolbar);
        this.txtNoRecords.setTag(null);
        setRootTag(root);
        // The initial invalidate makes the first executeBindings pass evaluate every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside the 0x3c mask tested in executeBindings, so a full invalidate
                // recomputes both visibilities. Assigning the value instead of OR-ing it is
                // enough, because everything is redone anyway.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        messageBox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding too, even when its own
        // flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (messageBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than the view model's returns false, which tells the caller this binding
        // has no such variable.
        boolean variableSet = true;
        // 33: viewModel
        if (33 == variableId) {
            setViewModel((com.ixsaria.sapsalesapp.ui.firebaseChatChannels.ChatChannelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixsaria.sapsalesapp.ui.firebaseChatChannels.ChatChannelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside the 0x3c mask, so a new view model, including null, recomputes
            // both visibilities and re-registers its LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        messageBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids 0 and 1 are the included bindings. The ids 2 and 3 are the LiveData slots
        // registered through updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.ixsaria.sapsalesapp.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeMessageBox((com.ixsaria.sapsalesapp.databinding.MessageEditBoxBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsNoDataAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.ixsaria.sapsalesapp.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only a change reported with field id 0 marks the toolbar dirty. Any other id returns
        // false and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageBox(com.ixsaria.sapsalesapp.databinding.MessageEditBoxBinding MessageBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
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
        // The bits are read and reset under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsaria.sapsalesapp.ui.firebaseChatChannels.ChatChannelViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNoDataAvailable = null;
        boolean viewModelIsProgressGetValue = false;
        boolean viewModelIsProgressGetValueNot = false;
        boolean viewModelIsNoDataAvailableGetValue = false;
        boolean showNoRecords = false;
        boolean hideRecyclerChat = false;
        int recyclerChatVisibility = 0;
        int txtNoRecordsVisibility = 0;

        // 0x3c combines isProgress (0x4), isNoDataAvailable (0x8), viewModel (0x10) and the
        // full-invalidate bit (0x20).
        if ((dirtyFlags & 0x3cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isProgress()
                    viewModelIsProgress = viewModel.isProgress();
                }
                // The registration is redone on every pass, so when the view model is replaced the
                // observer moves to the new LiveData. A null value drops the old observer.
                updateLiveDataRegistration(2, viewModelIsProgress);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProgress().getValue())
                viewModelIsProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProgress != null ? viewModelIsProgress.getValue() : null);
            // The 0x800/0x400 choice records which branch of isProgress was taken. 0x400 feeds the
            // 0x480 test below.
            if((dirtyFlags & 0x3cL) != 0) {
                if(viewModelIsProgressGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProgress().getValue())
                viewModelIsProgressGetValueNot = !viewModelIsProgressGetValue;
            if((dirtyFlags & 0x3cL) != 0) {
                if(viewModelIsProgressGetValueNot) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // the no-data value is only read while no progress is shown
        if ((dirtyFlags & 0x480L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNoDataAvailable()
                    viewModelIsNoDataAvailable = viewModel.isNoDataAvailable();
                }
                updateLiveDataRegistration(3, viewModelIsNoDataAvailable);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoDataAvailable().getValue())
                viewModelIsNoDataAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNoDataAvailable != null ? viewModelIsNoDataAvailable.getValue() : null);
        }
        // Worked cases. Progress false with no data true gives txtNoRecords VISIBLE and
        // recyclerChat GONE. Progress true hides both views. Both false gives txtNoRecords GONE
        // and recyclerChat VISIBLE.
        if ((dirtyFlags & 0x3cL) != 0) {

                // read !isProgress ? isNoDataAvailable : false
                showNoRecords = ((viewModelIsProgressGetValueNot) ? (viewModelIsNoDataAvailableGetValue) : (false));
                // read isProgress ? true : isNoDataAvailable
                hideRecyclerChat = ((viewModelIsProgressGetValue) ? (true) : (viewModelIsNoDataAvailableGetValue));

            if((dirtyFlags & 0x3cL) != 0) {
                if(showNoRecords) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3cL) != 0) {
                if(hideRecyclerChat) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                txtNoRecordsVisibility = ((showNoRecords) ? (View.VISIBLE) : (View.GONE));
                recyclerChatVisibility = ((hideRecyclerChat) ? (View.GONE) : (View.VISIBLE));
        }
        // The views are touched only when a relevant bit was dirty. Otherwise they keep their
        // previous visibility.
        if ((dirtyFlags & 0x3cL) != 0) {

            this.recyclerChat.setVisibility(recyclerChatVisibility);
            this.txtNoRecords.setVisibility(txtNoRecordsVisibility);
        }
        // The includes are processed after this binding's own views on every pass, and each
        // include handles its own pending state.
        executeBindingsOn(toolbar);
        executeBindingsOn(messageBox);
    }
    /**
     * All bits start set. The constructor's invalidateAll replaces this with 0x20 before the first
     * bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): messageBox
        flag 2 (0x4L): viewModel.isProgress()
        flag 3 (0x8L): viewModel.isNoDataAvailable()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): !isProgress is false
        flag 7 (0x80L): !isProgress is true
        flag 8 (0x100L): !isProgress ? isNoDataAvailable : false is false
        flag 9 (0x200L): !isProgress ? isNoDataAvailable : false is true
        flag 10 (0x400L): isProgress is false
        flag 11 (0x800L): isProgress is true
        flag 12 (0x1000L): isProgress ? true : isNoDataAvailable is false
        flag 13 (0x2000L): isProgress ? true : isNoDataAvailable is true
    flag mapping end*/
}
