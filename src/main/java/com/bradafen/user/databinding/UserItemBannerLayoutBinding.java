/*
 * Binds a banner section layout: a BannerViewPager found by banner and a RecyclerView found by
 * recyclerview, inside a LinearLayout root. inflate builds the tree and delegates to bind, which
 * requires both children before it constructs the binding and otherwise throws naming the missing
 * id.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.bannerview.BannerViewPager;
import com.bradafen.user.R;

public final class UserItemBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  /**
   * Looked up by the recyclerview id, not recycler_view, so renaming the id in the layout must be
   * matched in bind.
   */
  @NonNull
  public final RecyclerView recyclerview;

  private UserItemBannerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager banner, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.banner = banner;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_item_banner_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null; otherwise the
      // caller adds getRoot() itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemBannerLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // banner is resolved before recyclerview, so if both are missing the message names banner.
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The LinearLayout cast assumes that is the layout's top element; any other root type throws
      // ClassCastException.
      return new UserItemBannerLayoutBinding((LinearLayout) rootView, banner, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
