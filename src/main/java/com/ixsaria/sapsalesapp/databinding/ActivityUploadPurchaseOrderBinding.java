/*
 * Declares the typed view holder for the activity_upload_purchase_order layout. It exposes the
 * layout's buttons, text inputs, address labels, file preview views and image list as final
 * fields, plus an included toolbar reached through its own ToolbarBinding. Two layout variables,
 * an UploadOrderViewModel and the UploadPurchaseOrderActivity, are set through abstract setters
 * that a concrete subclass implements. They are read back through getters that return what was
 * last stored. Static inflate and bind factories create or attach instances through the data
 * binding library.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.uploadPurchaseOrder.UploadOrderViewModel;
import com.ixsaria.sapsalesapp.ui.uploadPurchaseOrder.UploadPurchaseOrderActivity;

public abstract class ActivityUploadPurchaseOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangeBillAddress;

  @NonNull
  public final Button btnChangeShipAddress;

  @NonNull
  public final Button btnCreateGroup;

  @NonNull
  public final EditText editTextGuidAsPonumber;

  @NonNull
  public final EditText editTextOrderDescription;

  /**
   * Declared as a TextView, not an EditText, so code using it gets only TextView methods.
   */
  @NonNull
  public final TextView editTextPoDate;

  @NonNull
  public final FrameLayout frameUpload;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final RelativeLayout relSelectedImage;

  @NonNull
  public final RecyclerView rvImages;

  /**
   * A nested binding for the included toolbar layout rather than a single view; the toolbar's
   * views are reached through its own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvBillAddress;

  @NonNull
  public final TextView tvBillCompanyName;

  @NonNull
  public final TextView tvPdfName;

  @NonNull
  public final TextView tvShipAddress;

  @NonNull
  public final TextView tvShipCompanyName;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was stored last.
   */
  @Bindable
  protected UploadOrderViewModel mViewModel;

  @Bindable
  protected UploadPurchaseOrderActivity mView;

  /**
   * The subclass passes the views in this exact order, each into its final field, so adding or
   * reordering a parameter needs a matching change there.
   */
  protected ActivityUploadPurchaseOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnChangeBillAddress, Button btnChangeShipAddress,
      Button btnCreateGroup, EditText editTextGuidAsPonumber, EditText editTextOrderDescription,
      TextView editTextPoDate, FrameLayout frameUpload, ImageView ivFile, ImageView ivRemove,
      RelativeLayout relSelectedImage, RecyclerView rvImages, ToolbarBinding toolbar,
      TextView tvBillAddress, TextView tvBillCompanyName, TextView tvPdfName, TextView tvShipAddress,
      TextView tvShipCompanyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeBillAddress = btnChangeBillAddress;
    this.btnChangeShipAddress = btnChangeShipAddress;
    this.btnCreateGroup = btnCreateGroup;
    this.editTextGuidAsPonumber = editTextGuidAsPonumber;
    this.editTextOrderDescription = editTextOrderDescription;
    this.editTextPoDate = editTextPoDate;
    this.frameUpload = frameUpload;
    this.ivFile = ivFile;
    this.ivRemove = ivRemove;
    this.relSelectedImage = relSelectedImage;
    this.rvImages = rvImages;
    this.toolbar = toolbar;
    this.tvBillAddress = tvBillAddress;
    this.tvBillCompanyName = tvBillCompanyName;
    this.tvPdfName = tvPdfName;
    this.tvShipAddress = tvShipAddress;
    this.tvShipCompanyName = tvShipCompanyName;
  }

  /**
   * Abstract, so the subclass decides whether storing the model requests a rebind.
   */
  public abstract void setViewModel(@Nullable UploadOrderViewModel viewModel);

  @Nullable
  public UploadOrderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable UploadPurchaseOrderActivity view);

  @Nullable
  public UploadPurchaseOrderActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityUploadPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, leaving inflation to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when true, the inflated
    // view is added to root.
    return ViewDataBinding.<ActivityUploadPurchaseOrderBinding>inflateInternal(inflater, R.layout.activity_upload_purchase_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller attaches getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityUploadPurchaseOrderBinding>inflateInternal(inflater, R.layout.activity_upload_purchase_order, null, false, component);
  }

  public static ActivityUploadPurchaseOrderBinding bind(@NonNull View view) {
    // Uses the default component to bind a tree of this layout that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadPurchaseOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library builds the binding class registered for this layout id, so the cast matches.
    return (ActivityUploadPurchaseOrderBinding)bind(component, view, R.layout.activity_upload_purchase_order);
  }
}
