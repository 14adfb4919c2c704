/*
 * Declares the binding type for one bill-to address row. It holds the model the row shows and
 * offers static factories that either inflate the item_bill_to_address layout or wrap a view
 * already inflated from it. The abstract setModel is filled in by ItemBillToAddressBindingImpl,
 * which turns the model into the radio button's text when a binding pass runs.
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

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.myAddresses.ListOfBillToItem;

/**
 * Binding for R.layout.item_bill_to_address: a radio button showing the complete address of the
 * ListOfBillToItem set as "model".
 */
public abstract class ItemBillToAddressBinding extends ViewDataBinding {
  /**
   * Stays null until setModel stores a model; getModel returns it as is.
   */
  @Bindable
  protected ListOfBillToItem mModel;

  protected ItemBillToAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ListOfBillToItem model);

  @Nullable
  public ListOfBillToItem getModel() {
    return mModel;
  }

  /**
   * Passes the default binding component to the four-argument form, which inflates
   * R.layout.item_bill_to_address with the given parent and attach flag.
   */
  @NonNull
  public static ItemBillToAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillToAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBillToAddressBinding>inflateInternal(inflater, R.layout.item_bill_to_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a parent itself.
   */
  @NonNull
  public static ItemBillToAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillToAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBillToAddressBinding>inflateInternal(inflater, R.layout.item_bill_to_address, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_bill_to_address instead of inflating a new one, using
   * the default binding component.
   */
  @NonNull
  public static ItemBillToAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillToAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBillToAddressBinding)bind(component, view, R.layout.item_bill_to_address);
  }
}
