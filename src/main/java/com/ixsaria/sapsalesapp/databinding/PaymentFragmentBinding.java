/*
 * Declares the binding for payment_fragment: the list view, the binding of the included progress
 * layout, and the PaymentViewModel variable. setViewModel is left to the implementation, which
 * stores the model in mViewModel; getViewModel reads that field back. The static factories inflate
 * the layout or bind an existing view, and the one-argument overloads pass DataBindingUtil's
 * default component.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.recievable_timeline.payment.PaymentViewModel;

/**
 * Base type for the payment_fragment binding: the payment list of an invoice, with the included
 * layout_progress for the loading and no-records states.
 */
public abstract class PaymentFragmentBinding extends ViewDataBinding {
  /**
   * The binding of the included layout_progress, not a View.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  /**
   * The list view. The implementation sets its visibility from the view model.
   */
  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected PaymentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields. The implementation passes 2: one for the
   * included progress binding and one for the no-data LiveData.
   */
  protected PaymentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutProgressBinding progress, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.rv = rv;
  }

  /**
   * The implementation stores the model in mViewModel, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PaymentViewModel viewModel);

  @Nullable
  public PaymentViewModel getViewModel() {
    // Returns null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to build the layout parameters.
    return ViewDataBinding.<PaymentFragmentBinding>inflateInternal(inflater, R.layout.payment_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<PaymentFragmentBinding>inflateInternal(inflater, R.layout.payment_fragment, null, false, component);
  }

  public static PaymentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from payment_fragment.
    return (PaymentFragmentBinding)bind(component, view, R.layout.payment_fragment);
  }
}
