/*
 * Declares the typed handle for the fragment_shipping_address layout. Public final fields expose
 * its add button, main container, included progress binding, bottom progress bar, list and shimmer
 * container, and a bindable slot holds the view model. Every static inflate and bind factory ends
 * in the library's inflateInternal or bind with this layout id and casts the result. The subclass
 * that follows fills the fields and supplies setViewModel.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.account_tab.shippingAddress.ShippingAddressViewModel;

public abstract class FragmentShippingAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddMore;

  @NonNull
  public final RelativeLayout layoutMain;

  /**
   * Holds the binding of the included progress layout rather than a plain view, so that layout's
   * own fields and pending state are reached through this object.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final ProgressBar progressBarBottom;

  @NonNull
  public final RecyclerView rvShippingAddress;

  @NonNull
  public final ShimmerFrameLayout shimmerViewShipping;

  /**
   * Bindable view-model reference; it stays null until setViewModel is called, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected ShippingAddressViewModel mViewModel;

  /**
   * Receives views the subclass has already located and stores each once; _localFieldCount tells
   * the base class how many observed slots the subclass will use.
   */
  protected FragmentShippingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddMore, RelativeLayout layoutMain, LayoutProgressBinding progress,
      ProgressBar progressBarBottom, RecyclerView rvShippingAddress,
      ShimmerFrameLayout shimmerViewShipping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddMore = btnAddMore;
    this.layoutMain = layoutMain;
    this.progress = progress;
    this.progressBarBottom = progressBarBottom;
    this.rvShippingAddress = rvShippingAddress;
    this.shimmerViewShipping = shimmerViewShipping;
  }

  public abstract void setViewModel(@Nullable ShippingAddressViewModel viewModel);

  @Nullable
  public ShippingAddressViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default component; with a non-null root and attachToRoot true, the inflated
   * tree is added to that parent.
   */
  @NonNull
  public static FragmentShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShippingAddressBinding>inflateInternal(inflater, R.layout.fragment_shipping_address, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, by way of the component overload below.
   */
  @NonNull
  public static FragmentShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShippingAddressBinding>inflateInternal(inflater, R.layout.fragment_shipping_address, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of building a new tree; the cast relies
   * on the library returning a binding made for fragment_shipping_address.
   */
  public static FragmentShippingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShippingAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentShippingAddressBinding)bind(component, view, R.layout.fragment_shipping_address);
  }
}
