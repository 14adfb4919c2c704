/*
 * Exposes the six report rows of the reports layout as final LinearLayout fields and offers static
 * inflate and bind factories for R.layout.fragment_reports. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with that layout id. It declares no variables, so the
 * binding only gives typed access to the rows.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;

/**
 * Binding for R.layout.fragment_reports: one clickable row per report.
 */
public abstract class FragmentReportsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout invoiceReport;

  @NonNull
  public final LinearLayout linAccountReport;

  @NonNull
  public final LinearLayout linCheckinReport;

  @NonNull
  public final LinearLayout linOppReport;

  @NonNull
  public final LinearLayout orderReport;

  @NonNull
  public final LinearLayout targetReport;

  /**
   * The rows arrive in field order (invoice, account, check-in, opportunity, order, target), not
   * in the slot order the subclass maps them from.
   */
  protected FragmentReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout invoiceReport, LinearLayout linAccountReport, LinearLayout linCheckinReport,
      LinearLayout linOppReport, LinearLayout orderReport, LinearLayout targetReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoiceReport = invoiceReport;
    this.linAccountReport = linAccountReport;
    this.linCheckinReport = linCheckinReport;
    this.linOppReport = linOppReport;
    this.orderReport = orderReport;
    this.targetReport = targetReport;
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated root is not
    // added to it.
    return ViewDataBinding.<FragmentReportsBinding>inflateInternal(inflater, R.layout.fragment_reports, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<FragmentReportsBinding>inflateInternal(inflater, R.layout.fragment_reports, null, false, component);
  }

  @NonNull
  public static FragmentReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportsBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a fragment_reports layout, because bind maps it by this
    // layout id before the cast.
    return (FragmentReportsBinding)bind(component, view, R.layout.fragment_reports);
  }
}
