/*
 * Concrete binding for an account row: it locates the row's views once, then, when flagged, copies
 * four strings from an AccountModel (customer code, account name, contact person, mobile) into
 * four text views. Two dirty bits drive this: setModel sets 0x1, invalidateAll sets 0x2, and
 * executeBindings acts if either is on. The flag word is read and cleared under the object's lock,
 * so a model set during a pass raises the bits again and requests another rebind. The other
 * sixteen views are only exposed; nothing here writes to them.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountModel;

public class ItemRowAccountsBindingImpl extends ItemRowAccountsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps layout ids to slots 5–20 of the bindings array; slots 0–4, the root and the four
    // model-bound text views, are filled by mapBindings without this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_view, 5);
    sViewsWithIds.put(R.id.rel_code, 6);
    sViewsWithIds.put(R.id.tv_status, 7);
    sViewsWithIds.put(R.id.img_arrow, 8);
    sViewsWithIds.put(R.id.lin_branch, 9);
    sViewsWithIds.put(R.id.tv_branch, 10);
    sViewsWithIds.put(R.id.lin_qualified, 11);
    sViewsWithIds.put(R.id.tv_qualified, 12);
    sViewsWithIds.put(R.id.lin_qualified_reason, 13);
    sViewsWithIds.put(R.id.tv_qualified_reason, 14);
    sViewsWithIds.put(R.id.lin_default_owner, 15);
    sViewsWithIds.put(R.id.tv_default_owner, 16);
    sViewsWithIds.put(R.id.lin_owner, 17);
    sViewsWithIds.put(R.id.tv_owner, 18);
    sViewsWithIds.put(R.id.btnShowMore, 19);
    sViewsWithIds.put(R.id.tv_contact, 20);
  }
  /**
   * The root LinearLayout, kept here because the abstract class has no field for it.
   */
  @NonNull
  private final LinearLayout mboundView0;

  public ItemRowAccountsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 slots, indices 0 to 20, matching the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ItemRowAccountsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[19]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the tags of the root and the four bound text views after mapping; setRootTag then
    // records this binding on the root, and invalidateAll requests the first full pass.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAccount.setTag(null);
    this.tvCustomerCode.setTag(null);
    this.tvMobile.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any earlier bit is folded into the full-rebind bit 0x2.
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
    // Only id 21 is accepted and routed to setModel; any other id returns false and changes
    // nothing.
    if (21 == variableId) {
      setModel((AccountModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model, sets bit 0x1, notifies listeners of property 21 and asks for a rebind; the
   * views change only when executeBindings runs.
   */
  public void setModel(@Nullable AccountModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelCustomerCode = null;
    java.lang.String modelMobileNumber = null;
    java.lang.String modelContractPersonName = null;
    com.ixsaria.sapsalesapp.ui.dashboard_accounts.account.AccountModel model = mModel;
    java.lang.String modelAccountName = null;

    // Mask 0x3 covers both bits. Example: after setModel the flags are 0x1, and 0x1 & 0x3 is
    // nonzero, so the model is read; with a null model all four strings stay null and the text
    // views receive null text.
    if ((dirtyFlags & 0x3L) != 0) {



        if (model != null) {
          // read model.customerCode
          modelCustomerCode = model.getCustomerCode();
          // read model.mobileNumber
          modelMobileNumber = model.getMobileNumber();
          // read model.contractPersonName
          modelContractPersonName = model.getContractPersonName();
          // read model.accountName
          modelAccountName = model.getAccountName();
        }
    }
    // The same test guards the writes; tvName receives the contact person name, while the account
    // name goes to tvAccount.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, modelAccountName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerCode, modelCustomerCode);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, modelMobileNumber);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelContractPersonName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): model
    flag 1 (0x2L): null
    flag mapping end*/
}
