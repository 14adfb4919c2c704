/*
 * Gives typed access to the views of the fragment_account_info layout and holds the fragment and
 * view-model variables that layout declares. The static inflate and bind factories hand the layout
 * id to ViewDataBinding, which builds the concrete binding and passes its constructor the views it
 * found, each stored in a final field. Storing the two variables is left to the subclass through
 * the abstract setters, while the getters read the protected fields directly.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.account_tab.info.AccountInfoFragment;
import com.ixsaria.sapsalesapp.ui.account_tab.info.AccountInfoViewModel;

public abstract class FragmentAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddMore;

  @NonNull
  public final RelativeLayout layoutList;

  @NonNull
  public final RelativeLayout layoutMainInfo;

  @NonNull
  public final ProgressBar progressBarBottom;

  @NonNull
  public final AppCompatRatingBar ratingInfo;

  @NonNull
  public final RecyclerView rcvListContact;

  @NonNull
  public final ShimmerFrameLayout shimmerViewInfo;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView txtNoRecords;

  @NonNull
  public final TextView txtStatus;

  /**
   * Set only through setView or setVariable; getView returns null until one of them has run.
   */
  @Bindable
  protected AccountInfoFragment mView;

  @Bindable
  protected AccountInfoViewModel mViewModel;

  /**
   * The view arguments are matched by position, so a subclass must pass them in exactly this
   * order. Two TextViews or two RelativeLayouts swapped would compile and silently land in the
   * wrong fields. _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddMore, RelativeLayout layoutList, RelativeLayout layoutMainInfo,
      ProgressBar progressBarBottom, AppCompatRatingBar ratingInfo, RecyclerView rcvListContact,
      ShimmerFrameLayout shimmerViewInfo, SwipeRefreshLayout swipeLayout, TextView tvRating,
      TextView txtNoRecords, TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddMore = btnAddMore;
    this.layoutList = layoutList;
    this.layoutMainInfo = layoutMainInfo;
    this.progressBarBottom = progressBarBottom;
    this.ratingInfo = ratingInfo;
    this.rcvListContact = rcvListContact;
    this.shimmerViewInfo = shimmerViewInfo;
    this.swipeLayout = swipeLayout;
    this.tvRating = tvRating;
    this.txtNoRecords = txtNoRecords;
    this.txtStatus = txtStatus;
  }

  /**
   * Abstract so the concrete binding decides whether setting the fragment also schedules a rebind.
   */
  public abstract void setView(@Nullable AccountInfoFragment view);

  @Nullable
  public AccountInfoFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable AccountInfoViewModel viewModel);

  @Nullable
  public AccountInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default component, so callers need not pass one.
   */
  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_account_info, uses root for layout params and
   * attaches the result to it only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountInfoBinding>inflateInternal(inflater, R.layout.fragment_account_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root and no attach, the layout params of the layout's top element are not applied,
   * so the caller must add the returned root view to a parent itself.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountInfoBinding>inflateInternal(inflater, R.layout.fragment_account_info, null, false, component);
  }

  @NonNull
  public static FragmentAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from fragment_account_info; any other layout id makes
   * the bind fail.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountInfoBinding)bind(component, view, R.layout.fragment_account_info);
  }
}
