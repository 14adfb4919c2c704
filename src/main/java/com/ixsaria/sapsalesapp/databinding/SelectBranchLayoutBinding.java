/*
 * Holds typed references to the views of the select_branch_layout layout, including a nested
 * ProgressBinding for an included layout. It also provides static factories that inflate this
 * layout or bind a view already inflated from it. The class declares no model variable, so nothing
 * here fills the list, title or empty-records text. Whatever shows data must set those views
 * directly and handle the save and close views itself.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsaria.sapsalesapp.R;

public abstract class SelectBranchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * The binding of an included layout; its own views are reached through it rather than through
   * fields of this class.
   */
  @NonNull
  public final ProgressBinding progress;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView txtNoRecords;

  /**
   * Stores the views passed in by a subclass that located them; nothing here checks them.
   */
  protected SelectBranchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, AppCompatImageView ivClose, ProgressBinding progress, RecyclerView rv,
      AppCompatTextView title, AppCompatTextView txtNoRecords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.ivClose = ivClose;
    this.progress = progress;
    this.rv = rv;
    this.title = title;
    this.txtNoRecords = txtNoRecords;
  }

  /**
   * A non-null root supplies layout params, and attachToRoot decides whether the inflated view is
   * also added to that root.
   */
  @NonNull
  public static SelectBranchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectBranchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectBranchLayoutBinding>inflateInternal(inflater, R.layout.select_branch_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static SelectBranchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectBranchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectBranchLayoutBinding>inflateInternal(inflater, R.layout.select_branch_layout, null, false, component);
  }

  public static SelectBranchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the framework's result; the view must come from select_branch_layout, because the
   * binding is chosen by that layout id.
   */
  @Deprecated
  public static SelectBranchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectBranchLayoutBinding)bind(component, view, R.layout.select_branch_layout);
  }
}
