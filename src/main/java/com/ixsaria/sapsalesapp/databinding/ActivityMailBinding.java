/*
 * Abstract binding for activity_mail that exposes the btnSave button, the etEmail, etSubject and
 * etBody edit texts, their tvMailTo, tvSub and tvBody labels, and the included toolbar and
 * progress layouts as final fields that are set once in the constructor. A generated subclass
 * passes the views in and implements setViewModel, and the MailViewModel is kept in the @Bindable
 * mViewModel field. Callers get an instance through the inflate and bind overloads, which all
 * resolve R.layout.activity_mail through ViewDataBinding and fall back to the default binding
 * component when none is given.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.mail.MailViewModel;

/**
 * Base type for the activity_mail layout: the send button, the three edit texts with their
 * labels, and the toolbar and progress includes.
 */
public abstract class ActivityMailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatEditText etBody;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etSubject;

  /**
   * Included layouts are held as their own binding objects, so their views are reached through
   * these fields, for example toolbar's own fields, rather than directly.
   */
  @NonNull
  public final HorizontalProgressBinding progress;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvMailTo;

  @NonNull
  public final AppCompatTextView tvSub;

  @Bindable
  protected MailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; this
   * constructor only stores the views.
   */
  protected ActivityMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSave, AppCompatEditText etBody, AppCompatEditText etEmail,
      AppCompatEditText etSubject, HorizontalProgressBinding progress, ToolbarBinding toolbar,
      AppCompatTextView tvBody, AppCompatTextView tvMailTo, AppCompatTextView tvSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etBody = etBody;
    this.etEmail = etEmail;
    this.etSubject = etSubject;
    this.progress = progress;
    this.toolbar = toolbar;
    this.tvBody = tvBody;
    this.tvMailTo = tvMailTo;
    this.tvSub = tvSub;
  }

  /**
   * Implemented by the generated subclass; getViewModel returns only what that setter stored, or
   * null before it is called.
   */
  public abstract void setViewModel(@Nullable MailViewModel ViewModel);

  @Nullable
  public MailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component instead of the default; both deprecated overloads differ from the
    // plain ones only in this argument.
    return ViewDataBinding.<ActivityMailBinding>inflateInternal(inflater, R.layout.activity_mail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so no parent layout params are applied and the caller
    // attaches the root.
    return ViewDataBinding.<ActivityMailBinding>inflateInternal(inflater, R.layout.activity_mail, null, false, component);
  }

  public static ActivityMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view carries the activity_mail layout; bind builds the binding the
    // mapper has for that layout id.
    return (ActivityMailBinding)bind(component, view, R.layout.activity_mail);
  }
}
