/*
 * Holds direct references to the views of the new purchase order sheet and offers inflate and bind
 * helpers for the layout bottom_sheet_new_purchase_order. It declares no model or bindable
 * variable, so callers read and wire the views themselves through the public fields. The overloads
 * without a component look up DataBindingUtil.getDefaultComponent() and pass it on to the
 * overloads that take one. Those overloads inflate or bind the layout and cast the result to this
 * type.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;

public abstract class BottomSheetNewPurchaseOrderBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView atvCustomerChatList;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProgressBar customerProgressChat;

  @NonNull
  public final ImageView imgDrop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton rbGeneratePi;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final RadioButton rbUpload;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final Spinner spContactPerson;

  @NonNull
  public final TextView title;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View view2;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track. The views are stored
   * exactly as passed, in parameter order.
   */
  protected BottomSheetNewPurchaseOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView atvCustomerChatList, Button btnApply,
      CardView cardView, ProgressBar customerProgressChat, ImageView imgDrop, ImageView ivClose,
      RadioButton rbGeneratePi, RadioButton rbSelect, RadioButton rbUpload,
      RelativeLayout relTitle, Spinner spContactPerson, TextView title, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvCustomerChatList = atvCustomerChatList;
    this.btnApply = btnApply;
    this.cardView = cardView;
    this.customerProgressChat = customerProgressChat;
    this.imgDrop = imgDrop;
    this.ivClose = ivClose;
    this.rbGeneratePi = rbGeneratePi;
    this.rbSelect = rbSelect;
    this.rbUpload = rbUpload;
    this.relTitle = relTitle;
    this.spContactPerson = spContactPerson;
    this.title = title;
    this.view2 = view2;
  }

  @NonNull
  public static BottomSheetNewPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and then uses the two-argument overload, which inflates with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetNewPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetNewPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<BottomSheetNewPurchaseOrderBinding>inflateInternal(inflater, R.layout.bottom_sheet_new_purchase_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetNewPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root receives no layout parameters from a parent.
    return ViewDataBinding.<BottomSheetNewPurchaseOrderBinding>inflateInternal(inflater, R.layout.bottom_sheet_new_purchase_order, null, false, component);
  }

  @NonNull
  public static BottomSheetNewPurchaseOrderBinding bind(@NonNull View view) {
    // Delegates to the overload that takes a component, using the default one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetNewPurchaseOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id, and the cast assumes the view
    // was inflated from that layout.
    return (BottomSheetNewPurchaseOrderBinding)bind(component, view, R.layout.bottom_sheet_new_purchase_order);
  }
}
