/*
 * Declares the binding type for one order card. It holds the PurchaseOrderListDto being shown and
 * offers static factories that inflate item_performa_informa or wrap an existing view. No view is
 * exposed as a field. ItemPerformaInformaBindingImpl implements setModel and fills the card's four
 * text views from the model.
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
import com.ixsaria.sapsalesapp.ui.orderJourney.PurchaseOrderListDto;

/**
 * Binding for R.layout.item_performa_informa: reference number, date, document number and sales
 * person of the PurchaseOrderListDto set as "model".
 */
public abstract class ItemPerformaInformaBinding extends ViewDataBinding {
  /**
   * Null until setModel runs; getModel hands back the same reference.
   */
  @Bindable
  protected PurchaseOrderListDto mModel;

  protected ItemPerformaInformaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and only schedule the view update.
   */
  public abstract void setModel(@Nullable PurchaseOrderListDto model);

  @Nullable
  public PurchaseOrderListDto getModel() {
    return mModel;
  }

  @NonNull
  public static ItemPerformaInformaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_performa_informa into the given parent, attaching it only if
   * attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ItemPerformaInformaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPerformaInformaBinding>inflateInternal(inflater, R.layout.item_performa_informa, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPerformaInformaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent null and attachToRoot false, so the caller attaches the returned root.
   */
  @NonNull
  @Deprecated
  public static ItemPerformaInformaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPerformaInformaBinding>inflateInternal(inflater, R.layout.item_performa_informa, null, false, component);
  }

  @NonNull
  public static ItemPerformaInformaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_performa_informa instead of inflating a new one.
   */
  @NonNull
  @Deprecated
  public static ItemPerformaInformaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPerformaInformaBinding)bind(component, view, R.layout.item_performa_informa);
  }
}
