/*
 * Binds the user_item_feeds_product layout, whose ConstraintLayout root contains an ImageView, a
 * LinearLayout and eight TextViews. inflate builds the tree and passes it to bind, which resolves
 * the ten children one by one. bind either returns a fully populated binding or throws a
 * NullPointerException carrying the resource name of the first id it could not find. Callers can
 * keep the binding and read its public final fields instead of repeating id lookups.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.user.R;

/**
 * Instances come only from bind, since the constructor is private, so every field below is
 * non-null once built.
 */
public final class UserItemFeedsProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsImg;

  /**
   * Typed as LinearLayout, so the ll_tag view in the layout must be a LinearLayout, or the
   * assignment in bind raises ClassCastException.
   */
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

  private UserItemFeedsProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsImg, @NonNull LinearLayout llTag, @NonNull TextView tvCardIntegral,
      @NonNull TextView tvCreditCardIntegral, @NonNull TextView tvEquityContent,
      @NonNull TextView tvEquityTitle, @NonNull TextView tvGoodName,
      @NonNull TextView tvGoodsIntegral, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsRealPrice) {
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
  public static UserItemFeedsProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemFeedsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater generate layout params for the ConstraintLayout root from
    // that container. Attaching is deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.user_item_feeds_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemFeedsProductBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so a missing view can be reported by name.
    int id;
    // Every successful lookup falls through to the return, and any null lookup breaks to the throw
    // below with id still holding the failed id. For example, if tv_equity_title is missing, the
    // first five lookups succeed, the sixth breaks, and the message names that id.
    missingId: {
      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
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

      return new UserItemFeedsProductBinding((ConstraintLayout) rootView, ivGoodsImg, llTag,
          tvCardIntegral, tvCreditCardIntegral, tvEquityContent, tvEquityTitle, tvGoodName,
          tvGoodsIntegral, tvGoodsPrice, tvGoodsRealPrice);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message says
    // which layout child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
