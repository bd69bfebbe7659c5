/*
 * Binds the view tree of R.layout.user_activity_my_cardbag to four typed fields: a segment tab
 * layout, a title bar, a status bar view and a view pager. inflate builds the tree and hands its
 * root to bind, which resolves the four children by id. bind returns an instance only when all
 * four are found; otherwise it throws with the name of the first missing id.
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

import com.bradafen.ui.tablayout.SegmentTabLayout;
import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserActivityMyCardbagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SegmentTabLayout tabMyCardBag;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ViewPager vpMyOrder;

  /**
   * Private and called only from bind once every lookup has succeeded, so each field is set to a
   * found view.
   */
  private UserActivityMyCardbagBinding(@NonNull RelativeLayout rootView,
      @NonNull SegmentTabLayout tabMyCardBag, @NonNull TitleBar titleBar,
      @NonNull View viewStatusBar, @NonNull ViewPager vpMyOrder) {
    this.rootView = rootView;
    this.tabMyCardBag = tabMyCardBag;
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
  public static UserActivityMyCardbagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityMyCardbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand so bind gets the
    // new root, not the parent. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.user_activity_my_cardbag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityMyCardbagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // tab_my_card_bag is searched first, so if both it and vpMyOrder are absent, the exception
    // names tab_my_card_bag.
    missingId: {
      id = R.id.tab_my_card_bag;
      SegmentTabLayout tabMyCardBag = ViewBindings.findChildViewById(rootView, id);
      if (tabMyCardBag == null) {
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

      // The root must itself be a RelativeLayout; any other root type fails this cast with
      // ClassCastException.
      return new UserActivityMyCardbagBinding((RelativeLayout) rootView, tabMyCardBag, titleBar,
          viewStatusBar, vpMyOrder);
    }
    // Converts the int id into its resource name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
