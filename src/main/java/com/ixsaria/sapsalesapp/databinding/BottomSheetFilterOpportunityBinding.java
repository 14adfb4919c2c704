/*
 * Declares the abstract binding for the opportunity filter bottom sheet layout. It holds a final
 * reference to each named view, a bindable FilterModel and static factories. A concrete subclass
 * supplies the views through the constructor and implements setModel. The inflate overloads create
 * the layout from bottom_sheet_filter_opportunity, and the bind overloads attach the binding to an
 * existing view. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel;

/**
 * The fields are set once in the constructor and never reassigned, so they stay valid for the
 * lifetime of the binding.
 */
public abstract class BottomSheetFilterOpportunityBinding extends ViewDataBinding {
  @NonNull

  public final Button btnApply;

  @NonNull
  public final AppCompatCheckBox cb1;

  @NonNull
  public final AppCompatCheckBox cb2;

  @NonNull
  public final AppCompatCheckBox cb3;

  @NonNull
  public final AppCompatCheckBox cb4;

  @NonNull
  public final AppCompatCheckBox cb5;

  @NonNull
  public final EditText etAccountName;

  @NonNull
  public final EditText etOpportunityName;

  @NonNull
  public final RelativeLayout headingLayout;

  @NonNull
  public final ImageView imgCloseBottomPannel;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RadioButton rbActivityDate;

  @NonNull
  public final RadioButton rbCreationDate;

  @NonNull
  public final RadioButton rbNextMonth;

  @NonNull
  public final RadioButton rbNextQuarter;

  @NonNull
  public final RadioButton rbNextWeek;

  @NonNull
  public final RadioButton rbThisWeek;

  @NonNull
  public final RadioGroup rgPaymentStatus;

  @NonNull
  public final RadioButton rvLastWeek;

  @NonNull
  public final RadioButton rvLost;

  @NonNull
  public final RadioButton rvOpen;

  @NonNull
  public final RadioButton rvOwn;

  @NonNull
  public final RecyclerView rvSelectedItems;

  @NonNull
  public final RadioButton rvThisMonth;

  @NonNull
  public final RadioButton rvThisQuarter;

  @NonNull
  public final RadioButton rvThisWeek;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final AutoCompleteTextView tvOwner;

  @NonNull
  public final TextView txtClearClosure;

  @NonNull
  public final TextView txtClearStatus;

  @NonNull
  public final TextView txtClosure;

  @NonNull
  public final TextView txtStatus;


  /**
   * Set by the subclass's setModel and read by getModel; it is null until a model is assigned or
   * after null is passed.
   */
  @Bindable
  protected FilterModel mModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observable slots.
   */
  protected BottomSheetFilterOpportunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnApply, AppCompatCheckBox cb1, AppCompatCheckBox cb2,
      AppCompatCheckBox cb3, AppCompatCheckBox cb4, AppCompatCheckBox cb5, EditText etAccountName,
      EditText etOpportunityName, RelativeLayout headingLayout, ImageView imgCloseBottomPannel,
      ProgressBar progress, RadioButton rbActivityDate, RadioButton rbCreationDate,
      RadioButton rbNextMonth, RadioButton rbNextQuarter, RadioButton rbNextWeek,
      RadioButton rbThisWeek, RadioGroup rgPaymentStatus, RadioButton rvLastWeek,
      RadioButton rvLost, RadioButton rvOpen, RadioButton rvOwn, RecyclerView rvSelectedItems,
      RadioButton rvThisMonth, RadioButton rvThisQuarter, RadioButton rvThisWeek, TextView title,
      TextView tvClearAll, AutoCompleteTextView tvOwner, TextView txtClearClosure,
      TextView txtClearStatus, TextView txtClosure, TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is assigned in parameter order. Many parameters share a type, such as RadioButton
    // or AppCompatCheckBox, so a caller that swaps two of them still compiles but wires the wrong
    // views.
    this.btnApply = btnApply;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.cb5 = cb5;
    this.etAccountName = etAccountName;
    this.etOpportunityName = etOpportunityName;
    this.headingLayout = headingLayout;
    this.imgCloseBottomPannel = imgCloseBottomPannel;
    this.progress = progress;
    this.rbActivityDate = rbActivityDate;
    this.rbCreationDate = rbCreationDate;
    this.rbNextMonth = rbNextMonth;
    this.rbNextQuarter = rbNextQuarter;
    this.rbNextWeek = rbNextWeek;
    this.rbThisWeek = rbThisWeek;
    this.rgPaymentStatus = rgPaymentStatus;
    this.rvLastWeek = rvLastWeek;
    this.rvLost = rvLost;
    this.rvOpen = rvOpen;
    this.rvOwn = rvOwn;
    this.rvSelectedItems = rvSelectedItems;
    this.rvThisMonth = rvThisMonth;
    this.rvThisQuarter = rvThisQuarter;
    this.rvThisWeek = rvThisWeek;
    this.title = title;
    this.tvClearAll = tvClearAll;
    this.tvOwner = tvOwner;
    this.txtClearClosure = txtClearClosure;
    this.txtClearStatus = txtClearStatus;
    this.txtClosure = txtClosure;
    this.txtStatus = txtStatus;
  }

  /**
   * Subclasses must store the model in mModel and schedule a rebind.
   */
  public abstract void setModel(@Nullable FilterModel Model);

  @Nullable
  public FilterModel getModel() {
    // Returns exactly what setModel last stored, including null.
    return mModel;
  }

  @NonNull
  public static BottomSheetFilterOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFilterOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are passed through to inflation together with the layout id.
    return ViewDataBinding.<BottomSheetFilterOpportunityBinding>inflateInternal(inflater, R.layout.bottom_sheet_filter_opportunity, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetFilterOpportunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFilterOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<BottomSheetFilterOpportunityBinding>inflateInternal(inflater, R.layout.bottom_sheet_filter_opportunity, null, false, component);
  }

  public static BottomSheetFilterOpportunityBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFilterOpportunityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the view against this layout id and casts the result to this binding type.
    return (BottomSheetFilterOpportunityBinding)bind(component, view, R.layout.bottom_sheet_filter_opportunity);
  }
}
