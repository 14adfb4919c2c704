/*
 * Declares the binding type for a warehouse stock row: six AppCompatTextView references, a
 * @Bindable ItemStockDto field, and static factories that inflate item_stock_warehouse or bind an
 * existing view of it. The abstract setModel is the only way the model reaches the row, and
 * getModel reads back the stored value. Overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.warehouse_stocks.ItemStockDto;

public abstract class ItemStockWarehouseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCodeLabel;

  @NonNull
  public final AppCompatTextView tvGroupLabel;

  @NonNull
  public final AppCompatTextView tvItemCode;

  @NonNull
  public final AppCompatTextView tvItemGroupName;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvNameLabel;

  @Bindable
  protected ItemStockDto mModel;

  /**
   * Each view is assigned once here and stays final, so the references stay fixed for the
   * binding's lifetime.
   */
  protected ItemStockWarehouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvCodeLabel, AppCompatTextView tvGroupLabel, AppCompatTextView tvItemCode,
      AppCompatTextView tvItemGroupName, AppCompatTextView tvItemName,
      AppCompatTextView tvNameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCodeLabel = tvCodeLabel;
    this.tvGroupLabel = tvGroupLabel;
    this.tvItemCode = tvItemCode;
    this.tvItemGroupName = tvItemGroupName;
    this.tvItemName = tvItemName;
    this.tvNameLabel = tvNameLabel;
  }

  /**
   * Accepts null; what the row then shows is up to the subclass.
   */
  public abstract void setModel(@Nullable ItemStockDto Model);

  @Nullable
  public ItemStockDto getModel() {
    return mModel;
  }

  @NonNull
  public static ItemStockWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<ItemStockWarehouseBinding>inflateInternal(inflater, R.layout.item_stock_warehouse, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated without parent layout parameters and left
    // detached.
    return ViewDataBinding.<ItemStockWarehouseBinding>inflateInternal(inflater, R.layout.item_stock_warehouse, null, false, component);
  }

  public static ItemStockWarehouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockWarehouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_stock_warehouse layout for the cast to this type to
    // hold.
    return (ItemStockWarehouseBinding)bind(component, view, R.layout.item_stock_warehouse);
  }
}
