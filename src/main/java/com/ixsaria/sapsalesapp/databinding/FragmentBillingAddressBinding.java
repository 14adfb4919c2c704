/*
 * Exposes the views of the billing address layout as final fields and provides static factories
 * that inflate or bind that layout. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_billing_address. FragmentBillingAddressBindingImpl
 * supplies the views and implements setViewModel. getViewModel reads the shared mViewModel field
 * that setViewModel writes.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.BillingAddressViewModel;

/**
 * Binding for R.layout.fragment_billing_address: the address list, the included progress layout
 * and the add button, plus the BillingAddressViewModel set as "viewModel".
 */
public abstract class FragmentBillingAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddMore;

  /**
   * A nested binding rather than a plain view; the subclass registers it as a contained binding so
   * it is invalidated and rebound together with this one.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final RecyclerView rvBillingAddress;

  /**
   * Holds the last value passed to setViewModel and stays null until one is set.
   */
  @Bindable
  protected BillingAddressViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 1, for the included progress binding.
   */
  protected FragmentBillingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddMore, LayoutProgressBinding progress, RecyclerView rvBillingAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddMore = btnAddMore;
    this.progress = progress;
    this.rvBillingAddress = rvBillingAddress;
  }

  public abstract void setViewModel(@Nullable BillingAddressViewModel viewModel);

  @Nullable
  public BillingAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<FragmentBillingAddressBinding>inflateInternal(inflater, R.layout.fragment_billing_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached and
    // without parent layout parameters.
    return ViewDataBinding.<FragmentBillingAddressBinding>inflateInternal(inflater, R.layout.fragment_billing_address, null, false, component);
  }

  @NonNull
  public static FragmentBillingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a fragment_billing_address layout, because bind maps it
    // by this layout id before the cast.
    return (FragmentBillingAddressBinding)bind(component, view, R.layout.fragment_billing_address);
  }
}
