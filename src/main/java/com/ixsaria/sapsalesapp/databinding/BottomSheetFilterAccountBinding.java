/*
 * Holds final, typed references to the views of the bottom_sheet_filter_account layout, plus a
 * bindable FilterModel slot read through getModel. The inflate overloads create the view tree and
 * its binding together, while the bind overloads wrap a tree that already exists. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, which does the work. setModel is abstract and the constructor protected, so a concrete
 * subclass supplies both.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel;

/**
 * Abstract, so the static factories return the concrete instance the data binding library builds
 * for this layout id, typed as this class.
 */
public abstract class BottomSheetFilterAccountBinding extends ViewDataBinding {
  /**
   * activeOppACB, cbActiveCustomers, oppNotAvailableACB and withoutOppACB are the four
   * AppCompatCheckBox fields; this class holds them independently and enforces no rule between
   * their checked states.
   */
  @NonNull
  public final AppCompatCheckBox activeOppACB;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatCheckBox cbActiveCustomers;

  @NonNull
  public final EditText etAccountName;

  @NonNull
  public final EditText etCustomerCode;

  @NonNull
  public final RelativeLayout headingLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout linBranch;

  @NonNull
  public final AppCompatCheckBox oppNotAvailableACB;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressBranch;

  @NonNull
  public final RadioButton rbActivityDate;

  @NonNull
  public final RadioButton rbCreationDate;

  /**
   * Despite the rv prefix, rvLastWeek, rvThisMonth, rvThisQuarter and rvThisWeek are RadioButton
   * fields; only rvSelectedItems is a RecyclerView.
   */
  @NonNull
  public final RadioButton rvLastWeek;

  @NonNull
  public final RecyclerView rvSelectedItems;

  @NonNull
  public final RadioButton rvThisMonth;

  @NonNull
  public final RadioButton rvThisQuarter;

  @NonNull
  public final RadioButton rvThisWeek;

  @NonNull
  public final AppCompatTextView title;

  /**
   * tvBranch and tvOwner are AutoCompleteTextView, not plain TextView, so they accept typed input
   * with suggestions.
   */
  @NonNull
  public final AutoCompleteTextView tvBranch;

  @NonNull
  public final AppCompatTextView tvClearAll;

  @NonNull
  public final AutoCompleteTextView tvOwner;

  @NonNull
  public final TextView txtClosure;

  @NonNull
  public final AppCompatCheckBox withoutOppACB;

  @Bindable
  protected FilterModel mModel;

  /**
   * Parameters follow the text-sorted field order, so rvSelectedItems sits between rvLastWeek and
   * rvThisMonth; a subclass passing views by position must keep that order.
   */
  protected BottomSheetFilterAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox activeOppACB, AppCompatButton btnSave,
      AppCompatCheckBox cbActiveCustomers, EditText etAccountName, EditText etCustomerCode,
      RelativeLayout headingLayout, AppCompatImageView ivClose, LinearLayout linBranch,
      AppCompatCheckBox oppNotAvailableACB, ProgressBar progress, ProgressBar progressBranch,
      RadioButton rbActivityDate, RadioButton rbCreationDate, RadioButton rvLastWeek,
      RecyclerView rvSelectedItems, RadioButton rvThisMonth, RadioButton rvThisQuarter,
      RadioButton rvThisWeek, AppCompatTextView title, AutoCompleteTextView tvBranch,
      AppCompatTextView tvClearAll, AutoCompleteTextView tvOwner, TextView txtClosure,
      AppCompatCheckBox withoutOppACB) {
    // The superclass gets the component, root view and observed-field count before any view
    // reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.activeOppACB = activeOppACB;
    this.btnSave = btnSave;
    this.cbActiveCustomers = cbActiveCustomers;
    this.etAccountName = etAccountName;
    this.etCustomerCode = etCustomerCode;
    this.headingLayout = headingLayout;
    this.ivClose = ivClose;
    this.linBranch = linBranch;
    this.oppNotAvailableACB = oppNotAvailableACB;
    this.progress = progress;
    this.progressBranch = progressBranch;
    this.rbActivityDate = rbActivityDate;
    this.rbCreationDate = rbCreationDate;
    this.rvLastWeek = rvLastWeek;
    this.rvSelectedItems = rvSelectedItems;
    this.rvThisMonth = rvThisMonth;
    this.rvThisQuarter = rvThisQuarter;
    this.rvThisWeek = rvThisWeek;
    this.title = title;
    this.tvBranch = tvBranch;
    this.tvClearAll = tvClearAll;
    this.tvOwner = tvOwner;
    this.txtClosure = txtClosure;
    this.withoutOppACB = withoutOppACB;
  }

  /**
   * Implemented by the subclass; null is an accepted value.
   */
  public abstract void setModel(@Nullable FilterModel model);

  /**
   * Returns the stored model directly, or null if none has been written.
   */
  @Nullable
  public FilterModel getModel() {
    return mModel;
  }

  @NonNull
  public static BottomSheetFilterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFilterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bottom_sheet_filter_account with the given component; attachToRoot decides
    // whether the new tree is added to root.
    return ViewDataBinding.<BottomSheetFilterAccountBinding>inflateInternal(inflater, R.layout.bottom_sheet_filter_account, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetFilterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFilterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and has no layout parameters from
    // a parent yet.
    return ViewDataBinding.<BottomSheetFilterAccountBinding>inflateInternal(inflater, R.layout.bottom_sheet_filter_account, null, false, component);
  }

  public static BottomSheetFilterAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFilterAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's static bind for this layout id; view is expected to be
    // the root of a bottom_sheet_filter_account tree.
    return (BottomSheetFilterAccountBinding)bind(component, view, R.layout.bottom_sheet_filter_account);
  }
}
