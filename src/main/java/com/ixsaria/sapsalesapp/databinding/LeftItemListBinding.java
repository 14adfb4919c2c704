/*
 * Declares the view references and the message variable for the left_item_list layout, along with
 * static factories that inflate R.layout.left_item_list or wrap a view that already exists. Each
 * overload without a component fetches the default binding component and forwards to the overload
 * that takes one. setMessage is left to the concrete subclass, which also passes every view
 * reference into the constructor. getMessage returns whatever that subclass stored.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseMessageModel;

public abstract class LeftItemListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final LinearLayout cardviewListItem;

  @NonNull
  public final ImageView imageViewGroupAvatar;

  @NonNull
  public final LinearLayout layoutListItemBind;

  @NonNull
  public final RelativeLayout layoutMore;

  @NonNull
  public final RelativeLayout layoutOuter;

  @NonNull
  public final LinearLayout linOpenOrders;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView timeStampListItem;

  @NonNull
  public final TextView txtvMoreItemCount;

  @NonNull
  public final TextView txtvOwnerName;

  /**
   * Holds the bound message. It is written by the subclass's setMessage and stays null until then.
   */
  @Bindable
  protected FirebaseMessageModel mMessage;

  /**
   * _localFieldCount tells the base class how many observed-field slots to reserve. The eleven
   * view references are set once and never change.
   */
  protected LeftItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardImage, LinearLayout cardviewListItem, ImageView imageViewGroupAvatar,
      LinearLayout layoutListItemBind, RelativeLayout layoutMore, RelativeLayout layoutOuter,
      LinearLayout linOpenOrders, ImageView rightArrow, TextView timeStampListItem,
      TextView txtvMoreItemCount, TextView txtvOwnerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.cardviewListItem = cardviewListItem;
    this.imageViewGroupAvatar = imageViewGroupAvatar;
    this.layoutListItemBind = layoutListItemBind;
    this.layoutMore = layoutMore;
    this.layoutOuter = layoutOuter;
    this.linOpenOrders = linOpenOrders;
    this.rightArrow = rightArrow;
    this.timeStampListItem = timeStampListItem;
    this.txtvMoreItemCount = txtvMoreItemCount;
    this.txtvOwnerName = txtvOwnerName;
  }

  public abstract void setMessage(@Nullable FirebaseMessageModel message);

  @Nullable
  public FirebaseMessageModel getMessage() {
    return mMessage;
  }

  /**
   * With attachToRoot true the row is added to root. With false, root only supplies layout
   * parameters, which suits list adapters that attach rows themselves.
   */
  @NonNull
  public static LeftItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed straight to inflateInternal and may be null.
   */
  @NonNull
  @Deprecated
  public static LeftItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeftItemListBinding>inflateInternal(inflater, R.layout.left_item_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static LeftItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeftItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LeftItemListBinding>inflateInternal(inflater, R.layout.left_item_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated left_item_list; the result is cast to this type.
   */
  public static LeftItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeftItemListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LeftItemListBinding)bind(component, view, R.layout.left_item_list);
  }
}
