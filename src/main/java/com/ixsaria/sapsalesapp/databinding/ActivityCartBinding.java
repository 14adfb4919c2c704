/*
 * Abstract binding type for the cart screen layout. It holds the view references handed over by
 * its implementation class and the two bindable variables, and its static inflate and bind methods
 * are the entry points that create the binding. Every inflate overload ends in inflateInternal
 * with R.layout.activity_cart, and the bind overloads attach to an already inflated view of that
 * layout.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.cart.CartActivity;
import com.ixsaria.sapsalesapp.ui.cart.CartViewModel;

/**
 * Base type for the activity_cart layout: the confirm button, the upload frame, the remove icon,
 * the toolbar include and the five text views the activity writes or listens on.
 */
public abstract class ActivityCartBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final FrameLayout frameUpload;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDiscountTotal;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvPODate;

  @NonNull
  public final TextView tvPdfName;

  /**
   * Written through the abstract setView; getView returns the stored value, which is null until a
   * setter has run.
   */
  @Bindable
  protected CartActivity mView;

  @Bindable
  protected CartViewModel mViewModel;

  /**
   * Views must be passed in the parameter order shown; each is stored once and the fields are
   * final, so they cannot be replaced later.
   */
  protected ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, FrameLayout frameUpload, ImageView ivRemove, ToolbarBinding toolbar,
      TextView tvDiscountTotal, TextView tvGrandTotal, TextView tvOrderTotal, TextView tvPODate,
      TextView tvPdfName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.frameUpload = frameUpload;
    this.ivRemove = ivRemove;
    this.toolbar = toolbar;
    this.tvDiscountTotal = tvDiscountTotal;
    this.tvGrandTotal = tvGrandTotal;
    this.tvOrderTotal = tvOrderTotal;
    this.tvPODate = tvPODate;
    this.tvPdfName = tvPdfName;
  }

  public abstract void setView(@Nullable CartActivity View);

  @Nullable
  public CartActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable CartViewModel ViewModel);

  @Nullable
  public CartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the overload below accepts an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root view is inflated without a parent's layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, null, false, component);
  }

  public static ActivityCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind for layout activity_cart is cast to this type.
    return (ActivityCartBinding)bind(component, view, R.layout.activity_cart);
  }
}
