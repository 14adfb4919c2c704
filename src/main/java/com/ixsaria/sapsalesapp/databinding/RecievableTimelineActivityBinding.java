/*
 * Declares a binding for the recievable_timeline_activity layout that has no view fields and no
 * variables, with static factories that inflate the layout or bind an existing view to it. The
 * one-argument overloads pass DataBindingUtil's default component, and each call ends in
 * inflateInternal or bind with R.layout.recievable_timeline_activity.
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
 * Base type for the recievable_timeline_activity binding: the receivable timeline screen;
 * ReceivableTimelineTabActivity finds its views by id. No view of it is read through the binding.
 */
public abstract class RecievableTimelineActivityBinding extends ViewDataBinding {
  /**
   * Passes only the component, the root and the observed-field count on to ViewDataBinding, since
   * there are no views to keep.
   */
  protected RecievableTimelineActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RecievableTimelineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecievableTimelineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to build the layout parameters.
    return ViewDataBinding.<RecievableTimelineActivityBinding>inflateInternal(inflater, R.layout.recievable_timeline_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RecievableTimelineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecievableTimelineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<RecievableTimelineActivityBinding>inflateInternal(inflater, R.layout.recievable_timeline_activity, null, false, component);
  }

  public static RecievableTimelineActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecievableTimelineActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from recievable_timeline_activity.
    return (RecievableTimelineActivityBinding)bind(component, view, R.layout.recievable_timeline_activity);
  }
}
