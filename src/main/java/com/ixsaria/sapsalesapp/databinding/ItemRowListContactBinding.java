/*
 * Typed handle for the item_row_list_contact layout: it exposes a card, an edit icon, a
 * designation row and an email text view, holds a bindable AccountContactPersonModel, and offers
 * static factories that inflate the layout or wrap an existing view. setModel is abstract, so the
 * subclass decides how the model reaches the views; getModel returns the stored field, which is
 * null until one is set.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountContactPersonModel;

public abstract class ItemRowListContactBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final LinearLayout linDesignation;

  @NonNull
  public final TextView txtEmail;

  @Bindable
  protected AccountContactPersonModel mModel;

  /**
   * The four views are stored as passed, so a subclass must supply them in this order.
   */
  protected ItemRowListContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView ivEdit, LinearLayout linDesignation, TextView txtEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivEdit = ivEdit;
    this.linDesignation = linDesignation;
    this.txtEmail = txtEmail;
  }

  public abstract void setModel(@Nullable AccountContactPersonModel model);

  @Nullable
  public AccountContactPersonModel getModel() {
    return mModel;
  }

  /**
   * Supplies the default binding component and defers to the four-argument overload.
   */
  @NonNull
  public static ItemRowListContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRowListContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRowListContactBinding>inflateInternal(inflater, R.layout.item_row_list_contact, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root view.
   */
  @NonNull
  public static ItemRowListContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRowListContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRowListContactBinding>inflateInternal(inflater, R.layout.item_row_list_contact, null, false, component);
  }

  /**
   * The view must come from item_row_list_contact, since the layout id used below is fixed.
   */
  public static ItemRowListContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component; the cast assumes the base class returns a binding
   * for this layout.
   */
  @Deprecated
  public static ItemRowListContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRowListContactBinding)bind(component, view, R.layout.item_row_list_contact);
  }
}
