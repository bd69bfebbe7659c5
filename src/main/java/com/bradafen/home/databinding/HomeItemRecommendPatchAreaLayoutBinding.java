/*
 * Binds the patch-area item layout, a ConstraintLayout whose only required child is the goods
 * list. inflate builds the tree from R.layout.home_item_recommend_patch_area_layout. bind returns
 * a binding holding the root, a container alias of it and rv_goods_list, or throws a
 * NullPointerException naming that id when the list is not found.
 */
package com.bradafen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.home.R;

public final class HomeItemRecommendPatchAreaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rvGoodsList;

  private HomeItemRecommendPatchAreaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView rvGoodsList) {
    this.rootView = rootView;
    this.container = container;
    this.rvGoodsList = rvGoodsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemRecommendPatchAreaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent itself only when attachToParent is true, so that case needs a non-null
   * parent. Otherwise parent only supplies layout parameters.
   */
  @NonNull
  public static HomeItemRecommendPatchAreaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_recommend_patch_area_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRecommendPatchAreaLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the lookup, so a root of another type fails with ClassCastException rather
      // than the missing-id exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      return new HomeItemRecommendPatchAreaLayoutBinding((ConstraintLayout) rootView, container,
          rvGoodsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
