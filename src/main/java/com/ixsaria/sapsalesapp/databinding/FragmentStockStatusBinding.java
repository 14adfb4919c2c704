/*
 * Declares the typed handle for the fragment_stock_status layout. Public fields give direct access
 * to its two text buttons, the filter and sort rows, two containers, the included progress
 * binding, the bottom progress bar, the stock list, and the shimmer and swipe-to-refresh views. A
 * bindable slot holds a StockStatusViewModel. The inflate and bind factories pass this layout id
 * to the library and cast the result, while the subclass shown next fills the fields and
 * implements setViewModel.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
import com.ixsaria.sapsalesapp.ui.stock_status.StockStatusViewModel;

public abstract class FragmentStockStatusBinding extends ViewDataBinding {
  /**
   * button7 and button8 are typed as TextView despite their names, so callers get only TextView
   * methods on them.
   */
  @NonNull
  public final TextView button7;

  @NonNull
  public final TextView button8;

  /**
   * This container also hosts the included progress layout; the subclass sets its visibility
   * together with the stock list.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutSort;

  @NonNull
  public final LinearLayout linFilter;

  /**
   * Binding of the included progress layout, kept as a child binding so it is rebound together
   * with this one.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final ProgressBar progressBarBottom;

  @NonNull
  public final RecyclerView rvStocks;

  @NonNull
  public final ShimmerFrameLayout shimmerViewStocks;

  @NonNull
  public final SwipeRefreshLayout swipeStocks;

  /**
   * Stays null until setViewModel; while it is null the subclass reads both LiveData flags as
   * false and shows the list.
   */
  @Bindable
  protected StockStatusViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base class; the subclass passes 3, one for each source
   * it observes.
   */
  protected FragmentStockStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button7, TextView button8, RelativeLayout layout, LinearLayout layoutFilter,
      LinearLayout layoutSort, LinearLayout linFilter, LayoutProgressBinding progress,
      ProgressBar progressBarBottom, RecyclerView rvStocks, ShimmerFrameLayout shimmerViewStocks,
      SwipeRefreshLayout swipeStocks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button7 = button7;
    this.button8 = button8;
    this.layout = layout;
    this.layoutFilter = layoutFilter;
    this.layoutSort = layoutSort;
    this.linFilter = linFilter;
    this.progress = progress;
    this.progressBarBottom = progressBarBottom;
    this.rvStocks = rvStocks;
    this.shimmerViewStocks = shimmerViewStocks;
    this.swipeStocks = swipeStocks;
  }

  public abstract void setViewModel(@Nullable StockStatusViewModel viewModel);

  @Nullable
  public StockStatusViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component overload; with a non-null root and attachToRoot true, the inflated tree
   * joins that parent.
   */
  @NonNull
  public static FragmentStockStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockStatusBinding>inflateInternal(inflater, R.layout.fragment_stock_status, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent through the component overload below.
   */
  @NonNull
  public static FragmentStockStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStockStatusBinding>inflateInternal(inflater, R.layout.fragment_stock_status, null, false, component);
  }

  /**
   * Binds to a view that already has this layout instead of inflating a new tree.
   */
  public static FragmentStockStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStockStatusBinding)bind(component, view, R.layout.fragment_stock_status);
  }
}
