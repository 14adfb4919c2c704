/*
 * Holds references to the views of the row_item_timeline layout and to the TimelineModel shown in
 * it. It also offers static factories that inflate that layout or bind a view already inflated
 * from it. A concrete subclass locates the views, passes them to the constructor and implements
 * setModel. Callers get an instance from inflate or bind and then set the model.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.recievable_timeline.timeline.TimelineModel;

public abstract class RowItemTimelineBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView followUpATV;

  @NonNull
  public final TextView followUpHeadingATV;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvStatus;

  /**
   * Last model given to setModel, null until then; getModel returns it unchanged.
   */
  @Bindable
  protected TimelineModel mModel;

  /**
   * Only six views are public here; other views that carry binding expressions stay private in the
   * subclass.
   */
  protected RowItemTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView followUpATV, TextView followUpHeadingATV, TextView tvDetails,
      TextView tvLocation, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.followUpATV = followUpATV;
    this.followUpHeadingATV = followUpHeadingATV;
    this.tvDetails = tvDetails;
    this.tvLocation = tvLocation;
    this.tvStatus = tvStatus;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted and leads to null
   * values being written on the next pass.
   */
  public abstract void setModel(@Nullable TimelineModel model);

  @Nullable
  public TimelineModel getModel() {
    return mModel;
  }

  @NonNull
  public static RowItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemTimelineBinding>inflateInternal(inflater, R.layout.row_item_timeline, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container supplies layout params and the view is not attached.
   */
  @NonNull
  public static RowItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemTimelineBinding>inflateInternal(inflater, R.layout.row_item_timeline, null, false, component);
  }

  /**
   * The view must have been inflated from row_item_timeline, because the binding is chosen by that
   * layout id.
   */
  public static RowItemTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowItemTimelineBinding)bind(component, view, R.layout.row_item_timeline);
  }
}
