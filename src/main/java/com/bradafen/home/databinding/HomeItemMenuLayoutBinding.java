/*
 * Binds the menu item layout, a ConstraintLayout holding a paging menu and its indicator. inflate
 * builds the tree from R.layout.home_item_menu_layout, and bind looks up home_menu_indicator, then
 * home_menu_layout. It returns a binding with both plus the root, or throws a NullPointerException
 * that names the first id not found.
 */
package com.bradafen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.home.R;
import com.bradafen.ui.indicator.ViewPagerIndicator;
import com.bradafen.ui.pagemenu.PageMenuLayout;

public final class HomeItemMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, the same view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ViewPagerIndicator homeMenuIndicator;

  @NonNull
  public final PageMenuLayout homeMenuLayout;

  private HomeItemMenuLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ViewPagerIndicator homeMenuIndicator,
      @NonNull PageMenuLayout homeMenuLayout) {
    this.rootView = rootView;
    this.container = container;
    this.homeMenuIndicator = homeMenuIndicator;
    this.homeMenuLayout = homeMenuLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps attachment under this method's control. The root is added
   * to parent only when attachToParent is true.
   */
  @NonNull
  public static HomeItemMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, so a root of another type throws ClassCastException before any child
      // is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      return new HomeItemMenuLayoutBinding((ConstraintLayout) rootView, container,
          homeMenuIndicator, homeMenuLayout);
    }
    // id still holds whichever of the two ids was being looked up when the search stopped.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
