/*
 * Declares the binding base for the check-in filter bottom sheet, holding final references to
 * fifteen views of R.layout.bottom_sheet_filter_check_in along with a bindable FilterModel. The
 * view fields are assigned once, in the protected constructor, from the arguments a subclass
 * passes, and setModel is left abstract. The static inflate and bind overloads all route to
 * ViewDataBinding with this one layout id, so a caller gets the same typed binding whether it
 * inflates the layout fresh or wraps an existing view.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel;

public abstract class BottomSheetFilterCheckInBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSave;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final RadioGroup checkInDateRG;
    @NonNull
    public final RelativeLayout headingLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgCloseBottomPannel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbCall;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbChangeThisMonth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbChangeThisWeek;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbMeeting;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rbPreviousMonth;
    @NonNull
    public final RadioGroup rgStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvClearAll;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvClearDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtStatus;
    /**
     * Holds the current model for getModel, which can return null; this class never assigns it
     * itself.
     */
    @Bindable
    protected FilterModel mModel;

    protected BottomSheetFilterCheckInBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnSave, CardView cardView, RadioGroup checkInDateRG,
        RelativeLayout headingLayout, androidx.appcompat.widget.AppCompatImageView imgCloseBottomPannel,
        androidx.appcompat.widget.AppCompatRadioButton rbCall,
        androidx.appcompat.widget.AppCompatRadioButton rbChangeThisMonth,
        androidx.appcompat.widget.AppCompatRadioButton rbChangeThisWeek,
        androidx.appcompat.widget.AppCompatRadioButton rbMeeting,
        androidx.appcompat.widget.AppCompatRadioButton rbPreviousMonth, RadioGroup rgStatus,
        androidx.appcompat.widget.AppCompatTextView title,
        androidx.appcompat.widget.AppCompatTextView tvClearAll,
        androidx.appcompat.widget.AppCompatTextView tvClearDate,
        androidx.appcompat.widget.AppCompatTextView txtStatus) {
        // _localFieldCount tells the base class how many observable registration slots to reserve.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.cardView = cardView;
        this.checkInDateRG = checkInDateRG;
        this.headingLayout = headingLayout;
        this.imgCloseBottomPannel = imgCloseBottomPannel;
        this.rbCall = rbCall;
        this.rbChangeThisMonth = rbChangeThisMonth;
        this.rbChangeThisWeek = rbChangeThisWeek;
        this.rbMeeting = rbMeeting;
        this.rbPreviousMonth = rbPreviousMonth;
        this.rgStatus = rgStatus;
        this.title = title;
        this.tvClearAll = tvClearAll;
        this.tvClearDate = tvClearDate;
        this.txtStatus = txtStatus;
    }

    /**
     * Implementations decide how a new model is stored and observed; this base class only keeps
     * the field.
     */
    public abstract void setModel(@Nullable FilterModel Model);

    @Nullable
    public FilterModel getModel() {
        return mModel;
    }

    @NonNull
    public static BottomSheetFilterCheckInBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component that DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetFilterCheckInBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add the returned view itself.
        return ViewDataBinding.<BottomSheetFilterCheckInBinding>inflateInternal(inflater, R.layout.bottom_sheet_filter_check_in, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetFilterCheckInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetFilterCheckInBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return ViewDataBinding.<BottomSheetFilterCheckInBinding>inflateInternal(inflater, R.layout.bottom_sheet_filter_check_in, null, false, component);
    }

    public static BottomSheetFilterCheckInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetFilterCheckInBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the base class which binding to create for the view; the result is
        // cast to this type.
        return (BottomSheetFilterCheckInBinding)bind(component, view, R.layout.bottom_sheet_filter_check_in);
    }
}
