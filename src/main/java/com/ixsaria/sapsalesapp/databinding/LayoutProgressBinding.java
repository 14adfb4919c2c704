/*
 * Declares the binding for the layout_progress layout: it exposes the txtNoRecords text view,
 * holds a bindable BaseViewModel and offers static factories that inflate the layout or bind an
 * existing view of it. Callers set the view model through setViewModel, which subclasses implement
 * to store it and schedule the rebind.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.base.BaseViewModel;

/**
 * Base type for the layout_progress binding, included by list screens: a progress bar while the
 * view model loads and a no-records text when it has no data.
 */
public abstract class LayoutProgressBinding extends ViewDataBinding {
  /**
   * Public so the no-records text can be reached from code, not only through bound expressions.
   */
  @NonNull
  public final AppCompatTextView txtNoRecords;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The caller supplies the observable slot count and the no-records view it has already located.
   */
  protected LayoutProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtNoRecords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtNoRecords = txtNoRecords;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads without a component pass DataBindingUtil's default one, and every route inflates
   * R.layout.layout_progress through inflateInternal.
   */
  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressBinding>inflateInternal(inflater, R.layout.layout_progress, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressBinding>inflateInternal(inflater, R.layout.layout_progress, null, false, component);
  }

  /**
   * bind wraps a view already inflated from layout_progress instead of inflating a new one.
   */
  public static LayoutProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProgressBinding)bind(component, view, R.layout.layout_progress);
  }
}
