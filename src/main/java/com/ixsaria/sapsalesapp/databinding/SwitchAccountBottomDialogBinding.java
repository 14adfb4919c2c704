/*
 * Gives typed access to the switch-account bottom sheet's views: the close image and the company
 * RecyclerView. Callers get an instance in one of two ways: inflate builds
 * switch_account_bottom_dialog, and bind wraps a view that is already inflated. The overloads
 * without a component argument only add DataBindingUtil's default component and forward to the
 * deprecated overloads, which do the work.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsaria.sapsalesapp.R;

/**
 * Base type for the switch_account_bottom_dialog binding: the company list and its close button.
 */
public abstract class SwitchAccountBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCloseBottomPannel;

  @NonNull
  public final RecyclerView switchAccountRecycleview;

  /**
   * Receives the views the subclass has already located, so both public fields are set once and
   * never reassigned; the local field count tells ViewDataBinding how many observable fields to
   * track.
   */
  protected SwitchAccountBottomDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCloseBottomPannel, RecyclerView switchAccountRecycleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCloseBottomPannel = imgCloseBottomPannel;
    this.switchAccountRecycleview = switchAccountRecycleview;
  }

  @NonNull
  public static SwitchAccountBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchAccountBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the layout under root and attaches it only if attachToRoot is true,
    // then returns the binding for the new root view.
    return ViewDataBinding.<SwitchAccountBottomDialogBinding>inflateInternal(inflater, R.layout.switch_account_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SwitchAccountBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchAccountBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root view is created without parent layout parameters and
    // left detached for the caller to add.
    return ViewDataBinding.<SwitchAccountBottomDialogBinding>inflateInternal(inflater, R.layout.switch_account_bottom_dialog, null, false, component);
  }

  public static SwitchAccountBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchAccountBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from switch_account_bottom_dialog.
    return (SwitchAccountBottomDialogBinding)bind(component, view, R.layout.switch_account_bottom_dialog);
  }
}
