/*
 * Gives typed access to the views of the fragment_order_journey layout and holds two bindable
 * variables: an OrderJourneyFragment and an OrderJourneyViewModel. The factories inflate that
 * layout, or bind to a view from it, through the ViewDataBinding base. The concrete binding passes
 * each view reference to the protected constructor and implements both setters. The getters return
 * the stored fields, which are null until the matching setter runs.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.orderJourney.OrderJourneyFragment;
import com.ixsaria.sapsalesapp.ui.orderJourney.OrderJourneyViewModel;

public abstract class FragmentOrderJourneyBinding extends ViewDataBinding {
  @NonNull
  public final TextView button7;

  @NonNull
  public final TextView button8;

  @NonNull
  public final EditText etSearchPO;

  @NonNull
  public final LinearLayout layoutFilterChat;

  @NonNull
  public final LinearLayout layoutSortChat;

  @NonNull
  public final LinearLayout linFilterOrdersChat;

  @NonNull
  public final ProgressBar progressBarBottom;

  @NonNull
  public final RecyclerView recycleviewCustomersOrder;

  @NonNull
  public final ShimmerFrameLayout shimmerGroupOrder;

  @NonNull
  public final SwipeRefreshLayout swipeLayoutCustomer;

  @NonNull
  public final TextView txtNoRecords;

  @NonNull
  public final TextView txtvHeadingNewPurchase;

  /**
   * Holds the OrderJourneyFragment supplied through setView. This is not the layout's root view,
   * which getRoot returns.
   */
  @Bindable
  protected OrderJourneyFragment mView;

  /**
   * Written only through setViewModel and read by getViewModel.
   */
  @Bindable
  protected OrderJourneyViewModel mViewModel;

  /**
   * Several arguments share a type, such as the two leading TextViews and the three LinearLayouts,
   * so the callers must keep this order or the views end up in the wrong fields.
   */
  protected FragmentOrderJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button7, TextView button8, EditText etSearchPO, LinearLayout layoutFilterChat,
      LinearLayout layoutSortChat, LinearLayout linFilterOrdersChat, ProgressBar progressBarBottom,
      RecyclerView recycleviewCustomersOrder, ShimmerFrameLayout shimmerGroupOrder,
      SwipeRefreshLayout swipeLayoutCustomer, TextView txtNoRecords, TextView txtvHeadingNewPurchase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button7 = button7;
    this.button8 = button8;
    this.etSearchPO = etSearchPO;
    this.layoutFilterChat = layoutFilterChat;
    this.layoutSortChat = layoutSortChat;
    this.linFilterOrdersChat = linFilterOrdersChat;
    this.progressBarBottom = progressBarBottom;
    this.recycleviewCustomersOrder = recycleviewCustomersOrder;
    this.shimmerGroupOrder = shimmerGroupOrder;
    this.swipeLayoutCustomer = swipeLayoutCustomer;
    this.txtNoRecords = txtNoRecords;
    this.txtvHeadingNewPurchase = txtvHeadingNewPurchase;
  }

  public abstract void setView(@Nullable OrderJourneyFragment view);

  public abstract void setViewModel(@Nullable OrderJourneyViewModel viewModel);

  /**
   * Returns the stored fragment, not an android View, and null before setView is called.
   */
  @Nullable
  public OrderJourneyFragment getView() {
    return mView;
  }

  @Nullable
  public OrderJourneyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. When attachToRoot is true, the inflated
    // root is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_order_journey and returns the binding built for
    // it, typed through the explicit type argument.
    return ViewDataBinding.<FragmentOrderJourneyBinding>inflateInternal(inflater, R.layout.fragment_order_journey, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root has no parent here, so it gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout detached from any parent.
    return ViewDataBinding.<FragmentOrderJourneyBinding>inflateInternal(inflater, R.layout.fragment_order_journey, null, false, component);
  }

  public static FragmentOrderJourneyBinding bind(@NonNull View view) {
    // For a view that already came from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderJourneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to build for view, and the cast relies on that
    // binding being of this type.
    return (FragmentOrderJourneyBinding)bind(component, view, R.layout.fragment_order_journey);
  }
}
