/*
 * Declares typed references to the views of the activity_chat_item layout, plus two bindable
 * variables: a ChatItemActivity and a ChatItemsViewModel. A subclass receives the views in a fixed
 * positional order through the protected constructor and implements both setters. The static
 * inflate and bind methods build instances through ViewDataBinding, using the default
 * DataBindingComponent unless one is supplied. Each getter returns the value last stored by its
 * setter, or null before any call.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.chatOrderItemDetails.ChatItemActivity;
import com.ixsaria.sapsalesapp.ui.chatOrderItemDetails.ChatItemsViewModel;

public abstract class ActivityChatItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDownload;
    @NonNull
    public final LinearLayout layCancelOrder;
    @NonNull
    public final LinearLayout layoutDownload;
    @NonNull
    public final RecyclerView rvChatItems;
    /**
     * toolbar is the binding of an included layout, not a plain view, so its own views are reached
     * through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvCancelOrder;
    @NonNull
    public final TextView tvDiscountTotal;
    @NonNull
    public final TextView tvGrand;
    @NonNull
    public final TextView tvGrandTotal;
    @NonNull
    public final TextView tvOrderTotal;
    @NonNull
    public final TextView tvPoDate;
    @NonNull
    public final TextView tvPoNo;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvReasonValue;
    @NonNull
    public final TextView tvRemarks;
    @NonNull
    public final TextView tvTotalDis;
    @NonNull
    public final TextView txtNoRecords;
    @NonNull
    public final View viewUnderline;
    @Bindable
    protected ChatItemActivity mView;
    @Bindable
    protected ChatItemsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed slots the subclass tracks. The view arguments are
     * matched by position, so their order must match the subclass's call.
     */
    protected ActivityChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDownload, LinearLayout layCancelOrder, LinearLayout layoutDownload
        , RecyclerView rvChatItems, ToolbarBinding toolbar, TextView tvCancelOrder
        , TextView tvDiscountTotal, TextView tvGrand, TextView tvGrandTotal, TextView tvOrderTotal
        , TextView tvPoDate, TextView tvPoNo, TextView tvReason, TextView tvReasonValue
        , TextView tvRemarks, TextView tvTotalDis, TextView txtNoRecords, View viewUnderline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDownload = ivDownload;
        this.layCancelOrder = layCancelOrder;
        this.layoutDownload = layoutDownload;
        this.rvChatItems = rvChatItems;
        this.toolbar = toolbar;
        this.tvCancelOrder = tvCancelOrder;
        this.tvDiscountTotal = tvDiscountTotal;
        this.tvGrand = tvGrand;
        this.tvGrandTotal = tvGrandTotal;
        this.tvOrderTotal = tvOrderTotal;
        this.tvPoDate = tvPoDate;
        this.tvPoNo = tvPoNo;
        this.tvReason = tvReason;
        this.tvReasonValue = tvReasonValue;
        this.tvRemarks = tvRemarks;
        this.tvTotalDis = tvTotalDis;
        this.txtNoRecords = txtNoRecords;
        this.viewUnderline = viewUnderline;
    }

    public abstract void setView(@Nullable ChatItemActivity View);

    @Nullable
    public ChatItemActivity getView() {
        return mView;
    }

    public abstract void setViewModel(@Nullable ChatItemsViewModel ViewModel);

    @Nullable
    public ChatItemsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChatItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is inflated without a parent and built with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout parameters unless attachToRoot is true, in which case the
        // inflated view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_chat_item and creates the binding for it in
        // one step.
        return ViewDataBinding.<ActivityChatItemBinding>inflateInternal(inflater, R.layout.activity_chat_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityChatItemBinding>inflateInternal(inflater, R.layout.activity_chat_item, null, false, component);
    }

    @NonNull
    public static ActivityChatItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityChatItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an already inflated activity_chat_item layout. The result is
        // cast to this type.
        return (ActivityChatItemBinding)bind(component, view, R.layout.activity_chat_item);
    }
}
