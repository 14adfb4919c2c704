/*
 * Declares the binding contract for date_center_layout: one text view, atv, and a bindable
 * chatDate string whose setter a concrete subclass provides. The static inflate and bind factories
 * build that subclass for R.layout.date_center_layout. The overloads without a component use
 * DataBindingUtil's default.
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

public abstract class DateCenterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atv;

  /**
   * The bound date text; it may be null.
   */
  @Bindable
  protected String mChatDate;

  /**
   * Keeps the text view resolved by the subclass.
   */
  protected DateCenterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atv = atv;
  }

  /**
   * Implementations store the string and schedule a rebind that updates atv.
   */
  public abstract void setChatDate(@Nullable String chatDate);

  @Nullable
  public String getChatDate() {
    return mChatDate;
  }

  @NonNull
  public static DateCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates the binding, attaching to root only when asked.
    return ViewDataBinding.<DateCenterLayoutBinding>inflateInternal(inflater, R.layout.date_center_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DateCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached anywhere yet.
    return ViewDataBinding.<DateCenterLayoutBinding>inflateInternal(inflater, R.layout.date_center_layout, null, false, component);
  }

  public static DateCenterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateCenterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view inflated from date_center_layout.
    return (DateCenterLayoutBinding)bind(component, view, R.layout.date_center_layout);
  }
}
