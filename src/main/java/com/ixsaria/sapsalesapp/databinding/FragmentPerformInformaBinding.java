/*
 * Exposes the list, shimmer and swipe-refresh views of the proforma layout as final fields and
 * offers static inflate and bind factories for R.layout.fragment_perform_informa. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * call ViewDataBinding.inflateInternal or bind with that layout id.
 * FragmentPerformInformaBindingImpl supplies the three views and implements setViewModel.
 * getViewModel reads back the mViewModel field that setViewModel writes.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.orderJourney.OrderJourneyViewModel;

/**
 * Binding for R.layout.fragment_perform_informa: the proforma invoice list with its pull-to-
 * refresh and shimmer, plus the OrderJourneyViewModel set as "viewModel".
 */
public abstract class FragmentPerformInformaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleviewCustomersPerformInforma;

  /**
   * Shimmer placeholder view; nothing in these binding classes starts or stops it.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerPerformaInfroma;

  /**
   * Pull-to-refresh container; these binding classes set no refresh listener on it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayoutCustomer;

  /**
   * Holds the last value passed to setViewModel and is null until then.
   */
  @Bindable
  protected OrderJourneyViewModel mViewModel;

  /**
   * The views arrive in field order, which differs from the slot order the subclass reads them
   * from (3, 1, 2).
   */
  protected FragmentPerformInformaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleviewCustomersPerformInforma, ShimmerFrameLayout shimmerPerformaInfroma,
      SwipeRefreshLayout swipeLayoutCustomer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleviewCustomersPerformInforma = recycleviewCustomersPerformInforma;
    this.shimmerPerformaInfroma = shimmerPerformaInfroma;
    this.swipeLayoutCustomer = swipeLayoutCustomer;
  }

  public abstract void setViewModel(@Nullable OrderJourneyViewModel viewModel);

  @Nullable
  public OrderJourneyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPerformInformaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPerformInformaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated root is not
    // added to it.
    return ViewDataBinding.<FragmentPerformInformaBinding>inflateInternal(inflater, R.layout.fragment_perform_informa, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPerformInformaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPerformInformaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentPerformInformaBinding>inflateInternal(inflater, R.layout.fragment_perform_informa, null, false, component);
  }

  @NonNull
  public static FragmentPerformInformaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPerformInformaBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a fragment_perform_informa layout, because bind maps it
    // by this layout id before the cast.
    return (FragmentPerformInformaBinding)bind(component, view, R.layout.fragment_perform_informa);
  }
}
