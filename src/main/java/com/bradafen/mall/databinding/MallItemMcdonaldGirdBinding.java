/*
 * Binds the mall_item_mcdonald_gird layout, a ConstraintLayout root, to one RoundedImageView and
 * four TextView fields. Inflation always goes through LayoutInflater with attachToRoot false, any
 * attaching is done afterwards by addView, and then bind runs. bind resolves iv_goods_img,
 * tv_card_name, tv_goods_name, tv_mcdonal_name and tv_sale_price in that order, stopping at the
 * first absent id with a NullPointerException that names it.
 */
package com.bradafen.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.mall.R;
import com.bradafen.ui.imageview.RoundedImageView;

public final class MallItemMcdonaldGirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as RoundedImageView, so a view of an unrelated class under iv_goods_img is found but
   * fails the assignment cast in bind with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivGoodsImg;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvMcdonalName;

  @NonNull
  public final TextView tvSalePrice;

  private MallItemMcdonaldGirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivGoodsImg, @NonNull TextView tvCardName,
      @NonNull TextView tvGoodsName, @NonNull TextView tvMcdonalName,
      @NonNull TextView tvSalePrice) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.tvCardName = tvCardName;
    this.tvGoodsName = tvGoodsName;
    this.tvMcdonalName = tvMcdonalName;
    this.tvSalePrice = tvSalePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's own layout parameters are dropped and the container the view
   * is later added to decides its size.
   */
  @NonNull
  public static MallItemMcdonaldGirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemMcdonaldGirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_item_mcdonald_gird, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemMcdonaldGirdBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.iv_goods_img;
      RoundedImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_mcdonal_name;
      TextView tvMcdonalName = ViewBindings.findChildViewById(rootView, id);
      if (tvMcdonalName == null) {
        break missingId;
      }

      // The same R.id.tv_sale_price is used by the goods-info binding, but each bind searches only
      // below its own root, so the two never pick up each other's view.
      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      return new MallItemMcdonaldGirdBinding((ConstraintLayout) rootView, ivGoodsImg, tvCardName,
          tvGoodsName, tvMcdonalName, tvSalePrice);
    }
    // Only a break gets here, with id left at the failed lookup; e.g. a missing tv_card_name gives
    // a message ending in id/tv_card_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
