/*
 * Binds the view tree of R.layout.user_activity_my_single_card to six typed fields: three linear
 * layouts, a segment tab layout, a title bar and a view pager. Either inflate overload creates the
 * tree and passes its root to bind. bind finds each child by id in a fixed order and builds an
 * instance only when every one is present. The first lookup that returns null ends the search, and
 * the method throws with that view's resource name, so later views are not looked up at all.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bradafen.ui.tablayout.SegmentTabLayout;
import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserActivityMySingleCardBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which returns the exact view bind was
   * given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBindCard;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGetCardBalance;

  @NonNull
  public final SegmentTabLayout tabMySingleCardBag;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager vpSingleCardMyOrder;

  /**
   * Called solely from bind after all six lookups returned views, so no field can hold null.
   */
  private UserActivityMySingleCardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBindCard, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llGetCardBalance, @NonNull SegmentTabLayout tabMySingleCardBag,
      @NonNull TitleBar titleBar, @NonNull ViewPager vpSingleCardMyOrder) {
    this.rootView = rootView;
    this.llBindCard = llBindCard;
    this.llBottom = llBottom;
    this.llGetCardBalance = llGetCardBalance;
    this.tabMySingleCardBag = tabMySingleCardBag;
    this.titleBar = titleBar;
    this.vpSingleCardMyOrder = vpSingleCardMyOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from its XML are not applied and the root
   * is attached nowhere.
   */
  @NonNull
  public static UserActivityMySingleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityMySingleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false keeps the returned view as the new root. Attaching is then
    // done explicitly, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_my_single_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityMySingleCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order here sets which id is reported. If both ll_bind_card and titleBar are absent,
    // ll_bind_card is named, because it is checked first.
    missingId: {
      id = R.id.ll_bind_card;
      LinearLayout llBindCard = ViewBindings.findChildViewById(rootView, id);
      if (llBindCard == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_get_card_balance;
      LinearLayout llGetCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (llGetCardBalance == null) {
        break missingId;
      }

      id = R.id.tab_my_single_card_bag;
      SegmentTabLayout tabMySingleCardBag = ViewBindings.findChildViewById(rootView, id);
      if (tabMySingleCardBag == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp_single_card_MyOrder;
      ViewPager vpSingleCardMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpSingleCardMyOrder == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new UserActivityMySingleCardBinding((RelativeLayout) rootView, llBindCard, llBottom,
          llGetCardBalance, tabMySingleCardBag, titleBar, vpSingleCardMyOrder);
    }
    // Resolves the stored int id to its resource name, so the exception tells which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
