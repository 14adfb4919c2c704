/*
 * Exposes the views of the change_due_date_popup layout as final typed fields, so callers can read
 * and wire them without looking views up. The fields cover six radio buttons, four companion text
 * views, a title, date and time entry fields with their containers, three AppCompatTextView
 * fields, a comments field, a button and an image button. No bindable variable is declared, so the
 * fields are assigned once in the constructor and never change. The static inflate and bind
 * overloads all route to inflateInternal or bind with R.layout.change_due_date_popup, and fall
 * back to the default component when none is passed.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;

public abstract class ChangeDueDatePopupBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView amATV;
    /**
     * Holds the view whose id is btn_cancel; the Impl fills this field from that id's slot, 22.
     */
    @NonNull
    public final android.widget.Button btnApply;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.RelativeLayout dateRL;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText dateTV;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView divider;
    @NonNull
    public final android.widget.EditText etComments;
    /**
     * Filled from the view mapped under the imgCross id, at slot 2.
     */
    @NonNull
    public final android.widget.ImageButton imgCloseBottomPannel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pmATV;
    /**
     * The Impl keeps four of these buttons in the slot just before their text view, for example
     * rbChangeThisWeek at 4 and tvThisWeek at 5.
     */
    @NonNull
    public final android.widget.RadioButton rbChangeCustomDate;
    @NonNull
    public final android.widget.RadioButton rbChangeNextMonth;
    @NonNull
    public final android.widget.RadioButton rbChangeNextWeek;
    @NonNull
    public final android.widget.RadioButton rbChangeNoCommitments;
    @NonNull
    public final android.widget.RadioButton rbChangeThisMonth;
    @NonNull
    public final android.widget.RadioButton rbChangeThisWeek;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout timeRL;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText timeTV;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView tvNextMonth;
    @NonNull
    public final android.widget.TextView tvNextWeek;
    @NonNull
    public final android.widget.TextView tvThisMonth;
    @NonNull
    public final android.widget.TextView tvThisWeek;

    /**
     * The view arguments are positional and sorted by field name. A subclass must pass its views
     * in exactly this order, because swapping two arguments of the same type, such as two
     * RadioButtons, still compiles but puts each view in the wrong field.
     */
    protected ChangeDueDatePopupBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView amATV, android.widget.Button btnApply, androidx.cardview.widget.CardView cardView, android.widget.RelativeLayout dateRL, androidx.appcompat.widget.AppCompatEditText dateTV, androidx.appcompat.widget.AppCompatTextView divider, android.widget.EditText etComments, android.widget.ImageButton imgCloseBottomPannel, androidx.appcompat.widget.AppCompatTextView pmATV, android.widget.RadioButton rbChangeCustomDate, android.widget.RadioButton rbChangeNextMonth, android.widget.RadioButton rbChangeNextWeek, android.widget.RadioButton rbChangeNoCommitments, android.widget.RadioButton rbChangeThisMonth, android.widget.RadioButton rbChangeThisWeek, androidx.constraintlayout.widget.ConstraintLayout timeRL, androidx.appcompat.widget.AppCompatEditText timeTV, android.widget.TextView title, android.widget.TextView tvNextMonth, android.widget.TextView tvNextWeek, android.widget.TextView tvThisMonth, android.widget.TextView tvThisWeek) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amATV = amATV;
        this.btnApply = btnApply;
        this.cardView = cardView;
        this.dateRL = dateRL;
        this.dateTV = dateTV;
        this.divider = divider;
        this.etComments = etComments;
        this.imgCloseBottomPannel = imgCloseBottomPannel;
        this.pmATV = pmATV;
        this.rbChangeCustomDate = rbChangeCustomDate;
        this.rbChangeNextMonth = rbChangeNextMonth;
        this.rbChangeNextWeek = rbChangeNextWeek;
        this.rbChangeNoCommitments = rbChangeNoCommitments;
        this.rbChangeThisMonth = rbChangeThisMonth;
        this.rbChangeThisWeek = rbChangeThisWeek;
        this.timeRL = timeRL;
        this.timeTV = timeTV;
        this.title = title;
        this.tvNextMonth = tvNextMonth;
        this.tvNextWeek = tvNextWeek;
        this.tvThisMonth = tvThisMonth;
        this.tvThisWeek = tvThisWeek;
    }
    @NonNull
    public static ChangeDueDatePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChangeDueDatePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through the given component, and the result is cast
        // to this abstract type.
        return (ChangeDueDatePopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.change_due_date_popup, root, attachToRoot, component);
    }
    @NonNull
    public static ChangeDueDatePopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the caller must add the returned root view to
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChangeDueDatePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ChangeDueDatePopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.change_due_date_popup, null, false, component);
    }
    /**
     * Wraps an existing view, which is expected to be the root of a change_due_date_popup layout.
     */
    public static ChangeDueDatePopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChangeDueDatePopupBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChangeDueDatePopupBinding)bind(component, view, R.layout.change_due_date_popup);
    }
}
