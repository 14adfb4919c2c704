/*
 * Declares the binding type for a ship-to address row: a single RadioButton reference, a @Bindable
 * ListOfShipToItem field, and static factories that inflate item_ship_to_address or attach to an
 * already inflated view. The subclass implements setModel, and getModel returns the last stored
 * model, which is null until then.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.myAddresses.ListOfShipToItem;

public abstract class ItemShipToAddressBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbShipAddress;

  @Bindable
  protected ListOfShipToItem mModel;

  /**
   * The root is not exposed as a field; the subclass hands in only the radio button.
   */
  protected ItemShipToAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbShipAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbShipAddress = rbShipAddress;
  }

  public abstract void setModel(@Nullable ListOfShipToItem Model);

  @Nullable
  public ListOfShipToItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemShipToAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShipToAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemShipToAddressBinding>inflateInternal(inflater, R.layout.item_ship_to_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShipToAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShipToAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShipToAddressBinding>inflateInternal(inflater, R.layout.item_ship_to_address, null, false, component);
  }

  public static ItemShipToAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShipToAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_ship_to_address layout for the cast to this type to
    // hold.
    return (ItemShipToAddressBinding)bind(component, view, R.layout.item_ship_to_address);
  }
}
