/*
 * Binds the home_item_recommend_topic layout, whose root must be a ConstraintLayout, to a single
 * RoundedImageView field. inflate creates the layout and passes its root to bind, which finds
 * iv_topic_img beneath the root or throws a NullPointerException naming that id.
 */
package com.bradafen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.home.R;
import com.bradafen.ui.imageview.RoundedImageView;

public final class HomeItemRecommendTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivTopicImg;

  private HomeItemRecommendTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivTopicImg) {
    this.rootView = rootView;
    this.ivTopicImg = ivTopicImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemRecommendTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemRecommendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself, and parent only supplies layout params.
    // Because of this, parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_recommend_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRecommendTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // With only one lookup, the throw below can be reached only when iv_topic_img is missing.
    missingId: {
      id = R.id.iv_topic_img;
      RoundedImageView ivTopicImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even though the
      // child was found.
      return new HomeItemRecommendTopicBinding((ConstraintLayout) rootView, ivTopicImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
