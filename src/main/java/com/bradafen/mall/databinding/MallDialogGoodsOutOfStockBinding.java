/*
 * Holds typed references to the views of the out-of-stock goods dialog layout, so callers reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which end in bind, or passes an already inflated root straight to bind. bind resolves
 * all twelve child views by ID and fails fast on the first one missing, so a constructed binding
 * never holds a null view. getRoot hands back the top-level RelativeLayout that the lookups were
 * made under.
 */
package com.bradafen.mall.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.mall.R;
import com.bradafen.ui.imageview.RoundedImageView;

public final class MallDialogGoodsOutOfStockBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; typed as RelativeLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivGoodsImg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llChangeAddress;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final RelativeLayout rlCartDialog;

  @NonNull
  public final ConstraintLayout rlGoodsContent;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvSalePrice;

  /**
   * Private so that instances come only from bind, which passes in views it has already checked
   * for null.
   */
  private MallDialogGoodsOutOfStockBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCart,
      @NonNull ImageView ivClose, @NonNull RoundedImageView ivGoodsImg,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llChangeAddress,
      @NonNull LinearLayout llService, @NonNull RelativeLayout rlCartDialog,
      @NonNull ConstraintLayout rlGoodsContent, @NonNull TextView tvAddressName,
      @NonNull TextView tvCartCount, @NonNull TextView tvGoodsName, @NonNull TextView tvSalePrice) {
    this.rootView = rootView;
    this.ivCart = ivCart;
    this.ivClose = ivClose;
    this.ivGoodsImg = ivGoodsImg;
    this.llBottom = llBottom;
    this.llChangeAddress = llChangeAddress;
    this.llService = llService;
    this.rlCartDialog = rlCartDialog;
    this.rlGoodsContent = rlGoodsContent;
    this.tvAddressName = tvAddressName;
    this.tvCartCount = tvCartCount;
    this.tvGoodsName = tvGoodsName;
    this.tvSalePrice = tvSalePrice;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallDialogGoodsOutOfStockBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root element's layout_ attributes into
    // LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDialogGoodsOutOfStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflating with attach true would return the parent
    // instead of the layout root, and bind would then search the wrong view; parent is still given
    // so the root gets LayoutParams that suit it.
    View root = inflater.inflate(R.layout.mall_dialog_goods_out_of_stock, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDialogGoodsOutOfStockBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, after a break, it still holds the ID that was not
    // found.
    int id;
    // Labeled block: a missing view breaks out to the error path below, while a full match returns
    // from inside it.
    missingId: {
      id = R.id.iv_cart;
      // Searches only the root's descendants, not the root itself; a found view of another class
      // fails the assignment with ClassCastException.
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_goods_img;
      RoundedImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_change_address;
      LinearLayout llChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (llChangeAddress == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.rl_cart_dialog;
      RelativeLayout rlCartDialog = ViewBindings.findChildViewById(rootView, id);
      if (rlCartDialog == null) {
        break missingId;
      }

      id = R.id.rl_goods_content;
      ConstraintLayout rlGoodsContent = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsContent == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      // Assumes the layout's top-level element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new MallDialogGoodsOutOfStockBinding((RelativeLayout) rootView, ivCart, ivClose,
          ivGoodsImg, llBottom, llChangeAddress, llService, rlCartDialog, rlGoodsContent,
          tvAddressName, tvCartCount, tvGoodsName, tvSalePrice);
    }
    // Turns the numeric ID into its resource name; lookups run in field order, so if iv_cart is
    // absent the message ends with ":id/iv_cart" and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
