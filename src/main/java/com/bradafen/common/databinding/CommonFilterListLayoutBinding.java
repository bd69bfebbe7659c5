/*
 * Binds a LinearLayout-rooted filtered list screen to eleven child views, each exposed as a public
 * final field: filter and sort controls, a SmartRefreshLayout and a RecyclerView. The two inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind looks up
 * every child by ID in a fixed order and only then constructs the holder, so no instance exists
 * with a missing view. Callers reach the root through getRoot and the children through the fields.
 */
package com.bradafen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradafen.common.R;

public final class CommonFilterListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilterDialog;

  @NonNull
  public final ImageView ivPriceSort;

  @NonNull
  public final LinearLayout llFilterMore;

  @NonNull
  public final LinearLayout llFilterPrice;

  @NonNull
  public final LinearLayout llFilterTitle;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvFilterDialog;

  @NonNull
  public final TextView tvFilterOverall;

  @NonNull
  public final TextView tvFilterPrice;

  @NonNull
  public final TextView tvFilterSale;

  /**
   * Only bind calls this constructor, after all eleven lookups have succeeded, so each field is
   * non-null from the moment the object exists.
   */
  private CommonFilterListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFilterDialog, @NonNull ImageView ivPriceSort,
      @NonNull LinearLayout llFilterMore, @NonNull LinearLayout llFilterPrice,
      @NonNull LinearLayout llFilterTitle, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView rvList, @NonNull TextView tvFilterDialog,
      @NonNull TextView tvFilterOverall, @NonNull TextView tvFilterPrice,
      @NonNull TextView tvFilterSale) {
    this.rootView = rootView;
    this.ivFilterDialog = ivFilterDialog;
    this.ivPriceSort = ivPriceSort;
    this.llFilterMore = llFilterMore;
    this.llFilterPrice = llFilterPrice;
    this.llFilterTitle = llFilterTitle;
    this.refreshView = refreshView;
    this.rvList = rvList;
    this.tvFilterDialog = tvFilterDialog;
    this.tvFilterOverall = tvFilterOverall;
    this.tvFilterPrice = tvFilterPrice;
    this.tvFilterSale = tvFilterSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, which is narrower than the View the ViewBinding
    // interface declares, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static CommonFilterListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false yields a detached root with no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFilterListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step rather than the inflater, so the same bind path runs
    // whether or not the root is added. A true flag with a null parent makes parent.addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.common_filter_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFilterListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // When a lookup fails, id still holds that view's ID, so the code after this block can name
    // it. For example, if rvList is absent, the first six lookups succeed, the seventh breaks out,
    // and the exception names the rv_list resource.
    missingId: {
      id = R.id.iv_filter_dialog;
      ImageView ivFilterDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterDialog == null) {
        break missingId;
      }

      id = R.id.iv_price_sort;
      ImageView ivPriceSort = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceSort == null) {
        break missingId;
      }

      id = R.id.ll_filter_more;
      LinearLayout llFilterMore = ViewBindings.findChildViewById(rootView, id);
      if (llFilterMore == null) {
        break missingId;
      }

      id = R.id.ll_filter_price;
      LinearLayout llFilterPrice = ViewBindings.findChildViewById(rootView, id);
      if (llFilterPrice == null) {
        break missingId;
      }

      id = R.id.ll_filter_title;
      LinearLayout llFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (llFilterTitle == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_filter_dialog;
      TextView tvFilterDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDialog == null) {
        break missingId;
      }

      id = R.id.tv_filter_overall;
      TextView tvFilterOverall = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterOverall == null) {
        break missingId;
      }

      id = R.id.tv_filter_price;
      TextView tvFilterPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterPrice == null) {
        break missingId;
      }

      id = R.id.tv_filter_sale;
      TextView tvFilterSale = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSale == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new CommonFilterListLayoutBinding((LinearLayout) rootView, ivFilterDialog, ivPriceSort,
          llFilterMore, llFilterPrice, llFilterTitle, refreshView, rvList, tvFilterDialog,
          tvFilterOverall, tvFilterPrice, tvFilterSale);
    }
    // Reached only by a break. The resource name turns the bare integer ID into readable text for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
