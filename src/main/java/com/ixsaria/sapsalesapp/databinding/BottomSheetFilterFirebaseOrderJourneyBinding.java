/*
 * Declares typed references to nineteen views of the order-journey filter bottom sheet and one
 * bindable FilterModel. Those views include three autocomplete inputs, three progress bars, two
 * search EditTexts, a status check box, a branch card and the save and close controls. The views
 * are fixed at construction; the model changes only through the abstract setModel. The static
 * inflate and bind overloads all resolve to bottom_sheet_filter_firebase_order_journey, so a
 * concrete subclass for that layout receives the views. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.orderJourney.FilterModel;

public abstract class BottomSheetFilterFirebaseOrderJourneyBinding extends ViewDataBinding {
    /**
     * Every view field is final, so a binding instance keeps the same view objects for its whole
     * life.
     */
    @NonNull
    public final AutoCompleteTextView acBranchName;
    @NonNull
    public final AutoCompleteTextView acCustomerName;
    @NonNull
    public final AutoCompleteTextView avSalesPersonNew;
    @NonNull
    public final ProgressBar branchProgress;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final CardView cardViewBranch;
    @NonNull
    public final AppCompatCheckBox cbStatus;
    @NonNull
    public final ProgressBar customerProgress;
    @NonNull
    public final EditText etSearchPO;
    @NonNull
    public final EditText etSearchSO;
    @NonNull
    public final RelativeLayout headingLayout;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ProgressBar salesProgress;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvClearAll;
    @NonNull
    public final TextView tvSearchPODate;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView txtvBrachHeading;
    /**
     * Stays null until setModel is called, which is why getModel is marked Nullable.
     */
    @Bindable
    protected FilterModel mModel;

    /**
     * Views must arrive in this parameter order. Three AutoCompleteTextViews, three ProgressBars,
     * two EditTexts and seven TextViews share types, so a misplaced argument compiles and silently
     * binds the wrong widget.
     */
    protected BottomSheetFilterFirebaseOrderJourneyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AutoCompleteTextView acBranchName,
        AutoCompleteTextView acCustomerName, AutoCompleteTextView avSalesPersonNew,
        ProgressBar branchProgress, Button btnSave, CardView cardViewBranch,
        AppCompatCheckBox cbStatus, ProgressBar customerProgress, EditText etSearchPO,
        EditText etSearchSO, RelativeLayout headingLayout, ImageView ivClose,
        ProgressBar salesProgress, TextView title, TextView tvClearAll, TextView tvSearchPODate,
        TextView tvStatus, TextView tvTitle, TextView txtvBrachHeading) {
        // _localFieldCount tells the base class how many observable slots the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.acBranchName = acBranchName;
        this.acCustomerName = acCustomerName;
        this.avSalesPersonNew = avSalesPersonNew;
        this.branchProgress = branchProgress;
        this.btnSave = btnSave;
        this.cardViewBranch = cardViewBranch;
        this.cbStatus = cbStatus;
        this.customerProgress = customerProgress;
        this.etSearchPO = etSearchPO;
        this.etSearchSO = etSearchSO;
        this.headingLayout = headingLayout;
        this.ivClose = ivClose;
        this.salesProgress = salesProgress;
        this.title = title;
        this.tvClearAll = tvClearAll;
        this.tvSearchPODate = tvSearchPODate;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.txtvBrachHeading = txtvBrachHeading;
    }

    /**
     * Abstract so that the subclass controls how assigning a model affects its dirty flags and
     * rebinding.
     */
    public abstract void setModel(@Nullable FilterModel model);

    @Nullable
    public FilterModel getModel() {
        return mModel;
    }

    @NonNull
    public static BottomSheetFilterFirebaseOrderJourneyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component keeps the deprecated four-argument overload as the single
        // path to inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetFilterFirebaseOrderJourneyBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only sized by root's
        // layout parameters.
        return ViewDataBinding.<BottomSheetFilterFirebaseOrderJourneyBinding>inflateInternal(inflater, R.layout.bottom_sheet_filter_firebase_order_journey, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetFilterFirebaseOrderJourneyBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Has no parent, so the overload below inflates with a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetFilterFirebaseOrderJourneyBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the returned view is unattached, and the caller must add it to a
        // container.
        return ViewDataBinding.<BottomSheetFilterFirebaseOrderJourneyBinding>inflateInternal(inflater, R.layout.bottom_sheet_filter_firebase_order_journey, null, false, component);
    }

    public static BottomSheetFilterFirebaseOrderJourneyBinding bind(@NonNull View view) {
        // Uses the default component, so it binds exactly like the deprecated overload called with
        // that component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetFilterFirebaseOrderJourneyBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must have been inflated from this layout id; the cast narrows the base binding
        // to this type.
        return (BottomSheetFilterFirebaseOrderJourneyBinding)bind(component, view, R.layout.bottom_sheet_filter_firebase_order_journey);
    }
}
