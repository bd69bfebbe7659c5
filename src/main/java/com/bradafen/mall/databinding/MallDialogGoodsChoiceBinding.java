/*
 * Binds the views of the mall_dialog_goods_choice layout, whose root is a LinearLayout, to sixteen
 * typed fields. inflate produces the tree, and bind resolves every child by id before constructing
 * the binding, so a returned instance has all sixteen references set and its fields need no null
 * checks. Several fields use widget classes from the com.bradafen.ui packages (AmountView,
 * RoundedImageView) alongside RecyclerView and ConstraintLayout. Each lookup is assigned to its
 * declared type, so the layout must use those classes or subclasses. A missing view stops bind at
 * the first absent id, and nothing is returned.
 */
package com.bradafen.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.mall.R;
import com.bradafen.ui.amount.AmountView;
import com.bradafen.ui.imageview.RoundedImageView;

public final class MallDialogGoodsChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AmountView amountView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivGoodsImg;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBtnAll;

  /**
   * Declared ConstraintLayout, so the view with id rl_goods_content must be a ConstraintLayout or
   * subclass, else bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rlGoodsContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGoodsCode;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvSpecInfo;

  @NonNull
  public final TextView tvStorageCount;

  /**
   * Takes the root plus the sixteen children in the same order bind finds them. Argument order
   * must match the parameter list because many arguments share the TextView type, and a swap would
   * compile silently.
   */
  private MallDialogGoodsChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull AmountView amountView, @NonNull ImageView ivClose,
      @NonNull RoundedImageView ivGoodsImg, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBtnAll,
      @NonNull ConstraintLayout rlGoodsContent, @NonNull RecyclerView rvList,
      @NonNull TextView tvAddCart, @NonNull TextView tvAmountTitle, @NonNull TextView tvBuy,
      @NonNull TextView tvConfirm, @NonNull TextView tvGoodsCode, @NonNull TextView tvSalePrice,
      @NonNull TextView tvSpecInfo, @NonNull TextView tvStorageCount) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.ivClose = ivClose;
    this.ivGoodsImg = ivGoodsImg;
    this.llAmount = llAmount;
    this.llBottom = llBottom;
    this.llBtnAll = llBtnAll;
    this.rlGoodsContent = rlGoodsContent;
    this.rvList = rvList;
    this.tvAddCart = tvAddCart;
    this.tvAmountTitle = tvAmountTitle;
    this.tvBuy = tvBuy;
    this.tvConfirm = tvConfirm;
    this.tvGoodsCode = tvGoodsCode;
    this.tvSalePrice = tvSalePrice;
    this.tvSpecInfo = tvSpecInfo;
    this.tvStorageCount = tvStorageCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallDialogGoodsChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: with no parent, the inflater gives the root no layout params from a
    // parent, and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDialogGoodsChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false so that inflate returns the layout's root, not the parent,
    // which is what bind needs. The manual addView then attaches the root when asked.
    View root = inflater.inflate(R.layout.mall_dialog_goods_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDialogGoodsChoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Lookup order decides which id is reported when several are missing: if both amount_view and
    // tv_buy are absent, the error names amount_view because its check runs first.
    missingId: {
      id = R.id.amount_view;
      AmountView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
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

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_btn_all;
      LinearLayout llBtnAll = ViewBindings.findChildViewById(rootView, id);
      if (llBtnAll == null) {
        break missingId;
      }

      id = R.id.rl_goods_content;
      ConstraintLayout rlGoodsContent = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsContent == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The binding only stores this reference; it sets no adapter or layout manager on the list.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_add_cart;
      TextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_goods_code;
      TextView tvGoodsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCode == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_spec_info;
      TextView tvSpecInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecInfo == null) {
        break missingId;
      }

      id = R.id.tv_storage_count;
      TextView tvStorageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageCount == null) {
        break missingId;
      }

      // Reached only after all sixteen checks passed, so every argument here is non-null.
      return new MallDialogGoodsChoiceBinding((LinearLayout) rootView, amountView, ivClose,
          ivGoodsImg, llAmount, llBottom, llBtnAll, rlGoodsContent, rvList, tvAddCart,
          tvAmountTitle, tvBuy, tvConfirm, tvGoodsCode, tvSalePrice, tvSpecInfo, tvStorageCount);
    }
    // Here id is the last value assigned before a break, which is the first missing id in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
