/*
 * Gives typed access to the views of the fragment_account_opportunity layout. Those views are two
 * clickable TextViews inside sort and filter containers, a horizontal scroll bar holding a month
 * label, a swipe-to-refresh opportunity list and a no-records label. The layout declares no
 * variables, so the class only stores views. Its static inflate and bind factories hand the layout
 * id to ViewDataBinding, which creates the concrete binding and passes each view to the
 * constructor by position.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixsaria.sapsalesapp.R;

public abstract class FragmentAccountOpportunityBinding extends ViewDataBinding {
  @NonNull
  public final TextView button7;

  @NonNull
  public final TextView button8;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutSort;

  @NonNull
  public final LinearLayout linFilter;

  @NonNull
  public final RecyclerView rcvOpportunities;

  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final SwipeRefreshLayout swipeLayoutAccount;

  @NonNull
  public final AppCompatTextView tvThisMonth;

  @NonNull
  public final TextView txtNoRecords;

  /**
   * Arguments are positional; the concrete subclass must cast each slot of its bindings array to
   * the type at the same place in this list. _localFieldCount is forwarded unchanged.
   */
  protected FragmentAccountOpportunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView button7, TextView button8, LinearLayout layoutFilter,
      LinearLayout layoutSort, LinearLayout linFilter, RecyclerView rcvOpportunities,
      HorizontalScrollView scroll, SwipeRefreshLayout swipeLayoutAccount,
      AppCompatTextView tvThisMonth, TextView txtNoRecords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button7 = button7;
    this.button8 = button8;
    this.layoutFilter = layoutFilter;
    this.layoutSort = layoutSort;
    this.linFilter = linFilter;
    this.rcvOpportunities = rcvOpportunities;
    this.scroll = scroll;
    this.swipeLayoutAccount = swipeLayoutAccount;
    this.tvThisMonth = tvThisMonth;
    this.txtNoRecords = txtNoRecords;
  }

  @NonNull
  public static FragmentAccountOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_account_opportunity, taking layout params from root and attaching
    // to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentAccountOpportunityBinding>inflateInternal(inflater, R.layout.fragment_account_opportunity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountOpportunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the top element's layout params are dropped and the caller
    // must place the returned root view itself.
    return ViewDataBinding.<FragmentAccountOpportunityBinding>inflateInternal(inflater, R.layout.fragment_account_opportunity, null, false, component);
  }

  @NonNull
  public static FragmentAccountOpportunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountOpportunityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_account_opportunity; a view from
    // another layout makes the bind fail.
    return (FragmentAccountOpportunityBinding)bind(component, view, R.layout.fragment_account_opportunity);
  }
}
