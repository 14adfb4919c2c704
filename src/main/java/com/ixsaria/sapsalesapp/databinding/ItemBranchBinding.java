/*
 * Declares the binding type for one branch row built around a check box. The check box is a public
 * final field, cbBranch, so code outside the binding can reach it, and static factories inflate
 * item_branch or wrap an inflated view. ItemBranchBindingImpl supplies setModel and writes the
 * model's name and selection onto cbBranch.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.addOpportunity.BranchDto;

/**
 * Binding for R.layout.item_branch: a check box with the name and selection of the BranchDto set
 * as "model".
 */
public abstract class ItemBranchBinding extends ViewDataBinding {
  /**
   * Set once from view slot 1 by the constructor; each binding pass overwrites its text and
   * checked state.
   */
  @NonNull
  public final CheckBox cbBranch;

  /**
   * Holds whatever setModel last stored; getModel returns it unchanged.
   */
  @Bindable
  protected BranchDto mModel;

  protected ItemBranchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbBranch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBranch = cbBranch;
  }

  public abstract void setModel(@Nullable BranchDto model);

  @Nullable
  public BranchDto getModel() {
    return mModel;
  }

  @NonNull
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the two-argument one below are the only factories that inflate, and both
   * pass R.layout.item_branch.
   */
  @NonNull
  @Deprecated
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBranchBinding>inflateInternal(inflater, R.layout.item_branch, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBranchBinding>inflateInternal(inflater, R.layout.item_branch, null, false, component);
  }

  /**
   * Wraps an existing item_branch view instead of inflating a new one.
   */
  @NonNull
  public static ItemBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBranchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBranchBinding)bind(component, view, R.layout.item_branch);
  }
}
