/*
 * Returns the binding of select_opportunity_layout, either by inflating the layout or by attaching
 * to a view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil's default component to the deprecated overload that takes one. Those overloads
 * reach ViewDataBinding's inflateInternal or bind with this layout's id.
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
 * Base type for the select_opportunity_layout binding: the opportunity picker layout. No view of
 * it is read through the binding.
 */
public abstract class SelectOpportunityLayoutBinding extends ViewDataBinding {
  /**
   * Subclasses pass the number of observable fields they watch; the implementation for this layout
   * passes 0.
   */
  protected SelectOpportunityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SelectOpportunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectOpportunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return ViewDataBinding.<SelectOpportunityLayoutBinding>inflateInternal(inflater, R.layout.select_opportunity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SelectOpportunityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectOpportunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the root view's layout_ attributes have no parent to
    // apply to, and the view comes back unattached.
    return ViewDataBinding.<SelectOpportunityLayoutBinding>inflateInternal(inflater, R.layout.select_opportunity_layout, null, false, component);
  }

  public static SelectOpportunityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectOpportunityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built for the view, and the result is cast to this
    // type.
    return (SelectOpportunityLayoutBinding)bind(component, view, R.layout.select_opportunity_layout);
  }
}
