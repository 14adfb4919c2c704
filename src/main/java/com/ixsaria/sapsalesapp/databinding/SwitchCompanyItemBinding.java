/*
 * Gives typed access to one company row's radio button, either by creating the row through inflate
 * or by attaching to an existing row view through bind. Both public entry points without a
 * component argument forward DataBindingUtil's default component to the deprecated overloads,
 * which inflate or bind switch_company_item.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;

/**
 * Base type for the switch_company_item binding, one company row of the switch-account list.
 */
public abstract class SwitchCompanyItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioSelect;

  /**
   * radioSelect is fixed at construction; the subclass supplies it from its mapped views.
   */
  protected SwitchCompanyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioSelect = radioSelect;
  }

  @NonNull
  public static SwitchCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A RecyclerView adapter must pass false for attachToRoot, since RecyclerView adds item views
    // itself; root still supplies the row's layout parameters.
    return ViewDataBinding.<SwitchCompanyItemBinding>inflateInternal(inflater, R.layout.switch_company_item, root, attachToRoot, component);
  }

  @NonNull
  public static SwitchCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwitchCompanyItemBinding>inflateInternal(inflater, R.layout.switch_company_item, null, false, component);
  }

  public static SwitchCompanyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchCompanyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from switch_company_item.
    return (SwitchCompanyItemBinding)bind(component, view, R.layout.switch_company_item);
  }
}
