/*
 * Holds typed references to a ConstraintLayout root and sixteen child views: two RelativeLayouts,
 * two LinearLayouts, a RecyclerView, a RoundedImageView, an ImageView and nine text views. Both
 * inflate methods funnel into bind, which can also take an already inflated view. bind looks up
 * every child by ID beneath the root and builds the holder only when all sixteen are found. So a
 * holder either has every field set or is never created, and a missing child throws an exception
 * naming its ID.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.imageview.RoundedImageView;
import com.bradafen.user.R;

public final class UserItemRefundListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout flGoodsInfo;

  /**
   * Typed as the RoundedImageView from com.bradafen.ui.imageview, so callers can use its own
   * methods without casting.
   */
  @NonNull
  public final RoundedImageView ivGoodsCover;

  @NonNull
  public final ImageView ivRefundType;

  @NonNull
  public final LinearLayout llRefundPrice;

  @NonNull
  public final LinearLayout llRefundStatus;

  @NonNull
  public final RelativeLayout rlGoodsInfo;

  /**
   * Only located here; the caller must give it an adapter and layout manager before it shows any
   * rows.
   */
  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvGoDetail;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundSn;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvRefundStatusDes;

  @NonNull
  public final TextView tvRefundTotalPrice;

  @NonNull
  public final TextView tvRefundType;

  /**
   * Private and only called from bind once every lookup has succeeded, so no field is ever null.
   */
  private UserItemRefundListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout flGoodsInfo, @NonNull RoundedImageView ivGoodsCover,
      @NonNull ImageView ivRefundType, @NonNull LinearLayout llRefundPrice,
      @NonNull LinearLayout llRefundStatus, @NonNull RelativeLayout rlGoodsInfo,
      @NonNull RecyclerView rvGoodsList, @NonNull TextView tvGoDetail,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsSpec, @NonNull TextView tvRefundPrice,
      @NonNull TextView tvRefundSn, @NonNull TextView tvRefundStatus,
      @NonNull TextView tvRefundStatusDes, @NonNull TextView tvRefundTotalPrice,
      @NonNull TextView tvRefundType) {
    this.rootView = rootView;
    this.flGoodsInfo = flGoodsInfo;
    this.ivGoodsCover = ivGoodsCover;
    this.ivRefundType = ivRefundType;
    this.llRefundPrice = llRefundPrice;
    this.llRefundStatus = llRefundStatus;
    this.rlGoodsInfo = rlGoodsInfo;
    this.rvGoodsList = rvGoodsList;
    this.tvGoDetail = tvGoDetail;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundSn = tvRefundSn;
    this.tvRefundStatus = tvRefundStatus;
    this.tvRefundStatusDes = tvRefundStatusDes;
    this.tvRefundTotalPrice = tvRefundTotalPrice;
    this.tvRefundType = tvRefundType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemRefundListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the call returns the inflated root. When
    // attachToParent is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.user_item_refund_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemRefundListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the throw below. Reaching the return inside
    // means all sixteen views were found.
    missingId: {
      // Lookups run in field order and id is updated before each one, so when several views are
      // missing the exception names the first in this order. For example, if fl_goods_info and
      // rv_goods_list are both absent, fl_goods_info is named.
      id = R.id.fl_goods_info;
      RelativeLayout flGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsInfo == null) {
        break missingId;
      }

      id = R.id.iv_goods_cover;
      RoundedImageView ivGoodsCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCover == null) {
        break missingId;
      }

      id = R.id.iv_refund_type;
      ImageView ivRefundType = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundType == null) {
        break missingId;
      }

      id = R.id.ll_refund_price;
      LinearLayout llRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (llRefundPrice == null) {
        break missingId;
      }

      id = R.id.ll_refund_status;
      LinearLayout llRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (llRefundStatus == null) {
        break missingId;
      }

      id = R.id.rl_goods_info;
      RelativeLayout rlGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsInfo == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the variable asks for. A view with this ID that is
      // not a RecyclerView therefore fails with ClassCastException here instead of taking the
      // missing-ID path.
      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_go_detail;
      TextView tvGoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDetail == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_spec;
      TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_refund_price;
      TextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_sn;
      TextView tvRefundSn = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundSn == null) {
        break missingId;
      }

      id = R.id.tv_refund_status;
      TextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_refund_status_des;
      TextView tvRefundStatusDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatusDes == null) {
        break missingId;
      }

      id = R.id.tv_refund_total_price;
      TextView tvRefundTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_type;
      TextView tvRefundType = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundType == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; another root type throws ClassCastException.
      return new UserItemRefundListBinding((ConstraintLayout) rootView, flGoodsInfo, ivGoodsCover,
          ivRefundType, llRefundPrice, llRefundStatus, rlGoodsInfo, rvGoodsList, tvGoDetail,
          tvGoodsName, tvGoodsSpec, tvRefundPrice, tvRefundSn, tvRefundStatus, tvRefundStatusDes,
          tvRefundTotalPrice, tvRefundType);
    }
    // Converts the numeric ID stored in id to its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
