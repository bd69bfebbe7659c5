package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

/**
 * Use this class to access [card_item_banner.xml] component of the inflated
 * View. You can call findViewById to access non-inflated components.
 */
public final class CardItemBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImg;

  private CardItemBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerImg) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of generated View from XML file card_item_banner.xml.
   */
  @NonNull
  public static CardItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of generated View from XML file card_item_banner.xml.
   */
  @NonNull
  public static CardItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false so the binding can add the root
    // itself; parent is used only for layout params, and attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.card_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind pre-inflated View to an instance of a generated View from XML file card_item_banner.xml.
   */
  @NonNull
  public static CardItemBannerBinding bind(@NonNull View root) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves the ID
    // of the first missing view for the error message.
    missingId: {
      id = R.id.banner_img;
      ImageView bannerImg = ViewBindings.findChildViewById(root, id);
      if (bannerImg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; binding any other view here throws
      // ClassCastException.
      return new CardItemBannerBinding((RelativeLayout) root, bannerImg);
    }
    // Reached only when a required child was not found; the resource name makes the failing layout
    // easy to find.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
