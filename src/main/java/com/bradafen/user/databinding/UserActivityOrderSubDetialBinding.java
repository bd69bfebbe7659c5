/*
 * Binds the views of the user_activity_order_sub_detial layout to typed fields, so callers can
 * reach each view without repeated lookups. A caller can use one of the inflate overloads, which
 * create the hierarchy and pass its root to bind. A caller can also pass an already inflated root
 * straight to bind. bind searches for each required view by resource ID under that root and stops
 * at the first one that is absent, throwing an exception that names it. Only when every lookup
 * succeeds does it build the instance through the private constructor. The resulting object holds
 * final references and no other state, so it reflects only the hierarchy it was bound to.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradafen.common.databinding.CommonRecommendTitleLayoutBinding;
import com.bradafen.ui.tagflow.FlowLayout;
import com.bradafen.user.R;

/**
 * Each field is assigned once, in the constructor. The constructor is reachable only through bind,
 * so every public reference is already non-null by the time a caller sees it.
 */
public final class UserActivityOrderSubDetialBinding implements ViewBinding {
  /**
   * The top of the bound hierarchy, returned by getRoot. It is private here, but the same object
   * is also exposed publicly as rlParent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cslAddressInfo;

  @NonNull
  public final ConstraintLayout cslShopInfo;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivOrderIconRight;

  @NonNull
  public final ImageView ivOrderReceiveLeft;

  @NonNull
  public final ImageView ivOrderSendLeft;

  @NonNull
  public final AppCompatImageView ivOrderStatusImg;

  /**
   * Typed as LinearLayout, so the view declared under iv_order_status_ll must be that class. Any
   * other class makes the assignment in bind fail with ClassCastException instead of a null
   * result.
   */
  @NonNull
  public final LinearLayout ivOrderStatusLl;

  @NonNull
  public final AppCompatImageView ivShopIcon;

  @NonNull
  public final ImageView ivShopRight;

  @NonNull
  public final LinearLayout llFlag;

  @NonNull
  public final LinearLayout llOrderInfo;

  /**
   * Not a view but the binding object of an included layout. bind builds it from the view with ID
   * ll_recommend_tip, and the views inside that inclusion are reached through its own fields.
   */
  @NonNull
  public final CommonRecommendTitleLayoutBinding llRecommendTip;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final NestedScrollView nestscrollview;

  /**
   * Only the view reference is held. No adapter or layout manager is set by this class, so callers
   * must configure both before items can appear.
   */
  @NonNull
  public final RecyclerView recyclerviewOrderGoods;

  @NonNull
  public final RecyclerView recyclerviewRecommed;

  /**
   * Typed as the SmartRefreshLayout from the external refresh library. The layout must declare
   * that class, or a subclass of it, under refreshlayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RelativeLayout rlAddressInfo;

  @NonNull
  public final RelativeLayout rlCouponDiscount;

  @NonNull
  public final RelativeLayout rlIntegralDiscount;

  /**
   * Typed as the FlowLayout from the project's ui tagflow package, so the view under
   * rl_operation_order must be one of those.
   */
  @NonNull
  public final FlowLayout rlOperationOrder;

  @NonNull
  public final LinearLayout rlOrderPriceInfo;

  /**
   * The same object as rootView, not a child of it. bind casts the root itself instead of
   * searching for an ID, so no null check guards this field.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlPayService;

  @NonNull
  public final RelativeLayout rlRemarks;

  @NonNull
  public final RelativeLayout rlServiceCharge;

  @NonNull
  public final RelativeLayout rlSingleCardDiscount;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvCardSecret;

  @NonNull
  public final TextView tvCouponDiscount;

  @NonNull
  public final TextView tvCreatTimeTip;

  @NonNull
  public final TextView tvCreatTimeValue;

  @NonNull
  public final TextView tvDeliveryPrice;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvOrderConfirmHarvest;

  @NonNull
  public final TextView tvOrderContactMerchant;

  @NonNull
  public final TextView tvOrderDelete;

  @NonNull
  public final TextView tvOrderNumCopy;

  @NonNull
  public final TextView tvOrderNumTip;

  @NonNull
  public final TextView tvOrderNumValue;

  @NonNull
  public final TextView tvOrderPackageStatusDesc;

  @NonNull
  public final TextView tvOrderPackageStatusTip;

  @NonNull
  public final TextView tvOrderRefundApply;

  @NonNull
  public final TextView tvOrderRefundInfo;

  @NonNull
  public final TextView tvOrderRemarks;

  @NonNull
  public final TextView tvOrderRevoke;

  @NonNull
  public final TextView tvOrderStatusTitle;

  @NonNull
  public final TextView tvOrderViewLogistics;

  @NonNull
  public final TextView tvPackageDescInfo;

  @NonNull
  public final TextView tvPayService;

  @NonNull
  public final TextView tvPayServiceTitle;

  @NonNull
  public final TextView tvPayTotalTip;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvReceiveNamePhone;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReveiveDetailAddress;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvServiceChargeTitle;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSingleCardDiscount;

  @NonNull
  public final TextView tvSubOrderReason;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvXikaTitle;

  /**
   * A plain View type, so any view class in the layout passes the lookup. Callers get no subclass
   * methods without casting.
   */
  @NonNull
  public final View viewReceiveLine;

  @NonNull
  public final View viewStatusBar;

  /**
   * Only stores what it is given, and it is private so that instances come only from bind, which
   * has already checked every argument against null. Many neighbouring parameters share a type.
   * The argument list in bind must therefore match this order exactly, because a swap would still
   * compile and quietly wire the wrong view to a field.
   */
  private UserActivityOrderSubDetialBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cslAddressInfo, @NonNull ConstraintLayout cslShopInfo,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivOrderIconRight,
      @NonNull ImageView ivOrderReceiveLeft, @NonNull ImageView ivOrderSendLeft,
      @NonNull AppCompatImageView ivOrderStatusImg, @NonNull LinearLayout ivOrderStatusLl,
      @NonNull AppCompatImageView ivShopIcon, @NonNull ImageView ivShopRight,
      @NonNull LinearLayout llFlag, @NonNull LinearLayout llOrderInfo,
      @NonNull CommonRecommendTitleLayoutBinding llRecommendTip, @NonNull RelativeLayout llTitle,
      @NonNull NestedScrollView nestscrollview, @NonNull RecyclerView recyclerviewOrderGoods,
      @NonNull RecyclerView recyclerviewRecommed, @NonNull SmartRefreshLayout refreshlayout,
      @NonNull RelativeLayout rlAddressInfo, @NonNull RelativeLayout rlCouponDiscount,
      @NonNull RelativeLayout rlIntegralDiscount, @NonNull FlowLayout rlOperationOrder,
      @NonNull LinearLayout rlOrderPriceInfo, @NonNull RelativeLayout rlParent,
      @NonNull RelativeLayout rlPayService, @NonNull RelativeLayout rlRemarks,
      @NonNull RelativeLayout rlServiceCharge, @NonNull RelativeLayout rlSingleCardDiscount,
      @NonNull TextView tvAdress, @NonNull TextView tvCardSecret, @NonNull TextView tvCouponDiscount,
      @NonNull TextView tvCreatTimeTip, @NonNull TextView tvCreatTimeValue,
      @NonNull TextView tvDeliveryPrice, @NonNull TextView tvDetailAddress, @NonNull TextView tvFlag,
      @NonNull TextView tvIntegral, @NonNull TextView tvInvoice, @NonNull TextView tvLabel,
      @NonNull TextView tvNamePhone, @NonNull TextView tvOrderConfirmHarvest,
      @NonNull TextView tvOrderContactMerchant, @NonNull TextView tvOrderDelete,
      @NonNull TextView tvOrderNumCopy, @NonNull TextView tvOrderNumTip,
      @NonNull TextView tvOrderNumValue, @NonNull TextView tvOrderPackageStatusDesc,
      @NonNull TextView tvOrderPackageStatusTip, @NonNull TextView tvOrderRefundApply,
      @NonNull TextView tvOrderRefundInfo, @NonNull TextView tvOrderRemarks,
      @NonNull TextView tvOrderRevoke, @NonNull TextView tvOrderStatusTitle,
      @NonNull TextView tvOrderViewLogistics, @NonNull TextView tvPackageDescInfo,
      @NonNull TextView tvPayService, @NonNull TextView tvPayServiceTitle,
      @NonNull TextView tvPayTotalTip, @NonNull TextView tvRealPrice,
      @NonNull TextView tvReceiveNamePhone, @NonNull TextView tvRemark,
      @NonNull TextView tvReveiveDetailAddress, @NonNull TextView tvServiceCharge,
      @NonNull TextView tvServiceChargeTitle, @NonNull TextView tvShopName,
      @NonNull TextView tvSingleCardDiscount, @NonNull TextView tvSubOrderReason,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvXikaTitle,
      @NonNull View viewReceiveLine, @NonNull View viewStatusBar) {
    // Plain assignments with no checks or copies. The fields point at the live views in the
    // hierarchy, so changes made through them show on screen.
    this.rootView = rootView;
    this.cslAddressInfo = cslAddressInfo;
    this.cslShopInfo = cslShopInfo;
    this.ivBack = ivBack;
    this.ivOrderIconRight = ivOrderIconRight;
    this.ivOrderReceiveLeft = ivOrderReceiveLeft;
    this.ivOrderSendLeft = ivOrderSendLeft;
    this.ivOrderStatusImg = ivOrderStatusImg;
    this.ivOrderStatusLl = ivOrderStatusLl;
    this.ivShopIcon = ivShopIcon;
    this.ivShopRight = ivShopRight;
    this.llFlag = llFlag;
    this.llOrderInfo = llOrderInfo;
    this.llRecommendTip = llRecommendTip;
    this.llTitle = llTitle;
    this.nestscrollview = nestscrollview;
    this.recyclerviewOrderGoods = recyclerviewOrderGoods;
    this.recyclerviewRecommed = recyclerviewRecommed;
    this.refreshlayout = refreshlayout;
    this.rlAddressInfo = rlAddressInfo;
    this.rlCouponDiscount = rlCouponDiscount;
    this.rlIntegralDiscount = rlIntegralDiscount;
    this.rlOperationOrder = rlOperationOrder;
    this.rlOrderPriceInfo = rlOrderPriceInfo;
    // When called from bind, this receives the same object as rootView.
    this.rlParent = rlParent;
    this.rlPayService = rlPayService;
    this.rlRemarks = rlRemarks;
    this.rlServiceCharge = rlServiceCharge;
    this.rlSingleCardDiscount = rlSingleCardDiscount;
    this.tvAdress = tvAdress;
    this.tvCardSecret = tvCardSecret;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvCreatTimeTip = tvCreatTimeTip;
    this.tvCreatTimeValue = tvCreatTimeValue;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvDetailAddress = tvDetailAddress;
    this.tvFlag = tvFlag;
    this.tvIntegral = tvIntegral;
    this.tvInvoice = tvInvoice;
    this.tvLabel = tvLabel;
    this.tvNamePhone = tvNamePhone;
    this.tvOrderConfirmHarvest = tvOrderConfirmHarvest;
    this.tvOrderContactMerchant = tvOrderContactMerchant;
    this.tvOrderDelete = tvOrderDelete;
    this.tvOrderNumCopy = tvOrderNumCopy;
    this.tvOrderNumTip = tvOrderNumTip;
    this.tvOrderNumValue = tvOrderNumValue;
    this.tvOrderPackageStatusDesc = tvOrderPackageStatusDesc;
    this.tvOrderPackageStatusTip = tvOrderPackageStatusTip;
    this.tvOrderRefundApply = tvOrderRefundApply;
    this.tvOrderRefundInfo = tvOrderRefundInfo;
    this.tvOrderRemarks = tvOrderRemarks;
    this.tvOrderRevoke = tvOrderRevoke;
    this.tvOrderStatusTitle = tvOrderStatusTitle;
    this.tvOrderViewLogistics = tvOrderViewLogistics;
    this.tvPackageDescInfo = tvPackageDescInfo;
    this.tvPayService = tvPayService;
    this.tvPayServiceTitle = tvPayServiceTitle;
    this.tvPayTotalTip = tvPayTotalTip;
    this.tvRealPrice = tvRealPrice;
    this.tvReceiveNamePhone = tvReceiveNamePhone;
    this.tvRemark = tvRemark;
    this.tvReveiveDetailAddress = tvReveiveDetailAddress;
    this.tvServiceCharge = tvServiceCharge;
    this.tvServiceChargeTitle = tvServiceChargeTitle;
    this.tvShopName = tvShopName;
    this.tvSingleCardDiscount = tvSingleCardDiscount;
    this.tvSubOrderReason = tvSubOrderReason;
    this.tvTotalPrice = tvTotalPrice;
    this.tvXikaTitle = tvXikaTitle;
    this.viewReceiveLine = viewReceiveLine;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Meets the ViewBinding contract with the narrower RelativeLayout return type. Callers can
   * therefore pass the root to setContentView or add it to a container without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because no container is given, the root's layout_
   * attributes are not turned into layout params. The caller has to place the returned root
   * itself.
   */
  @NonNull
  public static UserActivityOrderSubDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to LayoutInflater lets the root's layout_ attributes become layout params
   * suited to that container. attachToRoot stays false so that any attaching happens explicitly
   * after inflation. When attachToParent is true, parent must be non-null, because addView is
   * called on it directly.
   */
  @NonNull
  public static UserActivityOrderSubDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root. With true it would return parent instead,
    // and bind would then cast and search from the wrong object.
    View root = inflater.inflate(R.layout.user_activity_order_sub_detial, parent, false);
    if (attachToParent) {
      // The root is added as the last child of parent and keeps the layout params generated from
      // parent during inflation.
      parent.addView(root);
    }
    // Binding happens whether or not the root was attached. The lookups search downward from root,
    // so attaching does not change what they find.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, provided it is a RelativeLayout holding every
   * required ID with the expected view class. Each ViewBindings.findChildViewById call searches
   * under rootView's hierarchy. A null result means the ID is absent and aborts the whole bind,
   * while a view of the wrong class fails its assignment with ClassCastException.
   */
  @NonNull
  public static UserActivityOrderSubDetialBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is written before each search so that, after a
    // failed search, the code below the block can still name the missing view.
    int id;
    // A labeled block rather than a helper method. break missingId leaves the block and falls
    // through to the throw, while the success path returns from inside. The throw therefore runs
    // only when some lookup returned null.
    missingId: {
      // Lookups run in this order, and the first absent ID is the one reported. For example, if
      // both csl_address_info and tv_label are missing, only csl_address_info appears in the
      // message.
      id = R.id.csl_address_info;
      ConstraintLayout cslAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (cslAddressInfo == null) {
        // Leaving here skips every remaining lookup and the return, and jumps straight to the code
        // that reports id.
        break missingId;
      }

      id = R.id.csl_shop_info;
      ConstraintLayout cslShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (cslShopInfo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_order_icon_right;
      ImageView ivOrderIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderIconRight == null) {
        break missingId;
      }

      id = R.id.iv_order_receive_left;
      ImageView ivOrderReceiveLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderReceiveLeft == null) {
        break missingId;
      }

      id = R.id.iv_order_send_left;
      ImageView ivOrderSendLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderSendLeft == null) {
        break missingId;
      }

      id = R.id.iv_order_status_img;
      AppCompatImageView ivOrderStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatusImg == null) {
        break missingId;
      }

      id = R.id.iv_order_status_ll;
      LinearLayout ivOrderStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatusLl == null) {
        break missingId;
      }

      id = R.id.iv_shop_icon;
      AppCompatImageView ivShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShopIcon == null) {
        break missingId;
      }

      id = R.id.iv_shop_right;
      ImageView ivShopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivShopRight == null) {
        break missingId;
      }

      id = R.id.ll_flag;
      LinearLayout llFlag = ViewBindings.findChildViewById(rootView, id);
      if (llFlag == null) {
        break missingId;
      }

      id = R.id.ll_order_info;
      LinearLayout llOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo == null) {
        break missingId;
      }

      // The view is found under a plain View type, and then the included layout's own binding
      // class wraps it. The constructor receives that nested binding object, not this view.
      id = R.id.ll_recommend_tip;
      View llRecommendTip = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendTip == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind is never handed null.
      CommonRecommendTitleLayoutBinding binding_llRecommendTip = CommonRecommendTitleLayoutBinding.bind(llRecommendTip);

      id = R.id.ll_title;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.nestscrollview;
      NestedScrollView nestscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestscrollview == null) {
        break missingId;
      }

      id = R.id.recyclerview_order_goods;
      RecyclerView recyclerviewOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewOrderGoods == null) {
        break missingId;
      }

      id = R.id.recyclerview_recommed;
      RecyclerView recyclerviewRecommed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRecommed == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.rl_address_info;
      RelativeLayout rlAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressInfo == null) {
        break missingId;
      }

      id = R.id.rl_coupon_discount;
      RelativeLayout rlCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlCouponDiscount == null) {
        break missingId;
      }

      id = R.id.rl_integral_discount;
      RelativeLayout rlIntegralDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlIntegralDiscount == null) {
        break missingId;
      }

      // The view under rl_operation_order must be a FlowLayout. A different class surfaces as
      // ClassCastException here rather than as a missing-ID failure.
      id = R.id.rl_operation_order;
      FlowLayout rlOperationOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlOperationOrder == null) {
        break missingId;
      }

      id = R.id.rl_order_price_info;
      LinearLayout rlOrderPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderPriceInfo == null) {
        break missingId;
      }

      // The root is reused here rather than searched for, so no ID or null check applies. A root
      // that is not a RelativeLayout fails this cast with ClassCastException after the lookups
      // above have already run.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.rl_pay_service;
      RelativeLayout rlPayService = ViewBindings.findChildViewById(rootView, id);
      if (rlPayService == null) {
        break missingId;
      }

      id = R.id.rl_remarks;
      RelativeLayout rlRemarks = ViewBindings.findChildViewById(rootView, id);
      if (rlRemarks == null) {
        break missingId;
      }

      id = R.id.rl_service_charge;
      RelativeLayout rlServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceCharge == null) {
        break missingId;
      }

      id = R.id.rl_single_card_discount;
      RelativeLayout rlSingleCardDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlSingleCardDiscount == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_card_secret;
      TextView tvCardSecret = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSecret == null) {
        break missingId;
      }

      id = R.id.tv_coupon_discount;
      TextView tvCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscount == null) {
        break missingId;
      }

      id = R.id.tv_creat_time_tip;
      TextView tvCreatTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_creat_time_value;
      TextView tvCreatTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_delivery_price;
      TextView tvDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.tv_detail_address;
      TextView tvDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_phone;
      TextView tvNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePhone == null) {
        break missingId;
      }

      id = R.id.tv_order_confirm_harvest;
      TextView tvOrderConfirmHarvest = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderConfirmHarvest == null) {
        break missingId;
      }

      id = R.id.tv_order_contact_merchant;
      TextView tvOrderContactMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderContactMerchant == null) {
        break missingId;
      }

      id = R.id.tv_order_delete;
      TextView tvOrderDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDelete == null) {
        break missingId;
      }

      id = R.id.tv_order_num_copy;
      TextView tvOrderNumCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_num_tip;
      TextView tvOrderNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumTip == null) {
        break missingId;
      }

      id = R.id.tv_order_num_value;
      TextView tvOrderNumValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumValue == null) {
        break missingId;
      }

      id = R.id.tv_order_package_status_desc;
      TextView tvOrderPackageStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPackageStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_package_status_tip;
      TextView tvOrderPackageStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPackageStatusTip == null) {
        break missingId;
      }

      id = R.id.tv_order_refund_apply;
      TextView tvOrderRefundApply = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRefundApply == null) {
        break missingId;
      }

      id = R.id.tv_order_refund_info;
      TextView tvOrderRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRefundInfo == null) {
        break missingId;
      }

      // The resource ID here is tvOrderRemarks, spelled in camel case unlike most of its
      // neighbours. The layout must declare exactly that ID for this lookup to succeed.
      id = R.id.tvOrderRemarks;
      TextView tvOrderRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRemarks == null) {
        break missingId;
      }

      id = R.id.tv_order_revoke;
      TextView tvOrderRevoke = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRevoke == null) {
        break missingId;
      }

      id = R.id.tv_order_status_title;
      TextView tvOrderStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_view_logistics;
      TextView tvOrderViewLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderViewLogistics == null) {
        break missingId;
      }

      id = R.id.tv_package_desc_info;
      TextView tvPackageDescInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDescInfo == null) {
        break missingId;
      }

      id = R.id.tv_pay_service;
      TextView tvPayService = ViewBindings.findChildViewById(rootView, id);
      if (tvPayService == null) {
        break missingId;
      }

      id = R.id.tv_pay_service_title;
      TextView tvPayServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_total_tip;
      TextView tvPayTotalTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTotalTip == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      TextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_receive_name_phone;
      TextView tvReceiveNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveNamePhone == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_reveive_detail_address;
      TextView tvReveiveDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReveiveDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_service_charge_title;
      TextView tvServiceChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceChargeTitle == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_single_card_discount;
      TextView tvSingleCardDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleCardDiscount == null) {
        break missingId;
      }

      // A missing tv_sub_order_reason still lets every earlier lookup run. Only this check breaks
      // out, so the later IDs are never searched.
      id = R.id.tv_sub_order_reason;
      TextView tvSubOrderReason = ViewBindings.findChildViewById(rootView, id);
      if (tvSubOrderReason == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_xika_title;
      TextView tvXikaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvXikaTitle == null) {
        break missingId;
      }

      id = R.id.view_receive_line;
      View viewReceiveLine = ViewBindings.findChildViewById(rootView, id);
      if (viewReceiveLine == null) {
        break missingId;
      }

      // The last lookup. Like tvOrderRemarks, the ID viewStatusBar is matched only by its exact
      // camel-case spelling.
      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what allows the
      // constructor's parameters to be marked NonNull. The root is cast again here, so rootView
      // and rlParent end up as the same object.
      return new UserActivityOrderSubDetialBinding((RelativeLayout) rootView, cslAddressInfo,
          cslShopInfo, ivBack, ivOrderIconRight, ivOrderReceiveLeft, ivOrderSendLeft,
          ivOrderStatusImg, ivOrderStatusLl, ivShopIcon, ivShopRight, llFlag, llOrderInfo,
          binding_llRecommendTip, llTitle, nestscrollview, recyclerviewOrderGoods,
          recyclerviewRecommed, refreshlayout, rlAddressInfo, rlCouponDiscount, rlIntegralDiscount,
          rlOperationOrder, rlOrderPriceInfo, rlParent, rlPayService, rlRemarks, rlServiceCharge,
          rlSingleCardDiscount, tvAdress, tvCardSecret, tvCouponDiscount, tvCreatTimeTip,
          tvCreatTimeValue, tvDeliveryPrice, tvDetailAddress, tvFlag, tvIntegral, tvInvoice,
          tvLabel, tvNamePhone, tvOrderConfirmHarvest, tvOrderContactMerchant, tvOrderDelete,
          tvOrderNumCopy, tvOrderNumTip, tvOrderNumValue, tvOrderPackageStatusDesc,
          tvOrderPackageStatusTip, tvOrderRefundApply, tvOrderRefundInfo, tvOrderRemarks,
          tvOrderRevoke, tvOrderStatusTitle, tvOrderViewLogistics, tvPackageDescInfo, tvPayService,
          tvPayServiceTitle, tvPayTotalTip, tvRealPrice, tvReceiveNamePhone, tvRemark,
          tvReveiveDetailAddress, tvServiceCharge, tvServiceChargeTitle, tvShopName,
          tvSingleCardDiscount, tvSubOrderReason, tvTotalPrice, tvXikaTitle, viewReceiveLine,
          viewStatusBar);
    }
    // id still holds the ID of the lookup that failed. getResourceName turns it into the full
    // package:type/entry name, so a missing ll_flag gives a message ending in :id/ll_flag.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    // concat joins the fixed prefix and the resolved name into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
