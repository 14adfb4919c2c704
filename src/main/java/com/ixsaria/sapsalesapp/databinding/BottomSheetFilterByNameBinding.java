/*
 * Declares the binding base for the filter-by-name bottom sheet. It holds final references to ten
 * views of R.layout.bottom_sheet_filter_by_name and a bindable FilterModel, and leaves setModel to
 * a concrete subclass. Callers get an instance either by inflating the layout with an inflate
 * overload or by wrapping an already inflated view with bind. Every path ends in
 * ViewDataBinding.inflateInternal or bind with this same layout id.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel;

public abstract class BottomSheetFilterByNameBinding extends ViewDataBinding {
    @NonNull
    public final AutoCompleteTextView avItemGroup;
    @NonNull
    public final AppCompatButton btnSave;
    @NonNull
    public final ProgressBar customerProgress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etCode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etName;
    @NonNull
    public final RelativeLayout headingLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvClearAll;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * getModel returns this field as it is and may return null; this class never writes it, so
     * setting it is up to the setModel implementation.
     */
    @Bindable
    protected FilterModel mModel;

    protected BottomSheetFilterByNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AutoCompleteTextView avItemGroup, AppCompatButton btnSave, ProgressBar customerProgress,
        androidx.appcompat.widget.AppCompatEditText etCode,
        androidx.appcompat.widget.AppCompatEditText etName, RelativeLayout headingLayout,
        androidx.appcompat.widget.AppCompatImageView ivClose,
        androidx.appcompat.widget.AppCompatTextView title,
        androidx.appcompat.widget.AppCompatTextView tvClearAll,
        androidx.appcompat.widget.AppCompatTextView tvTitle) {
        // _localFieldCount tells the base class how many observable registration slots to reserve
        // for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.avItemGroup = avItemGroup;
        this.btnSave = btnSave;
        this.customerProgress = customerProgress;
        this.etCode = etCode;
        this.etName = etName;
        this.headingLayout = headingLayout;
        this.ivClose = ivClose;
        this.title = title;
        this.tvClearAll = tvClearAll;
        this.tvTitle = tvTitle;
    }

    public abstract void setModel(@Nullable FilterModel Model);

    @Nullable
    public FilterModel getModel() {
        return mModel;
    }

    @NonNull
    public static BottomSheetFilterByNameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component that DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetFilterByNameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add the returned view itself.
        return ViewDataBinding.<BottomSheetFilterByNameBinding>inflateInternal(inflater, R.layout.bottom_sheet_filter_by_name, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetFilterByNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetFilterByNameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<BottomSheetFilterByNameBinding>inflateInternal(inflater, R.layout.bottom_sheet_filter_by_name, null, false, component);
    }

    public static BottomSheetFilterByNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetFilterByNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to create for the view; the result is
        // cast to this type.
        return (BottomSheetFilterByNameBinding)bind(component, view, R.layout.bottom_sheet_filter_by_name);
    }
}
