/*
 * Binds the view tree of R.layout.user_activity_myorder to typed fields for a sliding tab layout,
 * a title bar, a status bar view and a view pager. inflate creates the tree and calls bind on the
 * root. bind looks up the four children by id in order, and on the first absent one it throws with
 * that id's resource name instead of returning. An instance therefore exists only with all four
 * views resolved.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bradafen.ui.tablayout.SlidingTabLayout;
import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserActivityMyorderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlidingTabLayout tabMyOrder;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ViewPager vpMyOrder;

  /**
   * Only bind calls this, after each lookup has returned a view.
   */
  private UserActivityMyorderBinding(@NonNull RelativeLayout rootView,
      @NonNull SlidingTabLayout tabMyOrder, @NonNull TitleBar titleBar,
      @NonNull View viewStatusBar, @NonNull ViewPager vpMyOrder) {
    this.rootView = rootView;
    this.tabMyOrder = tabMyOrder;
    this.titleBar = titleBar;
    this.viewStatusBar = viewStatusBar;
    this.vpMyOrder = vpMyOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityMyorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params only, so bind receives the new root. With
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.user_activity_myorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityMyorderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // tabMyOrder is checked first and vpMyOrder last, so when several views are absent the
    // earliest in this list is the one reported.
    missingId: {
      id = R.id.tabMyOrder;
      SlidingTabLayout tabMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tabMyOrder == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.vpMyOrder;
      ViewPager vpMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpMyOrder == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new UserActivityMyorderBinding((RelativeLayout) rootView, tabMyOrder, titleBar,
          viewStatusBar, vpMyOrder);
    }
    // Maps the failing int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
