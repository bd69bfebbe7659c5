/*
 * Binds cart_item_order_confirm_goods_layout to typed fields: the root ConstraintLayout and nine
 * child views. inflate creates the tree, optionally attaches it to parent, and passes it to bind.
 * bind looks each child up by id in a fixed order and either returns a fully filled holder or
 * throws, naming the first id it could not find. cartItemGoodsLl and the private root hold the
 * same object. Unlike the cart goods holder, this one has no check box, amount view or tag
 * container, so every field is a display element.
 */
package com.bradafen.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.cart.R;
import com.bradafen.ui.imageview.RoundedImageView;

public final class CartItemOrderConfirmGoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root. bind fills it by casting rootView, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout cartItemGoodsLl;

  @NonNull
  public final RoundedImageView ivGoodsImg;

  /**
   * ivNotSale and ivOutOfStock are typed TextView, so the layout elements with these ids must be
   * TextViews, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivNotSale;

  @NonNull
  public final TextView ivOutOfStock;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSafeguard;

  @NonNull
  public final TextView tvSalePrice;

  private CartItemOrderConfirmGoodsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cartItemGoodsLl, @NonNull RoundedImageView ivGoodsImg,
      @NonNull TextView ivNotSale, @NonNull TextView ivOutOfStock, @NonNull TextView tvGoodName,
      @NonNull TextView tvGoodsSpec, @NonNull TextView tvMarketPrice, @NonNull TextView tvNum,
      @NonNull TextView tvSafeguard, @NonNull TextView tvSalePrice) {
    this.rootView = rootView;
    this.cartItemGoodsLl = cartItemGoodsLl;
    this.ivGoodsImg = ivGoodsImg;
    this.ivNotSale = ivNotSale;
    this.ivOutOfStock = ivOutOfStock;
    this.tvGoodName = tvGoodName;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvMarketPrice = tvMarketPrice;
    this.tvNum = tvNum;
    this.tvSafeguard = tvSafeguard;
    this.tvSalePrice = tvSalePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static CartItemOrderConfirmGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater only for layout params and attaches by hand, so the returned
   * binding's root is the inflated view. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static CartItemOrderConfirmGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_item_order_confirm_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in declaration order and throws for the first one missing. For example,
   * if tv_num is absent, the six lookups from iv_goods_img to tv_market_price succeed, then the
   * exception names tv_num.
   */
  @NonNull
  public static CartItemOrderConfirmGoodsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing child can be reported.
      ConstraintLayout cartItemGoodsLl = (ConstraintLayout) rootView;

      id = R.id.iv_goods_img;
      RoundedImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.iv_not_sale;
      TextView ivNotSale = ViewBindings.findChildViewById(rootView, id);
      if (ivNotSale == null) {
        break missingId;
      }

      id = R.id.iv_out_of_stock;
      TextView ivOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (ivOutOfStock == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_goods_spec;
      TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_safeguard;
      TextView tvSafeguard = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeguard == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      // Only reached once all nine lookups returned non-null views.
      return new CartItemOrderConfirmGoodsLayoutBinding((ConstraintLayout) rootView,
          cartItemGoodsLl, ivGoodsImg, ivNotSale, ivOutOfStock, tvGoodName, tvGoodsSpec,
          tvMarketPrice, tvNum, tvSafeguard, tvSalePrice);
    }
    // id was last set to the lookup that failed, so its resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
