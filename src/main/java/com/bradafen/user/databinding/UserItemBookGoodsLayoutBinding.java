/*
 * Wraps one goods row so callers reach its image and four text views through typed fields instead
 * of repeated lookups. Both inflate overloads end in bind, which resolves every child by id and
 * throws a NullPointerException naming the first id it cannot find. Only after all five are found
 * does it call the private constructor. A binding therefore exists only with every field set. The
 * root must be a ConstraintLayout, or the cast in bind throws.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.user.R;

public final class UserItemBookGoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final TextView tvGoBuy;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Called only from bind, after bind has checked each argument for null.
   */
  private UserItemBookGoodsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsImg, @NonNull TextView tvGoBuy, @NonNull TextView tvGoodName,
      @NonNull TextView tvSalePrice, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.tvGoBuy = tvGoBuy;
    this.tvGoodName = tvGoodName;
    this.tvSalePrice = tvSalePrice;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemBookGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against, so the three-argument form suits rows placed in a list or other container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemBookGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row itself. With true it would return
    // parent, and bind would then search and cast the parent. parent still supplies layout params,
    // and attaching happens separately below.
    View root = inflater.inflate(R.layout.user_item_book_goods_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemBookGoodsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before the null check, so after a break id names exactly the view
    // that was missing. For example, if tv_go_buy is absent, the three later lookups never run and
    // the message reports tv_go_buy.
    missingId: {
      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.tv_go_buy;
      TextView tvGoBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBuy == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws a ClassCastException instead of
      // the missing-view error.
      return new UserItemBookGoodsLayoutBinding((ConstraintLayout) rootView, ivGoodsImg, tvGoBuy,
          tvGoodName, tvSalePrice, tvStartTime);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so the
    // message carries the full name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
