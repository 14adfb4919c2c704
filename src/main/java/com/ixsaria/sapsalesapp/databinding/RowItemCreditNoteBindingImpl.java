/*
 * Concrete credit-note row binding that copies a CreditNoteModel into three text views. Only
 * card_view is found by id, at slot 4. The reconciliation number view at slot 1, the date at slot
 * 2 and the amount at slot 3 are resolved from the layout's binding tags. setModel stores the
 * model, sets dirty bit 0x1 and requests a rebind. executeBindings then snapshots the flags, reads
 * the reconciliation number, amount and date, and calls one adapter per view. The date is replaced
 * with an empty string when it is null.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.recievable_timeline.credit_note.CreditNoteModel;

public class RowItemCreditNoteBindingImpl extends RowItemCreditNoteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_view, 4);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public RowItemCreditNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, three bound text views, and the id-mapped card.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RowItemCreditNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // The root and the reconciliation number view have no public fields, so they are held
    // privately here.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvAmount.setTag(null);
    this.tvDate.setTag(null);
    setRootTag(root);
    // Sets only the full-rebind bit 0x2, which alone passes the 0x3 test in executeBindings.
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
    // Variable id 21 is the only one handled; any other id returns false.
    if (21 == variableId) {
      setModel((com.ixsaria.sapsalesapp.ui.recievable_timeline.credit_note.CreditNoteModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable CreditNoteModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // OR keeps an outstanding 0x2 bit, so a model set before the first pass still leaves the
      // flags at 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    // The rebind runs later through executeBindings; notifyPropertyChanged first tells listeners
    // about property 21.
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
      // Taking and clearing the flags in one locked step lets a concurrent setModel mark a new
      // pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelReconciliationNo = null;
    // These defaults are what the adapters receive for a null model: null reconciliation number,
    // amount 0.0, and a date turned into an empty string.
    double modelAmount = 0.0;
    java.lang.String modelDate = null;
    java.lang.String tvDateGetTextModel = null;
    com.ixsaria.sapsalesapp.ui.recievable_timeline.credit_note.CreditNoteModel model = mModel;
    boolean modelDateNull = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // Each getter is called only when a model is present, so a null model never causes a
        // dereference.
        if (model != null) {
          // read model.reconciliationNo
          modelReconciliationNo = model.getReconciliationNo();
          // read model.amount
          modelAmount = model.getAmount();
          // read model.date
          modelDate = model.getDate();
        }


        // read (model.date) == (null)
        modelDateNull = (modelDate) == (null);
      // Sets 0x4 or 0x8 in the local copy only, recording which branch of the date choice was
      // taken; the later view update still tests just 0x3.
      if((dirtyFlags & 0x3L) != 0) {
        if(modelDateNull) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // read (model.date) == (null) ? "" : model.date
        tvDateGetTextModel = ((modelDateNull) ? ("") : modelDate);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelReconciliationNo);
      // The amount is a primitive double and reaches setAmount as 0.0 when there is no model.
      com.ixsaria.utility.CurrencyBindingAdapter.setAmount(this.tvAmount, modelAmount);
      // The month-name date adapter never receives null here, because a null date has already been
      // replaced by "".
      com.ixsaria.utility.DateBindingAdapter.setMonthNameDateFormat(this.tvDate, tvDateGetTextModel);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
      flag 2 (0x4L): (model.date) == (null) ? "" : model.date == false
      flag 3 (0x8L): (model.date) == (null) ? "" : model.date == true
    flag mapping end*/
}
