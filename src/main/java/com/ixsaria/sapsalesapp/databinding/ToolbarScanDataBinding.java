/*
 * Wraps toolbar_scan_data in a binding with no exposed views or variables, obtained either by
 * inflating the layout or by binding a view already inflated from it. Calls that omit the
 * component use DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads call inflateInternal or ViewDataBinding.bind with this layout's resource id.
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
 * Base type for the toolbar_scan_data binding: the scan data toolbar. No view of it is read
 * through the binding.
 */
public abstract class ToolbarScanDataBinding extends ViewDataBinding {
  /**
   * Only the component, the root and the local field count reach ViewDataBinding; there are no
   * view fields to set.
   */
  protected ToolbarScanDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ToolbarScanDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarScanDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarScanDataBinding>inflateInternal(inflater, R.layout.toolbar_scan_data, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarScanDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarScanDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the toolbar is built without parent layout parameters and
    // returned detached.
    return ViewDataBinding.<ToolbarScanDataBinding>inflateInternal(inflater, R.layout.toolbar_scan_data, null, false, component);
  }

  public static ToolbarScanDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarScanDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from toolbar_scan_data.
    return (ToolbarScanDataBinding)bind(component, view, R.layout.toolbar_scan_data);
  }
}
