/*
 * Implements the opportunity-details binding. A static table tells the library which views to
 * collect from the inflated tree; the constructor stores them and registers the included toolbar
 * binding as a child. Dirty flags, changed inside synchronized blocks, record whether a rebind is
 * owed. No expression reads the view variable, so a binding pass only clears the flags and runs
 * the toolbar binding.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixsaria.sapsalesapp.R;

public class ActivityOpportunityDetailsTabsBindingImpl extends ActivityOpportunityDetailsTabsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots for the seven collected views: entry 0 is the root, which includes the toolbar
    // layout whose binding is placed at index 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.ixsaria.sapsalesapp.R.layout.toolbar});
    // Maps each view id to its slot in the bindings array; the root at 0 and the include at 1 are
    // filled without an id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relTabs, 2);
    sViewsWithIds.put(R.id.tabLayout, 3);
    sViewsWithIds.put(R.id.viewPager, 4);
    sViewsWithIds.put(R.id.bottomLay, 5);
    sViewsWithIds.put(R.id.btnCheckIn, 6);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivityOpportunityDetailsTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and returns the array that the private constructor casts
    // into the typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityOpportunityDetailsTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: the toolbar binding is observed as local field 0, which
    // onFieldChange depends on.
    super(bindingComponent, root, 1
      , (androidx.cardview.widget.CardView) bindings[5]
      , (android.widget.Button) bindings[6]
      , (android.widget.FrameLayout) bindings[2]
      , (com.google.android.material.tabs.TabLayout) bindings[3]
      , (com.ixsaria.sapsalesapp.databinding.ToolbarBinding) bindings[1]
      , (androidx.viewpager.widget.ViewPager) bindings[4]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the parent of the toolbar binding, so the toolbar's passes are driven
    // from here.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Marks everything dirty so the first pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation bit. The toolbar is invalidated as well because its
        // bindings run through this binding's executeBindings.
        mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending toolbar pass counts as pending here, since this binding executes it.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 32 routes to setView; any other id returns false, telling the caller the variable is not
    // part of this layout.
    if (32 == variableId) {
      setView((com.ixsaria.sapsalesapp.ui.opportunityDetails.OpportunityDetailsActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable com.ixsaria.sapsalesapp.ui.opportunityDetails.OpportunityDetailsActivity View) {
    // Only stores the reference and neither sets a dirty bit nor requests a rebind;
    // executeBindings never reads it.
    this.mView = View;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar observes with the same lifecycle as this binding.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.ixsaria.sapsalesapp.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      // Field id 0 means the whole toolbar binding changed: bit 0x1 records it, and returning true
      // asks the base class for a rebind.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
          }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the toolbar runs, so a change raised during that call sets a
        // fresh bit instead of being wiped out.
        mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
}
