/*
 * Binds the views of the cart_item_goods_layout resource to typed final fields, so callers can
 * reach them without repeated lookups. The inflate overloads create the view tree and hand it to
 * bind. bind looks up each required child by id in a fixed order and builds the holder only when
 * all thirteen children are found. The root must be a ConstraintLayout and is stored both as the
 * private root and as cartItemGoodsLl. The private constructor assigns every field once, so a
 * holder keeps pointing at the tree it was bound to.
 */
package com.bradafen.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.cart.R;
import com.bradafen.ui.amount.AmountView;
import com.bradafen.ui.imageview.RoundedImageView;

public final class CartItemGoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmountView amountView;

  /**
   * This refers to the root view itself, not a child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout cartItemGoodsLl;

  @NonNull
  public final CheckBox cbGoods;

  @NonNull
  public final ConstraintLayout cslGoodsInfo;

  @NonNull
  public final RoundedImageView ivGoodsImg;

  @NonNull
  public final ImageView ivNotBuy;

  /**
   * This field and ivOutOfStock are bound as TextView, so the elements with these ids must be
   * TextViews or subclasses, or the assignment of the lookup result throws ClassCastException.
   */
  @NonNull
  public final TextView ivNotSale;

  @NonNull
  public final TextView ivOutOfStock;

  @NonNull
  public final LinearLayout llGoodsTagName;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvOverSeaTag;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvSelfSupportTag;

  private CartItemGoodsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmountView amountView, @NonNull ConstraintLayout cartItemGoodsLl,
      @NonNull CheckBox cbGoods, @NonNull ConstraintLayout cslGoodsInfo,
      @NonNull RoundedImageView ivGoodsImg, @NonNull ImageView ivNotBuy,
      @NonNull TextView ivNotSale, @NonNull TextView ivOutOfStock,
      @NonNull LinearLayout llGoodsTagName, @NonNull TextView tvGoodName,
      @NonNull TextView tvGoodsSpec, @NonNull TextView tvOverSeaTag, @NonNull TextView tvSalePrice,
      @NonNull TextView tvSelfSupportTag) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.cartItemGoodsLl = cartItemGoodsLl;
    this.cbGoods = cbGoods;
    this.cslGoodsInfo = cslGoodsInfo;
    this.ivGoodsImg = ivGoodsImg;
    this.ivNotBuy = ivNotBuy;
    this.ivNotSale = ivNotSale;
    this.ivOutOfStock = ivOutOfStock;
    this.llGoodsTagName = llGoodsTagName;
    this.tvGoodName = tvGoodName;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvOverSeaTag = tvOverSeaTag;
    this.tvSalePrice = tvSalePrice;
    this.tvSelfSupportTag = tvSelfSupportTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static CartItemGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params for that
    // parent. Attaching happens separately because inflating with true would return the parent
    // instead of the inflated view.
    View root = inflater.inflate(R.layout.cart_item_goods_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child under rootView and throws NullPointerException for the first one
   * missing. For example, a layout without tv_sale_price passes the eleven lookups before it and
   * then fails with "Missing required view with ID: " followed by that id's resource name.
   */
  @NonNull
  public static CartItemGoodsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.amount_view;
      AmountView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root isn't a ConstraintLayout. It runs after the
      // amount_view lookup, so a missing amount_view is reported first.
      ConstraintLayout cartItemGoodsLl = (ConstraintLayout) rootView;

      id = R.id.cb_goods;
      CheckBox cbGoods = ViewBindings.findChildViewById(rootView, id);
      if (cbGoods == null) {
        break missingId;
      }

      id = R.id.csl_goods_info;
      ConstraintLayout cslGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (cslGoodsInfo == null) {
        break missingId;
      }

      id = R.id.iv_goods_img;
      RoundedImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.iv_not_buy;
      ImageView ivNotBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivNotBuy == null) {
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

      id = R.id.ll_goods_tag_name;
      LinearLayout llGoodsTagName = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsTagName == null) {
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

      id = R.id.tv_over_sea_tag;
      TextView tvOverSeaTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOverSeaTag == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_self_support_tag;
      TextView tvSelfSupportTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfSupportTag == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which keeps the @NonNull promise on
      // every field.
      return new CartItemGoodsLayoutBinding((ConstraintLayout) rootView, amountView,
          cartItemGoodsLl, cbGoods, cslGoodsInfo, ivGoodsImg, ivNotBuy, ivNotSale, ivOutOfStock,
          llGoodsTagName, tvGoodName, tvGoodsSpec, tvOverSeaTag, tvSalePrice, tvSelfSupportTag);
    }
    // id still holds the last id attempted, which is the one that failed, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
