/*
 * Declares the view fields and the bindable contact-person model for the bottom_sheet_add_contact
 * layout, together with static inflate and bind factories. Every factory reaches ViewDataBinding
 * with that layout id and casts the result to this type, passing DataBindingUtil's default
 * component unless the deprecated overloads supply one.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountContactPersonModel;

/**
 * The eight view fields are final and non-null, assigned once from the constructor.
 */
public abstract class BottomSheetAddContactBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPerson;

  @NonNull
  public final EditText etPosition;

  @NonNull
  public final RelativeLayout headingLayout;

  @NonNull
  public final ImageView imgCloseBottomPannel;

  @NonNull
  public final TextView title;

  @Bindable
  protected AccountContactPersonModel mModel;

  /**
   * The subclass supplies the views already cast from the mapped slots. _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected BottomSheetAddContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etEmail, EditText etMobile, EditText etPerson, EditText etPosition,
      RelativeLayout headingLayout, ImageView imgCloseBottomPannel, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etPerson = etPerson;
    this.etPosition = etPosition;
    this.headingLayout = headingLayout;
    this.imgCloseBottomPannel = imgCloseBottomPannel;
    this.title = title;
  }

  /**
   * Left abstract so the subclass can store the model and schedule a rebind.
   */
  public abstract void setModel(@Nullable AccountContactPersonModel model);

  @Nullable
  public AccountContactPersonModel getModel() {
    return mModel;
  }

  @NonNull
  public static BottomSheetAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so parent-dependent layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BottomSheetAddContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_add_contact, null, false, component);
  }

  @NonNull
  public static BottomSheetAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BottomSheetAddContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_add_contact, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAddContactBinding bind(@NonNull View view) {
    // Binds an existing view and inflates nothing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetAddContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_sheet_add_contact.
    return (BottomSheetAddContactBinding)bind(component, view, R.layout.bottom_sheet_add_contact);
  }
}
