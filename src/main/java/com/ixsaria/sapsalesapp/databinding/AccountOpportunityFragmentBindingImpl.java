/*
 * Binds the account opportunity screen's layout to an OpportunityTabViewModel: three LiveData
 * values from the view model decide whether the opportunity list is shown and which of four filter
 * labels is highlighted. Changes arrive through onFieldChange, which sets a bit in mDirtyFlags;
 * setViewModel and invalidateAll also set bits, and each then schedules a rebind. executeBindings
 * takes and clears those bits under the lock, re-reads only the inputs whose bits are set, writes
 * the results to the views, and finally runs the included progress layout's own bindings. The
 * included progress binding shares this binding's lifecycle owner and invalidation.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaria.sapsalesapp.BR;
import com.ixsaria.sapsalesapp.R;

public class AccountOpportunityFragmentBindingImpl extends AccountOpportunityFragmentBinding {

    /**
     * Describes the one included layout: which parent slot holds it, its tag name and the slot its
     * binding fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array, so
     * mapBindings can place them too.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 19 slots the bindings array holds, indices 0 through 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The layout_progress include sits inside the view at slot 6, and its binding goes into
        // slot 8, which the constructor casts to LayoutProgressBinding and hands to the
        // superclass.
        sIncludes.setIncludes(6, 
            new String[] {"layout_progress"},
            new int[] {8},
            new int[] {com.ixsaria.sapsalesapp.R.layout.layout_progress});
        // Slots 9 to 18 come from these id lookups; slots 0 to 8 are the tagged views and the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.layout_main, 9);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.scroll, 10);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.shimmer_view_opportunity, 11);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.textView19, 12);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.swipe_layout, 13);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.linFilter, 14);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.layout_endDate, 15);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.button7, 16);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.textView20, 17);
        sViewsWithIds.put(com.ixsaria.sapsalesapp.R.id.button8, 18);
    }
    /**
     * Root view of the layout at slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * LinearLayout at slot 5, held for the same tag clearing.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public AccountOpportunityFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns the 19-entry array that the
        // private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AccountOpportunityFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local field ids, 0 to 3, that onFieldChange dispatches on; the
        // casts must follow the order of the superclass constructor's parameters.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.ixsaria.sapsalesapp.databinding.LayoutProgressBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the tags that mapBindings used to find these views leaves each view's tag free
        // for other code.
        this.layoutList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Links the included progress binding to this one as its container, so its rebind requests
        // go through this binding.
        setContainedBinding(this.progress);
        this.rcvOpportunities.setTag(null);
        this.tvOutDate.setTag(null);
        this.tvThisMonth.setTag(null);
        this.tvThisQuarter.setTag(null);
        this.tvWon.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass computes and writes every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared with setViewModel, the onChange handlers and executeBindings, so
        // every access takes this lock.
        synchronized(this) {
                // 0x20 alone forces a full pass because each of the masks 0x3d, 0x34 and 0x39 in
                // executeBindings includes it; the included binding is invalidated too.
                mDirtyFlags = 0x20L;
        }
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
        // The included progress layout can be pending on its own, so its state is checked as well.
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 33, telling the caller this layout has no such
        // variable and nothing was set.
        boolean variableSet = true;
        // 33: id of the "viewModel" binding variable
        if (33 == variableId) {
            setViewModel((com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls in both the 0x34 and 0x39 masks, so the next pass re-reads all three
            // LiveData values from the new view model and moves the observers onto them.
            mDirtyFlags |= 0x10L;
        }
        // Notifies anything observing this binding's own properties that the viewModel variable,
        // id 33, has changed.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 2 and 3 are the ids passed to updateLiveDataRegistration in
        // executeBindings; id 1 is the included progress binding.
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
        // Unknown ids set no dirty bit and cause no rebind.
        return false;
    }
    private boolean onChangeViewModelIsNoDataAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNoDataAvailable, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change notice, BR._all, marks isNoDataAvailable dirty; returning
            // true asks the library to schedule a rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProgress(com.ixsaria.sapsalesapp.databinding.LayoutProgressBinding Progress, int fieldId) {
        switch (fieldId) {
            // A change reported by the included progress binding sets bit 0x2, which none of the
            // masks in executeBindings test; the include is rebound through executeBindingsOn at
            // the end of each pass.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSelectedIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedIndex, int fieldId) {
        switch (fieldId) {
            // Sets bit 0x4 so the next pass recomputes the four filter label colors and
            // backgrounds.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsProgress, int fieldId) {
        switch (fieldId) {
            // Sets bit 0x8 so the next pass recomputes the list visibility.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that lands mid-pass sets a fresh bit
        // and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values stay at these defaults when their block is skipped; each is written to a view
        // only under the same mask that computed it.
        int viewModelSelectedIndexGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedIndex = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNoDataAvailable = null;
        boolean viewModelSelectedIndexInt5 = false;
        boolean viewModelSelectedIndexInt6 = false;
        int tvThisQuartertvThisQuarterAndroidColorMidBluetvThisQuarterAndroidColorGreyishBrown = 0;
        com.ixsaria.sapsalesapp.ui.dashboard_accounts.opportunity.OpportunityTabViewModel viewModel = mViewModel;
        int rcvOpportunitiesAndroidVisible = 0;
        boolean viewModelIsProgressGetValue = false;
        int tvWontvWonAndroidColorMidBluetvWonAndroidColorGreyishBrownViewModelSelectedIndexInt1 = 0;
        int tvThisMonthAndroidColorMidBluetvThisMonthAndroidColorGreyishBrownViewModelSelectedIndexInt3 = 0;
        boolean viewModelSelectedIndexInt3 = false;
        boolean viewModelIsNoDataAvailableGetValue = false;
        boolean viewModelSelectedIndexInt1 = false;
        int tvOuttvOutAndroidColorMidBluetvOutAndroidColorGreyishBrownViewModelSelectedIndexInt6 = 0;
        android.graphics.drawable.Drawable tvWontvWonAndroidDrawableRoundedBgBlueCornerViewModelSelectedIndexInt1TvWonAndroidContextGetContextTvWonAndroidDrawableRoundedBgGreyCorner = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsProgress = null;
        android.graphics.drawable.Drawable tvOuttvOutAndroidDrawableRoundedBgBlueCornerViewModelSelectedIndexInt6TvOutAndroidContextGetContextTvOutAndroidDrawableRoundedBgGreyCorner = null;
        boolean viewModelIsProgress2Remove3LViewModelIsNoDataAvailableGetValue2Remove10LViewModelIsProgress27Visible = false;
        android.graphics.drawable.Drawable tvThisMonthAndroidDrawableRoundedBgBlueCornerViewModelSelectedIndexInt3TvThisMonthAndroidContextGetContextTvThisMonthAndroidDrawableRoundedBgGreyCorner = null;
        android.graphics.drawable.Drawable tvThisQuartertvThisQuarterAndroidDrawableRoundedBgBlueCornerViewModelSelectedIndexInt5TvThisQuarterAndroidContextGetContextTvThisQuarterAndroidDrawableRoundedBgGreyCorner = null;

        // 0x3d covers every input bit except 0x2, so a change reported only by the progress
        // include skips all reads here.
        if ((dirtyFlags & 0x3dL) != 0) {

            // Index 1 highlights tvWon, 3 tvThisMonth, 5 tvThisQuarter and 6 tvOutDate. For
            // example an index of 3 gives tvThisMonth the blue corner background and mid_blue text
            // while the other three get the grey background and greyish_brown text; 0, from a
            // missing value, leaves all four grey.
            if ((dirtyFlags & 0x34L) != 0) {

                // With no view model the LiveData stays null, which unregisters the observer below
                // and makes the index read as 0.
                if (viewModel != null) {
                    // read viewModel.selectedIndex
                    viewModelSelectedIndex = viewModel.getSelectedIndex();
                }
                // Observes selectedIndex under local id 2, replacing any earlier registration, so
                // later changes come back through onFieldChange.
                updateLiveDataRegistration(2, viewModelSelectedIndex);


                // read viewModel.selectedIndex.getValue(), 0 when missing
                viewModelSelectedIndexGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedIndex != null ? viewModelSelectedIndex.getValue() : null);


                // read ViewModel.selectedIndex.getValue() == 1
                viewModelSelectedIndexInt1 = (((viewModelSelectedIndexGetValue)) == (1));
                // read ViewModel.selectedIndex.getValue() == 5
                viewModelSelectedIndexInt5 = (((viewModelSelectedIndexGetValue)) == (5));
                // read ViewModel.selectedIndex.getValue() == 6
                viewModelSelectedIndexInt6 = (((viewModelSelectedIndexGetValue)) == (6));
                // read ViewModel.selectedIndex.getValue() == 3
                viewModelSelectedIndexInt3 = (((viewModelSelectedIndexGetValue)) == (3));
                // These blocks record which side of each comparison was taken as bits above 0x20
                // in the local copy only; of all such bits only 0x10000 is tested later.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelSelectedIndexInt1) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelSelectedIndexInt5) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelSelectedIndexInt6) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelSelectedIndexInt3) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                // read ViewModel.selectedIndex.getValue() == 1 ? @color/mid_blue : @color/greyish_brown
                tvWontvWonAndroidColorMidBluetvWonAndroidColorGreyishBrownViewModelSelectedIndexInt1 = ((viewModelSelectedIndexInt1) ? (getColorFromResource(tvWon, R.color.mid_blue)) : (getColorFromResource(tvWon, R.color.greyish_brown)));
                // read ViewModel.selectedIndex.getValue() == 1 ? @drawable/rounded_bg_blue_corner : @drawable/rounded_bg_grey_corner
                tvWontvWonAndroidDrawableRoundedBgBlueCornerViewModelSelectedIndexInt1TvWonAndroidContextGetContextTvWonAndroidDrawableRoundedBgGreyCorner = ((viewModelSelectedIndexInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvWon.getContext(), R.drawable.rounded_bg_blue_corner)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvWon.getContext(), R.drawable.rounded_bg_grey_corner)));
                // read ViewModel.selectedIndex.getValue() == 3 ? @color/mid_blue : @color/greyish_brown
                tvThisMonthAndroidColorMidBluetvThisMonthAndroidColorGreyishBrownViewModelSelectedIndexInt3 = ((viewModelSelectedIndexInt3) ? (getColorFromResource(tvThisMonth, R.color.mid_blue)) : (getColorFromResource(tvThisMonth, R.color.greyish_brown)));
                // read ViewModel.selectedIndex.getValue() == 5 ? @drawable/rounded_bg_blue_corner : @drawable/rounded_bg_grey_corner
                tvThisQuartertvThisQuarterAndroidDrawableRoundedBgBlueCornerViewModelSelectedIndexInt5TvThisQuarterAndroidContextGetContextTvThisQuarterAndroidDrawableRoundedBgGreyCorner = ((viewModelSelectedIndexInt5) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvThisQuarter.getContext(), R.drawable.rounded_bg_blue_corner)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvThisQuarter.getContext(), R.drawable.rounded_bg_grey_corner)));
                // read ViewModel.selectedIndex.getValue() == 5 ? @color/mid_blue : @color/greyish_brown
                tvThisQuartertvThisQuarterAndroidColorMidBluetvThisQuarterAndroidColorGreyishBrown = ((viewModelSelectedIndexInt5) ? (getColorFromResource(tvThisQuarter, R.color.mid_blue)) : (getColorFromResource(tvThisQuarter, R.color.greyish_brown)));
                // read ViewModel.selectedIndex.getValue() == 6 ? @drawable/rounded_bg_blue_corner : @drawable/rounded_bg_grey_corner
                tvOuttvOutAndroidDrawableRoundedBgBlueCornerViewModelSelectedIndexInt6TvOutAndroidContextGetContextTvOutAndroidDrawableRoundedBgGreyCorner = ((viewModelSelectedIndexInt6) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvOutDate.getContext(), R.drawable.rounded_bg_blue_corner)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvOutDate.getContext(), R.drawable.rounded_bg_grey_corner)));
                // read ViewModel.selectedIndex.getValue() == 6 ? @color/mid_blue : @color/greyish_brown
                tvOuttvOutAndroidColorMidBluetvOutAndroidColorGreyishBrownViewModelSelectedIndexInt6 = ((viewModelSelectedIndexInt6) ? (getColorFromResource(tvOutDate, R.color.mid_blue)) : (getColorFromResource(tvOutDate, R.color.greyish_brown)));
                // read ViewModel.selectedIndex.getValue() == 3 ? @drawable/rounded_bg_blue_corner : @drawable/rounded_bg_grey_corner
                tvThisMonthAndroidDrawableRoundedBgBlueCornerViewModelSelectedIndexInt3TvThisMonthAndroidContextGetContextTvThisMonthAndroidDrawableRoundedBgGreyCorner = ((viewModelSelectedIndexInt3) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvThisMonth.getContext(), R.drawable.rounded_bg_blue_corner)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvThisMonth.getContext(), R.drawable.rounded_bg_grey_corner)));
            }


            // Recomputes list visibility when isProgress, isNoDataAvailable, the view model or a
            // full invalidation is dirty.
            if ((dirtyFlags & 0x39L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isProgress
                    viewModelIsProgress = viewModel.isProgress();
                }
                // Observes isProgress under local id 3.
                updateLiveDataRegistration(3, viewModelIsProgress);


                // read viewModel.isProgress.getValue(), false when missing
                viewModelIsProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProgress != null ? viewModelIsProgress.getValue() : null);
                // A true isProgress sets 0x20000 and a false one 0x10000; only 0x10000 opens the
                // isNoDataAvailable read below.
                if((dirtyFlags & 0x39L) != 0) {
                    if(viewModelIsProgressGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
        }

        // isNoDataAvailable is read and observed only when isProgress is false, since a true
        // isProgress already decides the result. For example isProgress true skips this block, the
        // no-data value stays false, and the list is still hidden.
        if ((dirtyFlags & 0x10000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isNoDataAvailable
                    viewModelIsNoDataAvailable = viewModel.isNoDataAvailable();
                }
                // Observes isNoDataAvailable under local id 0.
                updateLiveDataRegistration(0, viewModelIsNoDataAvailable);


                // read viewModel.isNoDataAvailable.getValue(), false when missing
                viewModelIsNoDataAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNoDataAvailable != null ? viewModelIsNoDataAvailable.getValue() : null);
        }
        // The list is hidden when either flag is true: isProgress false with isNoDataAvailable
        // false gives VISIBLE, and any true value gives GONE.
        if ((dirtyFlags & 0x39L) != 0) {

                // read ViewModel.isProgress.getValue() ? true : ViewModel.isNoDataAvailable.getValue()
                viewModelIsProgress2Remove3LViewModelIsNoDataAvailableGetValue2Remove10LViewModelIsProgress27Visible = ((viewModelIsProgressGetValue)) ? (true) : (viewModelIsNoDataAvailableGetValue);
            if((dirtyFlags & 0x39L) != 0) {
                if(viewModelIsProgress2Remove3LViewModelIsNoDataAvailableGetValue2Remove10LViewModelIsProgress27Visible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // hide the list while loading or when there is no data
                rcvOpportunitiesAndroidVisible = ((viewModelIsProgress2Remove3LViewModelIsNoDataAvailableGetValue2Remove10LViewModelIsProgress27Visible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Visibility is written only when one of its inputs was dirty, so unrelated changes leave
        // the view untouched.
        if ((dirtyFlags & 0x39L) != 0) {

            this.rcvOpportunities.setVisibility(rcvOpportunitiesAndroidVisible);
        }
        // All four filter labels get their background and text color rewritten together whenever
        // the index, the view model or a full invalidation was dirty.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvOutDate, tvOuttvOutAndroidDrawableRoundedBgBlueCornerViewModelSelectedIndexInt6TvOutAndroidContextGetContextTvOutAndroidDrawableRoundedBgGreyCorner);
            this.tvOutDate.setTextColor(tvOuttvOutAndroidColorMidBluetvOutAndroidColorGreyishBrownViewModelSelectedIndexInt6);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvThisMonth, tvThisMonthAndroidDrawableRoundedBgBlueCornerViewModelSelectedIndexInt3TvThisMonthAndroidContextGetContextTvThisMonthAndroidDrawableRoundedBgGreyCorner);
            this.tvThisMonth.setTextColor(tvThisMonthAndroidColorMidBluetvThisMonthAndroidColorGreyishBrownViewModelSelectedIndexInt3);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvThisQuarter, tvThisQuartertvThisQuarterAndroidDrawableRoundedBgBlueCornerViewModelSelectedIndexInt5TvThisQuarterAndroidContextGetContextTvThisQuarterAndroidDrawableRoundedBgGreyCorner);
            this.tvThisQuarter.setTextColor(tvThisQuartertvThisQuarterAndroidColorMidBluetvThisQuarterAndroidColorGreyishBrown);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvWon, tvWontvWonAndroidDrawableRoundedBgBlueCornerViewModelSelectedIndexInt1TvWonAndroidContextGetContextTvWonAndroidDrawableRoundedBgGreyCorner);
            this.tvWon.setTextColor(tvWontvWonAndroidColorMidBluetvWonAndroidColorGreyishBrownViewModelSelectedIndexInt1);
        }
        // Runs any pending bindings of the included progress layout after this layout's own views
        // are set.
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNoDataAvailable
        flag 1 (0x2L): progress
        flag 2 (0x4L): viewModel.selectedIndex
        flag 3 (0x8L): viewModel.isProgress
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
