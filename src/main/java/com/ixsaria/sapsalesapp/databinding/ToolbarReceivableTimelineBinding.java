/*
 * Wraps the receivable timeline toolbar in a binding that exposes no views or variables, so its
 * use is in inflating and binding toolbar_receivable_timeline. inflate builds a new view tree, and
 * bind attaches to one already built. The forms without a component argument pass
 * DataBindingUtil's default component to the deprecated forms.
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
 * Base type for the toolbar_receivable_timeline binding: the toolbar of the receivable timeline
 * screen, whose activity finds its views by id. No view of it is read through the binding.
 */
public abstract class ToolbarReceivableTimelineBinding extends ViewDataBinding {
  /**
   * Takes only what ViewDataBinding needs; the subclass passes a local field count of 0.
   */
  protected ToolbarReceivableTimelineBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ToolbarReceivableTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarReceivableTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new toolbar is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ToolbarReceivableTimelineBinding>inflateInternal(inflater, R.layout.toolbar_receivable_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarReceivableTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarReceivableTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarReceivableTimelineBinding>inflateInternal(inflater, R.layout.toolbar_receivable_timeline, null, false, component);
  }

  public static ToolbarReceivableTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarReceivableTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from toolbar_receivable_timeline.
    return (ToolbarReceivableTimelineBinding)bind(component, view, R.layout.toolbar_receivable_timeline);
  }
}
