/*
 * Declares the binding for the progress layout. It exposes the ProgressBar and static factories
 * that inflate the layout or bind an existing view to it. The one-argument overloads pass
 * DataBindingUtil's default component, and every path ends in inflateInternal or bind with
 * R.layout.progress.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;

/**
 * Base type for the progress binding: the loading row of paged lists and the spinner included by
 * select_branch_layout.
 */
public abstract class ProgressBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * _localFieldCount is the number of observed fields. The implementation passes 0.
   */
  protected ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to build the layout parameters.
    return ViewDataBinding.<ProgressBinding>inflateInternal(inflater, R.layout.progress, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ProgressBinding>inflateInternal(inflater, R.layout.progress, null, false, component);
  }

  public static ProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the progress layout.
    return (ProgressBinding)bind(component, view, R.layout.progress);
  }
}
