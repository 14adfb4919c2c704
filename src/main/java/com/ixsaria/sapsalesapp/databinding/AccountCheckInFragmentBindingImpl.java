/*
 * Implements the check-in binding: it maps the layout's views into an array, clears their lookup
 * tags and marks everything dirty, then shows or hides the check-in list from the view model's
 * no-data LiveData. Changes come through setViewModel or through onFieldChange for two observed
 * slots, the included progress binding and the LiveData. Each sets a bit in mDirtyFlags and a
 * rebind follows. executeBindings takes and clears those bits under the lock and recomputes
 * visibility only when a relevant bit is set. It then runs the included progress binding on every
 * pass.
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
import androidx.lifecycle.LifecycleOwner;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.account_tab.check_in.AccountCheckInViewModel;

public class AccountCheckInFragmentBindingImpl extends AccountCheckInFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The array has fourteen slots; the included progress layout sits inside view slot 2 and fills
    // slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(2, 
            new String[] {"layout_progress"},
            new int[] {4},
            new int[] {R.layout.layout_progress});
    // Views found by id take slots 5 to 13; slots 0 to 3 are not listed and are found by their
    // tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shimmer_view_check_in, 5);
    sViewsWithIds.put(R.id.layout_main, 6);
    sViewsWithIds.put(R.id.swipe_layout_account, 7);
    sViewsWithIds.put(R.id.linFilter, 8);
    sViewsWithIds.put(R.id.layoutSort, 9);
    sViewsWithIds.put(R.id.button7, 10);
    sViewsWithIds.put(R.id.layout_filter_check_in, 11);
    sViewsWithIds.put(R.id.button8, 12);
    sViewsWithIds.put(R.id.progressBarBottom, 13);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final RelativeLayout mboundView2;

  public AccountCheckInFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root view and fills a 14-entry array using sIncludes and sViewsWithIds
    // before the private constructor reads from it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private AccountCheckInFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observable local fields: 0 for the progress binding and 1 for the no-data
    // LiveData, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[12]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.RelativeLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[8]
      , (com.ixsaria.sapsalesapp.databinding.LayoutProgressBinding) bindings[4]
      , (android.widget.ProgressBar) bindings[13]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tags served only the view lookup, so each one is cleared once its view is held in a
    // field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    setContainedBinding(this.progress);
    this.rcvCheckIn.setTag(null);
    // Stores this binding on the root view so that bind on that root can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 3 (0x8) stands for a full invalidation; it replaces any pending bits and falls
        // inside the 0xe mask that executeBindings checks.
        mDirtyFlags = 0x8L;
    }
    // The included binding is invalidated as well, so its views are rebound too.
    progress.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding also counts, even when this binding's own flags are
    // clear.
    if (progress.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 33 is the same id that setViewModel passes to notifyPropertyChanged; any other id leaves
    // everything unchanged and returns false.
    if (33 == variableId) {
      setViewModel((AccountCheckInViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable AccountCheckInViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 2 (0x4) lies inside the 0xe mask, so the next executeBindings rereads
      // isNoDataAvailable from the new model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner so that any LiveData it observes follows this
    // lifecycle.
    this.progress.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 and 1 are the slots set up through the constructor count and
    // updateLiveDataRegistration; a true result makes ViewDataBinding request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeProgress((com.ixsaria.sapsalesapp.databinding.LayoutProgressBinding) object, fieldId);
      case 1 :
        return onChangeViewModelIsNoDataAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProgress(com.ixsaria.sapsalesapp.databinding.LayoutProgressBinding Progress, int fieldId) {
    // Only fieldId 0 counts as a change here. Flag 0 lies outside the 0xe mask, so it leads only
    // to executeBindingsOn(progress).
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsNoDataAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNoDataAvailable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Because the bits are copied and cleared under the lock, a change that arrives during this
      // pass sets fresh bits for a later pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNoDataAvailable = null;
    int viewModelIsNoDataAvailableViewVISIBLEViewGONE = 0;
    boolean viewModelIsNoDataAvailableGetValueBoolean = false;
    java.lang.Boolean viewModelIsNoDataAvailableValue = null;
    com.ixsaria.sapsalesapp.ui.account_tab.check_in.AccountCheckInViewModel viewModel = mViewModel;

    // 0xe combines flags 1, 2 and 3. After setViewModel, dirtyFlags is 0x4 and 0x4 & 0xe is 0x4,
    // so this block runs; a change in progress alone gives 0x1 & 0xe = 0 and the block is skipped.
    if ((dirtyFlags & 0xeL) != 0) {



        if (viewModel != null) {
          // read viewModel.isNoDataAvailable()
          viewModelIsNoDataAvailable = viewModel.isNoDataAvailable();
        }
        // Registers slot 1 on the current LiveData on each pass, so a new view model's LiveData
        // takes the old one's place; passing null drops the observation.
        updateLiveDataRegistration(1, viewModelIsNoDataAvailable);


        // With no view model or no value yet, the value stays null and safeUnbox turns it into
        // false. The negation then makes the list VISIBLE; only a true value gives GONE.
        if (viewModelIsNoDataAvailable != null) {
          // read viewModel.isNoDataAvailable().getValue()
          viewModelIsNoDataAvailableValue = viewModelIsNoDataAvailable.getValue();
        }


        // read !ViewModel.isNoDataAvailable().getValue()
        viewModelIsNoDataAvailableGetValueBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNoDataAvailableValue);
        if((dirtyFlags & 0xeL) != 0) {
          if(viewModelIsNoDataAvailableGetValueBoolean) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }


        // read !ViewModel.isNoDataAvailable().getValue() ? View.VISIBLE : View.GONE
        viewModelIsNoDataAvailableViewVISIBLEViewGONE = ((viewModelIsNoDataAvailableGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // Visibility is written only when the mask matched, so passes driven by progress alone leave
      // the list as it was.
      this.rcvCheckIn.setVisibility(viewModelIsNoDataAvailableViewVISIBLEViewGONE);
    }
    // Runs on every pass, so pending changes in the included progress layout are applied even when
    // nothing else changed.
    executeBindingsOn(progress);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): progress
      flag 1 (0x2L): viewModel.isNoDataAvailable()
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): !ViewModel.isNoDataAvailable().getValue() ? View.VISIBLE : View.GONE
      flag 5 (0x20L): !ViewModel.isNoDataAvailable().getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
