/*
 * Abstract binding for bottom_sheet_add_discount that exposes the etPrecentage entry field, the
 * rbAmount and rbPercentage radio buttons with rgDiscountType, and four text views, with a
 * SelectItemDto as its bindable model. BottomSheetAddDiscountBindingImpl passes each view in
 * through the constructor and implements setModel, and getModel returns what that setter stored.
 * The static inflate and bind overloads all resolve R.layout.bottom_sheet_add_discount through
 * ViewDataBinding, using the default binding component when the caller gives none.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto;

/**
 * Base type for the bottom_sheet_add_discount layout: the discount type radios, the entry field
 * and the four texts the sheet writes, with the item being discounted as the model.
 */
public abstract class BottomSheetAddDiscountBinding extends ViewDataBinding {
  /**
   * The field name follows the layout id et_precentage; changing that id changes this field name
   * for every caller.
   */
  @NonNull
  public final EditText etPrecentage;

  @NonNull
  public final RadioButton rbAmount;

  @NonNull
  public final RadioButton rbPercentage;

  @NonNull
  public final RadioGroup rgDiscountType;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountLabel;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * Written by the subclass setter, which then calls notifyPropertyChanged(BR.model) so listeners
   * on this binding see the new item.
   */
  @Bindable
  protected SelectItemDto mModel;

  /**
   * BottomSheetAddDiscountBindingImpl passes 0 for _localFieldCount, so the base registers no
   * observables and the views only take what the subclass sets or what callers set directly.
   */
  protected BottomSheetAddDiscountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPrecentage, RadioButton rbAmount, RadioButton rbPercentage,
      RadioGroup rgDiscountType, TextView tvDiscount, TextView tvDiscountLabel,
      TextView tvDiscountedPrice, TextView tvOriginalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPrecentage = etPrecentage;
    this.rbAmount = rbAmount;
    this.rbPercentage = rbPercentage;
    this.rgDiscountType = rgDiscountType;
    this.tvDiscount = tvDiscount;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  /**
   * The subclass stores the item and schedules a rebind that writes its item name into the sheet's
   * heading text.
   */
  public abstract void setModel(@Nullable SelectItemDto model);

  @Nullable
  public SelectItemDto getModel() {
    // Null until setModel is called, or after setModel(null).
    return mModel;
  }

  @NonNull
  public static BottomSheetAddDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the sheet's root to root; pass false when the dialog or sheet host
    // attaches the view itself.
    return ViewDataBinding.<BottomSheetAddDiscountBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_discount, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAddDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root and no parent layout params
    // apply.
    return ViewDataBinding.<BottomSheetAddDiscountBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_discount, null, false, component);
  }

  public static BottomSheetAddDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAddDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_sheet_add_discount; bind builds the
    // mapper's binding for that layout id.
    return (BottomSheetAddDiscountBinding)bind(component, view, R.layout.bottom_sheet_add_discount);
  }
}
