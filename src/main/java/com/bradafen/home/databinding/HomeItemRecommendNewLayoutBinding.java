/*
 * Gives typed access to the views of the home_item_recommend_new_layout layout: a ConstraintLayout
 * root with one RoundedImageView and six TextViews, among them separate market and sale price
 * views. Both inflate methods end in bind, which looks up seven ids in a fixed order and fills the
 * final fields. The private constructor leaves bind as the only way to build an instance. The
 * first id not found ends binding with a NullPointerException that names it.
 */
package com.bradafen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.home.R;
import com.bradafen.ui.imageview.RoundedImageView;

public final class HomeItemRecommendNewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivGoodsImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEquityTitle;

  @NonNull
  public final TextView tvGoodName;

  /**
   * Market and sale prices sit in separate views; no text or formatting is applied to either in
   * this class, so the caller sets both.
   */
  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvTitle;

  private HomeItemRecommendNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivGoodsImg, @NonNull TextView tvDesc,
      @NonNull TextView tvEquityTitle, @NonNull TextView tvGoodName,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvSalePrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.tvDesc = tvDesc;
    this.tvEquityTitle = tvEquityTitle;
    this.tvGoodName = tvGoodName;
    this.tvMarketPrice = tvMarketPrice;
    this.tvSalePrice = tvSalePrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemRecommendNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemRecommendNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false; the root is attached with addView only when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.home_item_recommend_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRecommendNewLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Order is iv_goods_img, tv_desc, tv_equity_title, tv_good_name, tv_market_price,
    // tv_sale_price, tv_title. If tv_sale_price alone is missing, the five earlier lookups succeed
    // and the message names tv_sale_price.
    missingId: {
      id = R.id.iv_goods_img;
      RoundedImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with a ClassCastException if bind is handed a view of
      // another type, even when all seven children exist.
      return new HomeItemRecommendNewLayoutBinding((ConstraintLayout) rootView, ivGoodsImg, tvDesc,
          tvEquityTitle, tvGoodName, tvMarketPrice, tvSalePrice, tvTitle);
    }
    // id still holds the failed lookup, and getResourceName turns it into a name of the form
    // package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
