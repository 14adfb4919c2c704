/*
 * Exposes typed references to the views of the item_products_chat_view layout, together with the
 * SelectItemDto they display, and offers static factories that either inflate the layout or attach
 * to a view already inflated from it. Every factory ends in ViewDataBinding, which turns the
 * layout id into a concrete binding. The caller then supplies data through the abstract setModel,
 * which ItemProductsChatViewBindingImpl implements.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.selectItems.SelectItemDto;

public abstract class ItemProductsChatViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final RelativeLayout layoutItemContent;

  @NonNull
  public final LinearLayout linOpenOrders;

  @NonNull
  public final LinearLayout linStock;

  @NonNull
  public final RelativeLayout relProduct;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView txtvPrice;

  @NonNull
  public final View viewSeprater;

  /**
   * The model currently shown, returned by getModel. The subclass's setModel writes it before
   * scheduling a refresh, and it stays null until a model is set.
   */
  @Bindable
  protected SelectItemDto mModel;

  /**
   * Stores the view references the subclass has already pulled out of the inflated hierarchy.
   * _localFieldCount tells ViewDataBinding how many observable objects the subclass may register
   * for change callbacks.
   */
  protected ItemProductsChatViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, ImageView ivProductImage, RelativeLayout layoutItemContent,
      LinearLayout linOpenOrders, LinearLayout linStock, RelativeLayout relProduct,
      TextView tvProductName, TextView txtvPrice, View viewSeprater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.ivProductImage = ivProductImage;
    this.layoutItemContent = layoutItemContent;
    this.linOpenOrders = linOpenOrders;
    this.linStock = linStock;
    this.relProduct = relProduct;
    this.tvProductName = tvProductName;
    this.txtvPrice = txtvPrice;
    this.viewSeprater = viewSeprater;
  }

  /**
   * In the shown subclass this stores the model and requests a rebind. A null model leaves the
   * name text null and the quantity at "0.0" on the next pass.
   */
  public abstract void setModel(@Nullable SelectItemDto model);

  @Nullable
  public SelectItemDto getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root still supplies layout
   * parameters for the new view but does not receive it as a child.
   */
  @NonNull
  public static ItemProductsChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads with a parent meet here. inflateInternal inflates
   * R.layout.item_products_chat_view and returns the binding created for it, typed to this class.
   */
  @NonNull
  @Deprecated
  public static ItemProductsChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductsChatViewBinding>inflateInternal(inflater, R.layout.item_products_chat_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view gets no layout parameters from one and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemProductsChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductsChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the inflated view detached, so the caller must add
    // binding.getRoot() to a container.
    return ViewDataBinding.<ItemProductsChatViewBinding>inflateInternal(inflater, R.layout.item_products_chat_view, null, false, component);
  }

  /**
   * For a view that was inflated from this layout elsewhere, for example a recycled list row. It
   * uses the default component.
   */
  public static ItemProductsChatViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductsChatViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of the given view under this layout's id and casts it
    // to this type.
    return (ItemProductsChatViewBinding)bind(component, view, R.layout.item_products_chat_view);
  }
}
