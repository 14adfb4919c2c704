/*
 * Abstract binding for right_item_list that exposes eight views as public final fields and one
 * message variable. The subclass finds the views and passes them up through the constructor.
 * Callers reach the views through these fields and give the row its message through setMessage,
 * which the subclass stores in mMessage.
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

/**
 * Base type for the right_item_list binding, an item-list message sent by the current user. Its
 * views are those of right_item_list_layout.
 */
public abstract class RightItemListBinding extends ViewDataBinding {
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
   * Marked bindable so a change can be announced under BR.message; it is read back through
   * getMessage.
   */
  @Bindable
  protected FirebaseMessageModel mMessage;

  /**
   * The views arrive already resolved by the subclass, and the base only stores them. The argument
   * order must therefore match the subclass's super call, where each slot index is picked.
   */
  protected RightItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardviewListItem, LinearLayout layoutListItemBind, RelativeLayout layoutMore,
      RelativeLayout linerLayoutItem, ImageView rightArrow, TextView timeStampListItem,
      TextView txtvMoreItemCount, TextView txtvOwnerName) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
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

  /**
   * The subclass stores the message, marks it dirty and requests a rebind.
   */
  public abstract void setMessage(@Nullable FirebaseMessageModel message);

  @Nullable
  public FirebaseMessageModel getMessage() {
    return mMessage;
  }

  @NonNull
  public static RightItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RightItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends either here or in the parentless overload, both using the
    // right_item_list layout id.
    return ViewDataBinding.<RightItemListBinding>inflateInternal(inflater, R.layout.right_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static RightItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RightItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RightItemListBinding>inflateInternal(inflater, R.layout.right_item_list, null, false, component);
  }

  public static RightItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RightItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing right_item_list view; the cast narrows the base result to this type.
    return (RightItemListBinding)bind(component, view, R.layout.right_item_list);
  }
}
