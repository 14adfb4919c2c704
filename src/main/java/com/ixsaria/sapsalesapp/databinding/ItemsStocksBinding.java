/*
 * Declares the binding for the items_stocks layout: the bindable SelectItemDto model plus static
 * factories that inflate the layout or bind an existing view of it. No views are exposed as
 * fields. ItemsStocksBindingImpl implements setModel to store and observe the model and schedule
 * the rebind.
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
 * Base type for the items_stocks binding, one item of the stock status list. The adapter finds the
 * card by id for its click.
 */
public abstract class ItemsStocksBinding extends ViewDataBinding {
  @Bindable
  protected SelectItemDto mModel;

  /**
   * ItemsStocksBindingImpl passes 1, reserving the observable slot it uses for the model.
   */
  protected ItemsStocksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable SelectItemDto model);

  @Nullable
  public SelectItemDto getModel() {
    return mModel;
  }

  /**
   * The overloads without a component pass DataBindingUtil's default one, and every route ends in
   * inflateInternal with R.layout.items_stocks.
   */
  @NonNull
  public static ItemsStocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsStocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemsStocksBinding>inflateInternal(inflater, R.layout.items_stocks, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsStocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsStocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemsStocksBinding>inflateInternal(inflater, R.layout.items_stocks, null, false, component);
  }

  /**
   * bind wraps a view already inflated from items_stocks instead of inflating a new one.
   */
  public static ItemsStocksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemsStocksBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemsStocksBinding)bind(component, view, R.layout.items_stocks);
  }
}
