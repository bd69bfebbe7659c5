/*
 * Binds the banner item layout. inflate builds the view tree from
 * R.layout.home_item_banner_layout, and bind checks it for the single banner pager. The result
 * exposes the root LinearLayout and that pager.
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
import com.bradafen.ui.bannerview.BannerViewPager;

public final class HomeItemBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  private HomeItemBannerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for layout parameters and never attaches. The root is added
   * here when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static HomeItemBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      return new HomeItemBannerLayoutBinding((LinearLayout) rootView, banner);
    }
    // Reached only when the banner id is not found below the root. The resource name of that id
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
