/*
 * Binds the merchant title layout, resolving its tehui_layout container and its title text view so
 * callers can use them as typed fields. inflate builds the view tree from
 * fuka_item_merchant_title_layout and hands the root to bind, which either returns a complete
 * object or throws, naming the first ID it could not find.
 */
package com.bradafen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.home.R;

public final class FukaItemMerchantTitleLayoutBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so the layout's top-level view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout tehuiLayout;

  @NonNull
  public final TextView tvSpecialMerchantTitle;

  private FukaItemMerchantTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout tehuiLayout, @NonNull TextView tvSpecialMerchantTitle) {
    this.rootView = rootView;
    this.tehuiLayout = tehuiLayout;
    this.tvSpecialMerchantTitle = tvSpecialMerchantTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FukaItemMerchantTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FukaItemMerchantTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind runs on the detached root; addView below attaches it
    // only on request.
    View root = inflater.inflate(R.layout.fuka_item_merchant_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FukaItemMerchantTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order and break on the first null, which leaves id on the missing
    // view for the message below.
    missingId: {
      id = R.id.tehui_layout;
      RelativeLayout tehuiLayout = ViewBindings.findChildViewById(rootView, id);
      if (tehuiLayout == null) {
        break missingId;
      }

      id = R.id.tv_special_merchant_title;
      TextView tvSpecialMerchantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialMerchantTitle == null) {
        break missingId;
      }

      return new FukaItemMerchantTitleLayoutBinding((LinearLayout) rootView, tehuiLayout,
          tvSpecialMerchantTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
