/*
 * Declares the view holder for the opportunity details layout: a bottom card, a check-in button,
 * an included toolbar, a check-ins label and ten plain text fields. It also holds one bindable
 * OpportunityModel. Instances come from the static inflate and bind methods, all of which target
 * R.layout.activity_opportunity_details. setModel is left abstract, so a concrete subclass
 * supplies how the model reaches the views.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel;

public abstract class ActivityOpportunityDetailsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView bottomLay;
    @NonNull
    public final Button btnCheckIn;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final AppCompatTextView tvCheckIns;
    @NonNull
    public final TextView tvField1;
    @NonNull
    public final TextView tvField10;
    @NonNull
    public final TextView tvField2;
    @NonNull
    public final TextView tvField3;
    @NonNull
    public final TextView tvField4;
    @NonNull
    public final TextView tvField5;
    @NonNull
    public final TextView tvField6;
    @NonNull
    public final TextView tvField7;
    @NonNull
    public final TextView tvField8;
    @NonNull
    public final TextView tvField9;
    /**
     * Readable through getModel; only setModel in a subclass assigns it, and it may stay null.
     */
    @Bindable
    protected OpportunityModel mModel;

    /**
     * _localFieldCount is handed unchanged to ViewDataBinding and sizes the observed-field slots a
     * subclass uses.
     */
    protected ActivityOpportunityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView bottomLay
        , Button btnCheckIn
        , ToolbarBinding toolbar
        , AppCompatTextView tvCheckIns
        , TextView tvField1
        , TextView tvField10
        , TextView tvField2
        , TextView tvField3
        , TextView tvField4
        , TextView tvField5
        , TextView tvField6
        , TextView tvField7
        , TextView tvField8
        , TextView tvField9
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLay = bottomLay;
        this.btnCheckIn = btnCheckIn;
        this.toolbar = toolbar;
        this.tvCheckIns = tvCheckIns;
        this.tvField1 = tvField1;
        this.tvField10 = tvField10;
        this.tvField2 = tvField2;
        this.tvField3 = tvField3;
        this.tvField4 = tvField4;
        this.tvField5 = tvField5;
        this.tvField6 = tvField6;
        this.tvField7 = tvField7;
        this.tvField8 = tvField8;
        this.tvField9 = tvField9;
    }

    /**
     * Subclasses store the model and schedule a rebind; a null model is allowed by the annotation.
     */
    public abstract void setModel(@Nullable OpportunityModel model);

    @Nullable
    public OpportunityModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityOpportunityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component; attachToRoot decides whether the
        // inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOpportunityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOpportunityDetailsBinding>inflateInternal(inflater, R.layout.activity_opportunity_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOpportunityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOpportunityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return ViewDataBinding.<ActivityOpportunityDetailsBinding>inflateInternal(inflater, R.layout.activity_opportunity_details, null, false, component);
    }
    @NonNull
    public static ActivityOpportunityDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOpportunityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree that must come from activity_opportunity_details; the result
        // is cast to this type.
        return (ActivityOpportunityDetailsBinding)bind(component, view, R.layout.activity_opportunity_details);
    }
}
