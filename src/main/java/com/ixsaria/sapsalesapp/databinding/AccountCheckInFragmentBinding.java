/*
 * Gives typed access to the views of the account check-in layout and to its bindable view model,
 * so callers reach each view through a field instead of looking it up. Every static inflate and
 * bind method ends in ViewDataBinding with the same layout resource and returns an instance of a
 * subclass that implements setViewModel. The fields are filled once, by the constructor that
 * subclass calls.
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

public abstract class AccountCheckInFragmentBinding extends ViewDataBinding {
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
   * This is the binding of the included progress layout, not a plain view, so the included
   * layout's own views are reached through it.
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
   * Returned by getViewModel and read by the binding code; in the shown subclass only setViewModel
   * assigns it, so it stays null until that call.
   */
  @Bindable
  protected AccountCheckInViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass will register. Each view argument
   * comes from the subclass's mapped view array and is stored unchanged in the matching final
   * field.
   */
  protected AccountCheckInFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button7, TextView button8, LinearLayout layoutFilterCheckIn,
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
  public static AccountCheckInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so this gives the same result as the overload that
    // takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountCheckInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates account_check_in_fragment and returns its binding; when attachToRoot is false, root
    // only supplies layout parameters and does not receive the view.
    return ViewDataBinding.<AccountCheckInFragmentBinding>inflateInternal(inflater, R.layout.account_check_in_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountCheckInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountCheckInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the inflated root gets no layout parameters from any
    // container and is not attached.
    return ViewDataBinding.<AccountCheckInFragmentBinding>inflateInternal(inflater, R.layout.account_check_in_fragment, null, false, component);
  }

  public static AccountCheckInFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountCheckInFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on the binding found or created
    // for this layout id being of this type.
    return (AccountCheckInFragmentBinding)bind(component, view, R.layout.account_check_in_fragment);
  }
}
