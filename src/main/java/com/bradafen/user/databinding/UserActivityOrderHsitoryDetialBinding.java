/*
 * Maps the 24 child views of the order detail layout to typed final fields, so callers read them
 * directly. inflate creates the view tree and hands its root to bind. bind looks up every id under
 * that root in field-name order. It then either builds the binding with one constructor call or
 * throws, naming the first id it could not find. Nothing is set after construction, so each
 * binding always refers to the one tree it was built from.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of user_activity_order_hsitory_detial, the history (old-mall) order detail page;
 * its root is a RelativeLayout.
 */
public final class UserActivityOrderHsitoryDetialBinding implements ViewBinding {
  /**
   * This field is private and typed as RelativeLayout. Callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivOrderStatusImg;

  @NonNull
  public final AppCompatImageView ivShopIcon;

  @NonNull
  public final NestedScrollView nestscrollview;

  @NonNull
  public final RecyclerView recyclerviewOrderGoods;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RelativeLayout rlAddressInfo;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvCreatTimeValue;

  @NonNull
  public final TextView tvDeliveryPrice;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvOrderConfirmHarvest;

  @NonNull
  public final TextView tvOrderNumCopy;

  @NonNull
  public final TextView tvOrderNumValue;

  @NonNull
  public final TextView tvOrderStatusTitle;

  @NonNull
  public final TextView tvOrderViewLogistics;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvReducedPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvXinPrice;

  /**
   * Typed as plain View, so any view class with this id is accepted. The fields above instead
   * require their declared class or a subclass of it.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind has already
   * ruled out null for every argument. The constructor only stores references and does no lookups.
   */
  private UserActivityOrderHsitoryDetialBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivOrderStatusImg,
      @NonNull AppCompatImageView ivShopIcon, @NonNull NestedScrollView nestscrollview,
      @NonNull RecyclerView recyclerviewOrderGoods, @NonNull SmartRefreshLayout refreshlayout,
      @NonNull RelativeLayout rlAddressInfo, @NonNull TextView tvAdress,
      @NonNull TextView tvCreatTimeValue, @NonNull TextView tvDeliveryPrice,
      @NonNull TextView tvIntegral, @NonNull TextView tvNamePhone,
      @NonNull TextView tvOrderConfirmHarvest, @NonNull TextView tvOrderNumCopy,
      @NonNull TextView tvOrderNumValue, @NonNull TextView tvOrderStatusTitle,
      @NonNull TextView tvOrderViewLogistics, @NonNull TextView tvRealPrice,
      @NonNull TextView tvReducedPrice, @NonNull TextView tvRemark, @NonNull TextView tvShopName,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvXinPrice, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivOrderStatusImg = ivOrderStatusImg;
    this.ivShopIcon = ivShopIcon;
    this.nestscrollview = nestscrollview;
    this.recyclerviewOrderGoods = recyclerviewOrderGoods;
    this.refreshlayout = refreshlayout;
    this.rlAddressInfo = rlAddressInfo;
    this.tvAdress = tvAdress;
    this.tvCreatTimeValue = tvCreatTimeValue;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvIntegral = tvIntegral;
    this.tvNamePhone = tvNamePhone;
    this.tvOrderConfirmHarvest = tvOrderConfirmHarvest;
    this.tvOrderNumCopy = tvOrderNumCopy;
    this.tvOrderNumValue = tvOrderNumValue;
    this.tvOrderStatusTitle = tvOrderStatusTitle;
    this.tvOrderViewLogistics = tvOrderViewLogistics;
    this.tvRealPrice = tvRealPrice;
    this.tvReducedPrice = tvReducedPrice;
    this.tvRemark = tvRemark;
    this.tvShopName = tvShopName;
    this.tvTotalPrice = tvTotalPrice;
    this.tvXinPrice = tvXinPrice;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * This narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams. The caller
   * must supply LayoutParams when it adds the root to a container.
   */
  @NonNull
  public static UserActivityOrderHsitoryDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding for the new tree whether or not it was attached. When attachToParent is
   * false, the caller is responsible for adding getRoot to a container.
   */
  @NonNull
  public static UserActivityOrderHsitoryDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params; attaching is done
    // by hand below so bind always gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.user_activity_order_hsitory_detial, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree that was inflated elsewhere. The search covers the descendants of
   * rootView but not rootView itself. When an id occurs twice, the match found under the earlier
   * child wins.
   */
  @NonNull
  public static UserActivityOrderHsitoryDetialBinding bind(@NonNull View rootView) {
    // On the first view not found, id holds its id for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view;
    // later views are not searched.
    missingId: {
      id = R.id.iv_back;
      // The result type is inferred from the variable. If the view with this id is not an
      // AppCompatImageView, this line throws ClassCastException instead of returning null.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_order_status_img;
      AppCompatImageView ivOrderStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatusImg == null) {
        break missingId;
      }

      id = R.id.iv_shop_icon;
      AppCompatImageView ivShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShopIcon == null) {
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

      id = R.id.tv_adress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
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

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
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

      id = R.id.tv_order_num_copy;
      TextView tvOrderNumCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumCopy == null) {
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

      id = R.id.tv_order_view_logistics;
      TextView tvOrderViewLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderViewLogistics == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      TextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_reduced_price;
      TextView tvReducedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReducedPrice == null) {
        break missingId;
      }

      // Suppose tv_remark is the only missing id. The 19 lookups before it succeed, and the
      // exception names tv_remark. If iv_back were missing as well, the exception would name
      // iv_back instead.
      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_xin_price;
      TextView tvXinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvXinPrice == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor below means all 24 ids were found.
      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new UserActivityOrderHsitoryDetialBinding((RelativeLayout) rootView, ivBack,
          ivOrderStatusImg, ivShopIcon, nestscrollview, recyclerviewOrderGoods, refreshlayout,
          rlAddressInfo, tvAdress, tvCreatTimeValue, tvDeliveryPrice, tvIntegral, tvNamePhone,
          tvOrderConfirmHarvest, tvOrderNumCopy, tvOrderNumValue, tvOrderStatusTitle,
          tvOrderViewLogistics, tvRealPrice, tvReducedPrice, tvRemark, tvShopName, tvTotalPrice,
          tvXinPrice, viewStatusBar);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning null, means a layout that does not match this binding
    // fails at bind time, not at the first use of a field. The message carries the full resource
    // name, such as one ending in id/tv_remark.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
