/*
 * Holds typed references to the four rounded images of a grid-style item laid out in a
 * ConstraintLayout. The inflate overloads build the view tree from
 * R.layout.home_item_magic_cube_layout and pass its root to bind. bind returns a binding only when
 * iv_img1 through iv_img4 are all found. The first absent image stops the lookups and is named in
 * a NullPointerException.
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

public final class HomeItemMagicCubeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundedImageView ivImg1;

  @NonNull
  public final RoundedImageView ivImg2;

  @NonNull
  public final RoundedImageView ivImg3;

  @NonNull
  public final RoundedImageView ivImg4;

  private HomeItemMagicCubeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RoundedImageView ivImg1,
      @NonNull RoundedImageView ivImg2, @NonNull RoundedImageView ivImg3,
      @NonNull RoundedImageView ivImg4) {
    this.rootView = rootView;
    this.container = container;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivImg4 = ivImg4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemMagicCubeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent after inflation, so parent must be
   * non-null. When it is false, parent only supplies layout parameters.
   */
  @NonNull
  public static HomeItemMagicCubeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_magic_cube_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemMagicCubeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException ahead of any missing-id check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Images are checked in order 1 to 4, and id keeps the last one tried. If only iv_img3 is
      // missing, the message names iv_img3.
      id = R.id.iv_img1;
      RoundedImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      RoundedImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_img3;
      RoundedImageView ivImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.iv_img4;
      RoundedImageView ivImg4 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg4 == null) {
        break missingId;
      }

      return new HomeItemMagicCubeLayoutBinding((ConstraintLayout) rootView, container, ivImg1,
          ivImg2, ivImg3, ivImg4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
