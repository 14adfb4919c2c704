/*
 * Gives typed access to the shared toolbar's back icon, page title and three RelativeLayout action
 * areas, so screens can change them without findViewById. Instances come from inflate on toolbar
 * or from bind on a view already inflated from it. The overloads without a component argument
 * forward DataBindingUtil's default component to the deprecated ones.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;

/**
 * Base type for the toolbar binding. The layout is included by the activity and fragment layouts;
 * they and their screens show, hide and title these views directly.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardSpinner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RelativeLayout relNewOrder;

  @NonNull
  public final RelativeLayout relNotifications;

  /**
   * Each field is assigned once from the views the subclass has mapped; the constructor's argument
   * order differs from the slot order the subclass uses.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardSpinner, ImageView ivBack, TextView pageTitle, RelativeLayout relNewOrder,
      RelativeLayout relNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSpinner = cardSpinner;
    this.ivBack = ivBack;
    this.pageTitle = pageTitle;
    this.relNewOrder = relNewOrder;
    this.relNotifications = relNotifications;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates toolbar and returns its binding; the parent's layout parameters apply whether or
    // not the view is attached.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A toolbar created this way has no parent layout parameters until the caller adds it to a
    // parent.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from toolbar.
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
