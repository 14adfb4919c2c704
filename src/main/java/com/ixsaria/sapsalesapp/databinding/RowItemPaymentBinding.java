/*
 * Abstract binding for the row_item_payment resource. It holds the card and the amount and date
 * text views, plus a bindable PaymentModel. The inflate overloads without a component forward
 * DataBindingUtil's default component to the ones that inflate R.layout.row_item_payment through
 * inflateInternal. bind attaches to an already inflated view of that layout. setModel is abstract,
 * so the subclass controls storage of the model and refreshing of the views.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.recievable_timeline.payment.PaymentModel;

public abstract class RowItemPaymentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  /**
   * Only the subclass's setModel assigns it; getModel returns it unchanged, including null.
   */
  @Bindable
  protected PaymentModel mModel;

  /**
   * The views come in already resolved, and the local field count is forwarded to the base class.
   */
  protected RowItemPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView tvAmount, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
  }

  public abstract void setModel(@Nullable PaymentModel model);

  @Nullable
  public PaymentModel getModel() {
    return mModel;
  }

  @NonNull
  public static RowItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the caller must add the returned root to a container itself;
    // parent may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A null component is accepted; the non-deprecated overloads pass DataBindingUtil's default.
    return ViewDataBinding.<RowItemPaymentBinding>inflateInternal(inflater, R.layout.row_item_payment, parent, attachToParent, component);
  }

  @NonNull
  public static RowItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<RowItemPaymentBinding>inflateInternal(inflater, R.layout.row_item_payment, null, false, component);
  }

  public static RowItemPaymentBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated row_item_payment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding from bind to this payment row type.
    return (RowItemPaymentBinding)bind(component, view, R.layout.row_item_payment);
  }
}
