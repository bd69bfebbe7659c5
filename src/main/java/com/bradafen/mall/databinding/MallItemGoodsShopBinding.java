/*
 * Binds the four children of the mall_item_goods_shop layout, whose root must be a
 * ConstraintLayout, to public final fields. inflate always inflates without attaching, adds the
 * view to parent itself when asked, then calls bind, which checks iv_merchant_logo, rv_goods_list,
 * tv_merchant_go and tv_merchant_name in that order and throws a NullPointerException naming the
 * first absent one.
 */
package com.bradafen.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.mall.R;

public final class MallItemGoodsShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMerchantLogo;

  /**
   * Only located here; the caller must give it a layout manager and an adapter before it shows any
   * items.
   */
  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvMerchantGo;

  @NonNull
  public final TextView tvMerchantName;

  private MallItemGoodsShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMerchantLogo, @NonNull RecyclerView rvGoodsList,
      @NonNull TextView tvMerchantGo, @NonNull TextView tvMerchantName) {
    this.rootView = rootView;
    this.ivMerchantLogo = ivMerchantLogo;
    this.rvGoodsList = rvGoodsList;
    this.tvMerchantGo = tvMerchantGo;
    this.tvMerchantName = tvMerchantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemGoodsShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemGoodsShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind casts to
    // ConstraintLayout; attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.mall_item_goods_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemGoodsShopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      // If both the logo and the list are absent, only iv_merchant_logo is reported, since it is
      // checked first.
      id = R.id.iv_merchant_logo;
      ImageView ivMerchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantLogo == null) {
        break missingId;
      }

      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_merchant_go;
      TextView tvMerchantGo = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantGo == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      // A root of another class fails this cast with ClassCastException after all four lookups
      // succeed.
      return new MallItemGoodsShopBinding((ConstraintLayout) rootView, ivMerchantLogo, rvGoodsList,
          tvMerchantGo, tvMerchantName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
