/*
 * Binds the views of the mall_activity_shop layout to typed final fields. inflate creates the tree
 * and passes its root to bind, or a caller passes an existing root to bind directly. bind looks up
 * eleven required descendants by id in order and either builds the binding with all of them or
 * throws, naming the first id it could not find. getRoot returns the same RelativeLayout that bind
 * received.
 */
package com.bradafen.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bradafen.common.widget.FilterGoodsList;
import com.bradafen.mall.R;

/**
 * 店铺
 */
public final class MallActivityShopBinding implements ViewBinding {
  /**
   * A RelativeLayout is required here because bind casts its argument to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * appbar and coordinator are held as their own types, so callers can use AppBarLayout and
   * CoordinatorLayout methods without casting.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FilterGoodsList filterList;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivShopCover;

  @NonNull
  public final RelativeLayout rlShopInfo;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvGoodsOnsale;

  @NonNull
  public final TextView tvSearchValue;

  @NonNull
  public final TextView tvShopDetails;

  @NonNull
  public final TextView tvShopName;

  /**
   * Reachable only from bind, after each of the eleven views has been checked for null.
   */
  private MallActivityShopBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout coordinator, @NonNull FilterGoodsList filterList,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivShopCover,
      @NonNull RelativeLayout rlShopInfo, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvGoodsOnsale, @NonNull TextView tvSearchValue,
      @NonNull TextView tvShopDetails, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.filterList = filterList;
    this.ivBack = ivBack;
    this.ivShopCover = ivShopCover;
    this.rlShopInfo = rlShopInfo;
    this.rlTitle = rlTitle;
    this.tvGoodsOnsale = tvGoodsOnsale;
    this.tvSearchValue = tvSearchValue;
    this.tvShopDetails = tvShopDetails;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and no parent layout params until the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root that bind expects; attaching,
    // when requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_activity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityShopBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, and the error path after this block
    // reports that id.
    missingId: {
      id = R.id.appbar;
      // The search covers the root's descendants, and a null result sends control to the error
      // path.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.filter_list;
      FilterGoodsList filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_shop_cover;
      AppCompatImageView ivShopCover = ViewBindings.findChildViewById(rootView, id);
      if (ivShopCover == null) {
        break missingId;
      }

      id = R.id.rl_shop_info;
      RelativeLayout rlShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlShopInfo == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_onsale;
      TextView tvGoodsOnsale = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsOnsale == null) {
        break missingId;
      }

      id = R.id.tv_search_value;
      TextView tvSearchValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchValue == null) {
        break missingId;
      }

      id = R.id.tv_shop_details;
      TextView tvShopDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDetails == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // This point is reached only when all eleven lookups are non-null; the cast fails if the
      // layout's top element is not a RelativeLayout.
      return new MallActivityShopBinding((RelativeLayout) rootView, appbar, coordinator, filterList,
          ivBack, ivShopCover, rlShopInfo, rlTitle, tvGoodsOnsale, tvSearchValue, tvShopDetails,
          tvShopName);
    }
    // For example, if tv_shop_details is the first id not found, the remaining tv_shop_name lookup
    // is skipped and only tv_shop_details is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
