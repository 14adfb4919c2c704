/*
 * Declares the binding for the activity_add_images layout: it holds the save button, the
 * RecyclerView, the heading text and the included toolbar's own binding, plus two bindable
 * variables, the AddImagesActivity and its AddImagesViewModel. The inflate and bind factories all
 * resolve to that one layout, with the non-deprecated ones passing the default binding component;
 * subclasses supply the variable setters.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.addImages.AddImagesActivity;
import com.ixsaria.sapsalesapp.ui.addImages.AddImagesViewModel;

public abstract class ActivityAddImagesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ToolbarBinding topBar;

  @NonNull
  public final TextView tvheading;

  /**
   * Read back by getView; only the subclass's setView writes it.
   */
  @Bindable
  protected AddImagesActivity mView;

  @Bindable
  protected AddImagesViewModel mViewModel;

  /**
   * The local field count is passed straight to ViewDataBinding, which sizes its change-listener
   * table from it.
   */
  protected ActivityAddImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, RecyclerView rv, ToolbarBinding topBar, TextView tvheading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.rv = rv;
    this.topBar = topBar;
    this.tvheading = tvheading;
  }

  public abstract void setView(@Nullable AddImagesActivity View);

  @Nullable
  public AddImagesActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable AddImagesViewModel ViewModel);

  @Nullable
  public AddImagesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityAddImagesBinding>inflateInternal(inflater, R.layout.activity_add_images, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityAddImagesBinding>inflateInternal(inflater, R.layout.activity_add_images, null, false, component);
  }

  public static ActivityAddImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_add_images layout for the cast to hold.
    return (ActivityAddImagesBinding)bind(component, view, R.layout.activity_add_images);
  }
}
