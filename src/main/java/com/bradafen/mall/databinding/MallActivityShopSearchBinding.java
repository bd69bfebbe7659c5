/*
 * Binds the views of the mall_activity_shop_search layout to fourteen typed fields plus the root.
 * inflate creates the view tree and passes its root to bind. bind looks up each child by id under
 * that root, in the order listed, and only when all are present calls the private constructor,
 * whose assignments fill the public final fields. The result holds nothing beyond these
 * references, so getRoot returns the same root view that was inflated or passed to bind, and that
 * root is what a caller places on screen.
 */
package com.bradafen.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.common.widget.FilterGoodsList;
import com.bradafen.mall.R;
import com.bradafen.ui.tagflow.TagFlowLayout;

public final class MallActivityShopSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FilterGoodsList filterList;

  @NonNull
  public final TagFlowLayout flContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final ImageView ivSearchLeft;

  @NonNull
  public final LinearLayout llKeywordContent;

  @NonNull
  public final RelativeLayout rlHistoryContent;

  /**
   * Typed as LinearLayout, so the view carrying rl_title in this layout must be a LinearLayout or
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final EditText tvSearchKey;

  /**
   * Plain View fields accept any widget class, so the lookups for this field and viewStatusBar can
   * fail only on absence, never on type.
   */
  @NonNull
  public final View viewDemarcation;

  @NonNull
  public final View viewStatusBar;

  private MallActivityShopSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull FilterGoodsList filterList,
      @NonNull TagFlowLayout flContainer, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivClear, @NonNull ImageView ivClearHistory,
      @NonNull ImageView ivSearchLeft, @NonNull LinearLayout llKeywordContent,
      @NonNull RelativeLayout rlHistoryContent, @NonNull LinearLayout rlTitle,
      @NonNull TextView tvSearch, @NonNull EditText tvSearchKey, @NonNull View viewDemarcation,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.container = container;
    this.filterList = filterList;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivClearHistory = ivClearHistory;
    this.ivSearchLeft = ivSearchLeft;
    this.llKeywordContent = llKeywordContent;
    this.rlHistoryContent = rlHistoryContent;
    this.rlTitle = rlTitle;
    this.tvSearch = tvSearch;
    this.tvSearchKey = tvSearchKey;
    this.viewDemarcation = viewDemarcation;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params for the root here; adding to it happens in
    // the next step, and a true attachToParent with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.mall_activity_shop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityShopSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Each break leaves this labeled block with id still holding the id that was not found,
    // skipping the return and falling through to the throw below.
    missingId: {
      id = R.id.container;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches; the result takes the type of the local it is
      // assigned to.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.filter_list;
      FilterGoodsList filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.fl_container;
      TagFlowLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_clear_history;
      ImageView ivClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivClearHistory == null) {
        break missingId;
      }

      id = R.id.iv_search_left;
      ImageView ivSearchLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchLeft == null) {
        break missingId;
      }

      id = R.id.ll_keyword_content;
      LinearLayout llKeywordContent = ViewBindings.findChildViewById(rootView, id);
      if (llKeywordContent == null) {
        break missingId;
      }

      id = R.id.rl_history_content;
      RelativeLayout rlHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (rlHistoryContent == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_key;
      EditText tvSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchKey == null) {
        break missingId;
      }

      id = R.id.view_demarcation;
      View viewDemarcation = ViewBindings.findChildViewById(rootView, id);
      if (viewDemarcation == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root cast runs only after every child was found; a root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view error.
      return new MallActivityShopSearchBinding((RelativeLayout) rootView, container, filterList,
          flContainer, ivBack, ivClear, ivClearHistory, ivSearchLeft, llKeywordContent,
          rlHistoryContent, rlTitle, tvSearch, tvSearchKey, viewDemarcation, viewStatusBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so if tv_search is
    // absent the message reads Missing required view with ID: package:id/tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
