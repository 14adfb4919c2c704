/*
 * Abstract binding for the right_item_list_layout resource: it holds final references to the eight
 * views that carry ids in that layout, plus a bindable message model. The static factories form
 * two chains. The inflate overloads without a component look up DataBindingUtil's default
 * component and forward to the overloads that take one, which inflate
 * R.layout.right_item_list_layout through ViewDataBinding.inflateInternal. bind does the same for
 * a view already inflated from that layout. A subclass supplies setMessage, which decides how the
 * model is stored and whether views are refreshed.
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

public abstract class RightItemListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardviewListItem;

  @NonNull
  public final LinearLayout layoutListItemBind;

  @NonNull
  public final RelativeLayout layoutMore;

  @NonNull
  public final RelativeLayout linerLayoutItem;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView timeStampListItem;

  @NonNull
  public final TextView txtvMoreItemCount;

  @NonNull
  public final TextView txtvOwnerName;

  /**
   * Written only by the subclass's setMessage; getMessage returns it unchanged, so it is null
   * until a message has been set.
   */
  @Bindable
  protected FirebaseMessageModel mMessage;

  /**
   * The view references arrive already resolved by the subclass; _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected RightItemListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardviewListItem, LinearLayout layoutListItemBind, RelativeLayout layoutMore,
      RelativeLayout linerLayoutItem, ImageView rightArrow, TextView timeStampListItem,
      TextView txtvMoreItemCount, TextView txtvOwnerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewListItem = cardviewListItem;
    this.layoutListItemBind = layoutListItemBind;
    this.layoutMore = layoutMore;
    this.linerLayoutItem = linerLayoutItem;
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

  @NonNull
  public static RightItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent is used only for the root's layout parameters and the
    // caller must add the root itself; parent may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RightItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component argument is passed straight to inflateInternal; the non-deprecated overloads
    // always pass DataBindingUtil's default here.
    return ViewDataBinding.<RightItemListLayoutBinding>inflateInternal(inflater, R.layout.right_item_list_layout, parent, attachToParent, component);
  }

  @NonNull
  public static RightItemListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RightItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root has no container until the caller adds it.
    return ViewDataBinding.<RightItemListLayoutBinding>inflateInternal(inflater, R.layout.right_item_list_layout, null, false, component);
  }

  public static RightItemListLayoutBinding bind(@NonNull View view) {
    // Binds to a view that must already be the root of an inflated right_item_list_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RightItemListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so it is cast to this layout's binding
    // type.
    return (RightItemListLayoutBinding)bind(component, view, R.layout.right_item_list_layout);
  }
}
