/*
 * Wraps an inflated mall_search_empty_view tree. inflate builds the views and hands the root to
 * bind. bind finds the included recommend-title child and wraps it in its own binding, so callers
 * reach the title through layoutRecommendTitle and the whole tree through getRoot. Binding throws
 * at once when that required child is absent, instead of leaving a null field behind.
 */
package com.bradafen.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.common.databinding.CommonRecommendTitleLayoutBinding;
import com.bradafen.mall.R;

/**
 * Binds R.layout.mall_search_empty_view: the "no goods found" header above the recommendations,
 * with the included recommend title.
 */
public final class MallSearchEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonRecommendTitleLayoutBinding layoutRecommendTitle;

  private MallSearchEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull CommonRecommendTitleLayoutBinding layoutRecommendTitle) {
    this.rootView = rootView;
    this.layoutRecommendTitle = layoutRecommendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout attributes are resolved against it;
    // attaching happens separately below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_search_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallSearchEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block keeps id set to the last id looked up. A failed lookup breaks out so the
    // code after the block can name that id, and success returns from inside the block.
    missingId: {
      id = R.id.layout_recommend_title;
      View layoutRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommendTitle == null) {
        break missingId;
      }
      CommonRecommendTitleLayoutBinding binding_layoutRecommendTitle = CommonRecommendTitleLayoutBinding.bind(layoutRecommendTitle);

      // The root must be a LinearLayout, or this cast fails.
      return new MallSearchEmptyViewBinding((LinearLayout) rootView, binding_layoutRecommendTitle);
    }
    // getResourceName gives the package:id/entry form, so a layout that lacks
    // layout_recommend_title ends in an exception whose message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
