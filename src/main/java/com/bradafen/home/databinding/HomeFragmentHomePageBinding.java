/*
 * Binds the twenty-five child views of the home_fragment_home_page resource, among them refresh
 * headers, a list, a search bar, a message badge and status bar spacing, to typed fields. Both
 * inflate overloads load the layout and call bind, which runs the id lookups in alphabetical order
 * and hands the results to the private constructor. The first null lookup ends the sequence and
 * becomes the error message, so the remaining ids are not checked. After construction the binding
 * only holds these final references; the fields are views straight from the layout.
 */
package com.bradafen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradafen.home.R;
import com.bradafen.home.widget.HomeRefreshHeader;

/**
 * Every child field is required and none is nullable, so bind throws rather than producing a
 * binding when the layout lacks any of them.
 */
public final class HomeFragmentHomePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeRefreshHeader classicsHeader;

  @NonNull
  public final FrameLayout flBottomLogin;

  @NonNull
  public final TwoLevelHeader header;

  /**
   * Declared as plain View, so only View methods are available on it without a cast; titleBg and
   * viewStatusBar are the same.
   */
  @NonNull
  public final View homeSearchBg;

  @NonNull
  public final AdapterViewFlipper hotSearchViewFlipper;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final ImageView ivHomeScan;

  @NonNull
  public final ImageView ivHomeSlogan;

  @NonNull
  public final AppCompatImageView ivMessageCenter;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final FrameLayout llTop;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  @NonNull
  public final ImageView mainSearchIcon;

  /**
   * Typed RelativeLayout here while the main_toolbar id is a ConstraintLayout in
   * HomeFragmentHomeLayoutBinding; each binding takes its field types from its own layout, so code
   * shared between the two cannot assume one type.
   */
  @NonNull
  public final RelativeLayout mainToolbar;

  @NonNull
  public final RelativeLayout rlMessageCenter;

  @NonNull
  public final ConstraintLayout searchContent;

  @NonNull
  public final ImageView secondFloor;

  @NonNull
  public final View titleBg;

  @NonNull
  public final TextView tvBottomLogin;

  @NonNull
  public final TextView tvMessageNum;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewStatusBar;

  private HomeFragmentHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeRefreshHeader classicsHeader, @NonNull FrameLayout flBottomLogin,
      @NonNull TwoLevelHeader header, @NonNull View homeSearchBg,
      @NonNull AdapterViewFlipper hotSearchViewFlipper, @NonNull ImageView ivHand,
      @NonNull ImageView ivHomeLogo, @NonNull ImageView ivHomeScan, @NonNull ImageView ivHomeSlogan,
      @NonNull AppCompatImageView ivMessageCenter, @NonNull ImageView ivToTop,
      @NonNull ImageView ivTopBg, @NonNull FrameLayout llTop, @NonNull RecyclerView mainRecyclerView,
      @NonNull SmartRefreshLayout mainRefreshLayout, @NonNull ImageView mainSearchIcon,
      @NonNull RelativeLayout mainToolbar, @NonNull RelativeLayout rlMessageCenter,
      @NonNull ConstraintLayout searchContent, @NonNull ImageView secondFloor, @NonNull View titleBg,
      @NonNull TextView tvBottomLogin, @NonNull TextView tvMessageNum, @NonNull TextView tvSearch,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.classicsHeader = classicsHeader;
    this.flBottomLogin = flBottomLogin;
    this.header = header;
    this.homeSearchBg = homeSearchBg;
    this.hotSearchViewFlipper = hotSearchViewFlipper;
    this.ivHand = ivHand;
    this.ivHomeLogo = ivHomeLogo;
    this.ivHomeScan = ivHomeScan;
    this.ivHomeSlogan = ivHomeSlogan;
    this.ivMessageCenter = ivMessageCenter;
    this.ivToTop = ivToTop;
    this.ivTopBg = ivTopBg;
    this.llTop = llTop;
    this.mainRecyclerView = mainRecyclerView;
    this.mainRefreshLayout = mainRefreshLayout;
    this.mainSearchIcon = mainSearchIcon;
    this.mainToolbar = mainToolbar;
    this.rlMessageCenter = rlMessageCenter;
    this.searchContent = searchContent;
    this.secondFloor = secondFloor;
    this.titleBg = titleBg;
    this.tvBottomLogin = tvBottomLogin;
    this.tvMessageNum = tvMessageNum;
    this.tvSearch = tvSearch;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root itself; a non-null parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.home_fragment_home_page, parent, false);
    // A true flag needs a non-null parent, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentHomePageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // Labelled block whose normal exit is the return at its end; any break lands on the error path
    // below with id still set to the failing lookup.
    missingId: {
      id = R.id.classics_header;
      // The generic return type of findChildViewById is inferred from the variable, so a view that
      // exists under this id but has another class fails with ClassCastException here rather than
      // taking the missing-view path.
      HomeRefreshHeader classicsHeader = ViewBindings.findChildViewById(rootView, id);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.fl_bottom_login;
      FrameLayout flBottomLogin = ViewBindings.findChildViewById(rootView, id);
      if (flBottomLogin == null) {
        break missingId;
      }

      id = R.id.header;
      TwoLevelHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.home_search_bg;
      View homeSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchBg == null) {
        break missingId;
      }

      // The flipper is only found and stored here; its adapter and flipping are not set by the
      // binding.
      id = R.id.hot_search_view_flipper;
      AdapterViewFlipper hotSearchViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchViewFlipper == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.iv_home_logo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.iv_home_scan;
      ImageView ivHomeScan = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeScan == null) {
        break missingId;
      }

      id = R.id.iv_home_slogan;
      ImageView ivHomeSlogan = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSlogan == null) {
        break missingId;
      }

      id = R.id.iv_message_center;
      AppCompatImageView ivMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageCenter == null) {
        break missingId;
      }

      id = R.id.iv_to_top;
      ImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_top;
      FrameLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.main_recycler_view;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.main_refresh_layout;
      SmartRefreshLayout mainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.main_search_icon;
      ImageView mainSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchIcon == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      RelativeLayout mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.rl_message_center;
      RelativeLayout rlMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageCenter == null) {
        break missingId;
      }

      id = R.id.search_content;
      ConstraintLayout searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.second_floor;
      ImageView secondFloor = ViewBindings.findChildViewById(rootView, id);
      if (secondFloor == null) {
        break missingId;
      }

      id = R.id.title_bg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.tv_bottom_login;
      TextView tvBottomLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLogin == null) {
        break missingId;
      }

      id = R.id.tv_message_num;
      TextView tvMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNum == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the others, so its R field is viewStatusBar;
      // renaming it in the layout changes the constant referenced here.
      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twenty-five lookups succeed, so a
      // wrong root type surfaces as ClassCastException, not as a missing-view error.
      return new HomeFragmentHomePageBinding((ConstraintLayout) rootView, classicsHeader,
          flBottomLogin, header, homeSearchBg, hotSearchViewFlipper, ivHand, ivHomeLogo, ivHomeScan,
          ivHomeSlogan, ivMessageCenter, ivToTop, ivTopBg, llTop, mainRecyclerView, mainRefreshLayout,
          mainSearchIcon, mainToolbar, rlMessageCenter, searchContent, secondFloor, titleBg,
          tvBottomLogin, tvMessageNum, tvSearch, viewStatusBar);
    }
    // getResourceName turns the failed id into package, type and entry, for example
    // "com.bradafen.home:id/tv_search". Because lookups follow alphabetical order, when iv_to_top
    // and tv_search are both absent the message names iv_to_top.
    String missingId = rootView.getResources().getResourceName(id);
    // Using NullPointerException keeps the failure unchecked while giving the exact missing id
    // instead of a bare null later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
