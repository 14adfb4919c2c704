/*
 * Base type for the address card layout. It exposes the edit row and the fourth address line as
 * public fields and holds the AddressDto model as a bindable variable. Static factories inflate
 * R.layout.item_address or attach to an existing view. setModel in the subclass writes the model,
 * marks the binding dirty and schedules the rebind.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.AddressDto;

/**
 * Binding for R.layout.item_address: one billing or shipping address (the AddressDto set as
 * "model") with its edit button.
 */
public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linEdit;

  /**
   * Fourth line of the card; the subclass writes the GSTN text into it.
   */
  @NonNull
  public final TextView tvAddress4;

  /**
   * Read by getModel; null until setModel is called.
   */
  @Bindable
  protected AddressDto mModel;

  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linEdit, TextView tvAddress4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linEdit = linEdit;
    this.tvAddress4 = tvAddress4;
  }

  public abstract void setModel(@Nullable AddressDto model);

  @Nullable
  public AddressDto getModel() {
    return mModel;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component from DataBindingUtil; the four-argument form takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned view is not attached.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout.
    return (ItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}
