/*
 * Typed handle for the item_row_accounts layout: it exposes twenty views of one account row and a
 * bindable AccountModel, and offers static factories that inflate the layout or wrap an existing
 * view. The model setter is abstract, so the subclass decides which views react to the model,
 * while getModel just returns the stored field. Every factory routes to the base class's
 * inflateInternal or bind with R.layout.item_row_accounts.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountModel;

public abstract class ItemRowAccountsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnShowMore;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final LinearLayout linBranch;

  @NonNull
  public final LinearLayout linDefaultOwner;

  @NonNull
  public final LinearLayout linOwner;

  @NonNull
  public final LinearLayout linQualified;

  @NonNull
  public final LinearLayout linQualifiedReason;

  @NonNull
  public final RelativeLayout relCode;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvBranch;

  @NonNull
  public final AppCompatTextView tvContact;

  @NonNull
  public final AppCompatTextView tvCustomerCode;

  @NonNull
  public final AppCompatTextView tvDefaultOwner;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOwner;

  @NonNull
  public final AppCompatTextView tvQualified;

  @NonNull
  public final AppCompatTextView tvQualifiedReason;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected AccountModel mModel;

  /**
   * Stores the views in the order given; a subclass must pass them in exactly this parameter
   * order, since many share a type and a swap would still compile.
   */
  protected ItemRowAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnShowMore, CardView cardView, AppCompatImageView imgArrow, LinearLayout linBranch,
      LinearLayout linDefaultOwner, LinearLayout linOwner, LinearLayout linQualified,
      LinearLayout linQualifiedReason, RelativeLayout relCode, AppCompatTextView tvAccount,
      AppCompatTextView tvBranch, AppCompatTextView tvContact, AppCompatTextView tvCustomerCode,
      AppCompatTextView tvDefaultOwner, AppCompatTextView tvMobile, AppCompatTextView tvName,
      AppCompatTextView tvOwner, AppCompatTextView tvQualified,
      AppCompatTextView tvQualifiedReason, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowMore = btnShowMore;
    this.cardView = cardView;
    this.imgArrow = imgArrow;
    this.linBranch = linBranch;
    this.linDefaultOwner = linDefaultOwner;
    this.linOwner = linOwner;
    this.linQualified = linQualified;
    this.linQualifiedReason = linQualifiedReason;
    this.relCode = relCode;
    this.tvAccount = tvAccount;
    this.tvBranch = tvBranch;
    this.tvContact = tvContact;
    this.tvCustomerCode = tvCustomerCode;
    this.tvDefaultOwner = tvDefaultOwner;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvOwner = tvOwner;
    this.tvQualified = tvQualified;
    this.tvQualifiedReason = tvQualifiedReason;
    this.tvStatus = tvStatus;
  }

  public abstract void setModel(@Nullable AccountModel model);

  /**
   * Returns the last model set, or null before any setModel call.
   */
  @Nullable
  public AccountModel getModel() {
    return mModel;
  }

  /**
   * Supplies the default binding component and uses the four-argument overload; passing true for
   * attachToRoot adds the row to root at once.
   */
  @NonNull
  public static ItemRowAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRowAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRowAccountsBinding>inflateInternal(inflater, R.layout.item_row_accounts, root, attachToRoot, component);
  }

  /**
   * Inflates detached: root is null and attachToRoot is false, so no parent layout params apply.
   */
  @NonNull
  public static ItemRowAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRowAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRowAccountsBinding>inflateInternal(inflater, R.layout.item_row_accounts, null, false, component);
  }

  /**
   * Works only on a view inflated from item_row_accounts, because the layout id passed below is
   * fixed.
   */
  public static ItemRowAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base class building a binding for R.layout.item_row_accounts.
   */
  @Deprecated
  public static ItemRowAccountsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRowAccountsBinding)bind(component, view, R.layout.item_row_accounts);
  }
}
