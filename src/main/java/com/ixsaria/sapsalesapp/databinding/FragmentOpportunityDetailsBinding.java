/*
 * Gives typed access to the views of the fragment_opportunity_details layout and holds one
 * bindable OpportunityModel. The factories inflate that layout, or bind to a view that came from
 * it, through the ViewDataBinding base, which builds the concrete binding. That binding hands
 * every view reference to the protected constructor and implements setModel. getModel returns
 * whatever setModel last stored, and null before the first call.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel;

public abstract class FragmentOpportunityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnShowMore;

  @NonNull
  public final ImageButton btnUpdate;

  @NonNull
  public final LinearLayout linExpDate;

  @NonNull
  public final LinearLayout linGenericFields;

  @NonNull
  public final LinearLayout linPotentitialAmt;

  @NonNull
  public final LinearLayout linReason;

  @NonNull
  public final LinearLayout linStatusReason;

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

  @NonNull
  public final TextView tvOppAvail;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvReason;

  /**
   * Written only by the concrete setModel and read by getModel; it is null until a model is set.
   */
  @Bindable
  protected OpportunityModel mModel;

  /**
   * Many arguments share a type, such as the run of TextView arguments from tvField1 to tvReason,
   * so passing them in a different order still compiles but wires each field to the wrong view.
   * The callers must keep exactly this order.
   */
  protected FragmentOpportunityDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnShowMore, ImageButton btnUpdate, LinearLayout linExpDate,
      LinearLayout linGenericFields, LinearLayout linPotentitialAmt, LinearLayout linReason,
      LinearLayout linStatusReason, TextView tvField1, TextView tvField10, TextView tvField2,
      TextView tvField3, TextView tvField4, TextView tvField5, TextView tvField6, TextView tvField7,
      TextView tvField8, TextView tvField9, TextView tvOppAvail, TextView tvOwnerName,
      TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowMore = btnShowMore;
    this.btnUpdate = btnUpdate;
    this.linExpDate = linExpDate;
    this.linGenericFields = linGenericFields;
    this.linPotentitialAmt = linPotentitialAmt;
    this.linReason = linReason;
    this.linStatusReason = linStatusReason;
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
    this.tvOppAvail = tvOppAvail;
    this.tvOwnerName = tvOwnerName;
    this.tvReason = tvReason;
  }

  public abstract void setModel(@Nullable OpportunityModel model);

  @Nullable
  public OpportunityModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentOpportunityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. When attachToRoot is true, the inflated
    // root is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpportunityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_opportunity_details and returns the binding built
    // for it, typed through the explicit type argument.
    return ViewDataBinding.<FragmentOpportunityDetailsBinding>inflateInternal(inflater, R.layout.fragment_opportunity_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpportunityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root has no parent here, so it gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpportunityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout detached from any parent.
    return ViewDataBinding.<FragmentOpportunityDetailsBinding>inflateInternal(inflater, R.layout.fragment_opportunity_details, null, false, component);
  }

  public static FragmentOpportunityDetailsBinding bind(@NonNull View view) {
    // For a view that already came from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpportunityDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base which binding to build for view, and the cast relies on that
    // binding being of this type.
    return (FragmentOpportunityDetailsBinding)bind(component, view, R.layout.fragment_opportunity_details);
  }
}
