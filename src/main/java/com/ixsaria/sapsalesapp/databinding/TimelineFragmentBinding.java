/*
 * Exposes three things to the invoice timeline screen: its RecyclerView, the included progress
 * layout's own binding, and the TimelineViewModel the layout reads. A screen inflates
 * timeline_fragment through an inflate overload or wraps an existing view with bind. It then hands
 * in the view model through setViewModel, which the subclass implements so that storing the model
 * also schedules a rebind. getViewModel returns whatever was last set, or null before that.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.recievable_timeline.timeline.TimelineViewModel;

/**
 * Base type for the timeline_fragment binding: the collection timeline of an invoice, with the
 * included layout_progress for the loading and no-records states.
 */
public abstract class TimelineFragmentBinding extends ViewDataBinding {
  /**
   * The binding of the included layout_progress, not a View.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final RecyclerView rvTimeline;

  @Bindable
  protected TimelineViewModel mViewModel;

  protected TimelineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutProgressBinding progress, RecyclerView rvTimeline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.rvTimeline = rvTimeline;
  }

  /**
   * The subclass stores the value in mViewModel and requests a rebind; null is accepted and leaves
   * the list visible.
   */
  public abstract void setViewModel(@Nullable TimelineViewModel viewModel);

  @Nullable
  public TimelineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TimelineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding returned also holds the progress binding, built from the include during the same
    // inflation.
    return ViewDataBinding.<TimelineFragmentBinding>inflateInternal(inflater, R.layout.timeline_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimelineFragmentBinding>inflateInternal(inflater, R.layout.timeline_fragment, null, false, component);
  }

  public static TimelineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimelineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from timeline_fragment.
    return (TimelineFragmentBinding)bind(component, view, R.layout.timeline_fragment);
  }
}
