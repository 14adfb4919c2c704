/*
 * Declares the binding contract for the dashboard_accounts_fragment layout. It exposes four views
 * and a bindable DashboardAccountsViewModel, and leaves setViewModel to a concrete subclass. The
 * static inflate and bind factories resolve the layout id through ViewDataBinding and return an
 * instance of that subclass. The overloads that take no component pass DataBindingUtil's default
 * component.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.DashboardAccountsViewModel;

public abstract class DashboardAccountsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCheckIn;

  @NonNull
  public final FrameLayout relTabs;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the bound view model; subclasses set it and getViewModel reads it.
   */
  @Bindable
  protected DashboardAccountsViewModel mViewModel;

  /**
   * Stores the views that the subclass resolves from the inflated hierarchy. The argument order
   * must match the subclass's call, because the views are matched by position.
   */
  protected DashboardAccountsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCheckIn, FrameLayout relTabs, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckIn = btnCheckIn;
    this.relTabs = relTabs;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable DashboardAccountsViewModel viewModel);

  @Nullable
  public DashboardAccountsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DashboardAccountsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardAccountsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dashboard_accounts_fragment and builds the binding in one step through
    // inflateInternal.
    return ViewDataBinding.<DashboardAccountsFragmentBinding>inflateInternal(inflater, R.layout.dashboard_accounts_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardAccountsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardAccountsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<DashboardAccountsFragmentBinding>inflateInternal(inflater, R.layout.dashboard_accounts_fragment, null, false, component);
  }

  public static DashboardAccountsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardAccountsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout rather than inflating a new one; the result is
    // cast to this type.
    return (DashboardAccountsFragmentBinding)bind(component, view, R.layout.dashboard_accounts_fragment);
  }
}
