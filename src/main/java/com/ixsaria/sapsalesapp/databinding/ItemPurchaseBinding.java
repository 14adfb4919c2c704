/*
 * Holds the views of the item_purchase row, a card plus several text views, and the
 * PurchaseOrderListDto they display. It also supplies static factories that inflate the layout or
 * attach to an existing view of it. Values reach the text views through setModel, which
 * ItemPurchaseBindingImpl implements.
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
import com.ixsaria.sapsalesapp.ui.orderJourney.PurchaseOrderListDto;

public abstract class ItemPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvDsc;

  @NonNull
  public final TextView tvLastMsg;

  @NonNull
  public final TextView tvPoDate;

  @NonNull
  public final TextView tvPoDateValue;

  @NonNull
  public final TextView tvPoNo;

  @NonNull
  public final TextView tvPoNoValue;

  @NonNull
  public final TextView tvSoNo;

  @NonNull
  public final TextView tvSoValue;

  /**
   * The order currently displayed, or null before setModel is called. getModel returns it as
   * stored.
   */
  @Bindable
  protected PurchaseOrderListDto mModel;

  /**
   * Keeps view references already cast by the subclass. _localFieldCount is the number of
   * observable objects ViewDataBinding should track for this binding.
   */
  protected ItemPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView tvDsc, TextView tvLastMsg, TextView tvPoDate,
      TextView tvPoDateValue, TextView tvPoNo, TextView tvPoNoValue, TextView tvSoNo,
      TextView tvSoValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tvDsc = tvDsc;
    this.tvLastMsg = tvLastMsg;
    this.tvPoDate = tvPoDate;
    this.tvPoDateValue = tvPoDateValue;
    this.tvPoNo = tvPoNo;
    this.tvPoNoValue = tvPoNoValue;
    this.tvSoNo = tvSoNo;
    this.tvSoValue = tvSoValue;
  }

  /**
   * In the shown subclass, setting a model refreshes the employee name, order date, order
   * reference and document number texts.
   */
  public abstract void setModel(@Nullable PurchaseOrderListDto model);

  @Nullable
  public PurchaseOrderListDto getModel() {
    return mModel;
  }

  /**
   * Default component. attachToRoot false means root only lends layout parameters and does not
   * receive the view.
   */
  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate overloads with a parent end here; inflateInternal inflates R.layout.item_purchase and
   * returns its binding as this type.
   */
  @NonNull
  @Deprecated
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPurchaseBinding>inflateInternal(inflater, R.layout.item_purchase, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the inflated root gets no layout parameters from one.
   */
  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPurchaseBinding>inflateInternal(inflater, R.layout.item_purchase, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_purchase, using the default component.
   */
  public static ItemPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view under R.layout.item_purchase and casts it to this type.
    return (ItemPurchaseBinding)bind(component, view, R.layout.item_purchase);
  }
}
