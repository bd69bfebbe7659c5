/*
 * Binds the views of the card_act_merchant_brand layout to typed public fields, covering a refresh
 * container, a list, a title bar and several brand images and texts. Both inflate methods end in
 * bind, which checks fourteen ids below the root in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find, so a returned binding has every field
 * set. The root must be a RelativeLayout.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bratenix.card.sdk.R;

/**
 * Built only through bind, since the constructor is private; the final fields keep the same views
 * for the binding's lifetime.
 */
public final class CardActMerchantBrandBinding implements ViewBinding {
  /**
   * The layout's outermost view, handed back by getRoot after bind casts it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any view class at bar_view satisfies the lookup.
   */
  @NonNull
  public final View barView;

  /**
   * The refresh container type from the SmartRefreshLayout library; the layout must declare that
   * class at this id for the assignment in bind to hold.
   */
  @NonNull
  public final SmartRefreshLayout brandRefreshLayout;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final TextView merchantBrandDetial;

  @NonNull
  public final ImageView merchantBrandHuiImg;

  @NonNull
  public final ImageView merchantBrandImg;

  @NonNull
  public final TextView merchantBrandInfo;

  @NonNull
  public final RelativeLayout merchantBrandInfoLl;

  @NonNull
  public final TextView merchantBrandName;

  @NonNull
  public final LinearLayout merchantBrandYhLayout;

  @NonNull
  public final TextView merchantShopTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores its arguments only; the checks that they exist happen in bind.
   */
  private CardActMerchantBrandBinding(@NonNull RelativeLayout rootView, @NonNull View barView,
      @NonNull SmartRefreshLayout brandRefreshLayout, @NonNull ImageView btnReturn,
      @NonNull TextView merchantBrandDetial, @NonNull ImageView merchantBrandHuiImg,
      @NonNull ImageView merchantBrandImg, @NonNull TextView merchantBrandInfo,
      @NonNull RelativeLayout merchantBrandInfoLl, @NonNull TextView merchantBrandName,
      @NonNull LinearLayout merchantBrandYhLayout, @NonNull TextView merchantShopTitle,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barView = barView;
    this.brandRefreshLayout = brandRefreshLayout;
    this.btnReturn = btnReturn;
    this.merchantBrandDetial = merchantBrandDetial;
    this.merchantBrandHuiImg = merchantBrandHuiImg;
    this.merchantBrandImg = merchantBrandImg;
    this.merchantBrandInfo = merchantBrandInfo;
    this.merchantBrandInfoLl = merchantBrandInfoLl;
    this.merchantBrandName = merchantBrandName;
    this.merchantBrandYhLayout = merchantBrandYhLayout;
    this.merchantShopTitle = merchantShopTitle;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActMerchantBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActMerchantBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the method can return the layout's own root rather than the
    // parent, adding it by hand below when asked.
    View root = inflater.inflate(R.layout.card_act_merchant_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActMerchantBrandBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves the block with id holding the lookup that failed; completing every lookup
    // reaches the return instead.
    missingId: {
      id = R.id.bar_view;
      View barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.brand_refresh_layout;
      SmartRefreshLayout brandRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandRefreshLayout == null) {
        break missingId;
      }

      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.merchant_brand_detial;
      TextView merchantBrandDetial = ViewBindings.findChildViewById(rootView, id);
      if (merchantBrandDetial == null) {
        break missingId;
      }

      id = R.id.merchant_brand_hui_img;
      ImageView merchantBrandHuiImg = ViewBindings.findChildViewById(rootView, id);
      if (merchantBrandHuiImg == null) {
        break missingId;
      }

      id = R.id.merchant_brand_img;
      ImageView merchantBrandImg = ViewBindings.findChildViewById(rootView, id);
      if (merchantBrandImg == null) {
        break missingId;
      }

      id = R.id.merchant_brand_info;
      TextView merchantBrandInfo = ViewBindings.findChildViewById(rootView, id);
      if (merchantBrandInfo == null) {
        break missingId;
      }

      id = R.id.merchant_brand_info_ll;
      RelativeLayout merchantBrandInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (merchantBrandInfoLl == null) {
        break missingId;
      }

      id = R.id.merchant_brand_name;
      TextView merchantBrandName = ViewBindings.findChildViewById(rootView, id);
      if (merchantBrandName == null) {
        break missingId;
      }

      id = R.id.merchant_brand_yh_layout;
      LinearLayout merchantBrandYhLayout = ViewBindings.findChildViewById(rootView, id);
      if (merchantBrandYhLayout == null) {
        break missingId;
      }

      id = R.id.merchant_shop_title;
      TextView merchantShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (merchantShopTitle == null) {
        break missingId;
      }

      // This id is written recyclerView in the layout rather than in the snake_case used by the
      // ids around it.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a RelativeLayout, even when all
      // fourteen children were found.
      return new CardActMerchantBrandBinding((RelativeLayout) rootView, barView, brandRefreshLayout,
          btnReturn, merchantBrandDetial, merchantBrandHuiImg, merchantBrandImg, merchantBrandInfo,
          merchantBrandInfoLl, merchantBrandName, merchantBrandYhLayout, merchantShopTitle,
          recyclerView, titleBar, tvTitle);
    }
    // Reports only the first missing id, as its full resource name; e.g. with both title_bar and
    // tv_title absent, the message names title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
