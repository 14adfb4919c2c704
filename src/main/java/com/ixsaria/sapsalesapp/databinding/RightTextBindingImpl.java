/*
 * Concrete binding for the right text layout that pushes the message into two views. Only
 * cardview_list_item is found by id, at slot 3. The timestamp and message views sit at slots 2 and
 * 1 and are cleared of their tags once they are resolved. setMessage stores the model, sets dirty
 * bit 0x1, notifies listeners and requests a rebind. executeBindings takes and clears the flags
 * under the lock. If bit 0x1 or 0x2 is set, it reads the message text and hands the whole message
 * to CustomBinderKt.setTimeStamp and the text to TextViewBindingAdapter.setText.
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

public class RightTextBindingImpl extends RightTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardview_list_item, 3);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public RightTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root, the message text, the timestamp, and the id-mapped container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RightTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tags on the root and on the two views that receive values, once they are
    // resolved.
    this.mboundView0.setTag(null);
    this.timestamp.setTag(null);
    this.tvMessage.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit, so the first pass runs even before any message is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Only variable id 20 is routed to setMessage; other ids return false and leave the binding
    // unchanged.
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
    this.mMessage = Message;
    synchronized(this) {
      // ORed in, not assigned, so a pending full rebind (0x2) is kept. For example, 0x2 becomes
      // 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property id 20, then requests a rebind that runs executeBindings
    // later.
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags together means a setMessage that arrives during the pass
      // sets fresh bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String messageMessageText = null;
    com.ixsaria.sapsalesapp.model.firebaseModel.FirebaseMessageModel message = mMessage;

    // The mask 0x3 covers both the message bit and the full-rebind bit; with flags 0x1, 0x2 or 0x3
    // the views are refreshed.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null message, messageMessageText stays null and that null is what setText
        // receives.
        if (message != null) {
          // read message.messageText
          messageMessageText = message.getMessageText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The whole message, possibly null, goes to the custom timestamp adapter rather than a
      // single field.
      com.fendevan.customer.customBinder.CustomBinderKt.setTimeStamp(this.timestamp, message);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, messageMessageText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): message
      flag 1 (0x2L): null
    flag mapping end*/
}
