/*
 * Holds typed references to the seven child views of the user_item_myorder_goodsinfo layout, which
 * sit under a RelativeLayout root. inflate builds the tree and hands its root to bind. bind finds
 * each child by id and only then constructs the immutable binding, throwing if any child is
 * missing.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.imageview.RoundedImageView;
import com.bradafen.user.R;

/**
 * tvSafeguard is looked up only within this item's own tree, so it does not clash with a view
 * using the same id in another layout.
 */
public final class UserItemMyorderGoodsinfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivGoodsCover;

  @NonNull
  public final RelativeLayout rlPriceNum;

  @NonNull
  public final TextView tvGoodsAttrs;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvSafeguard;

  private UserItemMyorderGoodsinfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivGoodsCover, @NonNull RelativeLayout rlPriceNum,
      @NonNull TextView tvGoodsAttrs, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvSafeguard) {
    this.rootView = rootView;
    this.ivGoodsCover = ivGoodsCover;
    this.rlPriceNum = rlPriceNum;
    this.tvGoodsAttrs = tvGoodsAttrs;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvSafeguard = tvSafeguard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemMyorderGoodsinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemMyorderGoodsinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root proper layout params while still
    // returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.user_item_myorder_goodsinfo, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemMyorderGoodsinfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_goods_cover;
      RoundedImageView ivGoodsCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCover == null) {
        break missingId;
      }

      id = R.id.rl_price_num;
      RelativeLayout rlPriceNum = ViewBindings.findChildViewById(rootView, id);
      if (rlPriceNum == null) {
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

      id = R.id.tv_safeguard;
      TextView tvSafeguard = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeguard == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a root of another type fails with ClassCastException
      // only after every child has been found.
      return new UserItemMyorderGoodsinfoBinding((RelativeLayout) rootView, ivGoodsCover,
          rlPriceNum, tvGoodsAttrs, tvGoodsName, tvGoodsNum, tvGoodsPrice, tvSafeguard);
    }
    // id still holds the value of the failed lookup here, and getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
