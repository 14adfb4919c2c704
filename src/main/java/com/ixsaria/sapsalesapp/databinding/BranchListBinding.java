/*
 * Declares the typed binding for the branch_list row: a card, a radio group and a radio button,
 * plus a bindable BranchDto. Subclasses supply setDto, while getDto returns whatever was last
 * stored in mDto. Every static inflate and bind overload ends in inflateInternal or bind with
 * R.layout.branch_list, and substitutes the default component when none is given.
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
import com.ixsaria.sapsalesapp.ui.addOpportunity.BranchDto;

public abstract class BranchListBinding extends ViewDataBinding {
    /**
     * Stays null until setDto runs, so getDto can return null on a fresh binding.
     */
    @Bindable
    protected BranchDto mDto;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.RadioButton rb;
    @NonNull
    public final android.widget.RadioGroup rg;

    protected BranchListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardView, android.widget.RadioButton rb, android.widget.RadioGroup rg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.rb = rb;
        this.rg = rg;
    }
    public abstract void setDto(@Nullable BranchDto Dto);
    @Nullable
    public BranchDto getDto() {
        return mDto;
    }
    @NonNull
    public static BranchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BranchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root supplies layout parameters, and it becomes the parent only when attachToRoot is
        // true.
        return (BranchListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.branch_list, root, attachToRoot, component);
    }
    @NonNull
    public static BranchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BranchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, which leaves placing the returned root view to
        // the caller.
        return (BranchListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.branch_list, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one; the view is expected
     * to be the root of a branch_list layout.
     */
    public static BranchListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BranchListBinding bind(@NonNull View view, @Nullable Object component) {
        return (BranchListBinding)bind(component, view, R.layout.branch_list);
    }
}
