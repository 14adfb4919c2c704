/*
 * Declares the view references and the message variable for the left_text layout, with static
 * factories that inflate R.layout.left_text or wrap a view that has already been inflated. Each
 * overload without a component fetches the default binding component and forwards to the overload
 * that takes one. setMessage is left to the concrete subclass, and getMessage returns what that
 * subclass stored.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseMessageModel;

public abstract class LeftTextBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final LinearLayout cardviewListItem;

  @NonNull
  public final ImageView imageViewGroupAvatar;

  @NonNull
  public final RelativeLayout layoutImage;

  /**
   * Holds the bound message. It is written by the subclass's setMessage and stays null until then.
   */
  @Bindable
  protected FirebaseMessageModel mMessage;

  /**
   * _localFieldCount sets how many observed-field slots the base class reserves. The four view
   * references are assigned once here.
   */
  protected LeftTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardImage, LinearLayout cardviewListItem, ImageView imageViewGroupAvatar,
      RelativeLayout layoutImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.cardviewListItem = cardviewListItem;
    this.imageViewGroupAvatar = imageViewGroupAvatar;
    this.layoutImage = layoutImage;
  }

  public abstract void setMessage(@Nullable FirebaseMessageModel message);

  @Nullable
  public FirebaseMessageModel getMessage() {
    return mMessage;
  }

  /**
   * With attachToRoot true the view is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static LeftTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeftTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeftTextBinding>inflateInternal(inflater, R.layout.left_text, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static LeftTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LeftTextBinding>inflateInternal(inflater, R.layout.left_text, null, false, component);
  }

  /**
   * The view must be the root of an inflated left_text layout; the result is cast to this type.
   */
  public static LeftTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeftTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (LeftTextBinding)bind(component, view, R.layout.left_text);
  }
}
