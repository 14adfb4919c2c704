/*
 * Abstract binding for the right_text resource. It exposes the message container, the timestamp
 * text and the message text, along with a bindable message model. The inflate overloads without a
 * component forward DataBindingUtil's default component to the overloads that inflate
 * R.layout.right_text via inflateInternal. bind attaches to a view already inflated from that
 * layout. setMessage is left to the subclass, which stores the model and schedules a rebind.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseMessageModel;

public abstract class RightTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardviewListItem;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvMessage;

  /**
   * Set by the subclass's setMessage and returned as is by getMessage; it may be null.
   */
  @Bindable
  protected FirebaseMessageModel mMessage;

  /**
   * Receives views already resolved from the inflated layout, so each final field is non-null as
   * annotated.
   */
  protected RightTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardviewListItem, TextView timestamp, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewListItem = cardviewListItem;
    this.timestamp = timestamp;
    this.tvMessage = tvMessage;
  }

  public abstract void setMessage(@Nullable FirebaseMessageModel message);

  @Nullable
  public FirebaseMessageModel getMessage() {
    return mMessage;
  }

  @NonNull
  public static RightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters even when attachToParent is false; the root is then
    // added to it only if the flag is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component may be null; the non-deprecated overloads pass DataBindingUtil's default.
    return ViewDataBinding.<RightTextBinding>inflateInternal(inflater, R.layout.right_text, parent, attachToParent, component);
  }

  @NonNull
  public static RightTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root to a container.
    return ViewDataBinding.<RightTextBinding>inflateInternal(inflater, R.layout.right_text, null, false, component);
  }

  public static RightTextBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated right_text layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RightTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding to this layout's type.
    return (RightTextBinding)bind(component, view, R.layout.right_text);
  }
}
