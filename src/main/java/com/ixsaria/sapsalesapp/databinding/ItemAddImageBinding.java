/*
 * Base type for the add-image cell layout. It exposes the camera area as a public field and offers
 * static factories that inflate R.layout.item_add_image or attach to an existing view. There are
 * no bindable variables, so the binding carries views only.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;

/**
 * Binding for R.layout.item_add_image: the "add image" cell, whose camera area opens the image
 * picker.
 */
public abstract class ItemAddImageBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from the view the subclass mapped by id.
   */
  @NonNull
  public final RelativeLayout relCamera;

  protected ItemAddImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relCamera) {
    // _localFieldCount is the number of observable values the subclass watches; the camera area is
    // stored after the base setup.
    super(_bindingComponent, _root, _localFieldCount);
    this.relCamera = relCamera;
  }

  @NonNull
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddImageBinding>inflateInternal(inflater, R.layout.item_add_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back unattached.
    return ViewDataBinding.<ItemAddImageBinding>inflateInternal(inflater, R.layout.item_add_image, null, false, component);
  }

  @NonNull
  public static ItemAddImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout instead of inflating a new
    // one.
    return (ItemAddImageBinding)bind(component, view, R.layout.item_add_image);
  }
}
