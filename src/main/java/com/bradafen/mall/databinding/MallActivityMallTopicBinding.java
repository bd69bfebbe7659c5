/*
 * View binding for the mall_activity_mall_topic layout that exposes six required views under a
 * RelativeLayout root: an app bar, a coordinator, a rounded image, a sliding tab strip, a title
 * bar and a view pager. bind looks them up in that order, each by searching the whole tree under
 * the root, so how they are nested in the layout does not matter. The first missing id stops the
 * lookup and is named in a NullPointerException; the inflate overloads only build the tree and
 * pass it to bind.
 */
package com.bradafen.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.bradafen.mall.R;
import com.bradafen.ui.imageview.RoundedImageView;
import com.bradafen.ui.tablayout.SlidingTabLayout;
import com.bradafen.ui.title.TitleBar;

public final class MallActivityMallTopicBinding implements ViewBinding {
  @NonNull
  public static MallActivityMallTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityMallTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_activity_mall_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityMallTopicBinding bind(@NonNull View view) {
        // Keeps the last id tried, which is the missing one when the block is left by a break.
        int _id;

      // All six checks share one exit: any null breaks to the throw, and only a fully found set
      // reaches the constructor call.
      missingId: {
        _id = R.id.appbar;
        AppBarLayout appbar = ViewBindings.findChildViewById(view, _id);
        if (appbar == null) {
            break missingId;
        }

        _id = R.id.coordinator;
        // Looked up from the root like the others, not through the app bar, so its position in the
        // tree is irrelevant here.
        CoordinatorLayout coordinator = ViewBindings.findChildViewById(view, _id);
        if (coordinator == null) {
            break missingId;
        }

        _id = R.id.iv_image;
        RoundedImageView ivImage = ViewBindings.findChildViewById(view, _id);
        if (ivImage == null) {
            break missingId;
        }

        _id = R.id.tab_layout;
        SlidingTabLayout tabLayout = ViewBindings.findChildViewById(view, _id);
        if (tabLayout == null) {
            break missingId;
        }

        _id = R.id.titleBar;
        TitleBar titleBar = ViewBindings.findChildViewById(view, _id);
        if (titleBar == null) {
            break missingId;
        }

        _id = R.id.vp_content;
        ViewPager vpContent = ViewBindings.findChildViewById(view, _id);
        if (vpContent == null) {
            break missingId;
        }

        // The root is cast to RelativeLayout only after all lookups; a different root type throws
        // ClassCastException here.
        return new MallActivityMallTopicBinding((RelativeLayout) view, appbar, coordinator, ivImage, tabLayout,
                titleBar, vpContent);
      }

        // Example: with appbar present and coordinator missing, _id is R.id.coordinator and its
        // resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_id)));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private MallActivityMallTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator,
      @NonNull RoundedImageView ivImage, @NonNull SlidingTabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.ivImage = ivImage;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.vpContent = vpContent;
  }

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager vpContent;

}
