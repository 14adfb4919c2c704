/*
 * Declares the typed view holder for the activity_opportunity_details_tabs layout. Public final
 * fields expose the views found in that layout, and static inflate and bind factories create an
 * instance through the data binding library. A concrete subclass supplies setView and the binding
 * logic, and callers receive it typed as this class. The toolbar field is itself a ToolbarBinding
 * for an included layout, so the toolbar's own views are reached through it.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.opportunityDetails.OpportunityDetailsActivity;

public abstract class ActivityOpportunityDetailsTabsBinding extends ViewDataBinding {
  @NonNull
  public final CardView bottomLay;

  @NonNull
  public final Button btnCheckIn;

  @NonNull
  public final FrameLayout relTabs;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected OpportunityDetailsActivity mView;

  /**
   * Each field is assigned once here from the views the subclass looked up; _localFieldCount tells
   * the base class how many observed objects to track.
   */
  protected ActivityOpportunityDetailsTabsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView bottomLay, Button btnCheckIn, FrameLayout relTabs,
      TabLayout tabLayout, ToolbarBinding toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLay = bottomLay;
    this.btnCheckIn = btnCheckIn;
    this.relTabs = relTabs;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setView(@Nullable OpportunityDetailsActivity view);

  @Nullable
  public OpportunityDetailsActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityOpportunityDetailsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so this overload and the next inflate the same
    // layout and differ only in where the component comes from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpportunityDetailsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<ActivityOpportunityDetailsTabsBinding>inflateInternal(inflater, R.layout.activity_opportunity_details_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpportunityDetailsTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpportunityDetailsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityOpportunityDetailsTabsBinding>inflateInternal(inflater, R.layout.activity_opportunity_details_tabs, null, false, component);
  }

  public static ActivityOpportunityDetailsTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpportunityDetailsTabsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view tree of this layout that is already inflated; the layout id tells the
    // library which binding class to build, so the cast matches it.
    return (ActivityOpportunityDetailsTabsBinding)bind(component, view, R.layout.activity_opportunity_details_tabs);
  }
}
