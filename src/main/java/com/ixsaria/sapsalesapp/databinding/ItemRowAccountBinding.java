/*
 * Typed handle for the item_row_account layout: it holds the root RelativeLayout and the tvName
 * TextView, and offers static factories that either inflate the layout or attach to an already
 * inflated view. Every factory ends in the base class's inflateInternal or bind with
 * R.layout.item_row_account, and since this class is abstract, the object returned is always an
 * instance of a subclass.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;

public abstract class ItemRowAccountBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvName;

  /**
   * Keeps the views a subclass has already located; _localFieldCount goes to the base class
   * unchanged.
   */
  protected ItemRowAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeLayout, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    this.tvName = tvName;
  }

  /**
   * Supplies the default binding component, then defers to the four-argument overload.
   */
  @NonNull
  public static ItemRowAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRowAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRowAccountBinding>inflateInternal(inflater, R.layout.item_row_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ItemRowAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRowAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRowAccountBinding>inflateInternal(inflater, R.layout.item_row_account, null, false, component);
  }

  /**
   * Expects a view inflated from item_row_account, because the layout id used below is fixed.
   */
  public static ItemRowAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRowAccountBinding)bind(component, view, R.layout.item_row_account);
  }
}
