/*
 * Declares the binding for the activity_cart_address layout, which shows a billing and a shipping
 * company name and address, two change buttons, a confirm button and an included toolbar binding.
 * Its two bindable variables are the CartAddressActivity and an UploadOrderViewModel, set through
 * abstract setters that a subclass provides and read back by the getters. The static inflate and
 * bind methods all resolve to that layout.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.cartAddresses.CartAddressActivity;
import com.ixsaria.sapsalesapp.ui.uploadPurchaseOrder.UploadOrderViewModel;

public abstract class ActivityCartAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangeBillAddress;

  @NonNull
  public final Button btnChangeShipAddress;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvBillAddress;

  @NonNull
  public final TextView tvBillCompanyName;

  @NonNull
  public final TextView tvShipAddress;

  @NonNull
  public final TextView tvShipCompanyName;

  /**
   * Returned by getView; written only by the subclass's setView.
   */
  @Bindable
  protected CartAddressActivity mView;

  /**
   * Typed as UploadOrderViewModel, so code binding this layout must pass that view model type.
   */
  @Bindable
  protected UploadOrderViewModel mViewModel;

  /**
   * The subclass passes the views it found in the inflated layout in this parameter order; each is
   * stored once and never reassigned.
   */
  protected ActivityCartAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangeBillAddress, Button btnChangeShipAddress, Button btnConfirm,
      ToolbarBinding toolbar, TextView tvBillAddress, TextView tvBillCompanyName,
      TextView tvShipAddress, TextView tvShipCompanyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeBillAddress = btnChangeBillAddress;
    this.btnChangeShipAddress = btnChangeShipAddress;
    this.btnConfirm = btnConfirm;
    this.toolbar = toolbar;
    this.tvBillAddress = tvBillAddress;
    this.tvBillCompanyName = tvBillCompanyName;
    this.tvShipAddress = tvShipAddress;
    this.tvShipCompanyName = tvShipCompanyName;
  }

  public abstract void setView(@Nullable CartAddressActivity View);

  @Nullable
  public CartAddressActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable UploadOrderViewModel ViewModel);

  @Nullable
  public UploadOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCartAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, the same path as the deprecated overload that takes an
    // explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_cart_address under the given parent and returns its
    // binding cast to this type.
    return ViewDataBinding.<ActivityCartAddressBinding>inflateInternal(inflater, R.layout.activity_cart_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityCartAddressBinding>inflateInternal(inflater, R.layout.activity_cart_address, null, false, component);
  }

  public static ActivityCartAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_cart_address layout.
    return (ActivityCartAddressBinding)bind(component, view, R.layout.activity_cart_address);
  }
}
