/*
 * Declares the view fields and the view-model slot for the warehouse stock screen, plus static
 * factories that inflate its layout or attach to an already inflated view. The constructor assigns
 * each final field once from views that the subclass has already located. The subclass supplies
 * setViewModel and the rebinding it starts. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the matching deprecated overload.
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
import com.ixsaria.sapsalesapp.ui.warehouse_stocks.WarehouseStockViewModel;

public abstract class ActivityWarehouseStocksBinding extends ViewDataBinding {
  @NonNull
  public final TextView button7;

  @NonNull
  public final TextView button8;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutSort;

  @NonNull
  public final LinearLayout linFilter;

  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final ProgressBar progressBarBottom;

  @NonNull
  public final RecyclerView rvStocks;

  @NonNull
  public final ShimmerFrameLayout shimmerViewWarehouse;

  @NonNull
  public final SwipeRefreshLayout swipeStocks;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Returned by getViewModel and written by the subclass's setViewModel. It may be null.
   */
  @Bindable
  protected WarehouseStockViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks. The view arguments are
   * stored exactly as given, with no null checks.
   */
  protected ActivityWarehouseStocksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button7, TextView button8, RelativeLayout layout, LinearLayout layoutFilter,
      LinearLayout layoutSort, LinearLayout linFilter, LayoutProgressBinding progress,
      ProgressBar progressBarBottom, RecyclerView rvStocks,
      ShimmerFrameLayout shimmerViewWarehouse, SwipeRefreshLayout swipeStocks,
      ToolbarBinding toolbar) {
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
    this.shimmerViewWarehouse = shimmerViewWarehouse;
    this.swipeStocks = swipeStocks;
    this.toolbar = toolbar;
  }

  /**
   * The binding class below implements this by storing the model, setting a dirty bit and
   * scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable WarehouseStockViewModel viewModel);

  @Nullable
  public WarehouseStockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWarehouseStocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehouseStocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated without being attached anywhere.
    return ViewDataBinding.<ActivityWarehouseStocksBinding>inflateInternal(inflater, R.layout.activity_warehouse_stocks, null, false, component);
  }

  @NonNull
  public static ActivityWarehouseStocksBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehouseStocksBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the same layout against parent. attachToParent decides whether the root is added to
    // it.
    return ViewDataBinding.<ActivityWarehouseStocksBinding>inflateInternal(inflater, R.layout.activity_warehouse_stocks, parent, attachToParent, component);
  }

  public static ActivityWarehouseStocksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarehouseStocksBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_warehouse_stocks. The cast assumes the view came
    // from that layout.
    return (ActivityWarehouseStocksBinding)bind(component, view, R.layout.activity_warehouse_stocks);
  }
}
