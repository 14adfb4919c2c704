/*
 * Abstract binding for right_image_layout, whose one variable is the message shown in the row. A
 * caller inflates or binds through the static methods, then hands the message to setMessage. The
 * subclass stores it in mMessage and schedules the views to be refreshed from it.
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
 * Base type for the right_image_layout binding, an image message sent by the current user.
 */
public abstract class RightImageLayoutBinding extends ViewDataBinding {
  @Bindable
  protected FirebaseMessageModel mMessage;

  protected RightImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty so the row redraws.
   */
  public abstract void setMessage(@Nullable FirebaseMessageModel message);

  @Nullable
  public FirebaseMessageModel getMessage() {
    // Returns the last message passed to setMessage, or null before any has been passed.
    return mMessage;
  }

  @NonNull
  public static RightImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RightImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RightImageLayoutBinding>inflateInternal(inflater, R.layout.right_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RightImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RightImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout's own root params are not resolved against a
    // container, and the caller attaches the view.
    return ViewDataBinding.<RightImageLayoutBinding>inflateInternal(inflater, R.layout.right_image_layout, null, false, component);
  }

  public static RightImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RightImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RightImageLayoutBinding)bind(component, view, R.layout.right_image_layout);
  }
}
