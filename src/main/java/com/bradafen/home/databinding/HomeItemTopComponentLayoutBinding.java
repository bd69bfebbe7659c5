/*
 * Binds the home_item_top_component_layout layout, rooted in a RelativeLayout, to five typed child
 * fields. inflate builds the view tree and passes its root to bind. bind resolves the children in
 * a fixed order and stops at the first one absent, throwing a NullPointerException named after
 * that id. A binding is only constructed once all five are found, so every public field is
 * non-null and stays fixed for the life of the object.
 */
package com.bradafen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.home.R;
import com.bradafen.ui.indicator.ViewPagerIndicator;
import com.bradafen.ui.pagemenu.PageMenuLayout;

public final class HomeItemTopComponentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPagerIndicator homeMenuIndicator;

  @NonNull
  public final PageMenuLayout homeMenuLayout;

  @NonNull
  public final FrameLayout llContainer;

  @NonNull
  public final ConstraintLayout menuContainer;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Private, so instances come only from bind, after each of the five views has passed its null
   * check.
   */
  private HomeItemTopComponentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPagerIndicator homeMenuIndicator, @NonNull PageMenuLayout homeMenuLayout,
      @NonNull FrameLayout llContainer, @NonNull ConstraintLayout menuContainer,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.homeMenuIndicator = homeMenuIndicator;
    this.homeMenuLayout = homeMenuLayout;
    this.llContainer = llContainer;
    this.menuContainer = menuContainer;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemTopComponentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTopComponentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, which bind needs. parent
    // still provides layout params, and it must be non-null if attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.home_item_top_component_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTopComponentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Lookups run in this order: home_menu_indicator, home_menu_layout, ll_container,
    // menu_container, rv_list. The first null breaks out to the throw, and the later ids are
    // skipped.
    missingId: {
      id = R.id.home_menu_indicator;
      ViewPagerIndicator homeMenuIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuIndicator == null) {
        break missingId;
      }

      id = R.id.home_menu_layout;
      PageMenuLayout homeMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuLayout == null) {
        break missingId;
      }

      id = R.id.ll_container;
      FrameLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.menu_container;
      ConstraintLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout root is another type,
      // even after all children were found.
      return new HomeItemTopComponentLayoutBinding((RelativeLayout) rootView, homeMenuIndicator,
          homeMenuLayout, llContainer, menuContainer, rvList);
    }
    // Example: if the first four views exist but rv_list does not, id equals R.id.rv_list here and
    // the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
