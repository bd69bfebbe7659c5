/*
 * Binds cart_item_out_of_stock_layout to typed fields: the root ConstraintLayout plus an image,
 * two status TextViews, a name and a count. inflate builds the tree, optionally attaches it to
 * parent, and hands it to bind. bind looks up each child by id in order and returns a holder only
 * when all five are found, otherwise it throws naming the first missing id. cartItemGoodsLl and
 * the private root are the same object.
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

public final class CartItemOutOfStockLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, so it and getRoot always return the same view.
   */
  @NonNull
  public final ConstraintLayout cartItemGoodsLl;

  @NonNull
  public final RoundedImageView ivGoodsImg;

  /**
   * ivNotSale and ivOutOfStock are typed TextView, so their layout elements must be TextViews, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivNotSale;

  @NonNull
  public final TextView ivOutOfStock;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvNum;

  private CartItemOutOfStockLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cartItemGoodsLl, @NonNull RoundedImageView ivGoodsImg,
      @NonNull TextView ivNotSale, @NonNull TextView ivOutOfStock, @NonNull TextView tvGoodName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.cartItemGoodsLl = cartItemGoodsLl;
    this.ivGoodsImg = ivGoodsImg;
    this.ivNotSale = ivNotSale;
    this.ivOutOfStock = ivOutOfStock;
    this.tvGoodName = tvGoodName;
    this.tvNum = tvNum;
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
  public static CartItemOutOfStockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent so the inflater can build matching layout params, but attaches separately so the
   * binding's root is the inflated view. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static CartItemOutOfStockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_item_out_of_stock_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order. If tv_good_name is absent, iv_goods_img, iv_not_sale and
   * iv_out_of_stock are found first, then the exception names tv_good_name.
   */
  @NonNull
  public static CartItemOutOfStockLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The cast comes before every lookup, so a root that isn't a ConstraintLayout throws
      // ClassCastException before any missing child is reported.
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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new CartItemOutOfStockLayoutBinding((ConstraintLayout) rootView, cartItemGoodsLl,
          ivGoodsImg, ivNotSale, ivOutOfStock, tvGoodName, tvNum);
    }
    // id still holds the failed lookup, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
