/*
 * Declares the typed handle for the group_list_item layout, one list row. Public final fields
 * expose its two cards, avatar and arrow images, two containers, and the text views for names,
 * dates, last message, unread count, order status and branch. Two bindable slots carry the row
 * data, a FirebaseChatThreadModel, and an OnItemClick handler. Both start null and are set through
 * abstract setters that a subclass implements, while the static inflate and bind factories pass
 * this layout id to the library and cast the result.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.interfaces.OnItemClick;
import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseChatThreadModel;

public abstract class GroupListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView imageViewGroupAvatar;

  @NonNull
  public final RelativeLayout linearLayoutGroup;

  @NonNull
  public final CardView outerCardview;

  @NonNull
  public final RelativeLayout relImage;

  @NonNull
  public final ImageView rightArrow;

  /**
   * The field is spelled textCustoermName, and callers must use that exact name.
   */
  @NonNull
  public final TextView textCustoermName;

  @NonNull
  public final TextView textGroupCreationDate;

  @NonNull
  public final TextView textGroupLastMessage;

  @NonNull
  public final TextView textSalesPersonName;

  @NonNull
  public final TextView textViewGroupName;

  @NonNull
  public final TextView textViewGroupUnreadCount;

  @NonNull
  public final TextView textViewOrderStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView txtvBranchName;

  /**
   * Bindable row data; it stays null until setFireBaseChatThreadObj runs, and
   * getFireBaseChatThreadObj returns it unchanged.
   */
  @Bindable
  protected FirebaseChatThreadModel mFireBaseChatThreadObj;

  /**
   * Bindable click callback, set through setChildClick independently of the row data and null
   * until then.
   */
  @Bindable
  protected OnItemClick mChildClick;

  /**
   * Stores the fifteen views located by the subclass, one field each; _localFieldCount is
   * forwarded to the base class unchanged.
   */
  protected GroupListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardImage, ImageView imageViewGroupAvatar, RelativeLayout linearLayoutGroup,
      CardView outerCardview, RelativeLayout relImage, ImageView rightArrow,
      TextView textCustoermName, TextView textGroupCreationDate, TextView textGroupLastMessage,
      TextView textSalesPersonName, TextView textViewGroupName, TextView textViewGroupUnreadCount,
      TextView textViewOrderStatus, TextView tvName, TextView txtvBranchName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.imageViewGroupAvatar = imageViewGroupAvatar;
    this.linearLayoutGroup = linearLayoutGroup;
    this.outerCardview = outerCardview;
    this.relImage = relImage;
    this.rightArrow = rightArrow;
    this.textCustoermName = textCustoermName;
    this.textGroupCreationDate = textGroupCreationDate;
    this.textGroupLastMessage = textGroupLastMessage;
    this.textSalesPersonName = textSalesPersonName;
    this.textViewGroupName = textViewGroupName;
    this.textViewGroupUnreadCount = textViewGroupUnreadCount;
    this.textViewOrderStatus = textViewOrderStatus;
    this.tvName = tvName;
    this.txtvBranchName = txtvBranchName;
  }

  /**
   * Abstract, so the subclass decides how a new thread object marks bindings dirty and schedules a
   * rebind.
   */
  public abstract void setFireBaseChatThreadObj(@Nullable FirebaseChatThreadModel fireBaseChatThreadObj);

  @Nullable
  public FirebaseChatThreadModel getFireBaseChatThreadObj() {
    return mFireBaseChatThreadObj;
  }

  /**
   * Abstract like the data setter; getChildClick only returns what the subclass stored in
   * mChildClick.
   */
  public abstract void setChildClick(@Nullable OnItemClick childClick);

  @Nullable
  public OnItemClick getChildClick() {
    return mChildClick;
  }

  /**
   * With a non-null root and attachToRoot false, the root only supplies layout parameters and the
   * row comes back unattached.
   */
  @NonNull
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupListItemBinding>inflateInternal(inflater, R.layout.group_list_item, root, attachToRoot, component);
  }

  /**
   * Parentless inflation through the component overload below.
   */
  @NonNull
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupListItemBinding>inflateInternal(inflater, R.layout.group_list_item, null, false, component);
  }

  /**
   * Wraps an existing group_list_item view; the cast relies on the library returning a binding
   * made for that layout.
   */
  public static GroupListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GroupListItemBinding)bind(component, view, R.layout.group_list_item);
  }
}
