/*
 * Binds the user_activity_select_refund_type layout to sixteen typed view references. They cover a
 * goods block (cover image, name, attributes, count, price and a flag text), two row groups with
 * their own icon and title, a title bar, and the view with ID viewStatusBar. The inflate methods
 * inflate the layout detached and pass its root to bind. bind then checks each child in a fixed
 * order before the private constructor stores them. If a child is missing, bind throws and names
 * that child's ID, and no instance is made.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.imageview.RoundedImageView;
import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserActivitySelectRefundTypeBinding implements ViewBinding {
  /**
   * The root given to bind, held as RelativeLayout and returned by getRoot. It is never exposed as
   * a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the project's RoundedImageView. If the view carrying iv_goods_cover is of another
   * type, the assignment in bind fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final RoundedImageView ivGoodsCover;

  @NonNull
  public final ImageView ivNoReturnRefund;

  @NonNull
  public final ImageView ivReturnRefund;

  @NonNull
  public final RelativeLayout rlGoodsInfo;

  @NonNull
  public final RelativeLayout rlNoReturnRefund;

  @NonNull
  public final RelativeLayout rlPriceNum;

  @NonNull
  public final RelativeLayout rlReturnRefun;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvGoodsAttrs;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvNoReturnRefundTitle;

  @NonNull
  public final TextView tvReturnRefundTitle;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so every instance passes through bind's null checks. Argument order must match the
   * new call at the end of bind, since several parameters share a type and a swap would still
   * compile.
   */
  private UserActivitySelectRefundTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivGoodsCover, @NonNull ImageView ivNoReturnRefund,
      @NonNull ImageView ivReturnRefund, @NonNull RelativeLayout rlGoodsInfo,
      @NonNull RelativeLayout rlNoReturnRefund, @NonNull RelativeLayout rlPriceNum,
      @NonNull RelativeLayout rlReturnRefun, @NonNull TitleBar titleBar, @NonNull TextView tvFlag,
      @NonNull TextView tvGoodsAttrs, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvNoReturnRefundTitle,
      @NonNull TextView tvReturnRefundTitle, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivGoodsCover = ivGoodsCover;
    this.ivNoReturnRefund = ivNoReturnRefund;
    this.ivReturnRefund = ivReturnRefund;
    this.rlGoodsInfo = rlGoodsInfo;
    this.rlNoReturnRefund = rlNoReturnRefund;
    this.rlPriceNum = rlPriceNum;
    this.rlReturnRefun = rlReturnRefun;
    this.titleBar = titleBar;
    this.tvFlag = tvFlag;
    this.tvGoodsAttrs = tvGoodsAttrs;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvNoReturnRefundTitle = tvNoReturnRefundTitle;
    this.tvReturnRefundTitle = tvReturnRefundTitle;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Returns the same root that bind received, typed as RelativeLayout instead of the plain View in
   * ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attaching. The root then
   * gets no layout parameters from a container.
   */
  @NonNull
  public static UserActivitySelectRefundTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static UserActivitySelectRefundTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root itself. That root, not
    // parent, is what bind must receive.
    View root = inflater.inflate(R.layout.user_activity_select_refund_type, parent, false);
    // Adding to parent happens before bind runs. A failed bind therefore still leaves root inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySelectRefundTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Every break in this block jumps past the return to the throw below. The value of id at that
    // moment names the lookup that found nothing.
    missingId: {
      id = R.id.iv_goods_cover;
      RoundedImageView ivGoodsCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCover == null) {
        break missingId;
      }

      id = R.id.iv_no_return_refund;
      ImageView ivNoReturnRefund = ViewBindings.findChildViewById(rootView, id);
      if (ivNoReturnRefund == null) {
        break missingId;
      }

      id = R.id.iv_return_refund;
      ImageView ivReturnRefund = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnRefund == null) {
        break missingId;
      }

      id = R.id.rl_goods_info;
      RelativeLayout rlGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsInfo == null) {
        break missingId;
      }

      id = R.id.rl_no_return_refund;
      RelativeLayout rlNoReturnRefund = ViewBindings.findChildViewById(rootView, id);
      if (rlNoReturnRefund == null) {
        break missingId;
      }

      id = R.id.rl_price_num;
      RelativeLayout rlPriceNum = ViewBindings.findChildViewById(rootView, id);
      if (rlPriceNum == null) {
        break missingId;
      }

      id = R.id.rl_return_refun;
      RelativeLayout rlReturnRefun = ViewBindings.findChildViewById(rootView, id);
      if (rlReturnRefun == null) {
        break missingId;
      }

      // R.id.titleBar is one ID shared with the other layouts' bindings in this module. Each bind
      // still searches only under its own rootView, so the bindings do not interfere.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_goods_attrs;
      TextView tvGoodsAttrs = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAttrs == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_no_return_refund_title;
      TextView tvNoReturnRefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReturnRefundTitle == null) {
        break missingId;
      }

      id = R.id.tv_return_refund_title;
      TextView tvReturnRefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnRefundTitle == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The RelativeLayout cast assumes the layout's root element type. A root of another type
      // passed directly to bind throws ClassCastException here.
      return new UserActivitySelectRefundTypeBinding((RelativeLayout) rootView, ivGoodsCover,
          ivNoReturnRefund, ivReturnRefund, rlGoodsInfo, rlNoReturnRefund, rlPriceNum, rlReturnRefun,
          titleBar, tvFlag, tvGoodsAttrs, tvGoodsName, tvGoodsNum, tvGoodsPrice,
          tvNoReturnRefundTitle, tvReturnRefundTitle, viewStatusBar);
    }
    // Example: if tv_flag is the first absent child, id holds R.id.tv_flag and the exception text
    // ends with its resource name, of the form package:id/tv_flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
