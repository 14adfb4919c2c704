/*
 * Declares the typed binding for the credit_note_fragment layout. It exposes a card, a label row,
 * a RecyclerView and a nested LayoutProgressBinding, plus a bindable CreditNoteViewModel.
 * Subclasses implement setViewModel, while getViewModel returns the stored field, which is null
 * until a model is set. The static inflate and bind overloads route to inflateInternal or bind
 * with R.layout.credit_note_fragment, and use the default component when none is given.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.recievable_timeline.credit_note.CreditNoteViewModel;

public abstract class CreditNoteFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.LinearLayout label;
    /**
     * This is a binding object, not a view. The included progress layout's root and fields are
     * reached through it.
     */
    @NonNull
    public final com.ixsaria.sapsalesapp.databinding.LayoutProgressBinding progress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    /**
     * Holds the model that subclasses assign in setViewModel; getViewModel reads it directly.
     */
    @Bindable
    protected CreditNoteViewModel mViewModel;

    protected CreditNoteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardView, android.widget.LinearLayout label, com.ixsaria.sapsalesapp.databinding.LayoutProgressBinding progress, androidx.recyclerview.widget.RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.label = label;
        this.progress = progress;
        this.rv = rv;
    }
    public abstract void setViewModel(@Nullable CreditNoteViewModel viewModel);
    @Nullable
    public CreditNoteViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static CreditNoteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CreditNoteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root supplies layout parameters, and the inflated view becomes its child only when
        // attachToRoot is true.
        return (CreditNoteFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.credit_note_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static CreditNoteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent and unattached, so the caller must place the
        // returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CreditNoteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CreditNoteFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.credit_note_fragment, null, false, component);
    }
    /**
     * Wraps an already-inflated view, which is expected to be the root of a credit_note_fragment
     * layout.
     */
    public static CreditNoteFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CreditNoteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (CreditNoteFragmentBinding)bind(component, view, R.layout.credit_note_fragment);
    }
}
