/*
 * Inflates card_fragment_coupon and binds an ImageView and a ListView beneath its LinearLayout
 * root. Both inflate overloads delegate to bind, the only caller of the private constructor.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardFragmentCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView couponBanner;

  @NonNull
  public final ListView couponsListView;

  private CardFragmentCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView couponBanner, @NonNull ListView couponsListView) {
    this.rootView = rootView;
    this.couponBanner = couponBanner;
    this.couponsListView = couponsListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the root itself. addView then attaches it, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.card_fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFragmentCouponBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id for the error message.
    int id;
    missingId: {
      // The banner is checked first, so if both views are absent the message names coupon_banner,
      // not coupons_ListView.
      id = R.id.coupon_banner;
      ImageView couponBanner = ViewBindings.findChildViewById(rootView, id);
      if (couponBanner == null) {
        break missingId;
      }

      id = R.id.coupons_ListView;
      ListView couponsListView = ViewBindings.findChildViewById(rootView, id);
      if (couponsListView == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a LinearLayout.
      return new CardFragmentCouponBinding((LinearLayout) rootView, couponBanner, couponsListView);
    }
    // getResourceName turns the int id into its package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
