/*
 * Concrete binding for a check-in row: it locates eight view slots, then, when flagged, copies
 * five values from a CheckInModel. Opportunity name, remarks, display type and location go to text
 * views, and the rating goes to the rating bar. setModel sets dirty bit 0x1 and invalidateAll sets
 * 0x2; executeBindings snapshots and clears the flags under the lock and runs if either bit is on.
 * tvDate and tvDetails are located by id but never written here.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.account_tab.check_in.CheckInModel;

public class ItemRowListCheckInBindingImpl extends ItemRowListCheckInBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only tvDate and tvDetails are found by id, at slots 6 and 7; slots 1 to 5 hold the
    // model-bound views and slot 0 the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_date, 6);
    sViewsWithIds.put(R.id.tv_details, 7);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  /**
   * Per executeBindings, mboundView1 shows the opportunity name, mboundView3 the remarks and
   * mboundView5 the display type.
   */
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView5;

  public ItemRowListCheckInBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots, 0 to 7, the highest being tvDetails.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemRowListCheckInBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    // Tags of the root and the five model-bound views are cleared before setRootTag and the first
    // full rebind request.
    this.rbCheckin.setTag(null);
    this.tvLocation.setTag(null);
    setRootTag(root);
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
    // Only id 21 reaches setModel; any other id returns false.
    if (21 == variableId) {
      setModel((CheckInModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model, sets bit 0x1, notifies property 21 and requests a rebind; the views update
   * only in executeBindings.
   */
  public void setModel(@Nullable CheckInModel Model) {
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
    float modelRatingFloat = 0f;

    java.lang.String modelCheckInDisplayType = null;

    java.lang.String modelRemarks = null;
    com.ixsaria.sapsalesapp.ui.account_tab.check_in.CheckInModel model = mModel;
    java.lang.String stringValueOfModelRating = null;
    java.lang.String modelCheckInLocation = null;
    java.lang.String modelOpportunityName = null;
    // Stays 0 when the model is null, so the bar then shows a rating of 0.
    double modelRating = 0;

    // Runs when either bit of mask 0x3 is set. The double rating passes through String.valueOf and
    // Float.parseFloat to become a float: 4.5 becomes "4.5" and then 4.5f, and a null model leaves
    // 0.0, giving "0.0" and then 0f. A double beyond float range parses to infinity.
    if ((dirtyFlags & 0x3L) != 0) {



        if (model != null) {
          // read model.checkInLocation
          modelCheckInLocation = model.getCheckInLocation();
          // read model.opportunityName
          modelOpportunityName = model.getOpportunityName();
          // read model.rating
          modelRating = model.getRating();
          // read model.remarks
          modelRemarks = model.getRemarks();
          // read model.checkInDisplayType
          modelCheckInDisplayType = model.getCheckInDisplayType();
        }


        // read String.valueOf(model.rating)
        stringValueOfModelRating = java.lang.String.valueOf(modelRating);
      // read Float.parseFloat(String.valueOf(model.rating))
      modelRatingFloat = java.lang.Float.parseFloat(stringValueOfModelRating);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelOpportunityName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelRemarks);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelCheckInDisplayType);
      // The rating bar takes the float derived above; the four text views get null text when the
      // model is null.
      androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbCheckin, modelRatingFloat);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, modelCheckInLocation);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): model
    flag 1 (0x2L): null
    flag mapping end*/
}
