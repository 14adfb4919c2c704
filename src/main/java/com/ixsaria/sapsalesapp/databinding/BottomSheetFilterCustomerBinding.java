/*
 * Declares typed references to ten views of the customer filter bottom sheet, plus two bindable
 * variables: a CustomerViewModel and the CustomerFilterBottomSheet that shows it. Callers get an
 * instance from inflate or bind. Every overload ends in ViewDataBinding.inflateInternal or bind
 * with this layout's id, which builds the matching concrete subclass. Variables are set afterwards
 * through the abstract setters, which the subclass implements. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.customers.CustomerFilterBottomSheet;
import com.ixsaria.sapsalesapp.ui.customers.CustomerViewModel;

public abstract class BottomSheetFilterCustomerBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once by the constructor from views the subclass has
     * already resolved.
     */
    @NonNull
    public final AutoCompleteTextView atvCustomer;
    @NonNull
    public final AutoCompleteTextView atvSalesPerson;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final ProgressBar customerProgress;
    @NonNull
    public final RelativeLayout headingLayout;
    @NonNull
    public final ImageView imgCloseBottomPannel;
    @NonNull
    public final LinearLayout linFilter;
    @NonNull
    public final ProgressBar salesProgress;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvClearAll;
    /**
     * Both variables stay null until their setters run, so the getters can return null.
     */
    @Bindable
    protected CustomerViewModel mViewModel;
    @Bindable
    protected CustomerFilterBottomSheet mView;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * views arrive in parameter order, and the two AutoCompleteTextViews and two ProgressBars
     * share types, so a swapped pair still compiles.
     */
    protected BottomSheetFilterCustomerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AutoCompleteTextView atvCustomer, AutoCompleteTextView atvSalesPerson,
        Button btnSave, ProgressBar customerProgress, RelativeLayout headingLayout,
        ImageView imgCloseBottomPannel, LinearLayout linFilter, ProgressBar salesProgress,
        TextView title, TextView tvClearAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.atvCustomer = atvCustomer;
        this.atvSalesPerson = atvSalesPerson;
        this.btnSave = btnSave;
        this.customerProgress = customerProgress;
        this.headingLayout = headingLayout;
        this.imgCloseBottomPannel = imgCloseBottomPannel;
        this.linFilter = linFilter;
        this.salesProgress = salesProgress;
        this.title = title;
        this.tvClearAll = tvClearAll;
    }

    /**
     * Left abstract so that the subclass decides whether setting the variable marks anything
     * dirty.
     */
    public abstract void setViewModel(@Nullable CustomerViewModel viewModel);

    @Nullable
    public CustomerViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setView(@Nullable CustomerFilterBottomSheet view);

    @Nullable
    public CustomerFilterBottomSheet getView() {
        return mView;
    }

    /**
     * The view is added to root only when attachToRoot is true; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static BottomSheetFilterCustomerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetFilterCustomerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic type argument sets the return type; the layout id decides which layout is
        // inflated.
        return ViewDataBinding.<BottomSheetFilterCustomerBinding>inflateInternal(inflater, R.layout.bottom_sheet_filter_customer, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetFilterCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetFilterCustomerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns an unattached view whose root has no
        // parent-derived layout parameters.
        return ViewDataBinding.<BottomSheetFilterCustomerBinding>inflateInternal(inflater, R.layout.bottom_sheet_filter_customer, null, false, component);
    }

    /**
     * The view must already be inflated from bottom_sheet_filter_customer, because the id passed
     * below names that layout.
     */
    public static BottomSheetFilterCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetFilterCustomerBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, so the cast narrows it to this type.
        return (BottomSheetFilterCustomerBinding)bind(component, view, R.layout.bottom_sheet_filter_customer);
    }
}
