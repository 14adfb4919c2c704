/*
 * Declares the view fields and the model slot for the order-journey filter sheet, plus the static
 * ways to obtain one. inflate creates the layout bottom_sheet_filter_order_journey and returns its
 * binding, while bind wraps an existing view of that layout. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one.
 * BottomSheetFilterOrderJourneyBindingImpl supplies setModel and the actual syncing of the model's
 * fields with these views.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel;

public abstract class BottomSheetFilterOrderJourneyBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView avSalesPerson;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ProgressBar customerProgress;

  @NonNull
  public final EditText etSearchPO;

  @NonNull
  public final EditText etSearchSO;

  @NonNull
  public final RelativeLayout headingLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvSearchPODate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept here so that getModel can return it. The subclass's setModel assigns it and also
   * registers for its change notices.
   */
  @Bindable
  protected FilterModel mModel;

  /**
   * Each view is stored exactly as passed. The subclass resolves the views from its bindings array
   * by slot before calling this constructor.
   */
  protected BottomSheetFilterOrderJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView avSalesPerson, Button btnSave, ProgressBar customerProgress,
      EditText etSearchPO, EditText etSearchSO, RelativeLayout headingLayout, ImageView ivClose,
      TextView title, TextView tvClearAll, TextView tvSearchPODate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avSalesPerson = avSalesPerson;
    this.btnSave = btnSave;
    this.customerProgress = customerProgress;
    this.etSearchPO = etSearchPO;
    this.etSearchSO = etSearchSO;
    this.headingLayout = headingLayout;
    this.ivClose = ivClose;
    this.title = title;
    this.tvClearAll = tvClearAll;
    this.tvSearchPODate = tvSearchPODate;
    this.tvTitle = tvTitle;
  }

  /**
   * getModel returns mModel, so an implementation has to assign that field for the setter and the
   * getter to agree.
   */
  public abstract void setModel(@Nullable FilterModel Model);

  @Nullable
  public FilterModel getModel() {
    return mModel;
  }

  @NonNull
  public static BottomSheetFilterOrderJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and then goes through the two-argument overload, which
    // inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetFilterOrderJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFilterOrderJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<BottomSheetFilterOrderJourneyBinding>inflateInternal(inflater, R.layout.bottom_sheet_filter_order_journey, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetFilterOrderJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root receives no layout parameters from a parent.
    return ViewDataBinding.<BottomSheetFilterOrderJourneyBinding>inflateInternal(inflater, R.layout.bottom_sheet_filter_order_journey, null, false, component);
  }

  @NonNull
  public static BottomSheetFilterOrderJourneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFilterOrderJourneyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the given layout id, and the cast assumes the
    // view was inflated from that layout.
    return (BottomSheetFilterOrderJourneyBinding)bind(component, view, R.layout.bottom_sheet_filter_order_journey);
  }
}
