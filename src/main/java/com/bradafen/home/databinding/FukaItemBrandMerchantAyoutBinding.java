/*
 * Binds fuka_item_brand_merchant_ayout, whose FrameLayout root doubles as the consumeImageLayout
 * field, plus four children found by id. bind takes the root by cast, then looks up the title,
 * discount container, discount text and rounded image in turn, throwing with the first missing
 * id's resource name; both inflate overloads end in bind.
 */
package com.bradafen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.home.R;
import com.bradafen.ui.imageview.RoundedImageView;

/**
 * A view binding for the layout file fuka_item_brand_merchant_ayout.xml.
 */
public final class FukaItemBrandMerchantAyoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root; bind assigns it by cast rather than by lookup.
   */
  @NonNull
  public final FrameLayout consumeImageLayout;

  @NonNull
  public final TextView consumeTitle;

  @NonNull
  public final RelativeLayout consumeyouhuiLayout;

  @NonNull
  public final TextView consumeyouhuiTv;

  @NonNull
  public final RoundedImageView fukaItemBrandMerchantImg;

  private FukaItemBrandMerchantAyoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout consumeImageLayout, @NonNull TextView consumeTitle,
      @NonNull RelativeLayout consumeyouhuiLayout, @NonNull TextView consumeyouhuiTv,
      @NonNull RoundedImageView fukaItemBrandMerchantImg) {
    this.rootView = rootView;
    this.consumeImageLayout = consumeImageLayout;
    this.consumeTitle = consumeTitle;
    this.consumeyouhuiLayout = consumeyouhuiLayout;
    this.consumeyouhuiTv = consumeyouhuiTv;
    this.fukaItemBrandMerchantImg = fukaItemBrandMerchantImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FukaItemBrandMerchantAyoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FukaItemBrandMerchantAyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fuka_item_brand_merchant_ayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FukaItemBrandMerchantAyoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself by cast rather than by lookup, so it can never be reported
      // missing; a root of any other type throws ClassCastException here, before the child
      // lookups.
      FrameLayout consumeImageLayout = (FrameLayout) rootView;

      id = R.id.consume_title;
      // Each lookup stores its id first, so a break reports that id: with consumeyouhui_tv missing
      // the message names consumeyouhui_tv and the image is never searched.
      TextView consumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumeTitle == null) {
        break missingId;
      }

      id = R.id.consumeyouhui_layout;
      RelativeLayout consumeyouhuiLayout = ViewBindings.findChildViewById(rootView, id);
      if (consumeyouhuiLayout == null) {
        break missingId;
      }

      id = R.id.consumeyouhui_tv;
      TextView consumeyouhuiTv = ViewBindings.findChildViewById(rootView, id);
      if (consumeyouhuiTv == null) {
        break missingId;
      }

      id = R.id.fuka_item_brand_merchant_img;
      RoundedImageView fukaItemBrandMerchantImg = ViewBindings.findChildViewById(rootView, id);
      if (fukaItemBrandMerchantImg == null) {
        break missingId;
      }

      // The root appears twice: as rootView for getRoot() and as consumeImageLayout.
      return new FukaItemBrandMerchantAyoutBinding((FrameLayout) rootView, consumeImageLayout,
          consumeTitle, consumeyouhuiLayout, consumeyouhuiTv, fukaItemBrandMerchantImg);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
