/*
 * Binds a ConstraintLayout-rooted goods item, made of a RoundedImageView, a LinearLayout and three
 * TextViews, to typed public final fields. The inflate overloads create the tree from the layout
 * resource and pass its root to bind. bind checks each child by ID and builds the holder only when
 * all five are present. Callers then read the views directly from the fields.
 */
package com.bradafen.common.databinding;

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

import com.bradafen.common.R;
import com.bradafen.ui.imageview.RoundedImageView;

public final class CommonItemGoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivGoodsImg;

  @NonNull
  public final LinearLayout llGoodsTagName;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvOverSeaTag;

  @NonNull
  public final TextView tvSalePrice;

  /**
   * Private so that bind is the only way to construct an instance, which means every field was
   * found before construction.
   */
  private CommonItemGoodsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivGoodsImg, @NonNull LinearLayout llGoodsTagName,
      @NonNull TextView tvGoodName, @NonNull TextView tvOverSeaTag,
      @NonNull TextView tvSalePrice) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.llGoodsTagName = llGoodsTagName;
    this.tvGoodName = tvGoodName;
    this.tvOverSeaTag = tvOverSeaTag;
    this.tvSalePrice = tvSalePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and happens through addView below, so bind receives the same root
    // either way. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.common_item_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemGoodsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // On a failed lookup, id keeps the failing ID. For example, a missing ll_goods_tag_name breaks
    // out after iv_goods_img has resolved, and the exception names ll_goods_tag_name.
    missingId: {
      id = R.id.iv_goods_img;
      RoundedImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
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

      return new CommonItemGoodsLayoutBinding((ConstraintLayout) rootView, ivGoodsImg,
          llGoodsTagName, tvGoodName, tvOverSeaTag, tvSalePrice);
    }
    // Reached only through a break, this converts the numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
