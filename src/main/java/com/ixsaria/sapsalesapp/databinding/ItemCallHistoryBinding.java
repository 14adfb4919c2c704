/*
 * Declares the binding type for one call history row. It holds the model the row shows and offers
 * static factories that inflate item_call_history or wrap an existing view. It exposes no view
 * fields: ItemCallHistoryBindingImpl keeps the text views private and fills them with the number,
 * date and duration.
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
import com.ixsaria.sapsalesapp.ui.call_history.CallDetailsModel;

/**
 * Binding for R.layout.item_call_history: number, date and duration of the CallDetailsModel set
 * as "model".
 */
public abstract class ItemCallHistoryBinding extends ViewDataBinding {
  /**
   * Null until setModel runs; getModel returns it unchanged.
   */
  @Bindable
  protected CallDetailsModel mModel;

  protected ItemCallHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a binding pass; the views do not change inside
   * this call.
   */
  public abstract void setModel(@Nullable CallDetailsModel model);

  @Nullable
  public CallDetailsModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflating paths end here or in the two-argument overload, each with
   * R.layout.item_call_history.
   */
  @NonNull
  @Deprecated
  public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCallHistoryBinding>inflateInternal(inflater, R.layout.item_call_history, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching; the caller places the returned root view.
   */
  @NonNull
  public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCallHistoryBinding>inflateInternal(inflater, R.layout.item_call_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_call_history, using the default binding component.
   */
  @NonNull
  public static ItemCallHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCallHistoryBinding)bind(component, view, R.layout.item_call_history);
  }
}
