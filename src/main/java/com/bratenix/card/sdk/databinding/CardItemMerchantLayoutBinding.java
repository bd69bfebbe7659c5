/*
 * Inflates card_item_merchant_layout and binds its LinearLayout root to ten children: four
 * TextViews, four ImageViews, a RelativeLayout and a LinearLayout. getRoot returns a LinearLayout,
 * so the view passed to bind must be one. bind resolves every child in the fixed order of its
 * lookups and stops at the first ID it cannot find, throwing a NullPointerException that names it.
 * Otherwise it calls the private constructor, so a returned binding has all ten fields set.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

/**
 * A view Binding object can inflate XML layout resources and provide type-safe references to the views in them.
 *
 */
public final class CardItemMerchantLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMerchantAddress;

  @NonNull
  public final TextView itemMerchantFavourable;

  @NonNull
  public final ImageView itemMerchantImg;

  /**
   * A RelativeLayout nested inside the LinearLayout root; any other view type carrying this ID
   * throws ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout itemMerchantInfo;

  @NonNull
  public final TextView itemMerchantKilometer;

  @NonNull
  public final TextView itemMerchantName;

  @NonNull
  public final ImageView itemMerchantQrcode;

  @NonNull
  public final ImageView itemMerchantScan;

  @NonNull
  public final ImageView itemMerchantShuaka;

  @NonNull
  public final LinearLayout itemMerchantYhLl;

  private CardItemMerchantLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemMerchantAddress, @NonNull TextView itemMerchantFavourable,
      @NonNull ImageView itemMerchantImg, @NonNull RelativeLayout itemMerchantInfo,
      @NonNull TextView itemMerchantKilometer, @NonNull TextView itemMerchantName,
      @NonNull ImageView itemMerchantQrcode, @NonNull ImageView itemMerchantScan,
      @NonNull ImageView itemMerchantShuaka, @NonNull LinearLayout itemMerchantYhLl) {
    this.rootView = rootView;
    this.itemMerchantAddress = itemMerchantAddress;
    this.itemMerchantFavourable = itemMerchantFavourable;
    this.itemMerchantImg = itemMerchantImg;
    this.itemMerchantInfo = itemMerchantInfo;
    this.itemMerchantKilometer = itemMerchantKilometer;
    this.itemMerchantName = itemMerchantName;
    this.itemMerchantQrcode = itemMerchantQrcode;
    this.itemMerchantScan = itemMerchantScan;
    this.itemMerchantShuaka = itemMerchantShuaka;
    this.itemMerchantYhLl = itemMerchantYhLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemMerchantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemMerchantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself instead of parent; parent, if
    // given, only supplies layout params, and addView attaches afterwards, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.card_item_merchant_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemMerchantLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the ten lookups, and a break leaves it at the first missing
    // child, so later children are not checked. For example, with item_merchant_img and
    // item_merchant_scan both absent, the break happens at the third lookup and the message names
    // item_merchant_img.
    missingId: {
      id = R.id.item_merchant_address;
      TextView itemMerchantAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemMerchantAddress == null) {
        break missingId;
      }

      id = R.id.item_merchant_favourable;
      TextView itemMerchantFavourable = ViewBindings.findChildViewById(rootView, id);
      if (itemMerchantFavourable == null) {
        break missingId;
      }

      id = R.id.item_merchant_img;
      ImageView itemMerchantImg = ViewBindings.findChildViewById(rootView, id);
      if (itemMerchantImg == null) {
        break missingId;
      }

      id = R.id.item_merchant_info;
      RelativeLayout itemMerchantInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemMerchantInfo == null) {
        break missingId;
      }

      id = R.id.item_merchant_kilometer;
      TextView itemMerchantKilometer = ViewBindings.findChildViewById(rootView, id);
      if (itemMerchantKilometer == null) {
        break missingId;
      }

      id = R.id.item_merchant_name;
      TextView itemMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (itemMerchantName == null) {
        break missingId;
      }

      id = R.id.item_merchant_qrcode;
      ImageView itemMerchantQrcode = ViewBindings.findChildViewById(rootView, id);
      if (itemMerchantQrcode == null) {
        break missingId;
      }

      id = R.id.item_merchant_scan;
      ImageView itemMerchantScan = ViewBindings.findChildViewById(rootView, id);
      if (itemMerchantScan == null) {
        break missingId;
      }

      id = R.id.item_merchant_shuaka;
      ImageView itemMerchantShuaka = ViewBindings.findChildViewById(rootView, id);
      if (itemMerchantShuaka == null) {
        break missingId;
      }

      id = R.id.item_merchant_yh_ll;
      // Last lookup: reaching the return below means all ten IDs resolved.
      LinearLayout itemMerchantYhLl = ViewBindings.findChildViewById(rootView, id);
      if (itemMerchantYhLl == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view exception.
      return new CardItemMerchantLayoutBinding((LinearLayout) rootView, itemMerchantAddress,
          itemMerchantFavourable, itemMerchantImg, itemMerchantInfo, itemMerchantKilometer,
          itemMerchantName, itemMerchantQrcode, itemMerchantScan, itemMerchantShuaka,
          itemMerchantYhLl);
    }
    // getResourceName gives the package:type/entry form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
