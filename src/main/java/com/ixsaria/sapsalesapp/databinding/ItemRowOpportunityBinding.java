/*
 * Declares the binding type for an opportunity row: public final references to the fifteen views
 * the row exposes, a @Bindable OpportunityModel field, and static factories that inflate
 * item_row_opportunity or bind an existing view of it. The abstract setModel is where a subclass
 * pushes the model into the views, and getModel only returns the last stored value. Overloads
 * without a component argument delegate to the deprecated ones using DataBindingUtil's default
 * component.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityModel;

public abstract class ItemRowOpportunityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView callAIV;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView followUpATV;

  @NonNull
  public final AppCompatTextView followUpHeadingATV;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final LinearLayout linAccount;

  @NonNull
  public final LinearLayout ownerLL;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout relName;

  @NonNull
  public final AppCompatTextView statusImage;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOpportunity;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final AppCompatTextView tvOwner;

  @Bindable
  protected OpportunityModel mModel;

  /**
   * The subclass supplies each view already cast to its type, and _localFieldCount tells the base
   * class how many observable sources may be registered.
   */
  protected ItemRowOpportunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView callAIV, CardView cardView, AppCompatTextView followUpATV,
      AppCompatTextView followUpHeadingATV, AppCompatImageView imgArrow, LinearLayout linAccount,
      LinearLayout ownerLL, RatingBar ratingBar, RelativeLayout relName,
      AppCompatTextView statusImage, AppCompatTextView tvAccount, AppCompatTextView tvName,
      AppCompatTextView tvOpportunity, AppCompatTextView tvOrder, AppCompatTextView tvOwner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callAIV = callAIV;
    this.cardView = cardView;
    this.followUpATV = followUpATV;
    this.followUpHeadingATV = followUpHeadingATV;
    this.imgArrow = imgArrow;
    this.linAccount = linAccount;
    this.ownerLL = ownerLL;
    this.ratingBar = ratingBar;
    this.relName = relName;
    this.statusImage = statusImage;
    this.tvAccount = tvAccount;
    this.tvName = tvName;
    this.tvOpportunity = tvOpportunity;
    this.tvOrder = tvOrder;
    this.tvOwner = tvOwner;
  }

  /**
   * A subclass must store the model and schedule a rebind; a null model is allowed.
   */
  public abstract void setModel(@Nullable OpportunityModel Model);

  @Nullable
  public OpportunityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRowOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRowOpportunityBinding>inflateInternal(inflater, R.layout.item_row_opportunity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowOpportunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRowOpportunityBinding>inflateInternal(inflater, R.layout.item_row_opportunity, null, false, component);
  }

  public static ItemRowOpportunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowOpportunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_row_opportunity layout for the cast to this
    // type to hold.
    return (ItemRowOpportunityBinding)bind(component, view, R.layout.item_row_opportunity);
  }
}
