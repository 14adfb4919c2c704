/*
 * Implements the select-items binding, which has no observed fields and no included layouts. The
 * constructor pulls twelve views from the inflated tree: ten go to the parent's fields and two
 * views without ids are kept privately. setView and setViewModel only store references, and
 * executeBindings only clears the dirty flags, so a binding pass changes no view property.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;

public class ActivitySelectItemsBindingImpl extends ActivitySelectItemsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because this layout includes no other binding layout.
    sIncludes = null;
    // Slots 2 to 11 hold the views with ids; slot 0 is the root RelativeLayout and slot 1 is a
    // LinearLayout kept without an id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.radioButtonGst, 2);
    sViewsWithIds.put(R.id.radioButtonNonGst, 3);
    sViewsWithIds.put(R.id.txtNoRecords, 4);
    sViewsWithIds.put(R.id.rvItems, 5);
    sViewsWithIds.put(R.id.linFilter, 6);
    sViewsWithIds.put(R.id.layoutSort, 7);
    sViewsWithIds.put(R.id.button7, 8);
    sViewsWithIds.put(R.id.layoutFilter, 9);
    sViewsWithIds.put(R.id.button8, 10);
    sViewsWithIds.put(R.id.progressBar_bottom, 11);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivitySelectItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots cover the root, the unnamed LinearLayout and the ten id views mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivitySelectItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing in the layout is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[10]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.ProgressBar) bindings[11]
      , (android.widget.RadioButton) bindings[2]
      , (android.widget.RadioButton) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.TextView) bindings[4]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the marker tags that mapBindings used to find these two views.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which here only clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation bit; any nonzero value makes hasPendingBindings return
        // true.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 32 maps to setView and 33 to setViewModel; an unknown id leaves the binding unchanged and
    // returns false.
    if (32 == variableId) {
      setView((com.ixsaria.sapsalesapp.ui.selectItems.SelectItemActivity) variable);
    }
    else if (33 == variableId) {
      setViewModel((com.ixsaria.sapsalesapp.ui.selectItems.SelectItemsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable com.ixsaria.sapsalesapp.ui.selectItems.SelectItemActivity View) {
    this.mView = View;
  }

  @Override
  public void setViewModel(@Nullable com.ixsaria.sapsalesapp.ui.selectItems.SelectItemsViewModel ViewModel) {
    // Stores only the reference, with no dirty bit or rebind request; executeBindings never reads
    // the model.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass, so hasPendingBindings returns false afterwards.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
