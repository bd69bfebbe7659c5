/*
 * Binds a ConstraintLayout-rooted topic item to its one RoundedImageView. Either inflate overload
 * turns the layout resource into a view tree and passes its root to bind. bind finds the image by
 * ID and only then runs the private constructor, and it also works on a root inflated by other
 * means.
 */
package com.bradafen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.common.R;
import com.bradafen.ui.imageview.RoundedImageView;

public final class CommonItemRecommendTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivTopicImg;

  private CommonItemRecommendTopicBinding(@NonNull ConstraintLayout rootView,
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
  public static CommonItemRecommendTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemRecommendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater and done by addView below, so the root gets parent
    // layout parameters either way. Attaching with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.common_item_recommend_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemRecommendTopicBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_topic_img;
      RoundedImageView ivTopicImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicImg == null) {
        break missingId;
      }

      return new CommonItemRecommendTopicBinding((ConstraintLayout) rootView, ivTopicImg);
    }
    // Reached only when the image view was not found. The resource name makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
