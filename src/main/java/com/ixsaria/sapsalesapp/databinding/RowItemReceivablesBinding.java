/*
 * Holds typed references to every view of the row_item_receivables layout and to the InvoiceModel
 * shown in it. It also offers static factories that inflate that layout or bind a view already
 * inflated from it. The views reach the fields only through the constructor, which a concrete
 * subclass calls after locating each view. That subclass also implements setModel, which is where
 * the model reaches the screen. Callers get an instance from inflate or bind and then call
 * setModel; on a later binding pass the framework copies model values into the text views.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.ixsaria.sapsalesapp.model.receivable.InvoiceModel;

/**
 * Abstract so that view lookup and model-to-view copying live in the subclass, while callers
 * depend only on these public view fields and the accessors below.
 */
public abstract class RowItemReceivablesBinding extends ViewDataBinding {
  @NonNull
  public final Button btmnChangeDate;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCreditAmount;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivMail;

  @NonNull
  public final ImageView ivReceivableAging;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layDueAmount;

  @NonNull
  public final LinearLayout layDueDate;

  @NonNull
  public final LinearLayout laySales;

  @NonNull
  public final LinearLayout layShare;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout layoutAging;

  @NonNull
  public final LinearLayout layoutDownload;

  @NonNull
  public final LinearLayout linBranch;

  @NonNull
  public final LinearLayout linMail;

  @NonNull
  public final LinearLayout ll;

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
   * Last model passed to setModel, null until then. It is marked bindable so that listeners of the
   * binding can be told when this variable changes.
   */
  @Bindable
  protected InvoiceModel mModel;

  /**
   * Stores the views handed over by the subclass. _localFieldCount tells the base class how many
   * observable objects this binding can watch; the receivables subclass passes 1, for the model.
   */
  protected RowItemReceivablesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btmnChangeDate, CardView cardView, ImageView ivCreditAmount, ImageView ivDownload,
      ImageView ivMail, ImageView ivReceivableAging, ImageView ivShare,
      LinearLayout layDueAmount, LinearLayout layDueDate, LinearLayout laySales,
      LinearLayout layShare, RelativeLayout layout, RelativeLayout layoutAging,
      LinearLayout layoutDownload, LinearLayout linBranch, LinearLayout linMail, LinearLayout ll,
      TextView tvBranch, TextView tvBranchName, TextView tvCustomerName, TextView tvInvoceNo,
      TextView tvInvoceTotalAmount, TextView tvInvoiceAgaingDays, TextView tvInvoiceDate,
      TextView tvInvoiceDueAmount, TextView tvInvoiceDueDate, TextView tvInvoiceDueOn,
      TextView tvInvoicePaidAmount, TextView tvSales, TextView tvSalesPerson, TextView tvStatus,
      TextView txtAging) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btmnChangeDate = btmnChangeDate;
    this.cardView = cardView;
    this.ivCreditAmount = ivCreditAmount;
    this.ivDownload = ivDownload;
    this.ivMail = ivMail;
    this.ivReceivableAging = ivReceivableAging;
    this.ivShare = ivShare;
    this.layDueAmount = layDueAmount;
    this.layDueDate = layDueDate;
    this.laySales = laySales;
    this.layShare = layShare;
    this.layout = layout;
    this.layoutAging = layoutAging;
    this.layoutDownload = layoutDownload;
    this.linBranch = linBranch;
    this.linMail = linMail;
    this.ll = ll;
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

  /**
   * Implementations store the model, mark it dirty and schedule a rebind. Null is accepted: the
   * next pass then empties the bound texts, except the aging days, which show 0.
   */
  public abstract void setModel(@Nullable InvoiceModel model);

  /**
   * Returns the stored model as is, so it is null until setModel has been called.
   */
  @Nullable
  public InvoiceModel getModel() {
    return mModel;
  }

  /**
   * With a non-null root and attachToRoot false, the root only supplies layout params and the
   * inflated row is not added to it.
   */
  @NonNull
  public static RowItemReceivablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemReceivablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_item_receivables and returns the binding created for
    // it; the component is passed along to any custom binding adapters.
    return ViewDataBinding.<RowItemReceivablesBinding>inflateInternal(inflater, R.layout.row_item_receivables, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container supplies layout params and the view is attached
   * nowhere.
   */
  @NonNull
  public static RowItemReceivablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemReceivablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemReceivablesBinding>inflateInternal(inflater, R.layout.row_item_receivables, null, false, component);
  }

  /**
   * Wraps a row view that was already inflated. The view must come from row_item_receivables,
   * because the binding is chosen by that layout id.
   */
  public static RowItemReceivablesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemReceivablesBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework returns a plain ViewDataBinding, so this cast relies on the layout id
    // resolving to this type.
    return (RowItemReceivablesBinding)bind(component, view, R.layout.row_item_receivables);
  }
}
