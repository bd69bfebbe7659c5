/*
 * Binds the banner item layout: a FrameLayout root with an image, a mute toggle image, a
 * PrepareView and a separate FrameLayout for video. bind looks up the four children by ID in that
 * order and throws, naming the first missing ID, so a binding never holds a null view; both
 * inflate methods inflate the layout and then call bind.
 */
package com.bradafen.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.mall.R;
import com.bradafen.videoplayer.ui.component.PrepareView;

public final class MallItemBannerChildBinding implements ViewBinding {
  /**
   * The outer FrameLayout; videoContainer is a separate FrameLayout found under it, not this one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivMuteSwitch;

  @NonNull
  public final PrepareView prepareView;

  @NonNull
  public final FrameLayout videoContainer;

  private MallItemBannerChildBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBanner,
      @NonNull ImageView ivMuteSwitch, @NonNull PrepareView prepareView,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivMuteSwitch = ivMuteSwitch;
    this.prepareView = prepareView;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemBannerChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: layout_ attributes on the root are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemBannerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the item root; a true flag here would return parent
    // instead.
    View root = inflater.inflate(R.layout.mall_item_banner_child, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemBannerChildBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID for the error message.
    int id;
    missingId: {
      id = R.id.iv_banner;
      // Searches descendants only, so the root FrameLayout itself cannot match any of these IDs.
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_mute_switch;
      ImageView ivMuteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteSwitch == null) {
        break missingId;
      }

      id = R.id.prepare_view;
      PrepareView prepareView = ViewBindings.findChildViewById(rootView, id);
      if (prepareView == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a FrameLayout.
      return new MallItemBannerChildBinding((FrameLayout) rootView, ivBanner, ivMuteSwitch,
          prepareView, videoContainer);
    }
    // Only the first missing ID in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
