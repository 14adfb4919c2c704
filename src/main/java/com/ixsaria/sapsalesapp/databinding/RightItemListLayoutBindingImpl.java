/*
 * Concrete binding for the right item list layout. A static table assigns eight view ids to slots
 * 1 through 8 of a 9-slot array, which mapBindings fills by walking the root view; slot 0 is the
 * root LinearLayout. The private constructor casts each slot to its view type and hands the views
 * to the abstract parent. setMessage only stores the model. executeBindings writes nothing to any
 * view and just clears the dirty flags, so the message is kept for getMessage alone.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseMessageModel;

public class RightItemListLayoutBindingImpl extends RightItemListLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each slot number here must match the bindings index that the private constructor casts; for
    // example, right_arrow goes to slot 8 and is read back as the ImageView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.liner_layout_item, 1);
    sViewsWithIds.put(R.id.cardview_list_item, 2);
    sViewsWithIds.put(R.id.txtv_owner_name, 3);
    sViewsWithIds.put(R.id.layout_list_item_bind, 4);
    sViewsWithIds.put(R.id.layout_more, 5);
    sViewsWithIds.put(R.id.txtv_more_item_count, 6);
    sViewsWithIds.put(R.id.timeStamp_list_item, 7);
    sViewsWithIds.put(R.id.right_arrow, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public RightItemListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 9 is the root in slot 0 plus the eight id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private RightItemListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero is passed as the local field count because no observable fields are tracked; the
    // arguments follow the parent constructor's order, not the slot order.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags this binding on the root so that a later bind call on the same view finds this
    // instance.
    setRootTag(root);
    // Called last, after all view fields are assigned, so the scheduled first pass sees a complete
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces every bit with the 0x2 flag, which the mapping below lists as the full-rebind
        // bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Starts true because mDirtyFlags begins as all ones, and stays true until executeBindings
      // zeroes it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 20 is accepted; for any other id the method returns false and the value is
    // ignored.
    if (20 == variableId) {
      setMessage((com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseMessageModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessage(@Nullable FirebaseMessageModel Message) {
    // No dirty bit is set and no rebind is requested, so storing a message triggers no binding
    // pass.
    this.mMessage = Message;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Zeroing the flags under the lock is the whole pass; after it, hasPendingBindings returns
      // false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): message
      flag 1 (0x2L): null
    flag mapping end*/
}
