/*
 * Typed holder for the opportunity tab layout. It has sixteen public view fields, including the
 * opportunity list, a swipe-refresh container, a shimmer placeholder, a bottom progress bar, four
 * text views that the subclass highlights by selected index, and the included progress layout's
 * own binding. It also holds the bound OpportunityTabViewModel. The static inflate and bind
 * overloads all end in ViewDataBinding with R.layout.fragment_opportunity, which builds the
 * concrete subclass; that subclass supplies every field through the constructor and implements
 * setViewModel.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityTabViewModel;

public abstract class FragmentOpportunityBinding extends ViewDataBinding {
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

  /**
   * This is the binding object of an included layout, not a plain view. The subclass registers it
   * as a contained binding so that rebinds and the lifecycle owner reach it.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final ProgressBar progressBarBottom;

  @NonNull
  public final RecyclerView rcvOpportunities;

  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final ShimmerFrameLayout shimmerViewOpportunity;

  @NonNull
  public final SwipeRefreshLayout swipeOpportunity;

  @NonNull
  public final AppCompatTextView tvOutDate;

  @NonNull
  public final AppCompatTextView tvThisMonth;

  @NonNull
  public final AppCompatTextView tvThisQuarter;

  @NonNull
  public final AppCompatTextView tvWon;

  /**
   * Set by the subclass's setViewModel, which also flags a rebind; getViewModel returns null until
   * then.
   */
  @Bindable
  protected OpportunityTabViewModel mViewModel;

  /**
   * Each argument is stored once. The subclass passes views taken from fixed slots of its mapped
   * bindings array, so this parameter order must stay in line with its casts, and _localFieldCount
   * must cover the observable slots it registers.
   */
  protected FragmentOpportunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button7, TextView button8, RelativeLayout layout, LinearLayout layoutFilter,
      LinearLayout layoutSort, LinearLayout linFilter, LayoutProgressBinding progress,
      ProgressBar progressBarBottom, RecyclerView rcvOpportunities,
      HorizontalScrollView scroll, ShimmerFrameLayout shimmerViewOpportunity,
      SwipeRefreshLayout swipeOpportunity, AppCompatTextView tvOutDate,
      AppCompatTextView tvThisMonth, AppCompatTextView tvThisQuarter,
      AppCompatTextView tvWon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button7 = button7;
    this.button8 = button8;
    this.layout = layout;
    this.layoutFilter = layoutFilter;
    this.layoutSort = layoutSort;
    this.linFilter = linFilter;
    this.progress = progress;
    this.progressBarBottom = progressBarBottom;
    this.rcvOpportunities = rcvOpportunities;
    this.scroll = scroll;
    this.shimmerViewOpportunity = shimmerViewOpportunity;
    this.swipeOpportunity = swipeOpportunity;
    this.tvOutDate = tvOutDate;
    this.tvThisMonth = tvThisMonth;
    this.tvThisQuarter = tvThisQuarter;
    this.tvWon = tvWon;
  }

  public abstract void setViewModel(@Nullable OpportunityTabViewModel viewModel);

  @Nullable
  public OpportunityTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // params.
    return ViewDataBinding.<FragmentOpportunityBinding>inflateInternal(inflater, R.layout.fragment_opportunity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpportunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpportunityBinding>inflateInternal(inflater, R.layout.fragment_opportunity, null, false, component);
  }

  public static FragmentOpportunityBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentOpportunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding class for the view.
    return (FragmentOpportunityBinding)bind(component, view, R.layout.fragment_opportunity);
  }
}
