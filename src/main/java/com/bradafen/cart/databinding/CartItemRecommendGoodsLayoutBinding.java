/*
 * Binds the recommended-goods cart item layout to typed view references. inflate builds the tree
 * from cart_item_recommend_goods_layout and hands its root to bind. bind finds the image, the tag
 * row and eight text views under that root and stores them in final fields. The binding keeps no
 * state beyond these references, so a holder can keep one instance and write into the fields
 * directly; getRoot returns the ConstraintLayout that goes into the parent.
 */
package com.bradafen.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.cart.R;
import com.bradafen.ui.imageview.RoundedImageView;

public final class CartItemRecommendGoodsLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot so callers cannot swap it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null once an instance exists, because bind calls the
   * constructor only after every lookup has returned a view.
   */
  @NonNull
  public final RoundedImageView ivGoodsImg;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvCardIntegral;

  @NonNull
  public final TextView tvCreditCardIntegral;

  @NonNull
  public final TextView tvEquityContent;

  @NonNull
  public final TextView tvEquityTitle;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodsIntegral;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsRealPrice;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private CartItemRecommendGoodsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivGoodsImg, @NonNull LinearLayout llTag,
      @NonNull TextView tvCardIntegral, @NonNull TextView tvCreditCardIntegral,
      @NonNull TextView tvEquityContent, @NonNull TextView tvEquityTitle,
      @NonNull TextView tvGoodName, @NonNull TextView tvGoodsIntegral,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsRealPrice) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.llTag = llTag;
    this.tvCardIntegral = tvCardIntegral;
    this.tvCreditCardIntegral = tvCreditCardIntegral;
    this.tvEquityContent = tvEquityContent;
    this.tvEquityTitle = tvEquityTitle;
    this.tvGoodName = tvGoodName;
    this.tvGoodsIntegral = tvGoodsIntegral;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsRealPrice = tvGoodsRealPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemRecommendGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemRecommendGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always inflates with attach set to false, so the root gets LayoutParams
    // suited to parent while inflate still returns the root itself rather than parent. Attaching
    // happens separately through addView so that bind receives the layout root.
    View root = inflater.inflate(R.layout.cart_item_recommend_goods_layout, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding with all ten children found, or throws a NullPointerException naming the
   * missing one; a root that is not a ConstraintLayout fails with ClassCastException at the final
   * cast.
   */
  @NonNull
  public static CartItemRecommendGoodsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed;
    // e.g. if tv_card_integral and tv_goods_price are both absent, the message names
    // tv_card_integral because it is checked earlier.
    missingId: {
      id = R.id.iv_goods_img;
      RoundedImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_card_integral;
      TextView tvCardIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvCardIntegral == null) {
        break missingId;
      }

      id = R.id.tv_credit_card_integral;
      TextView tvCreditCardIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardIntegral == null) {
        break missingId;
      }

      id = R.id.tv_equity_content;
      TextView tvEquityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityContent == null) {
        break missingId;
      }

      id = R.id.tv_equity_title;
      TextView tvEquityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityTitle == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_goods_integral;
      TextView tvGoodsIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsIntegral == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_real_price;
      TextView tvGoodsRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsRealPrice == null) {
        break missingId;
      }

      // Reached only when every one of the ten lookups succeeded.
      return new CartItemRecommendGoodsLayoutBinding((ConstraintLayout) rootView, ivGoodsImg,
          llTag, tvCardIntegral, tvCreditCardIntegral, tvEquityContent, tvEquityTitle, tvGoodName,
          tvGoodsIntegral, tvGoodsPrice, tvGoodsRealPrice);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
