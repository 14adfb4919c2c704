/*
 * Base type for the horizontal progress bar layout. It holds the bindable view model and offers
 * static factories that inflate R.layout.horizontal_progress or attach to an already inflated
 * view. Each factory returns the concrete binding the data binding library picks for that layout.
 * The subclass's setViewModel writes the model and schedules the rebind.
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
import com.ixsaria.sapsalesapp.base.BaseViewModel;

/**
 * Binding for R.layout.horizontal_progress: a thin indeterminate bar shown while the
 * BaseViewModel set as "viewModel" has isHorizontalProgress true.
 */
public abstract class HorizontalProgressBinding extends ViewDataBinding {
  /**
   * Read by getViewModel; setViewModel in the subclass writes it and marks the binding dirty.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass registers and watches.
   */
  protected HorizontalProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HorizontalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the four-argument form takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HorizontalProgressBinding>inflateInternal(inflater, R.layout.horizontal_progress, root, attachToRoot, component);
  }

  @NonNull
  public static HorizontalProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back unattached and its XML layout params are not
    // applied.
    return ViewDataBinding.<HorizontalProgressBinding>inflateInternal(inflater, R.layout.horizontal_progress, null, false, component);
  }

  @NonNull
  public static HorizontalProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout instead of inflating a new
    // one.
    return (HorizontalProgressBinding)bind(component, view, R.layout.horizontal_progress);
  }
}
