/*
 * Binds the views of the mall_activity_product_detail layout to typed final fields so callers can
 * reach them without repeated lookups. A caller either inflates the layout with one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind looks up twenty-one descendants by id in a fixed order and throws as soon as one is absent.
 * Only when every view is present does it hand them to the private constructor, which is the
 * single place the fields are set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.mall.R;
import com.bradafen.ui.tablayout.CommonTabLayout;
import com.bradafen.ui.title.TitleBar;

/**
 * Each call to bind creates a new instance, which holds references into one inflated view tree.
 */
public final class MallActivityProductDetailBinding implements ViewBinding {
  /**
   * The root is typed as RelativeLayout because bind casts its argument to that type, and it is
   * exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and non-null once built, because bind refuses to construct
   * the object while any of them is missing.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivNormalBack;

  @NonNull
  public final ImageView ivNormalShare;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBookGoods;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBuyContent;

  @NonNull
  public final LinearLayout llCartBuy;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final RelativeLayout rlCart;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RelativeLayout rvNormalTitle;

  @NonNull
  public final RelativeLayout rvTitle;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvBookTime;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvGoBook;

  /**
   * The constructor is private, so an instance can only come from bind, which has already
   * null-checked every argument; the parameter order must match the call at the end of bind.
   */
  private MallActivityProductDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCart, @NonNull ImageView ivNormalBack, @NonNull ImageView ivNormalShare,
      @NonNull ImageView ivShare, @NonNull LinearLayout llBookGoods, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBuyContent, @NonNull LinearLayout llCartBuy,
      @NonNull LinearLayout llService, @NonNull RelativeLayout rlCart, @NonNull RecyclerView rvList,
      @NonNull RelativeLayout rvNormalTitle, @NonNull RelativeLayout rvTitle,
      @NonNull CommonTabLayout tabLayout, @NonNull TitleBar titleBar, @NonNull TextView tvAddCart,
      @NonNull TextView tvBookTime, @NonNull TextView tvBuy, @NonNull TextView tvCartCount,
      @NonNull TextView tvGoBook) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivNormalBack = ivNormalBack;
    this.ivNormalShare = ivNormalShare;
    this.ivShare = ivShare;
    this.llBookGoods = llBookGoods;
    this.llBottom = llBottom;
    this.llBuyContent = llBuyContent;
    this.llCartBuy = llCartBuy;
    this.llService = llService;
    this.rlCart = rlCart;
    this.rvList = rvList;
    this.rvNormalTitle = rvNormalTitle;
    this.rvTitle = rvTitle;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvAddCart = tvAddCart;
    this.tvBookTime = tvBookTime;
    this.tvBuy = tvBuy;
    this.tvCartCount = tvCartCount;
    this.tvGoBook = tvGoBook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout is inflated without parent layout params and attached nowhere, so
   * the caller must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static MallActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params from the parent
    // while still returning the layout's own root; passing true would return the parent instead,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.mall_activity_product_detail, parent, false);
    // Passing true here requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityProductDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after an early break it still names the view that
    // was not found, which the error message below depends on.
    int id;
    // The labeled block acts as a forward jump: any break skips the constructor and lands on the
    // error path, so the block only finishes normally by returning.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches the root's descendants and returns null when the id is absent,
      // which is the only trigger for the error path; because lookups run in this order, only the
      // first missing view is reported.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_normal_back;
      ImageView ivNormalBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalBack == null) {
        break missingId;
      }

      id = R.id.iv_normal_share;
      ImageView ivNormalShare = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalShare == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_book_goods;
      LinearLayout llBookGoods = ViewBindings.findChildViewById(rootView, id);
      if (llBookGoods == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_buy_content;
      LinearLayout llBuyContent = ViewBindings.findChildViewById(rootView, id);
      if (llBuyContent == null) {
        break missingId;
      }

      id = R.id.ll_cart_buy;
      LinearLayout llCartBuy = ViewBindings.findChildViewById(rootView, id);
      if (llCartBuy == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.rl_cart;
      RelativeLayout rlCart = ViewBindings.findChildViewById(rootView, id);
      if (rlCart == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_normal_title;
      RelativeLayout rvNormalTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvNormalTitle == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RelativeLayout rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_cart;
      TextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tv_book_time;
      TextView tvBookTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTime == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tv_go_book;
      TextView tvGoBook = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBook == null) {
        break missingId;
      }

      // Every local here is non-null because each null check above breaks out first; the cast
      // throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new MallActivityProductDetailBinding((RelativeLayout) rootView, ivBack, ivCart,
          ivNormalBack, ivNormalShare, ivShare, llBookGoods, llBottom, llBuyContent, llCartBuy,
          llService, rlCart, rvList, rvNormalTitle, rvTitle, tabLayout, titleBar, tvAddCart,
          tvBookTime, tvBuy, tvCartCount, tvGoBook);
    }
    // This line is reached only through a break. For example, if iv_back and iv_cart are found but
    // iv_normal_back is not, id still equals R.id.iv_normal_back, so that resource's full name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, which keeps its NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
