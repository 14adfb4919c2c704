/*
 * Declares the binding for the item_user_added layout: it holds the bindable FirebaseMessageModel
 * and offers static factories that inflate the layout or bind an existing view of it. No views are
 * exposed as fields, so everything shown is driven through setMessage, which subclasses implement
 * to store the message and schedule the rebind.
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
import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseMessageModel;

/**
 * Base type for the item_user_added binding, the centred chat notice shown when people are added
 * to a chat.
 */
public abstract class ItemUserAddedBinding extends ViewDataBinding {
  @Bindable
  protected FirebaseMessageModel mMessage;

  /**
   * The subclass passes how many observable slots it needs; ItemUserAddedBindingImpl passes 0.
   */
  protected ItemUserAddedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessage(@Nullable FirebaseMessageModel message);

  @Nullable
  public FirebaseMessageModel getMessage() {
    return mMessage;
  }

  /**
   * The overloads without a component use DataBindingUtil's default one and end in inflateInternal
   * with R.layout.item_user_added; root and attachToRoot behave as for LayoutInflater.inflate.
   */
  @NonNull
  public static ItemUserAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserAddedBinding>inflateInternal(inflater, R.layout.item_user_added, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserAddedBinding>inflateInternal(inflater, R.layout.item_user_added, null, false, component);
  }

  /**
   * bind wraps a view already inflated from item_user_added instead of inflating a new one.
   */
  public static ItemUserAddedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserAddedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserAddedBinding)bind(component, view, R.layout.item_user_added);
  }
}
