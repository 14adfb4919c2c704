/*
 * Declares the view fields and the bindable AddressDto model for the bottom_sheet_add_address
 * layout, together with the static factories that create the binding. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or the base bind with that layout id, and the
 * result is cast to this type, so the instance produced at runtime must extend it. The overloads
 * without a component argument pass DataBindingUtil's default component, and those taking an
 * explicit component are deprecated. The views are fixed at construction, while the model can
 * change later through the abstract setModel.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.account_tab.billingAddress.AddressDto;

/**
 * The twenty view fields are final and non-null. Each is assigned once from a constructor argument
 * and exposed for direct access.
 */
public abstract class BottomSheetAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final AppCompatCheckBox cbCopy;

  @NonNull
  public final AppCompatCheckBox cbDefault;

  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etAddress2;

  @NonNull
  public final AppCompatEditText etArea;

  @NonNull
  public final AppCompatEditText etCity;

  @NonNull
  public final AppCompatEditText etCounty;

  @NonNull
  public final AppCompatEditText etFloor;

  @NonNull
  public final AppCompatEditText etGstn;

  @NonNull
  public final AppCompatEditText etStreet;

  @NonNull
  public final AppCompatEditText etStreetNo;

  @NonNull
  public final AppCompatEditText etTag;

  @NonNull
  public final AppCompatEditText etZip;

  @NonNull
  public final RelativeLayout headingLayout;

  @NonNull
  public final ImageView imgCloseBottomPannel;

  @NonNull
  public final Spinner spCountry;

  @NonNull
  public final Spinner spGstn;

  @NonNull
  public final Spinner spState;

  @NonNull
  public final TextView title;

  @Bindable
  protected AddressDto mModel;

  /**
   * The subclass passes in views it has already cast from the mapped slots, so each argument must
   * have the type declared here.
   */
  protected BottomSheetAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, AppCompatCheckBox cbCopy, AppCompatCheckBox cbDefault,
      AppCompatEditText etAddress, AppCompatEditText etAddress2, AppCompatEditText etArea,
      AppCompatEditText etCity, AppCompatEditText etCounty, AppCompatEditText etFloor,
      AppCompatEditText etGstn, AppCompatEditText etStreet, AppCompatEditText etStreetNo,
      AppCompatEditText etTag, AppCompatEditText etZip, RelativeLayout headingLayout,
      ImageView imgCloseBottomPannel, Spinner spCountry, Spinner spGstn, Spinner spState,
      TextView title) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cbCopy = cbCopy;
    this.cbDefault = cbDefault;
    this.etAddress = etAddress;
    this.etAddress2 = etAddress2;
    this.etArea = etArea;
    this.etCity = etCity;
    this.etCounty = etCounty;
    this.etFloor = etFloor;
    this.etGstn = etGstn;
    this.etStreet = etStreet;
    this.etStreetNo = etStreetNo;
    this.etTag = etTag;
    this.etZip = etZip;
    this.headingLayout = headingLayout;
    this.imgCloseBottomPannel = imgCloseBottomPannel;
    this.spCountry = spCountry;
    this.spGstn = spGstn;
    this.spState = spState;
    this.title = title;
  }

  /**
   * Left abstract so the subclass can store the model, set its dirty flag and schedule a rebind.
   */
  public abstract void setModel(@Nullable AddressDto model);

  @Nullable
  public AddressDto getModel() {
    return mModel;
  }

  @NonNull
  public static BottomSheetAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params that depend on a parent are not applied to the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BottomSheetAddAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_add_address, null, false, component);
  }

  @NonNull
  public static BottomSheetAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BottomSheetAddAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAddAddressBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout and inflates nothing itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetAddAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from bottom_sheet_add_address.
    return (BottomSheetAddAddressBinding)bind(component, view, R.layout.bottom_sheet_add_address);
  }
}
