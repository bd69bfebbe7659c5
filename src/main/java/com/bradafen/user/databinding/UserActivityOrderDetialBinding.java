/*
 * Holds direct, typed references to the views of the user_activity_order_detial layout, so callers
 * can reach them without repeated id lookups. Control runs one way: either inflate overload builds
 * the view tree with LayoutInflater and hands its root to bind, or a caller passes an already
 * inflated root to bind directly. bind looks up every required child by id, wraps the included
 * recommend-title section in its own binding, and only then calls the private constructor. Because
 * construction happens only at the end of bind, every instance holds a full set of non-null, final
 * view references and has no other state.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradafen.common.databinding.CommonRecommendTitleLayoutBinding;
import com.bradafen.ui.tagflow.FlowLayout;
import com.bradafen.user.R;

/**
 * One instance belongs to one inflated view tree, and its references stay tied to that tree.
 * Inflating again produces a separate instance whose fields point at different view objects.
 */
public final class UserActivityOrderDetialBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the view it was given to RelativeLayout, so
   * the layout's outermost element has to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivOrderStatusImg;

  @NonNull
  public final LinearLayout llFlag;

  @NonNull
  public final LinearLayout llOrderInfo;

  /**
   * Not a view but the binding for the included section found under ll_recommend_tip, so that
   * section's children are reached through this nested binding.
   */
  @NonNull
  public final CommonRecommendTitleLayoutBinding llRecommendTip;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final NestedScrollView nestscrollview;

  /**
   * bind sets no adapter on either RecyclerView, so callers must attach one before any items show.
   */
  @NonNull
  public final RecyclerView recyclerviewOrderGoods;

  @NonNull
  public final RecyclerView recyclerviewRecommed;

  /**
   * Bound as the library's SmartRefreshLayout type, so refresh and load-more listeners can be set
   * on it without a cast.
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
   * Typed as the tagflow FlowLayout. The rl prefix of its name does not reflect its type.
   */
  @NonNull
  public final FlowLayout rlOperationOrder;

  @NonNull
  public final LinearLayout rlOrderPriceInfo;

  /**
   * The same object as rootView, because bind passes the cast root for both. Changes made through
   * rlParent therefore also affect the view getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlPayService;

  @NonNull
  public final RelativeLayout rlServiceCharge;

  @NonNull
  public final RelativeLayout rlSingleCardDiscount;

  @NonNull
  public final TextView tvAdress;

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
  public final TextView tvModifyAddress;

  @NonNull
  public final TextView tvModifyAddressButtom;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final TextView tvOrderCloseTime;

  @NonNull
  public final TextView tvOrderDelete;

  @NonNull
  public final TextView tvOrderNumCopy;

  @NonNull
  public final TextView tvOrderNumTip;

  @NonNull
  public final TextView tvOrderNumValue;

  @NonNull
  public final TextView tvOrderStatusTitle;

  @NonNull
  public final TextView tvPayService;

  @NonNull
  public final TextView tvPayServiceTitle;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvServiceChargeTitle;

  @NonNull
  public final TextView tvSingleCardDiscount;

  @NonNull
  public final TextView tvToPayment;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvXikaTitle;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so bind is the only way to create an instance. It stores each argument unchanged and
   * does no checks of its own, relying on bind having rejected every null first. The argument
   * order must match the call in bind exactly, since many neighbouring parameters share a type and
   * a swapped pair would still compile.
   */
  private UserActivityOrderDetialBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivOrderStatusImg,
      @NonNull LinearLayout llFlag, @NonNull LinearLayout llOrderInfo,
      @NonNull CommonRecommendTitleLayoutBinding llRecommendTip, @NonNull RelativeLayout llTitle,
      @NonNull NestedScrollView nestscrollview, @NonNull RecyclerView recyclerviewOrderGoods,
      @NonNull RecyclerView recyclerviewRecommed, @NonNull SmartRefreshLayout refreshlayout,
      @NonNull RelativeLayout rlAddressInfo, @NonNull RelativeLayout rlCouponDiscount,
      @NonNull RelativeLayout rlIntegralDiscount, @NonNull FlowLayout rlOperationOrder,
      @NonNull LinearLayout rlOrderPriceInfo, @NonNull RelativeLayout rlParent,
      @NonNull RelativeLayout rlPayService, @NonNull RelativeLayout rlServiceCharge,
      @NonNull RelativeLayout rlSingleCardDiscount, @NonNull TextView tvAdress,
      @NonNull TextView tvCouponDiscount, @NonNull TextView tvCreatTimeTip,
      @NonNull TextView tvCreatTimeValue, @NonNull TextView tvDeliveryPrice,
      @NonNull TextView tvDetailAddress, @NonNull TextView tvFlag, @NonNull TextView tvIntegral,
      @NonNull TextView tvInvoice, @NonNull TextView tvLabel, @NonNull TextView tvModifyAddress,
      @NonNull TextView tvModifyAddressButtom, @NonNull TextView tvNamePhone,
      @NonNull TextView tvOrderCancel, @NonNull TextView tvOrderCloseTime,
      @NonNull TextView tvOrderDelete, @NonNull TextView tvOrderNumCopy,
      @NonNull TextView tvOrderNumTip, @NonNull TextView tvOrderNumValue,
      @NonNull TextView tvOrderStatusTitle, @NonNull TextView tvPayService,
      @NonNull TextView tvPayServiceTitle, @NonNull TextView tvRealPrice,
      @NonNull TextView tvServiceCharge, @NonNull TextView tvServiceChargeTitle,
      @NonNull TextView tvSingleCardDiscount, @NonNull TextView tvToPayment,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvXikaTitle, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivOrderStatusImg = ivOrderStatusImg;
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
    this.rlParent = rlParent;
    this.rlPayService = rlPayService;
    this.rlServiceCharge = rlServiceCharge;
    this.rlSingleCardDiscount = rlSingleCardDiscount;
    this.tvAdress = tvAdress;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvCreatTimeTip = tvCreatTimeTip;
    this.tvCreatTimeValue = tvCreatTimeValue;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvDetailAddress = tvDetailAddress;
    this.tvFlag = tvFlag;
    this.tvIntegral = tvIntegral;
    this.tvInvoice = tvInvoice;
    this.tvLabel = tvLabel;
    this.tvModifyAddress = tvModifyAddress;
    this.tvModifyAddressButtom = tvModifyAddressButtom;
    this.tvNamePhone = tvNamePhone;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderCloseTime = tvOrderCloseTime;
    this.tvOrderDelete = tvOrderDelete;
    this.tvOrderNumCopy = tvOrderNumCopy;
    this.tvOrderNumTip = tvOrderNumTip;
    this.tvOrderNumValue = tvOrderNumValue;
    this.tvOrderStatusTitle = tvOrderStatusTitle;
    this.tvPayService = tvPayService;
    this.tvPayServiceTitle = tvPayServiceTitle;
    this.tvRealPrice = tvRealPrice;
    this.tvServiceCharge = tvServiceCharge;
    this.tvServiceChargeTitle = tvServiceChargeTitle;
    this.tvSingleCardDiscount = tvSingleCardDiscount;
    this.tvToPayment = tvToPayment;
    this.tvTotalPrice = tvTotalPrice;
    this.tvXikaTitle = tvXikaTitle;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Returns the stored root, which is the view a caller places on screen. It is the same object as
   * rlParent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. Passing null and false means the root is not attached anywhere and
   * gets no layout params from a container, so the caller must attach it or set it as content.
   */
  @NonNull
  public static UserActivityOrderDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * new root. When attachToParent is false, parent is only used to give the root matching layout
   * params.
   */
  @NonNull
  public static UserActivityOrderDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. With true, LayoutInflater would
    // return the parent instead of the layout's own root, and bind needs that root to find the
    // children and cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.user_activity_order_detial, parent, false);
    // Attaching here, after inflation, keeps root pointing at the inflated layout rather than at
    // parent, while still adding it to the container.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent was true, the root has already been added to parent before bind runs. If
    // bind then throws for a missing child, the new root stays in parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as a view inflated elsewhere, as long as it holds every
   * id looked up below. It returns a new binding on each call and keeps no cache, so two calls on
   * the same root give two instances over the same views.
   */
  @NonNull
  public static UserActivityOrderDetialBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the id that failed. The return inside the block is reached only when all lookups
    // succeed.
    missingId: {
      id = R.id.iv_back;
      // ViewBindings.findChildViewById searches beneath rootView for the id and returns null when
      // nothing matches. The target type comes from the assignment, so a view of the wrong class
      // under this id fails with a ClassCastException rather than the missing-view error.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_order_status_img;
      ImageView ivOrderStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatusImg == null) {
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

      id = R.id.ll_recommend_tip;
      // Kept as a plain View because it is the root of an included layout. It is handed to that
      // layout's own binding instead of being stored directly.
      View llRecommendTip = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendTip == null) {
        break missingId;
      }
      // Any exception from CommonRecommendTitleLayoutBinding.bind propagates from here, before the
      // lookups below run. Such an exception takes precedence over any later missing id in this
      // method.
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

      // rlParent is the root itself, not a looked-up child, so this cast is where a root that is
      // not a RelativeLayout fails, with a ClassCastException. For example, a root missing iv_back
      // reports iv_back before reaching here. A LinearLayout root that holds all fifteen earlier
      // ids gets past every lookup and fails here instead.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.rl_pay_service;
      RelativeLayout rlPayService = ViewBindings.findChildViewById(rootView, id);
      if (rlPayService == null) {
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

      id = R.id.tv_modify_address;
      TextView tvModifyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyAddress == null) {
        break missingId;
      }

      id = R.id.tv_modify_address_buttom;
      TextView tvModifyAddressButtom = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyAddressButtom == null) {
        break missingId;
      }

      id = R.id.tv_name_phone;
      TextView tvNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePhone == null) {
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

      id = R.id.tv_order_status_title;
      TextView tvOrderStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusTitle == null) {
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

      id = R.id.tv_real_price;
      TextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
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

      id = R.id.tv_single_card_discount;
      TextView tvSingleCardDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleCardDiscount == null) {
        break missingId;
      }

      id = R.id.tv_to_payment;
      TextView tvToPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvToPayment == null) {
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

      // The last required id. Lookups run in field order, so when several ids are missing, the
      // error names only the first in this sequence; for example, iv_back is reported before
      // viewStatusBar.
      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is cast again here, which
      // cannot fail because the same cast already succeeded for rlParent.
      return new UserActivityOrderDetialBinding((RelativeLayout) rootView, ivBack, ivOrderStatusImg,
          llFlag, llOrderInfo, binding_llRecommendTip, llTitle, nestscrollview,
          recyclerviewOrderGoods, recyclerviewRecommed, refreshlayout, rlAddressInfo, rlCouponDiscount,
          rlIntegralDiscount, rlOperationOrder, rlOrderPriceInfo, rlParent, rlPayService,
          rlServiceCharge, rlSingleCardDiscount, tvAdress, tvCouponDiscount, tvCreatTimeTip,
          tvCreatTimeValue, tvDeliveryPrice, tvDetailAddress, tvFlag, tvIntegral, tvInvoice,
          tvLabel, tvModifyAddress, tvModifyAddressButtom, tvNamePhone, tvOrderCancel,
          tvOrderCloseTime, tvOrderDelete, tvOrderNumCopy, tvOrderNumTip, tvOrderNumValue,
          tvOrderStatusTitle, tvPayService, tvPayServiceTitle, tvRealPrice, tvServiceCharge,
          tvServiceChargeTitle, tvSingleCardDiscount, tvToPayment, tvTotalPrice, tvXikaTitle,
          viewStatusBar);
    }
    // Turns the numeric id left by the break into its resource name. A missing tv_flag, for
    // instance, yields a message ending in id/tv_flag rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so the message shows which view the
    // layout lacks. Nothing is detached or cleaned up before the throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
