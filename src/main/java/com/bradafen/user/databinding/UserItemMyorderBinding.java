/*
 * Holds typed references to the views of the user_item_myorder layout, so callers can read and set
 * them without repeated lookups. The inflate overloads build the layout from resources and pass
 * the new root to bind. bind finds every child view by id, then either returns a fully populated
 * binding or throws if any one is absent. Once built, the binding never changes: each field is
 * final and points into the one view tree whose top getRoot returns.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.user.R;

/**
 * Each public field refers to a view inside the tree under rootView, and bind builds no instance
 * unless all of them are found, so none of these fields is ever null.
 */
public final class UserItemMyorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView goodsRecyclerview;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivShopIcon;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final RelativeLayout rlGoShop;

  @NonNull
  public final TextView tvActualPayTotalPrice;

  @NonNull
  public final TextView tvActualPayTotalPriceTip;

  @NonNull
  public final TextView tvCardSecret;

  @NonNull
  public final TextView tvConcantMerchant;

  @NonNull
  public final TextView tvConfrmHarvest;

  @NonNull
  public final TextView tvDeleteOrderRight;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDiscountPriceTip;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final TextView tvOrderCloseTime;

  @NonNull
  public final TextView tvOrderRefundApply;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvRefundDetail;

  @NonNull
  public final TextView tvRefundRevoke;

  @NonNull
  public final TextView tvSafeguard;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTopay;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceTip;

  @NonNull
  public final TextView tvViewLogistics;

  /**
   * Private, so instances come only from bind, which ensures every argument was found before any
   * field is set; the argument order must match the call at the end of bind.
   */
  private UserItemMyorderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goodsRecyclerview, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivShopIcon, @NonNull LinearLayout llGoods,
      @NonNull RelativeLayout rlGoShop, @NonNull TextView tvActualPayTotalPrice,
      @NonNull TextView tvActualPayTotalPriceTip, @NonNull TextView tvCardSecret,
      @NonNull TextView tvConcantMerchant, @NonNull TextView tvConfrmHarvest,
      @NonNull TextView tvDeleteOrderRight, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvDiscountPriceTip, @NonNull TextView tvOrderCancel,
      @NonNull TextView tvOrderCloseTime, @NonNull TextView tvOrderRefundApply,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvRefundDetail,
      @NonNull TextView tvRefundRevoke, @NonNull TextView tvSafeguard, @NonNull TextView tvShopName,
      @NonNull TextView tvTopay, @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalPriceTip,
      @NonNull TextView tvViewLogistics) {
    this.rootView = rootView;
    this.goodsRecyclerview = goodsRecyclerview;
    this.ivIcon = ivIcon;
    this.ivShopIcon = ivShopIcon;
    this.llGoods = llGoods;
    this.rlGoShop = rlGoShop;
    this.tvActualPayTotalPrice = tvActualPayTotalPrice;
    this.tvActualPayTotalPriceTip = tvActualPayTotalPriceTip;
    this.tvCardSecret = tvCardSecret;
    this.tvConcantMerchant = tvConcantMerchant;
    this.tvConfrmHarvest = tvConfrmHarvest;
    this.tvDeleteOrderRight = tvDeleteOrderRight;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountPriceTip = tvDiscountPriceTip;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderCloseTime = tvOrderCloseTime;
    this.tvOrderRefundApply = tvOrderRefundApply;
    this.tvOrderStatus = tvOrderStatus;
    this.tvRefundDetail = tvRefundDetail;
    this.tvRefundRevoke = tvRefundRevoke;
    this.tvSafeguard = tvSafeguard;
    this.tvShopName = tvShopName;
    this.tvTopay = tvTopay;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceTip = tvTotalPriceTip;
    this.tvViewLogistics = tvViewLogistics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemMyorderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere, so
    // the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params for
    // the root, while the call returns the root itself rather than the parent; bind needs that
    // root as its starting view.
    View root = inflater.inflate(R.layout.user_item_myorder, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws
    // NullPointerException; for RecyclerView items pass false, because the RecyclerView adds item
    // views itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemMyorderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the throw after it can read the id of the lookup
    // that failed.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw; the
    // block cannot complete normally because it ends in a return.
    missingId: {
      id = R.id.goods_recyclerview;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches.
      RecyclerView goodsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerview == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_shop_icon;
      AppCompatImageView ivShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShopIcon == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.rl_go_shop;
      RelativeLayout rlGoShop = ViewBindings.findChildViewById(rootView, id);
      if (rlGoShop == null) {
        break missingId;
      }

      id = R.id.tv_actual_pay_total_price;
      TextView tvActualPayTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPayTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_actual_pay_total_price_tip;
      TextView tvActualPayTotalPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPayTotalPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_card_secret;
      TextView tvCardSecret = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSecret == null) {
        break missingId;
      }

      id = R.id.tv_concant_merchant;
      TextView tvConcantMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvConcantMerchant == null) {
        break missingId;
      }

      id = R.id.tv_confrm_harvest;
      TextView tvConfrmHarvest = ViewBindings.findChildViewById(rootView, id);
      if (tvConfrmHarvest == null) {
        break missingId;
      }

      id = R.id.tv_delete_order_right;
      TextView tvDeleteOrderRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteOrderRight == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount_price_tip;
      TextView tvDiscountPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel;
      TextView tvOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancel == null) {
        break missingId;
      }

      id = R.id.tv_order_close_time;
      TextView tvOrderCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCloseTime == null) {
        break missingId;
      }

      id = R.id.tv_order_refund_apply;
      TextView tvOrderRefundApply = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRefundApply == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_refund_detail;
      TextView tvRefundDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDetail == null) {
        break missingId;
      }

      id = R.id.tv_refund_revoke;
      TextView tvRefundRevoke = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundRevoke == null) {
        break missingId;
      }

      id = R.id.tv_safeguard;
      TextView tvSafeguard = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeguard == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_topay;
      TextView tvTopay = ViewBindings.findChildViewById(rootView, id);
      if (tvTopay == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price_tip;
      TextView tvTotalPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_view_logistics;
      TextView tvViewLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvViewLogistics == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new UserItemMyorderBinding((LinearLayout) rootView, goodsRecyclerview, ivIcon,
          ivShopIcon, llGoods, rlGoShop, tvActualPayTotalPrice, tvActualPayTotalPriceTip,
          tvCardSecret, tvConcantMerchant, tvConfrmHarvest, tvDeleteOrderRight, tvDiscountPrice,
          tvDiscountPriceTip, tvOrderCancel, tvOrderCloseTime, tvOrderRefundApply, tvOrderStatus,
          tvRefundDetail, tvRefundRevoke, tvSafeguard, tvShopName, tvTopay, tvTotalPrice,
          tvTotalPriceTip, tvViewLogistics);
    }
    // getResourceName turns the failed id into its full package:type/entry name, so the message
    // identifies the exact view. This local shares the label's name without conflict, because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller catching only other exception
    // types will not intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
