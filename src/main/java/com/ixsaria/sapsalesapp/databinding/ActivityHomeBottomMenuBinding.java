/*
 * Declares the binding for the home bottom-menu layout. It holds public references to the included
 * app bar binding and to the container, card, menu layout, bottom navigation and plain view. Its
 * static inflate and bind overloads all resolve to the activity_home_bottom_menu layout, and they
 * supply the default binding component when none is given.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixsaria.sapsalesapp.R;

public abstract class ActivityHomeBottomMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppBarMainBinding appBarMainLay;

  @NonNull
  public final CardView cardViewHomeBottom;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout layoutBottomMenu;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final View view;

  /**
   * Stores the views mapped by a subclass; the local field count tells the base class how many
   * observed fields to track.
   */
  protected ActivityHomeBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarMainBinding appBarMainLay, CardView cardViewHomeBottom, RelativeLayout container,
      LinearLayout layoutBottomMenu, BottomNavigationView navView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMainLay = appBarMainLay;
    this.cardViewHomeBottom = cardViewHomeBottom;
    this.container = container;
    this.layoutBottomMenu = layoutBottomMenu;
    this.navView = navView;
    this.view = view;
  }

  @NonNull
  public static ActivityHomeBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<ActivityHomeBottomMenuBinding>inflateInternal(inflater, R.layout.activity_home_bottom_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBottomMenuBinding>inflateInternal(inflater, R.layout.activity_home_bottom_menu, null, false, component);
  }

  public static ActivityHomeBottomMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBottomMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated; the cast holds only when that view came from
    // activity_home_bottom_menu.
    return (ActivityHomeBottomMenuBinding)bind(component, view, R.layout.activity_home_bottom_menu);
  }
}
