/*
 * Binds the mail screen's three edit texts to the subject, recipient and body of the model held by
 * a MailViewModel, in both directions, and drives two included layouts, a toolbar and a progress
 * bar. A single long bit set, mDirtyFlags, records what changed: setters and include-change
 * callbacks set bits and ask for a rebind. executeBindings later reads and clears the bits, then
 * pushes model values into the views. Watchers installed on the first full pass feed user edits
 * back into the model through the three inverse listeners. Every access to mDirtyFlags is made
 * while holding the lock on this object.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.mail.MailResponse;
import com.ixsaria.sapsalesapp.ui.mail.MailViewModel;

public class ActivityMailBindingImpl extends ActivityMailBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array holds ten view slots: slot 0 is the root, 1 to 3 are the edit texts, 4 and 5
        // are the toolbar and progress includes, and 6 to 9 are the views looked up by id below.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "horizontal_progress"},
            new int[] {4, 5},
            new int[] {R.layout.toolbar,
                R.layout.horizontal_progress});
        // These views are found through their resource ids and stored at the given slots; the edit
        // texts at slots 1 to 3 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sub, 6);
        sViewsWithIds.put(R.id.tv_mail_to, 7);
        sViewsWithIds.put(R.id.tv_body, 8);
        sViewsWithIds.put(R.id.btn_save, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etBodyandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the watcher on etBody sees a text change. A null view model or a null model
        // drops the edit silently rather than failing.
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.model.emailBody
            java.lang.String textString = TextViewBindingAdapter.getTextString(etBody);
            MailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MailResponse viewModelModel = viewModel.getModel();
                if (viewModelModel != null) {
                    viewModelModel.setEmailBody(textString);
                }
            }
        }
    };
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.model.mailId
            java.lang.String textString = TextViewBindingAdapter.getTextString(etEmail);
            MailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MailResponse viewModelModel = viewModel.getModel();
                if (viewModelModel != null) {
                    viewModelModel.setMailId(textString);
                }
            }
        }
    };
    private InverseBindingListener etSubjectandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.model.emailSubject
            java.lang.String textString = TextViewBindingAdapter.getTextString(etSubject);
            MailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MailResponse viewModelModel = viewModel.getModel();
                if (viewModelModel != null) {
                    viewModelModel.setEmailSubject(textString);
                }
            }
        }
    };

    public ActivityMailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Inflated views are first sorted into a ten-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, toolbar and progress, matching ids 0 and 1
        // in onFieldChange. The views are passed by slot, so etSubject, etEmail and etBody come
        // from slots 1, 2 and 3.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.ixsaria.sapsalesapp.databinding.HorizontalProgressBinding) bindings[5]
            , (com.ixsaria.sapsalesapp.databinding.ToolbarBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tags the layout used to locate these views so they are not mistaken for
        // unbound views later.
        this.etBody.setTag(null);
        this.etEmail.setTag(null);
        this.etSubject.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the includes as children, so their pending work is included in this binding's
        // state.
        setContainedBinding(this.progress);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Ends construction by marking everything dirty and scheduling the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than OR-ing it in still forces a full pass, since 0x8
                // passes both the 0xc test and the 0x8 test in executeBindings.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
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
        // Includes are checked too, so a binding whose own flags are clear still reports work
        // while a child has some.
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
        // 33 is the only id accepted here; any other id leaves the binding unchanged and returns
        // false.
        if (33 == variableId) {
            setViewModel((com.ixsaria.sapsalesapp.ui.mail.MailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixsaria.sapsalesapp.ui.mail.MailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x4 only. For example, 0x4 & 0xc is nonzero, so the texts refresh, but 0x4
            // & 0x8 is zero, so the watchers are not installed again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the includes so they observe the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.ixsaria.sapsalesapp.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeProgress((com.ixsaria.sapsalesapp.databinding.HorizontalProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.ixsaria.sapsalesapp.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 marks the toolbar bit; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(com.ixsaria.sapsalesapp.databinding.HorizontalProgressBinding Progress, int fieldId) {
        if (fieldId == 0) {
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
            // Taking a snapshot and clearing it under the lock means any change arriving during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MailViewModel viewModel = mViewModel;
        MailResponse viewModelModel = null;
        java.lang.String androidTextEmailBody = null;
        java.lang.String androidTextEmailAddress = null;
        java.lang.String androidTextEmailSubject = null;
        if ((dirtyFlags & 0xcL) != 0) {
            // A null view model or a null model leaves all three strings null, and the edit texts
            // are then set to null text.
            if (viewModel != null) {
                viewModelModel = viewModel.getModel();
            }
            if (viewModelModel != null) {
                androidTextEmailSubject = viewModelModel.getEmailSubject();
                androidTextEmailAddress = viewModelModel.getMailId();
                androidTextEmailBody = viewModelModel.getEmailBody();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.etBody, androidTextEmailBody);
            TextViewBindingAdapter.setText(this.etEmail, androidTextEmailAddress);
            TextViewBindingAdapter.setText(this.etSubject, androidTextEmailSubject);
        }
        // Bit 0x8 is set only by invalidateAll, so the watchers are attached on full passes, not
        // on every view-model change.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etBody, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    etBodyandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etEmail, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    etEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etSubject, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    etSubjectandroidTextAttrChanged);
        }
        // Runs any pending bindings of the included toolbar and progress layouts after this
        // layout's own views are updated.
        executeBindingsOn(toolbar);
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): progress
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
