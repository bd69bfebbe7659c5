/*
 * Binds the common_recommend_title_layout root, a RelativeLayout, to its single required
 * ImageView. Both inflate overloads lead into bind, which does the only lookup and the only cast.
 */
package com.bradafen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.common.R;

/**
 *  common_recommend_title_layout 这个xml被关联的 view binding 类
 */
public final class CommonRecommendTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRecommendTitle;

  private CommonRecommendTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRecommendTitle) {
    this.rootView = rootView;
    this.ivRecommendTitle = ivRecommendTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRecommendTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRecommendTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params. Attaching happens separately so
    // bind always gets the layout root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_recommend_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRecommendTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_recommend_title;
      ImageView ivRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendTitle == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a wrong root type shows up as
      // ClassCastException rather than as the missing-view error below.
      return new CommonRecommendTitleLayoutBinding((RelativeLayout) rootView, ivRecommendTitle);
    }
    // Reached only when the image lookup returned null; id still holds iv_recommend_title, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
