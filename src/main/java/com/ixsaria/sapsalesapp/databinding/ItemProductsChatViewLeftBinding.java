/*
 * Binding for the item_products_chat_view_left layout. It keeps final references to its card,
 * image, container and text views, plus the SelectItemDto being shown, and provides static inflate
 * and bind factories. The factories hand the layout id to ViewDataBinding, which produces the
 * concrete binding. Data then arrives through the abstract setModel, implemented by
 * ItemProductsChatViewLeftBindingImpl.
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

public abstract class ItemProductsChatViewLeftBinding extends ViewDataBinding {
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
   * Holds the model last passed to setModel; it is null before the first call. getModel reads it
   * directly without triggering any binding work.
   */
  @Bindable
  protected SelectItemDto mModel;

  /**
   * Receives views the subclass has already cast from the mapped hierarchy. _localFieldCount sizes
   * the observer slots ViewDataBinding keeps for this binding.
   */
  protected ItemProductsChatViewLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardview, ImageView ivProductImage,
      RelativeLayout layoutItemContent, LinearLayout linOpenOrders, LinearLayout linStock,
      RelativeLayout relProduct, TextView tvProductName, TextView txtvPrice, View viewSeprater) {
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
   * In the shown subclass this also drives the price text, computed as price times added quantity.
   */
  public abstract void setModel(@Nullable SelectItemDto model);

  @Nullable
  public SelectItemDto getModel() {
    return mModel;
  }

  /**
   * Delegates with the default component. With attachToRoot false, root only provides layout
   * parameters and the view remains unattached.
   */
  @NonNull
  public static ItemProductsChatViewLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared end point for the inflate overloads that take a parent. inflateInternal inflates
   * R.layout.item_products_chat_view_left and returns its binding under this type.
   */
  @NonNull
  @Deprecated
  public static ItemProductsChatViewLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductsChatViewLeftBinding>inflateInternal(inflater, R.layout.item_products_chat_view_left, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the root view receives no layout parameters until a container adds it.
   */
  @NonNull
  public static ItemProductsChatViewLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductsChatViewLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and false attach, so the caller is responsible for placing getRoot() in a
    // view group.
    return ViewDataBinding.<ItemProductsChatViewLeftBinding>inflateInternal(inflater, R.layout.item_products_chat_view_left, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, such as a recycled row, with the default
   * component.
   */
  public static ItemProductsChatViewLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductsChatViewLeftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or builds the binding for view using this layout's id and casts it to this type.
    return (ItemProductsChatViewLeftBinding)bind(component, view, R.layout.item_products_chat_view_left);
  }
}
