/*
 * Declares the binding type for one product row of the select-items list. It holds the
 * SelectItemDto being shown and offers static factories that inflate item_products or wrap a view
 * already inflated from it. It exposes no view fields, and setModel stays abstract for an
 * implementing subclass.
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
import com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto;

/**
 * Base type for the item_products binding, one product of the select-items list. The adapter finds
 * the image, the add button, the product area and the stock row by id.
 */
public abstract class ItemProductsBinding extends ViewDataBinding {
  /**
   * Holds the last model passed to setModel; null before that.
   */
  @Bindable
  protected SelectItemDto mModel;

  protected ItemProductsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule the row's update.
   */
  public abstract void setModel(@Nullable SelectItemDto model);

  @Nullable
  public SelectItemDto getModel() {
    return mModel;
  }

  @NonNull
  public static ItemProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the two-argument one below are the only places that inflate
   * R.layout.item_products.
   */
  @NonNull
  @Deprecated
  public static ItemProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductsBinding>inflateInternal(inflater, R.layout.item_products, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller places the returned root view.
   */
  @NonNull
  public static ItemProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductsBinding>inflateInternal(inflater, R.layout.item_products, null, false, component);
  }

  /**
   * Wraps an existing item_products view with the default binding component.
   */
  public static ItemProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductsBinding)bind(component, view, R.layout.item_products);
  }
}
