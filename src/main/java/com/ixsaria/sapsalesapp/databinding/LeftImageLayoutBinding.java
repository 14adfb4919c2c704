/*
 * Declares the view references and the message variable for the left_image_layout layout, together
 * with static factories that create the binding. Each inflate or bind overload without a component
 * fetches the default binding component and forwards to the overload that takes one. Inflation
 * goes through inflateInternal with R.layout.left_image_layout, and bind wraps a view that has
 * already been inflated. The concrete subclass supplies setMessage and fills the view fields
 * through the constructor.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseMessageModel;

public abstract class LeftImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final RelativeLayout cardviewListItem;

  @NonNull
  public final RoundedImageView imageMessage;

  @NonNull
  public final ImageView imageViewGroupAvatar;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final RelativeLayout layoutOuter;

  @NonNull
  public final RelativeLayout linOpenOrders;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView timeStamp;

  /**
   * Holds the bound message. Subclasses write it in setMessage, and it stays null until then.
   */
  @Bindable
  protected FirebaseMessageModel mMessage;

  /**
   * _localFieldCount is the number of observed-field slots the subclass needs. Each view is stored
   * once here and never reassigned.
   */
  protected LeftImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardImage, RelativeLayout cardviewListItem, RoundedImageView imageMessage,
      ImageView imageViewGroupAvatar, RelativeLayout layoutImage, RelativeLayout layoutOuter,
      RelativeLayout linOpenOrders, TextView senderName, TextView timeStamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.cardviewListItem = cardviewListItem;
    this.imageMessage = imageMessage;
    this.imageViewGroupAvatar = imageViewGroupAvatar;
    this.layoutImage = layoutImage;
    this.layoutOuter = layoutOuter;
    this.linOpenOrders = linOpenOrders;
    this.senderName = senderName;
    this.timeStamp = timeStamp;
  }

  public abstract void setMessage(@Nullable FirebaseMessageModel message);

  @Nullable
  public FirebaseMessageModel getMessage() {
    return mMessage;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static LeftImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to inflateInternal and may be null.
   */
  @NonNull
  @Deprecated
  public static LeftImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeftImageLayoutBinding>inflateInternal(inflater, R.layout.left_image_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static LeftImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeftImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LeftImageLayoutBinding>inflateInternal(inflater, R.layout.left_image_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated left_image_layout; the result is cast to this type.
   */
  public static LeftImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeftImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LeftImageLayoutBinding)bind(component, view, R.layout.left_image_layout);
  }
}
