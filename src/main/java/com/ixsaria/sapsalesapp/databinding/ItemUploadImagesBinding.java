/*
 * Declares the binding for the item_upload_images layout: the shared ivDelete1 view, the bindable
 * path value and static factories that inflate the layout or bind an existing view of it.
 * Subclasses supply setPath, which stores the value and schedules the rebind, and getPath returns
 * the stored path.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;

/**
 * Base type for the item_upload_images binding, one picked image with its remove button.
 */
public abstract class ItemUploadImagesBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the delete image directly; no value is bound into it.
   */
  @NonNull
  public final ImageView ivDelete1;

  @Bindable
  protected String mPath;

  protected ItemUploadImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete1 = ivDelete1;
  }

  public abstract void setPath(@Nullable String path);

  @Nullable
  public String getPath() {
    return mPath;
  }

  /**
   * The non-deprecated factories pass DataBindingUtil's default component, so every route ends in
   * inflateInternal or bind with R.layout.item_upload_images.
   */
  @NonNull
  public static ItemUploadImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUploadImagesBinding>inflateInternal(inflater, R.layout.item_upload_images, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUploadImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUploadImagesBinding>inflateInternal(inflater, R.layout.item_upload_images, null, false, component);
  }

  /**
   * bind attaches a binding to a view already inflated from item_upload_images instead of
   * inflating a new one.
   */
  public static ItemUploadImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUploadImagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUploadImagesBinding)bind(component, view, R.layout.item_upload_images);
  }
}
