/*
 * Binds the coupon recommendation item: a ConstraintLayout holding a fixed coupon image, a
 * more-icon and text, a title and an auto-scrolling list. inflate builds the tree from
 * R.layout.home_item_recommend_coupon, and bind looks up the five children in a fixed order,
 * stopping at the first absent one. The binding is returned only when all five are found;
 * otherwise a NullPointerException names the missing id.
 */
package com.bradafen.home.databinding;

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

import com.bradafen.home.R;
import com.bradafen.home.widget.AutoScrollRecyclerView;
import com.bradafen.ui.imageview.RoundedImageView;
import com.bradafen.ui.textview.TypefaceTextView;

public final class HomeItemRecommendCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundedImageView ivFixCoupon;

  @NonNull
  public final ImageView ivMore;

  /**
   * Typed as AutoScrollRecyclerView, so the layout's rv_list view must be of that class for the
   * assignment in bind to succeed without a ClassCastException.
   */
  @NonNull
  public final AutoScrollRecyclerView rvList;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TypefaceTextView tvTitle;

  private HomeItemRecommendCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RoundedImageView ivFixCoupon,
      @NonNull ImageView ivMore, @NonNull AutoScrollRecyclerView rvList, @NonNull TextView tvMore,
      @NonNull TypefaceTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivFixCoupon = ivFixCoupon;
    this.ivMore = ivMore;
    this.rvList = rvList;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemRecommendCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root. When attachToParent is true the root is added to parent
   * here, so parent must then be non-null.
   */
  @NonNull
  public static HomeItemRecommendCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_recommend_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRecommendCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before the lookups, so a wrong root type raises ClassCastException before
      // any id check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookup order is iv_fix_coupon, iv_more, rv_list, tv_more, tv_title. If several are
      // missing, only the earliest in this order is reported.
      id = R.id.iv_fix_coupon;
      RoundedImageView ivFixCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivFixCoupon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rv_list;
      AutoScrollRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TypefaceTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeItemRecommendCouponBinding((ConstraintLayout) rootView, container, ivFixCoupon,
          ivMore, rvList, tvMore, tvTitle);
    }
    // getResourceName converts the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
