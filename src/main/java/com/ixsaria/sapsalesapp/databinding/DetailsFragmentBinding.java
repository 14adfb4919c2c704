/*
 * Declares the binding contract for details_fragment: one field for each id-bearing view of the
 * receivable details screen, plus two bindable variables, a DetailsViewModel and the
 * DetailsFragment itself. A concrete subclass implements both setters and passes the resolved
 * views to the constructor. The static factories inflate or bind R.layout.details_fragment through
 * ViewDataBinding, using the default component unless one is given.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.recievable_timeline.details.DetailsFragment;
import com.ixsaria.sapsalesapp.ui.recievable_timeline.details.DetailsViewModel;

/**
 * Every view field is final and non-null once constructed, so callers can use them without null
 * checks.
 */
public abstract class DetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCreditAmount;

  @NonNull
  public final ImageView ivReceivableAging;

  @NonNull
  public final LinearLayout layDueAmount;

  @NonNull
  public final LinearLayout layDueDate;

  @NonNull
  public final LinearLayout laySales;

  @NonNull
  public final RelativeLayout layoutAging;

  @NonNull
  public final LinearLayout linBranch;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvInvoceNo;

  @NonNull
  public final TextView tvInvoceTotalAmount;

  @NonNull
  public final TextView tvInvoiceAgaingDays;

  @NonNull
  public final TextView tvInvoiceDate;

  @NonNull
  public final TextView tvInvoiceDueAmount;

  @NonNull
  public final TextView tvInvoiceDueDate;

  @NonNull
  public final TextView tvInvoiceDueOn;

  @NonNull
  public final TextView tvInvoicePaidAmount;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvSalesPerson;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView txtAging;

  /**
   * Bound view model; it may be null until the setter runs.
   */
  @Bindable
  protected DetailsViewModel mViewModel;

  /**
   * Bound fragment instance, exposed to the layout as a variable alongside the view model.
   */
  @Bindable
  protected DetailsFragment mView;

  /**
   * Views are assigned by position. Most are TextViews, so a subclass passing them in the wrong
   * order would compile and silently swap which text goes where.
   */
  protected DetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivCreditAmount, ImageView ivReceivableAging,
      LinearLayout layDueAmount, LinearLayout layDueDate, LinearLayout laySales,
      RelativeLayout layoutAging, LinearLayout linBranch, TextView tvBranch, TextView tvBranchName,
      TextView tvCustomerName, TextView tvInvoceNo, TextView tvInvoceTotalAmount,
      TextView tvInvoiceAgaingDays, TextView tvInvoiceDate, TextView tvInvoiceDueAmount,
      TextView tvInvoiceDueDate, TextView tvInvoiceDueOn, TextView tvInvoicePaidAmount,
      TextView tvSales, TextView tvSalesPerson, TextView tvStatus, TextView txtAging) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivCreditAmount = ivCreditAmount;
    this.ivReceivableAging = ivReceivableAging;
    this.layDueAmount = layDueAmount;
    this.layDueDate = layDueDate;
    this.laySales = laySales;
    this.layoutAging = layoutAging;
    this.linBranch = linBranch;
    this.tvBranch = tvBranch;
    this.tvBranchName = tvBranchName;
    this.tvCustomerName = tvCustomerName;
    this.tvInvoceNo = tvInvoceNo;
    this.tvInvoceTotalAmount = tvInvoceTotalAmount;
    this.tvInvoiceAgaingDays = tvInvoiceAgaingDays;
    this.tvInvoiceDate = tvInvoiceDate;
    this.tvInvoiceDueAmount = tvInvoiceDueAmount;
    this.tvInvoiceDueDate = tvInvoiceDueDate;
    this.tvInvoiceDueOn = tvInvoiceDueOn;
    this.tvInvoicePaidAmount = tvInvoicePaidAmount;
    this.tvSales = tvSales;
    this.tvSalesPerson = tvSalesPerson;
    this.tvStatus = tvStatus;
    this.txtAging = txtAging;
  }

  public abstract void setViewModel(@Nullable DetailsViewModel viewModel);

  @Nullable
  public DetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the fragment so the layout's expressions can reach it.
   */
  public abstract void setView(@Nullable DetailsFragment view);

  /**
   * Returns the bound fragment or null if none was set.
   */
  @Nullable
  public DetailsFragment getView() {
    return mView;
  }

  @NonNull
  public static DetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot controls whether the view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates details_fragment and creates its binding in one step.
    return ViewDataBinding.<DetailsFragmentBinding>inflateInternal(inflater, R.layout.details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root.
    return ViewDataBinding.<DetailsFragmentBinding>inflateInternal(inflater, R.layout.details_fragment, null, false, component);
  }

  public static DetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from details_fragment instead of inflating a new one.
    return (DetailsFragmentBinding)bind(component, view, R.layout.details_fragment);
  }
}
