/*
 * Gives typed access to the views of the account opportunity layout and to an
 * OpportunityTabViewModel. Every inflate and bind method passes account_opportunity_fragment to
 * ViewDataBinding. The constructor stores each view it is given in a final field once. A concrete
 * subclass must implement setViewModel, while getViewModel only returns the stored field.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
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

public abstract class AccountOpportunityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView button7;

  @NonNull
  public final TextView button8;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final RelativeLayout layoutList;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout layoutSort;

  @NonNull
  public final LinearLayout linFilter;

  /**
   * This is the binding for the included progress layout, so the included layout's own views are
   * reached through this object and not as fields of this class.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final RecyclerView rcvOpportunities;

  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final ShimmerFrameLayout shimmerViewOpportunity;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * These four text views and txtNoRecords are public like every other view field; nothing in this
   * class writes to them after the constructor.
   */
  @NonNull
  public final AppCompatTextView tvOutDate;

  @NonNull
  public final AppCompatTextView tvThisMonth;

  @NonNull
  public final AppCompatTextView tvThisQuarter;

  @NonNull
  public final AppCompatTextView tvWon;

  @NonNull
  public final TextView txtNoRecords;

  /**
   * Stays null until a subclass's setViewModel stores a model; getViewModel returns whatever is
   * held here, including null.
   */
  @Bindable
  protected OpportunityTabViewModel mViewModel;

  /**
   * Each view comes from the subclass in the order of this parameter list. Several parameters
   * share a type, so a swapped argument would compile and store the wrong view in a field; the
   * order must match the assignments below.
   */
  protected AccountOpportunityFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView button7, TextView button8, LinearLayout layoutFilter,
      RelativeLayout layoutList, RelativeLayout layoutMain, LinearLayout layoutSort,
      LinearLayout linFilter, LayoutProgressBinding progress, RecyclerView rcvOpportunities,
      HorizontalScrollView scroll, ShimmerFrameLayout shimmerViewOpportunity,
      SwipeRefreshLayout swipeLayout, AppCompatTextView tvOutDate, AppCompatTextView tvThisMonth,
      AppCompatTextView tvThisQuarter, AppCompatTextView tvWon, TextView txtNoRecords) {
    // The subclass decides _localFieldCount, which sets how many observable slots the base binding
    // keeps for it.
    super(_bindingComponent, _root, _localFieldCount);
    this.button7 = button7;
    this.button8 = button8;
    this.layoutFilter = layoutFilter;
    this.layoutList = layoutList;
    this.layoutMain = layoutMain;
    this.layoutSort = layoutSort;
    this.linFilter = linFilter;
    this.progress = progress;
    this.rcvOpportunities = rcvOpportunities;
    this.scroll = scroll;
    this.shimmerViewOpportunity = shimmerViewOpportunity;
    this.swipeLayout = swipeLayout;
    this.tvOutDate = tvOutDate;
    this.tvThisMonth = tvThisMonth;
    this.tvThisQuarter = tvThisQuarter;
    this.tvWon = tvWon;
    this.txtNoRecords = txtNoRecords;
  }

  public abstract void setViewModel(@Nullable OpportunityTabViewModel viewModel);

  @Nullable
  public OpportunityTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccountOpportunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so this gives the same result as the
    // explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountOpportunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates account_opportunity_fragment; when attachToRoot is false, root only supplies layout
    // parameters and does not receive the view.
    return ViewDataBinding.<AccountOpportunityFragmentBinding>inflateInternal(inflater, R.layout.account_opportunity_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountOpportunityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountOpportunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the inflated root gets no layout parameters from any
    // container and is not attached.
    return ViewDataBinding.<AccountOpportunityFragmentBinding>inflateInternal(inflater, R.layout.account_opportunity_fragment, null, false, component);
  }

  public static AccountOpportunityFragmentBinding bind(@NonNull View view) {
    // Uses the default binding component, like the matching inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountOpportunityFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on the binding found or created
    // for this layout id being of this type.
    return (AccountOpportunityFragmentBinding)bind(component, view, R.layout.account_opportunity_fragment);
  }
}
