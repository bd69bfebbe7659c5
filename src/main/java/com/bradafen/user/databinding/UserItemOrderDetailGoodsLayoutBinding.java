/*
 * Gives typed access to the ten child views of the user_item_order_detail_goods_layout item, which
 * sit under a ConstraintLayout root. The inflate overloads produce the view tree and pass its root
 * to bind. bind resolves every child by id before constructing the binding, so a returned instance
 * always has all fields set. A missing child instead raises a NullPointerException naming its id,
 * and because the fields are final, each binding stays tied to the one tree it was built from.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.imageview.RoundedImageView;
import com.bradafen.user.R;

/**
 * All ten views, including the recharge and after-sales text views, are required: the layout must
 * contain every one of them for bind to succeed, whatever the caller later shows or hides.
 */
public final class UserItemOrderDetailGoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivGoodsImg;

  @NonNull
  public final TextView tvAfterSalesServiceDesc;

  @NonNull
  public final TextView tvApplyAfterSalesService;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRechargeMobile;

  @NonNull
  public final TextView tvRechargePrice;

  @NonNull
  public final TextView tvSafeguard;

  @NonNull
  public final TextView tvSalePrice;

  /**
   * The argument order must match the call at the end of bind: several parameters share the
   * TextView type, so a swap would still compile.
   */
  private UserItemOrderDetailGoodsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivGoodsImg, @NonNull TextView tvAfterSalesServiceDesc,
      @NonNull TextView tvApplyAfterSalesService, @NonNull TextView tvGoodName,
      @NonNull TextView tvGoodsSpec, @NonNull TextView tvNum, @NonNull TextView tvRechargeMobile,
      @NonNull TextView tvRechargePrice, @NonNull TextView tvSafeguard,
      @NonNull TextView tvSalePrice) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.tvAfterSalesServiceDesc = tvAfterSalesServiceDesc;
    this.tvApplyAfterSalesService = tvApplyAfterSalesService;
    this.tvGoodName = tvGoodName;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvNum = tvNum;
    this.tvRechargeMobile = tvRechargeMobile;
    this.tvRechargePrice = tvRechargePrice;
    this.tvSafeguard = tvSafeguard;
    this.tvSalePrice = tvSalePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemOrderDetailGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemOrderDetailGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root for bind, while the parent still
    // shapes its layout params; addView follows only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_item_order_detail_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemOrderDetailGoodsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_goods_img;
      RoundedImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.tv_after_sales_service_desc;
      TextView tvAfterSalesServiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSalesServiceDesc == null) {
        break missingId;
      }

      id = R.id.tv_apply_after_sales_service;
      TextView tvApplyAfterSalesService = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyAfterSalesService == null) {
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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_recharge_mobile;
      TextView tvRechargeMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeMobile == null) {
        break missingId;
      }

      id = R.id.tv_recharge_price;
      TextView tvRechargePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargePrice == null) {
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

      // The ConstraintLayout cast is the final check, so a root of another type throws
      // ClassCastException even when every child was found.
      return new UserItemOrderDetailGoodsLayoutBinding((ConstraintLayout) rootView, ivGoodsImg,
          tvAfterSalesServiceDesc, tvApplyAfterSalesService, tvGoodName, tvGoodsSpec, tvNum,
          tvRechargeMobile, tvRechargePrice, tvSafeguard, tvSalePrice);
    }
    // getResourceName converts the failing id into its package:type/entry name, so the message
    // points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
