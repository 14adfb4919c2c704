/*
 * Gives typed access to the views of the fragment_accounts layout and holds the
 * AccountsTabViewModel it declares. Besides sort and filter controls, a swipe-to-refresh account
 * list with a shimmer placeholder and a no-records label, it exposes a nested binding for an
 * included progress layout and a container for child content. The static inflate and bind
 * factories pass the layout id to ViewDataBinding, which builds the concrete binding and fills the
 * fields through the constructor. The concrete subclass decides how the view-model is stored, and
 * getViewModel reads it back.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountsTabViewModel;

public abstract class FragmentAccountsBinding extends ViewDataBinding {
  @NonNull
  public final TextView button7;

  @NonNull
  public final TextView button8;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutSort;

  @NonNull
  public final LinearLayout linFilter;

  /**
   * A binding of an included layout rather than a view; its own fields reach the progress views,
   * and its root is what sits in this layout.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final RecyclerView rcvAccounts;

  @NonNull
  public final ShimmerFrameLayout shimmerViewAccount;

  @NonNull
  public final SwipeRefreshLayout swipeLayoutAccount;

  @NonNull
  public final TextView txtNoRecords;

  /**
   * Null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected AccountsTabViewModel mViewModel;

  /**
   * Parameters are positional and several share a type (three LinearLayouts, two TextViews), so a
   * wrong order compiles and fills the wrong fields.
   */
  protected FragmentAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button7, TextView button8, FrameLayout frameContainer, LinearLayout layoutFilter,
      LinearLayout layoutSort, LinearLayout linFilter, LayoutProgressBinding progress,
      RecyclerView rcvAccounts, ShimmerFrameLayout shimmerViewAccount,
      SwipeRefreshLayout swipeLayoutAccount, TextView txtNoRecords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button7 = button7;
    this.button8 = button8;
    this.frameContainer = frameContainer;
    this.layoutFilter = layoutFilter;
    this.layoutSort = layoutSort;
    this.linFilter = linFilter;
    this.progress = progress;
    this.rcvAccounts = rcvAccounts;
    this.shimmerViewAccount = shimmerViewAccount;
    this.swipeLayoutAccount = swipeLayoutAccount;
    this.txtNoRecords = txtNoRecords;
  }

  /**
   * Abstract so the concrete binding controls whether a new view-model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable AccountsTabViewModel viewModel);

  @Nullable
  public AccountsTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_accounts, using root for layout params and attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentAccountsBinding>inflateInternal(inflater, R.layout.fragment_accounts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top element's layout params are not applied and the caller
    // must attach the root.
    return ViewDataBinding.<FragmentAccountsBinding>inflateInternal(inflater, R.layout.fragment_accounts, null, false, component);
  }

  @NonNull
  public static FragmentAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountsBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_accounts; the cast fails for other layouts.
    return (FragmentAccountsBinding)bind(component, view, R.layout.fragment_accounts);
  }
}
