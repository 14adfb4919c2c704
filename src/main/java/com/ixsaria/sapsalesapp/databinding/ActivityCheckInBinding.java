/*
 * Declares typed references to the views of the activity_check_in form, plus a bindable
 * CheckInViewModel. The form is made up of text and edit fields, spinners, radio buttons, a
 * checkbox, a rating bar and a save button. A subclass passes the views in a fixed positional
 * order through the protected constructor and implements setViewModel. The static inflate and bind
 * factories build instances through ViewDataBinding, using the default DataBindingComponent unless
 * one is given. getViewModel returns whatever was last stored, or null before any call.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.check_in.CheckInViewModel;

public abstract class ActivityCheckInBinding extends ViewDataBinding {
    @NonNull
    public final AutoCompleteTextView actvAccount;
    @NonNull
    public final AppCompatTextView amATV;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final AppCompatCheckBox cbNotQualified;
    @NonNull
    public final CardView cvReason;
    @NonNull
    public final RelativeLayout dateRL;
    @NonNull
    public final AppCompatEditText dateTV;
    @NonNull
    public final AppCompatTextView divider;
    @NonNull
    public final EditText etComments;
    @NonNull
    public final LinearLayout linQualify;
    @NonNull
    public final AppCompatTextView pmATV;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    @NonNull
    public final RadioButton rbMeeting;
    @NonNull
    public final RadioGroup rgStatus;
    @NonNull
    public final RadioButton rvCall;
    @NonNull
    public final ProgressBar searchProgress;
    @NonNull
    public final Spinner spOpportunity;
    @NonNull
    public final Spinner spReasons;
    @NonNull
    public final ConstraintLayout timeRL;
    @NonNull
    public final AppCompatEditText timeTV;
    @NonNull
    public final TextView tvAddNewAccount;
    @NonNull
    public final TextView tvAddOpportunity;
    @NonNull
    public final TextView tvEditAccount;
    @NonNull
    public final TextView tvEditOpportunity;
    @NonNull
    public final TextView txtStatus;
    @Bindable
    protected CheckInViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed slots the subclass tracks. The views are matched
     * by position, so the subclass must pass them in exactly this order.
     */
    protected ActivityCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AutoCompleteTextView actvAccount, AppCompatTextView amATV, Button btnSave
        , AppCompatCheckBox cbNotQualified, CardView cvReason, RelativeLayout dateRL
        , AppCompatEditText dateTV, AppCompatTextView divider, EditText etComments
        , LinearLayout linQualify, AppCompatTextView pmATV, AppCompatRatingBar ratingBar
        , RadioButton rbMeeting, RadioGroup rgStatus, RadioButton rvCall, ProgressBar searchProgress
        , Spinner spOpportunity, Spinner spReasons, ConstraintLayout timeRL, AppCompatEditText timeTV
        , TextView tvAddNewAccount, TextView tvAddOpportunity, TextView tvEditAccount
        , TextView tvEditOpportunity, TextView txtStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actvAccount = actvAccount;
        this.amATV = amATV;
        this.btnSave = btnSave;
        this.cbNotQualified = cbNotQualified;
        this.cvReason = cvReason;
        this.dateRL = dateRL;
        this.dateTV = dateTV;
        this.divider = divider;
        this.etComments = etComments;
        this.linQualify = linQualify;
        this.pmATV = pmATV;
        this.ratingBar = ratingBar;
        this.rbMeeting = rbMeeting;
        this.rgStatus = rgStatus;
        this.rvCall = rvCall;
        this.searchProgress = searchProgress;
        this.spOpportunity = spOpportunity;
        this.spReasons = spReasons;
        this.timeRL = timeRL;
        this.timeTV = timeTV;
        this.tvAddNewAccount = tvAddNewAccount;
        this.tvAddOpportunity = tvAddOpportunity;
        this.tvEditAccount = tvEditAccount;
        this.tvEditOpportunity = tvEditOpportunity;
        this.txtStatus = txtStatus;
    }

    /**
     * The subclass decides whether setting the view model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable CheckInViewModel ViewModel);

    @Nullable
    public CheckInViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is inflated without a parent, so the caller must attach it, for example with
        // setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout parameters unless attachToRoot is true, in which case the
        // inflated view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_check_in and creates the matching binding in
        // one call.
        return ViewDataBinding.<ActivityCheckInBinding>inflateInternal(inflater, R.layout.activity_check_in, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This is the same as the four-argument form with no parent and no attachment.
        return ViewDataBinding.<ActivityCheckInBinding>inflateInternal(inflater, R.layout.activity_check_in, null, false, component);
    }

    @NonNull
    public static ActivityCheckInBinding bind(@NonNull View view) {
        // Use this for a view that is already inflated, for example one set through
        // setContentView, rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityCheckInBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an activity_check_in layout. The result is cast to this type.
        return (ActivityCheckInBinding)bind(component, view, R.layout.activity_check_in);
    }
}
