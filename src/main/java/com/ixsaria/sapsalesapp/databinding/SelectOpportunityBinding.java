/*
 * Abstract binding for the select_opportunity layout, with no view fields and no variables.
 * Callers inflate through the static overloads or attach to an existing view with bind. Each form
 * that takes no component supplies the default one and calls the overload that takes it.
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
 * Base type for the select_opportunity binding: the opportunity picker. No view of it is read
 * through the binding.
 */
public abstract class SelectOpportunityBinding extends ViewDataBinding {
  protected SelectOpportunityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The count of observed local fields is passed through unchanged; the subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SelectOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates select_opportunity and, when attachToRoot is true, adds it to the given parent.
    return ViewDataBinding.<SelectOpportunityBinding>inflateInternal(inflater, R.layout.select_opportunity, root, attachToRoot, component);
  }

  @NonNull
  public static SelectOpportunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation, so the caller attaches the returned root itself.
    return ViewDataBinding.<SelectOpportunityBinding>inflateInternal(inflater, R.layout.select_opportunity, null, false, component);
  }

  public static SelectOpportunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectOpportunityBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view of the select_opportunity layout, the cast narrows the base bind result to this
    // type.
    return (SelectOpportunityBinding)bind(component, view, R.layout.select_opportunity);
  }
}
