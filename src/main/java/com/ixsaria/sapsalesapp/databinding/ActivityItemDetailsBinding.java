/*
 * Declares the binding for the item details layout. It exposes the add button, the quantity field,
 * the image pager with its indicator and the two name text views. It also holds two bindable
 * variables: the hosting ItemDetailsActivity and its ItemDetailsViewModel. Setting the variables
 * is left to a subclass, and the getters return whatever was last stored. The static inflate and
 * bind overloads all resolve to activity_item_details, using the default binding component when
 * none is passed.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.itsronald.widget.ViewPagerIndicator;
import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.itemDetails.ItemDetailsActivity;
import com.ixsaria.sapsalesapp.ui.itemDetails.ItemDetailsViewModel;

public abstract class ActivityItemDetailsBinding extends ViewDataBinding {

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText etQty;

  @NonNull
  public final ViewPagerIndicator pagerIndicator;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final ViewPager viewPagerItemImages;

  @Bindable
  protected ItemDetailsActivity mView;

  @Bindable
  protected ItemDetailsViewModel mViewModel;

  /**
   * Each view reference is assigned once here and stays final for the life of the binding.
   */
  protected ActivityItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, EditText etQty, ViewPagerIndicator pagerIndicator, TextView tvCompanyName,
      TextView tvProductName, ViewPager viewPagerItemImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.etQty = etQty;
    this.pagerIndicator = pagerIndicator;
    this.tvCompanyName = tvCompanyName;
    this.tvProductName = tvProductName;
    this.viewPagerItemImages = viewPagerItemImages;
  }

  public abstract void setView(@Nullable ItemDetailsActivity view);

  @Nullable
  public ItemDetailsActivity getView() {
    // Returns the stored reference, which is null until a value has been set.
    return mView;
  }

  public abstract void setViewModel(@Nullable ItemDetailsViewModel viewModel);

  @Nullable
  public ItemDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_item_details under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityItemDetailsBinding>inflateInternal(inflater, R.layout.activity_item_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityItemDetailsBinding>inflateInternal(inflater, R.layout.activity_item_details, null, false, component);
  }

  public static ActivityItemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityItemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_item_details.
    return (ActivityItemDetailsBinding)bind(component, view, R.layout.activity_item_details);
  }
}
