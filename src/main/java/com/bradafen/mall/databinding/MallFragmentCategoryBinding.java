/*
 * Gives typed access to the category screen's views: app bar, banner, refresh layout, two lists,
 * tabs, search area, title and status bar spacer. Both inflate methods inflate the category layout
 * and pass the result to bind; bind can also be called directly on a root inflated elsewhere. bind
 * looks up each of the twelve child views by its XML ID in a fixed order and throws on the first
 * one absent, so every public field of a returned binding is non-null. The fields are final and
 * set once in the private constructor, so a binding always points at the view tree it was built
 * from.
 */
package com.bradafen.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradafen.mall.R;
import com.bradafen.ui.bannerview.BannerViewPager;

public final class MallFragmentCategoryBinding implements ViewBinding {
  /**
   * The RelativeLayout that all twelve lookups were made under; returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSearchContent;

  @NonNull
  public final RecyclerView rvCategoryMenu;

  @NonNull
  public final RecyclerView rvCategoryPage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private MallFragmentCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull BannerViewPager bannerView,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llContent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlSearchContent, @NonNull RecyclerView rvCategoryMenu,
      @NonNull RecyclerView rvCategoryPage, @NonNull TabLayout tabLayout, @NonNull TextView tvTitle,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerView = bannerView;
    this.coordinator = coordinator;
    this.ivSearch = ivSearch;
    this.llContent = llContent;
    this.refreshLayout = refreshLayout;
    this.rlSearchContent = rlSearchContent;
    this.rvCategoryMenu = rvCategoryMenu;
    this.rvCategoryPage = rvCategoryPage;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout_ attributes are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root, which bind needs;
    // attaching with true would return parent instead.
    View root = inflater.inflate(R.layout.mall_fragment_category, parent, false);
    // attachToParent true with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentCategoryBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error path can name whichever view broke out.
    int id;
    // A break anywhere in this block skips the constructor and lands on the exception below.
    missingId: {
      id = R.id.appbar;
      // findViewById under each child searches at any depth, so nesting inside the coordinator or
      // app bar does not matter, but the root's own ID is never matched.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_search_content;
      RelativeLayout rlSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchContent == null) {
        break missingId;
      }

      id = R.id.rv_category_menu;
      RecyclerView rvCategoryMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryMenu == null) {
        break missingId;
      }

      id = R.id.rv_category_page;
      RecyclerView rvCategoryPage = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryPage == null) {
        break missingId;
      }

      // These names must match the XML IDs exactly, mixed naming styles included; renaming
      // tabLayout or viewStatusBar in the layout makes bind throw.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new MallFragmentCategoryBinding((RelativeLayout) rootView, appbar, bannerView,
          coordinator, ivSearch, llContent, refreshLayout, rlSearchContent, rvCategoryMenu,
          rvCategoryPage, tabLayout, tvTitle, viewStatusBar);
    }
    // Builds the message from the resource name of the first missing ID, e.g. one ending in
    // ":id/banner_view" when only the banner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
