/*
 * Binds home_new_coupon_item, a LinearLayout root, to its single RoundedImageView. inflate builds
 * the layout and passes the root to bind, which either finds iv_brand_img and constructs the
 * binding or throws a NullPointerException naming that id.
 */
package com.bradafen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.home.R;
import com.bradafen.ui.imageview.RoundedImageView;

public final class HomeNewCouponItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found anywhere beneath the root by iv_brand_img. It is never null once a binding exists,
   * because bind throws first.
   */
  @NonNull
  public final RoundedImageView ivBrandImg;

  private HomeNewCouponItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivBrandImg) {
    this.rootView = rootView;
    this.ivBrandImg = ivBrandImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself, and parent only supplies layout params.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.home_new_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewCouponItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // A single lookup, so the throw below can only report iv_brand_img.
    missingId: {
      id = R.id.iv_brand_img;
      RoundedImageView ivBrandImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new HomeNewCouponItemBinding((LinearLayout) rootView, ivBrandImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
