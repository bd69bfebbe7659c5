/*
 * Binds fuka_item_menu_layout, a ConstraintLayout root that holds a PageMenuLayout and a
 * ViewPagerIndicator. bind finds both by id, indicator first, and throws naming the first one it
 * cannot find; the inflate overloads build the tree and end in bind.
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

/**
 * A view binding for the layout file fuka_item_menu_layout.xml.
 */
public final class FukaItemMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPagerIndicator homeMenuIndicator;

  @NonNull
  public final PageMenuLayout homeMenuLayout;

  private FukaItemMenuLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPagerIndicator homeMenuIndicator, @NonNull PageMenuLayout homeMenuLayout) {
    this.rootView = rootView;
    this.homeMenuIndicator = homeMenuIndicator;
    this.homeMenuLayout = homeMenuLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FukaItemMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FukaItemMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached to parent only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fuka_item_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FukaItemMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block whose breaks skip to the error path; id holds the lookup underway, so a
    // missing home_menu_indicator is reported before home_menu_layout is searched.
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

      // The root cast throws if the layout root is not a ConstraintLayout.
      return new FukaItemMenuLayoutBinding((ConstraintLayout) rootView, homeMenuIndicator,
          homeMenuLayout);
    }
    // Resource name of the failing id, in package:id/entry form, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
