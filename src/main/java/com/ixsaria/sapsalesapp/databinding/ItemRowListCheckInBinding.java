/*
 * Typed handle for the item_row_list_check_in layout: it exposes a rating bar and three text
 * views, holds a bindable CheckInModel, and offers static factories that inflate the layout or
 * wrap an existing view. setModel is abstract, so how the model reaches the views is left to the
 * subclass; getModel only returns the stored field.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.account_tab.check_in.CheckInModel;

public abstract class ItemRowListCheckInBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRatingBar rbCheckin;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvLocation;

  @Bindable
  protected CheckInModel mModel;

  /**
   * Parameter order must match what subclasses pass, because tvDate, tvDetails and tvLocation
   * share a type and a swap would compile.
   */
  protected ItemRowListCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRatingBar rbCheckin, TextView tvDate, TextView tvDetails, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbCheckin = rbCheckin;
    this.tvDate = tvDate;
    this.tvDetails = tvDetails;
    this.tvLocation = tvLocation;
  }

  public abstract void setModel(@Nullable CheckInModel model);

  @Nullable
  public CheckInModel getModel() {
    return mModel;
  }

  /**
   * Supplies the default binding component to the four-argument overload.
   */
  @NonNull
  public static ItemRowListCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRowListCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRowListCheckInBinding>inflateInternal(inflater, R.layout.item_row_list_check_in, root, attachToRoot, component);
  }

  /**
   * No parent and attachToRoot false, so the caller attaches the returned root.
   */
  @NonNull
  public static ItemRowListCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRowListCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRowListCheckInBinding>inflateInternal(inflater, R.layout.item_row_list_check_in, null, false, component);
  }

  public static ItemRowListCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class's result for R.layout.item_row_list_check_in, so the view must come from
   * that layout.
   */
  @Deprecated
  public static ItemRowListCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRowListCheckInBinding)bind(component, view, R.layout.item_row_list_check_in);
  }
}
