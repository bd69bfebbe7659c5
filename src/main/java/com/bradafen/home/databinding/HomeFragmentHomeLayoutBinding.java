/*
 * Binds the views of the home_fragment_home_layout resource to typed fields. Both inflate
 * overloads load the layout and pass its root to bind, which looks up each required child by id
 * and hands them all to the private constructor. Lookups run in alphabetical order of id name, and
 * the first one that comes back null stops the rest, so the thrown error names only that view. The
 * finished binding holds final references to the root ConstraintLayout and its eight children and
 * keeps no other state.
 */
package com.bradafen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.home.R;
import com.bradafen.ui.tablayout.SlidingTabLayout;
import com.bradafen.ui.viewpager.NoScrollViewPager;

public final class HomeFragmentHomeLayoutBinding implements ViewBinding {
  /**
   * Kept private so callers reach it through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHomeContent;

  @NonNull
  public final ImageView ivHomeMessage;

  @NonNull
  public final ImageView ivHomeSearch;

  @NonNull
  public final ConstraintLayout mainSearchLayout;

  @NonNull
  public final ConstraintLayout mainToolbar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvHomeLogo;

  @NonNull
  public final NoScrollViewPager vpContent;

  private HomeFragmentHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHomeContent, @NonNull ImageView ivHomeMessage,
      @NonNull ImageView ivHomeSearch, @NonNull ConstraintLayout mainSearchLayout,
      @NonNull ConstraintLayout mainToolbar, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvHomeLogo, @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.flHomeContent = flHomeContent;
    this.ivHomeMessage = ivHomeMessage;
    this.ivHomeSearch = ivHomeSearch;
    this.mainSearchLayout = mainSearchLayout;
    this.mainToolbar = mainToolbar;
    this.tabLayout = tabLayout;
    this.tvHomeLogo = tvHomeLogo;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container at inflation time, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, even when attaching, means the parent only supplies
    // layout params and the call returns the layout's own root rather than the parent, which is
    // what bind needs; the attach is then done by hand.
    View root = inflater.inflate(R.layout.home_fragment_home_layout, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentHomeLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // Labelled block: a full pass returns from inside it, so control only reaches the code after
    // the block when a lookup failed. Example: if both iv_home_search and vp_content are missing,
    // only iv_home_search is reported.
    missingId: {
      id = R.id.fl_home_content;
      FrameLayout flHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (flHomeContent == null) {
        break missingId;
      }

      id = R.id.iv_home_message;
      ImageView ivHomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMessage == null) {
        break missingId;
      }

      id = R.id.iv_home_search;
      ImageView ivHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSearch == null) {
        break missingId;
      }

      id = R.id.main_search_layout;
      ConstraintLayout mainSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchLayout == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      ConstraintLayout mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_home_logo;
      TextView tvHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLogo == null) {
        break missingId;
      }

      id = R.id.vp_content;
      NoScrollViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException here, after every child was already found.
      return new HomeFragmentHomeLayoutBinding((ConstraintLayout) rootView, flHomeContent,
          ivHomeMessage, ivHomeSearch, mainSearchLayout, mainToolbar, tabLayout, tvHomeLogo,
          vpContent);
    }
    // id still holds the view that failed lookup, which lets the message give its resource name,
    // for example "com.bradafen.home:id/vp_content".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException instead of returning null, so the @NonNull contract of bind
    // holds for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
