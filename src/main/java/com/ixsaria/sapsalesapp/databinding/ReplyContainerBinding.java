/*
 * Abstract binding for the reply_container layout, with no view fields and no variables. The
 * static inflate overloads all end in inflateInternal with that layout id, and bind attaches to a
 * view that is already inflated. When the caller gives no component, the default one is supplied.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;

/**
 * Base type for the reply_container binding: the reply container. No view of it is read through
 * the binding.
 */
public abstract class ReplyContainerBinding extends ViewDataBinding {
  protected ReplyContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReplyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReplyContainerBinding>inflateInternal(inflater, R.layout.reply_container, root, attachToRoot, component);
  }

  @NonNull
  public static ReplyContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ReplyContainerBinding>inflateInternal(inflater, R.layout.reply_container, null, false, component);
  }

  public static ReplyContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplyContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for reply_container; the cast narrows it to
    // this type.
    return (ReplyContainerBinding)bind(component, view, R.layout.reply_container);
  }
}
