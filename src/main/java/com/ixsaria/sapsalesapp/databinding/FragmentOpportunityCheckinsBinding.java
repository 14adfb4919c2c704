/*
 * Gives typed access to the views of the fragment_opportunity_checkins layout and holds one
 * bindable AccountCheckInViewModel. The static inflate and bind factories pass this layout
 * resource to the ViewDataBinding base, which builds the concrete binding. That concrete subclass
 * fills the final view fields through the protected constructor and implements setViewModel.
 * getViewModel only reads the stored field, so it returns null until a view model has been set.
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
import com.ixsaria.sapsalesapp.ui.account_tab.check_in.AccountCheckInViewModel;

public abstract class FragmentOpportunityCheckinsBinding extends ViewDataBinding {
  @NonNull
  public final TextView button7;

  @NonNull
  public final TextView button8;

  @NonNull
  public final LinearLayout layoutFilterCheckIn;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout layoutSort;

  @NonNull
  public final LinearLayout linFilter;

  /**
   * Unlike the other fields, this is the binding of an included layout rather than a plain View,
   * so its own bindings have to be run alongside this one's.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final ProgressBar progressBarBottom;

  @NonNull
  public final RecyclerView rcvCheckIn;

  @NonNull
  public final ShimmerFrameLayout shimmerViewCheckIn;

  @NonNull
  public final SwipeRefreshLayout swipeLayoutAccount;

  /**
   * Only the concrete setViewModel writes this field, and getViewModel reads it back; it stays
   * null until a model is set.
   */
  @Bindable
  protected AccountCheckInViewModel mViewModel;

  /**
   * _localFieldCount tells the base how many observable sources the subclass tracks. Each view
   * reference is stored once, since the fields are final.
   */
  protected FragmentOpportunityCheckinsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView button7, TextView button8, LinearLayout layoutFilterCheckIn,
      RelativeLayout layoutMain, LinearLayout layoutSort, LinearLayout linFilter,
      LayoutProgressBinding progress, ProgressBar progressBarBottom, RecyclerView rcvCheckIn,
      ShimmerFrameLayout shimmerViewCheckIn, SwipeRefreshLayout swipeLayoutAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button7 = button7;
    this.button8 = button8;
    this.layoutFilterCheckIn = layoutFilterCheckIn;
    this.layoutMain = layoutMain;
    this.layoutSort = layoutSort;
    this.linFilter = linFilter;
    this.progress = progress;
    this.progressBarBottom = progressBarBottom;
    this.rcvCheckIn = rcvCheckIn;
    this.shimmerViewCheckIn = shimmerViewCheckIn;
    this.swipeLayoutAccount = swipeLayoutAccount;
  }

  public abstract void setViewModel(@Nullable AccountCheckInViewModel viewModel);

  @Nullable
  public AccountCheckInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOpportunityCheckinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true, the inflated root is added
    // to root as well as being measured against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpportunityCheckinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_opportunity_checkins and returns the binding
    // built for it, typed through the explicit type argument.
    return ViewDataBinding.<FragmentOpportunityCheckinsBinding>inflateInternal(inflater, R.layout.fragment_opportunity_checkins, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpportunityCheckinsBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the inflated root is not attached and gets no layout params from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpportunityCheckinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpportunityCheckinsBinding>inflateInternal(inflater, R.layout.fragment_opportunity_checkins, null, false, component);
  }

  public static FragmentOpportunityCheckinsBinding bind(@NonNull View view) {
    // For a view that already came from this layout; the default component is supplied as in
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpportunityCheckinsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base which binding to build for view, and the cast relies on that
    // binding being of this type.
    return (FragmentOpportunityCheckinsBinding)bind(component, view, R.layout.fragment_opportunity_checkins);
  }
}
