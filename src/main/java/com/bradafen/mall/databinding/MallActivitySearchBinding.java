/*
 * Binds the views of the mall_activity_search layout to typed final fields. inflate builds the
 * tree and passes its root to bind, which finds eighteen required descendants by id, one after
 * another, and gives them with the root to the private constructor. A missing id ends the lookups
 * at once and raises an exception naming that id, so a partly built binding is never returned.
 * Some fields use the declared types RelativeLayout, LinearLayout, EditText or plain View
 * regardless of their names, and those types are what a caller gets without casting.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.common.widget.FilterGoodsList;
import com.bradafen.mall.R;
import com.bradafen.ui.tagflow.TagFlowLayout;

/**
 * 商品搜索
 */
public final class MallActivitySearchBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the layout's top element must be one for binding
   * to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field below is assigned once in the constructor and refers to a view inside rootView's
   * tree.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * For the project widgets FilterGoodsList and TagFlowLayout, bind only checks that a view with
   * the matching id exists and has this type.
   */
  @NonNull
  public final FilterGoodsList filterList;

  @NonNull
  public final TagFlowLayout flContainer;

  @NonNull
  public final TagFlowLayout flHotContainer;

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

  @NonNull
  public final RelativeLayout rlHotContent;

  /**
   * rlTitle is declared as LinearLayout, so the view under rl_title must be a LinearLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final RecyclerView rvRecommendKeyword;

  @NonNull
  public final RecyclerView rvRecommendList;

  @NonNull
  public final TextView tvSearch;

  /**
   * tvSearchKey is declared as EditText, so callers get editable text access without casting.
   */
  @NonNull
  public final EditText tvSearchKey;

  /**
   * viewDemarcation and viewStatusBar are typed as plain View, so only the base View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View viewDemarcation;

  @NonNull
  public final View viewStatusBar;

  /**
   * The only caller is bind, after every argument has passed its null check.
   */
  private MallActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
      @NonNull FilterGoodsList filterList, @NonNull TagFlowLayout flContainer,
      @NonNull TagFlowLayout flHotContainer, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivClear, @NonNull ImageView ivClearHistory,
      @NonNull ImageView ivSearchLeft, @NonNull LinearLayout llKeywordContent,
      @NonNull RelativeLayout rlHistoryContent, @NonNull RelativeLayout rlHotContent,
      @NonNull LinearLayout rlTitle, @NonNull RecyclerView rvRecommendKeyword,
      @NonNull RecyclerView rvRecommendList, @NonNull TextView tvSearch,
      @NonNull EditText tvSearchKey, @NonNull View viewDemarcation, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.container = container;
    this.filterList = filterList;
    this.flContainer = flContainer;
    this.flHotContainer = flHotContainer;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivClearHistory = ivClearHistory;
    this.ivSearchLeft = ivSearchLeft;
    this.llKeywordContent = llKeywordContent;
    this.rlHistoryContent = rlHistoryContent;
    this.rlHotContent = rlHotContent;
    this.rlTitle = rlTitle;
    this.rvRecommendKeyword = rvRecommendKeyword;
    this.rvRecommendList = rvRecommendList;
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
  public static MallActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so that inflate returns the layout root rather than the parent; the
    // manual addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.mall_activity_search, parent, false);
    // When this is true, parent must not be null, because addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Every break out of this block goes to the error path, where id holds the id whose lookup
    // returned null.
    missingId: {
      id = R.id.container;
      // The generic return type is inferred from the assignment, so a view of a different type
      // under this id fails with ClassCastException here instead of being reported as missing.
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

      id = R.id.fl_hot_container;
      TagFlowLayout flHotContainer = ViewBindings.findChildViewById(rootView, id);
      if (flHotContainer == null) {
        break missingId;
      }

      // R.id values are shared across the module's layouts, so iv_back resolves here too, but in
      // this binding it is typed as AppCompatImageView.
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

      id = R.id.rl_hot_content;
      RelativeLayout rlHotContent = ViewBindings.findChildViewById(rootView, id);
      if (rlHotContent == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_recommend_keyword;
      RecyclerView rvRecommendKeyword = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendKeyword == null) {
        break missingId;
      }

      id = R.id.rv_recommend_list;
      RecyclerView rvRecommendList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendList == null) {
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

      // The block only ends this way, with all eighteen views found.
      return new MallActivitySearchBinding((RelativeLayout) rootView, container, filterList,
          flContainer, flHotContainer, ivBack, ivClear, ivClearHistory, ivSearchLeft,
          llKeywordContent, rlHistoryContent, rlHotContent, rlTitle, rvRecommendKeyword,
          rvRecommendList, tvSearch, tvSearchKey, viewDemarcation, viewStatusBar);
    }
    // For example, if every lookup up to tv_search succeeds but tv_search_key does not, id equals
    // R.id.tv_search_key and its full resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
