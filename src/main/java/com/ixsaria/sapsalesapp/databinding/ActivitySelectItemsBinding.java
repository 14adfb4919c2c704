/*
 * Declares the typed view holder for the activity_select_items layout. It exposes ten of the
 * layout's views as final fields, plus two layout variables: a SelectItemActivity and a
 * SelectItemsViewModel. Static inflate and bind factories build an instance through the data
 * binding library, which returns the concrete subclass typed as this class. The subclass
 * implements both setters; the getters here return whatever was last stored, or null before any
 * set.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.selectItems.SelectItemActivity;
import com.ixsaria.sapsalesapp.ui.selectItems.SelectItemsViewModel;

public abstract class ActivitySelectItemsBinding extends ViewDataBinding {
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
  public final ProgressBar progressBarBottom;

  @NonNull
  public final RadioButton radioButtonGst;

  @NonNull
  public final RadioButton radioButtonNonGst;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView txtNoRecords;

  @Bindable
  protected SelectItemActivity mView;

  @Bindable
  protected SelectItemsViewModel mViewModel;

  /**
   * Each view argument is stored once in its final field. The subclass passes them in exactly this
   * parameter order, so adding or reordering a parameter needs a matching change there.
   */
  protected ActivitySelectItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button7, TextView button8, LinearLayout layoutFilter, LinearLayout layoutSort,
      LinearLayout linFilter, ProgressBar progressBarBottom, RadioButton radioButtonGst,
      RadioButton radioButtonNonGst, RecyclerView rvItems, TextView txtNoRecords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button7 = button7;
    this.button8 = button8;
    this.layoutFilter = layoutFilter;
    this.layoutSort = layoutSort;
    this.linFilter = linFilter;
    this.progressBarBottom = progressBarBottom;
    this.radioButtonGst = radioButtonGst;
    this.radioButtonNonGst = radioButtonNonGst;
    this.rvItems = rvItems;
    this.txtNoRecords = txtNoRecords;
  }

  public abstract void setView(@Nullable SelectItemActivity view);

  @Nullable
  public SelectItemActivity getView() {
    return mView;
  }

  /**
   * Abstract, so the subclass decides whether storing the model affects pending bindings.
   */
  public abstract void setViewModel(@Nullable SelectItemsViewModel viewModel);

  @Nullable
  public SelectItemsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and leaves the actual inflation to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class the library builds, which is why the result has this
    // type.
    return ViewDataBinding.<ActivitySelectItemsBinding>inflateInternal(inflater, R.layout.activity_select_items, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters apply, and the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<ActivitySelectItemsBinding>inflateInternal(inflater, R.layout.activity_select_items, null, false, component);
  }

  public static ActivitySelectItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree of this layout that is already inflated, rather than inflating a new one.
    return (ActivitySelectItemsBinding)bind(component, view, R.layout.activity_select_items);
  }
}
