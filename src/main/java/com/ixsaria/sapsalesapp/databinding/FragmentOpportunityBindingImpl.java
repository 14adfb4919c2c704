/*
 * Concrete binding for the opportunity tab. It maps eighteen view slots, including the included
 * progress layout, then keeps the list's visibility and the highlight of tvThisMonth,
 * tvThisQuarter, tvOutDate and tvWon in step with the view model's LiveData. Changes arrive
 * through setViewModel, or through onFieldChange for the observed LiveData. Each sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, evaluates
 * only the expressions whose inputs changed, re-registers the LiveData it read, and writes the
 * views. The contained progress binding is invalidated, checked, given the lifecycle owner and
 * executed together with this one.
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

public class FragmentOpportunityBindingImpl extends FragmentOpportunityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eighteen slots in all. The include that sits inside slot 6 is layout_progress, and its
    // binding object goes into slot 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(6, 
            new String[] {"layout_progress"},
            new int[] {8},
            new int[] {R.layout.layout_progress});
    // Views found only by id take slots 9 to 17. Slots 0 to 7 are the views that mapBindings finds
    // by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll, 9);
    sViewsWithIds.put(R.id.shimmer_view_opportunity, 10);
    sViewsWithIds.put(R.id.swipe_opportunity, 11);
    sViewsWithIds.put(R.id.progress_bar_bottom, 12);
    sViewsWithIds.put(R.id.lin_filter, 13);
    sViewsWithIds.put(R.id.layout_sort, 14);
    sViewsWithIds.put(R.id.button7, 15);
    sViewsWithIds.put(R.id.layout_filter, 16);
    sViewsWithIds.put(R.id.button8, 17);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * No public field exposes this LinearLayout; it is held only so that its tag can be cleared.
   */
  @NonNull
  private final LinearLayout mboundView5;

  public FragmentOpportunityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and fills the 18-slot array that the private
    // constructor casts from.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentOpportunityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 is the number of observable slots, matching the four cases in onFieldChange. Slot 6
    // becomes the public layout field, and slot 7 the list.
    super(bindingComponent, root, 4
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[17]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[13]
        , (com.ixsaria.sapsalesapp.databinding.LayoutProgressBinding) bindings[8]
        , (android.widget.ProgressBar) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.HorizontalScrollView) bindings[9]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    // The tags that let mapBindings find slots 0 to 7 are cleared once the fields hold those
    // views.
    this.layout.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    // Registers the included binding as a child of this one. Without this, its changes would not
    // be tied to this binding.
    setContainedBinding(this.progress);
    this.rcvOpportunities.setTag(null);
    this.tvOutDate.setTag(null);
    this.tvThisMonth.setTag(null);
    this.tvThisQuarter.setTag(null);
    this.tvWon.setTag(null);
    // Tags the root with this binding, so a later bind or getBinding on the same view returns this
    // instance.
    setRootTag(root);
    // Leaves 0x20 set, so the first executeBindings evaluates every expression.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bits are 0x1 isNoDataAvailable, 0x2 progress binding, 0x4 selectedIndex, 0x8 isProgress,
      // 0x10 view model, 0x20 full invalidation. 0x20 is in every mask that executeBindings tests,
      // so assigning it instead of OR-ing it still recomputes everything.
      mDirtyFlags = 0x20L;
    }
    // The included layout keeps its own flags, so it has to be invalidated separately.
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
    // Pending work in the contained progress binding also counts, so a caller waiting for settled
    // views covers both layouts.
    if (progress.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 33 is the id of the viewModel variable
    if (33 == variableId) {
      setViewModel((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityTabViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets 0x10, which every mask in executeBindings includes. A new model, or null, therefore
   * re-reads all three LiveData fields and moves the observers to the new ones.
   */
  public void setViewModel(@Nullable com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityTabViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    // Notifies listeners of the bindable viewModel property before the rebind is scheduled.
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner, so the included layout's LiveData is observed under the same lifecycle
    // as this binding's.
    progress.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
    // isNoDataAvailable, 2 selectedIndex, 3 isProgress; slot 1 is the progress binding. A true
    // return makes the base class request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsNoDataAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeProgress((com.ixsaria.sapsalesapp.databinding.LayoutProgressBinding) object, fieldId);
      case 2 :
        return onChangeViewModelSelectedIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsNoDataAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNoDataAvailable, int fieldId) {
    // Only fieldId 0 counts as a change and sets 0x1; any other id leaves the flags alone and
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProgress(com.ixsaria.sapsalesapp.databinding.LayoutProgressBinding Progress, int fieldId) {
    // Sets 0x2, but no mask in executeBindings tests this bit. The child is refreshed through
    // executeBindingsOn at the end of each pass.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectedIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedIndex, int fieldId) {
    // Sets 0x4, which is in mask 0x34, so the four highlights are recomputed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsProgress, int fieldId) {
    // Sets 0x8, which is in mask 0x39, so the list visibility is recomputed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock. A change that arrives during evaluation sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every local starts at the value used when the model or a LiveData is null: no value, index
    // 0, false, no drawable.
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNoDataAvailable = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValue = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataAvailableGetValueInverse = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataAvailableGetValue = false;
    int viewModelIsNoDataAvailableViewModelIsProgressViewGONEViewVISIBLE = 0;
    // Read into a local once, so every expression in this pass sees the same model.
    com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityTabViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelIsNoDataAvailableGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsProgress = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedIndex = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressGetValue = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValueInt0 = false;
    java.lang.Integer viewModelSelectedIndexGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValueInt2 = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValueInt3 = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValueInt4 = false;
    java.lang.Boolean viewModelIsProgressGetValue = null;
    int drawableRoundedBgGreyCornerViewTvThisMonthAndroidDrawableRoundedBgBlueCornerViewTvThisMonth = 0;
    int drawableRoundedBgGreyCornerViewTvOutDateAndroidDrawableRoundedBgBlueCornerViewTvOutDate = 0;
    int drawableRoundedBgGreyCornerViewTvWonAndroidDrawableRoundedBgBlueCornerViewTvWon = 0;
    android.graphics.drawable.Drawable drawableTvOutDateAndroidGetDrawableViewTvOutDateContextR1f = null;
    android.graphics.drawable.Drawable drawableTvWonAndroidGetDrawableViewTvWonContextR1f = null;
    int colorTvOutDateAndroidColorRedColorTvOutDateAndroidColorDarkGrey = 0;
    int drawableRoundedBgGreyCornerViewTvThisQuarterAndroidDrawableRoundedBgBlueCornerViewTvThisQuarter = 0;
    int colorTvThisQuarterAndroidColorRedColorTvThisQuarterAndroidColorDarkGrey = 0;
    int colorTvThisMonthAndroidColorRedColorTvThisMonthAndroidColorDarkGrey = 0;
    android.graphics.drawable.Drawable drawableTvThisQuarterAndroidGetDrawableViewTvThisQuarterContextR1f = null;
    int colorTvWonAndroidColorRedColorTvWonAndroidColorDarkGrey = 0;
    android.graphics.drawable.Drawable drawableTvThisMonthAndroidGetDrawableViewTvThisMonthContextR1f = null;

    // 0x3d covers every input bit except the progress binding's 0x2. Because dirtyFlags is a local
    // copy, the higher bits set inside only mark choices made in this pass.
    if ((dirtyFlags & 0x3dL) != 0) {


      // 0x34 means selectedIndex, the model, or full invalidation changed.
      if ((dirtyFlags & 0x34L) != 0) {

          if (viewModel != null) {
            // read viewModel.selectedIndex
            viewModelSelectedIndex = viewModel.getSelectedIndex();
          }

          // Slot 2 now observes the current selectedIndex LiveData, or none if it is null, so a
          // later value change reaches onFieldChange case 2.
          updateLiveDataRegistration(2, viewModelSelectedIndex);


          if (viewModelSelectedIndex != null) {
            // read viewModel.selectedIndex.getValue()
            viewModelSelectedIndexGetValue = viewModelSelectedIndex.getValue();
          }
          // safeUnbox turns a null Integer into 0. With no model or no value, none of 1, 5, 6 or 3
          // match, and all four views show grey.
          androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedIndexGetValue);
        // These branches only set marker bits. Of all the markers, only 0x10000 (set further down)
        // is read later in this method.
        if((dirtyFlags & 0x34L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValue == (1)) {
                dirtyFlags |= 0x200000L;
                dirtyFlags |= 0x2000000L;
          }
          else {
                dirtyFlags |= 0x100000L;
                dirtyFlags |= 0x1000000L;
          }
        }
        if((dirtyFlags & 0x34L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValue == (5)) {
                dirtyFlags |= 0x2000L;
                dirtyFlags |= 0x80000L;
          }
          else {
                dirtyFlags |= 0x1000L;
                dirtyFlags |= 0x40000L;
          }
        }
        if((dirtyFlags & 0x34L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValue == (6)) {
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x8000L;
          }
          else {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x4000L;
          }
        }
        if((dirtyFlags & 0x34L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValue == (3)) {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x800000L;
          }
          else {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x400000L;
          }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedIndex.getValue()) == (1)
        androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValueInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValue) == (1);
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedIndex.getValue()) == (1) ? @color/mid_blue : @color/greyish_brown
        colorTvWonAndroidColorRedColorTvWonAndroidColorDarkGrey = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValueInt0) ? (getColorFromResource(tvWon, R.color.mid_blue)) : (getColorFromResource(tvWon, R.color.greyish_brown)));
        // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedIndex.getValue())) == (1) ? @drawable/rounded_bg_blue_corner : @drawable/rounded_bg_grey_corner
        drawableRoundedBgGreyCornerViewTvWonAndroidDrawableRoundedBgBlueCornerViewTvWon = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValueInt0) ? (R.drawable.rounded_bg_blue_corner) : (R.drawable.rounded_bg_grey_corner));
        // Example: selectedIndex 1 gives tvWon the blue-corner background and mid_blue text.
        // tvThisQuarter (5), tvOutDate (6) and tvThisMonth (3) keep the grey-corner background and
        // greyish_brown text.
        drawableTvWonAndroidGetDrawableViewTvWonContextR1f = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvWon.getContext(), drawableRoundedBgGreyCornerViewTvWonAndroidDrawableRoundedBgBlueCornerViewTvWon);
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedIndex.getValue()) == (5)
        androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValueInt3 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValue) == (5);
        // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedIndex.getValue())) == (5) ? @drawable/rounded_bg_blue_corner : @drawable/rounded_bg_grey_corner
        drawableRoundedBgGreyCornerViewTvThisQuarterAndroidDrawableRoundedBgBlueCornerViewTvThisQuarter = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValueInt3) ? (R.drawable.rounded_bg_blue_corner) : (R.drawable.rounded_bg_grey_corner));
        // The drawable id is resolved through AppCompatResources against the view's own context,
        // as for the other three views.
        drawableTvThisQuarterAndroidGetDrawableViewTvThisQuarterContextR1f = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvThisQuarter.getContext(), drawableRoundedBgGreyCornerViewTvThisQuarterAndroidDrawableRoundedBgBlueCornerViewTvThisQuarter);
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedIndex.getValue()) == (5) ? @color/mid_blue : @color/greyish_brown
        colorTvThisQuarterAndroidColorRedColorTvThisQuarterAndroidColorDarkGrey = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValueInt3) ? (getColorFromResource(tvThisQuarter, R.color.mid_blue)) : (getColorFromResource(tvThisQuarter, R.color.greyish_brown)));
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedIndex.getValue()) == (6)
        androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValueInt2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValue) == (6);
        // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedIndex.getValue())) == (6) ? @drawable/rounded_bg_blue_corner : @drawable/rounded_bg_grey_corner
        drawableRoundedBgGreyCornerViewTvOutDateAndroidDrawableRoundedBgBlueCornerViewTvOutDate = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValueInt2) ? (R.drawable.rounded_bg_blue_corner) : (R.drawable.rounded_bg_grey_corner));
        drawableTvOutDateAndroidGetDrawableViewTvOutDateContextR1f = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvOutDate.getContext(), drawableRoundedBgGreyCornerViewTvOutDateAndroidDrawableRoundedBgBlueCornerViewTvOutDate);
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedIndex.getValue()) == (6) ? @color/mid_blue : @color/greyish_brown
        colorTvOutDateAndroidColorRedColorTvOutDateAndroidColorDarkGrey = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValueInt2) ? (getColorFromResource(tvOutDate, R.color.mid_blue)) : (getColorFromResource(tvOutDate, R.color.greyish_brown)));
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedIndex.getValue()) == (3)
        androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValueInt4 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValue) == (3);
        // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedIndex.getValue())) == (3) ? @drawable/rounded_bg_blue_corner : @drawable/rounded_bg_grey_corner
        drawableRoundedBgGreyCornerViewTvThisMonthAndroidDrawableRoundedBgBlueCornerViewTvThisMonth = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValueInt4) ? (R.drawable.rounded_bg_blue_corner) : (R.drawable.rounded_bg_grey_corner));
        drawableTvThisMonthAndroidGetDrawableViewTvThisMonthContextR1f = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvThisMonth.getContext(), drawableRoundedBgGreyCornerViewTvThisMonthAndroidDrawableRoundedBgBlueCornerViewTvThisMonth);
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedIndex.getValue()) == (3) ? @color/mid_blue : @color/greyish_brown
        colorTvThisMonthAndroidColorRedColorTvThisMonthAndroidColorDarkGrey = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValueInt4) ? (getColorFromResource(tvThisMonth, R.color.mid_blue)) : (getColorFromResource(tvThisMonth, R.color.greyish_brown)));
      }


      // 0x39 means isProgress, isNoDataAvailable, the model, or full invalidation changed.
      if ((dirtyFlags & 0x39L) != 0) {

          if (viewModel != null) {
            // read viewModel.isProgress
            viewModelIsProgress = viewModel.isProgress();
          }

          // Slot 3 observes isProgress, so its changes reach onFieldChange case 3.
          updateLiveDataRegistration(3, viewModelIsProgress);


          if (viewModelIsProgress != null) {
            // read viewModel.isProgress.getValue()
            viewModelIsProgressGetValue = viewModelIsProgress.getValue();
          }


          // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProgress.getValue())
          androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProgressGetValue);
        if((dirtyFlags & 0x39L) != 0) {
          // 0x20000 marks progress shown and 0x10000 marks it hidden. Only 0x10000 is tested
          // below, where it decides whether isNoDataAvailable is read at all.
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressGetValue) {
                dirtyFlags |= 0x20000L;
          }
          else {
                dirtyFlags |= 0x10000L;
          }
        }
      }
    }

    // isNoDataAvailable is only read while no progress is shown
    if ((dirtyFlags & 0x10000L) != 0) {

        // While progress is shown this block is skipped. Slot 0 then keeps its earlier
        // registration, and the no-data local stays false, which the OR below does not need
        // because isProgress is already true.
        if (viewModel != null) {
          // read viewModel.isNoDataAvailable
          viewModelIsNoDataAvailable = viewModel.isNoDataAvailable();
        }

        // Slot 0 observes isNoDataAvailable, so a later change to it reaches onFieldChange case 0.
        updateLiveDataRegistration(0, viewModelIsNoDataAvailable);


        // A null LiveData leaves the boxed value null, which safeUnbox turns into false.
        if (viewModelIsNoDataAvailable != null) {
          // read viewModel.isNoDataAvailable.getValue()
          viewModelIsNoDataAvailableGetValue = viewModelIsNoDataAvailable.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoDataAvailable.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNoDataAvailableGetValue);
    }

    // The variable named Inverse first holds isProgress OR isNoDataAvailable and is then negated
    // in place. Example: (false, false) gives VISIBLE; (false, true) or (true, anything) gives
    // GONE.
    if ((dirtyFlags & 0x39L) != 0) {
      // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProgress.getValue())) || (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoDataAvailable.getValue()))
      androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataAvailableGetValueInverse = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressGetValue) || (androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataAvailableGetValue));
    if((dirtyFlags & 0x39L) != 0) {
      // 0x200 and 0x100 are markers for this pass only and are not read afterwards.
      if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataAvailableGetValueInverse) {
            dirtyFlags |= 0x200L;
      }
      else {
            dirtyFlags |= 0x100L;
      }
    }


    // read !((androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProgress.getValue())) || (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoDataAvailable.getValue())))
    androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataAvailableGetValueInverse = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataAvailableGetValueInverse;
        // read !(... || ...) ? View.VISIBLE : View.GONE
        viewModelIsNoDataAvailableViewModelIsProgressViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoDataAvailableGetValueInverse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Each group of views is written only when its own inputs changed, so a selectedIndex change
    // leaves the list visibility untouched and the other way round.
    if ((0x39L & dirtyFlags) != 0) {

      this.rcvOpportunities.setVisibility(viewModelIsNoDataAvailableViewModelIsProgressViewGONEViewVISIBLE);
    }
    // All four views are rewritten together because one index decides all of them. The previously
    // highlighted view has to go back to grey when the selection moves.
    if ((dirtyFlags & 0x34L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvOutDate, drawableTvOutDateAndroidGetDrawableViewTvOutDateContextR1f);
      this.tvOutDate.setTextColor(colorTvOutDateAndroidColorRedColorTvOutDateAndroidColorDarkGrey);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvThisMonth, drawableTvThisMonthAndroidGetDrawableViewTvThisMonthContextR1f);
      this.tvThisMonth.setTextColor(colorTvThisMonthAndroidColorRedColorTvThisMonthAndroidColorDarkGrey);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvThisQuarter, drawableTvThisQuarterAndroidGetDrawableViewTvThisQuarterContextR1f);
      this.tvThisQuarter.setTextColor(colorTvThisQuarterAndroidColorRedColorTvThisQuarterAndroidColorDarkGrey);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvWon, drawableTvWonAndroidGetDrawableViewTvWonContextR1f);
      this.tvWon.setTextColor(colorTvWonAndroidColorRedColorTvWonAndroidColorDarkGrey);
    }
    // Runs the included progress binding's pending work in the same pass. It checks its own flags
    // and may find nothing to do.
    executeBindingsOn(progress);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
