/*
 * Defines the typed handle for the item_chat_product card: final references to its child views and
 * a bindable SelectItemDto model. A caller gets an instance from inflate, which inflates
 * R.layout.item_chat_product, or from bind on an existing view. Both routes go through
 * ViewDataBinding, which returns the concrete subclass. That subclass copies data from the model
 * given to setModel into the views, and getModel returns the last model set.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto;

/**
 * Only holds view references and factory methods; watching the model and writing the views happen
 * in the implementing subclass.
 */
public abstract class ItemChatProductBinding extends ViewDataBinding {
  /**
   * View fields are final and non-null, each set once by the constructor from the inflated card,
   * so callers can use them directly for the life of the binding.
   */
  @NonNull
  public final LinearLayout frameDelete;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final LinearLayout linQty;

  @NonNull
  public final LinearLayout linTotalBeforeDiscount;

  @NonNull
  public final LinearLayout relDiscount;

  @NonNull
  public final LinearLayout relRate;

  @NonNull
  public final LinearLayout relTotal;

  @NonNull
  public final AppCompatTextView tvAddDiscount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountLabel;

  @NonNull
  public final TextView tvDiscountedTotal;

  @NonNull
  public final TextView tvItemCode;

  @NonNull
  public final TextView tvOriginalTotal;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvTotalLabel;

  /**
   * The displayed item. It is null before the first setModel and after setModel(null), and only
   * the subclass's setModel assigns it.
   */
  @Bindable
  protected SelectItemDto mModel;

  /**
   * Parameters arrive in a fixed order that the subclass must match when it passes resolved views;
   * _localFieldCount is the number of observable objects the base class keeps listener slots for.
   */
  protected ItemChatProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout frameDelete, ImageView ivDelete, ImageView ivProductImage,
      RelativeLayout layoutImage, LinearLayout linQty, LinearLayout linTotalBeforeDiscount,
      LinearLayout relDiscount, LinearLayout relRate, LinearLayout relTotal,
      AppCompatTextView tvAddDiscount, TextView tvAmount, TextView tvDiscount,
      TextView tvDiscountLabel, TextView tvDiscountedTotal, TextView tvItemCode,
      TextView tvOriginalTotal, TextView tvProductName, TextView tvProviderName,
      TextView tvTotalLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameDelete = frameDelete;
    this.ivDelete = ivDelete;
    this.ivProductImage = ivProductImage;
    this.layoutImage = layoutImage;
    this.linQty = linQty;
    this.linTotalBeforeDiscount = linTotalBeforeDiscount;
    this.relDiscount = relDiscount;
    this.relRate = relRate;
    this.relTotal = relTotal;
    this.tvAddDiscount = tvAddDiscount;
    this.tvAmount = tvAmount;
    this.tvDiscount = tvDiscount;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvDiscountedTotal = tvDiscountedTotal;
    this.tvItemCode = tvItemCode;
    this.tvOriginalTotal = tvOriginalTotal;
    this.tvProductName = tvProductName;
    this.tvProviderName = tvProviderName;
    this.tvTotalLabel = tvTotalLabel;
  }

  /**
   * Implementations keep the model, listen for its changes and schedule a rebind; a null model
   * binds null values.
   */
  public abstract void setModel(@Nullable SelectItemDto model);

  @Nullable
  public SelectItemDto getModel() {
    return mModel;
  }

  /**
   * Standard factory: inflates item_chat_product with the default binding component, and
   * attachToRoot follows LayoutInflater semantics.
   */
  @NonNull
  public static ItemChatProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid because the binding that inflateInternal builds for this layout id is this
    // class.
    return ViewDataBinding.<ItemChatProductBinding>inflateInternal(inflater, R.layout.item_chat_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card comes back unattached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatProductBinding>inflateInternal(inflater, R.layout.item_chat_product, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated; the view is expected to be the root of
   * item_chat_product.
   */
  public static ItemChatProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id in the base class and narrows the result.
    return (ItemChatProductBinding)bind(component, view, R.layout.item_chat_product);
  }
}
