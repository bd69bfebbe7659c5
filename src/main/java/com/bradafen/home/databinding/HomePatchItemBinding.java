/*
 * Binds home_patch_item, a LinearLayout root, to one RoundedImageView field. inflate creates the
 * view tree and hands its root to bind, which looks up iv_patch_img and returns the binding, or
 * throws a NullPointerException naming that id when the view is absent.
 */
package com.bradafen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.home.R;
import com.bradafen.ui.imageview.RoundedImageView;

public final class HomePatchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null once constructed, since bind checks it before calling the constructor.
   */
  @NonNull
  public final RoundedImageView ivPatchImg;

  private HomePatchItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivPatchImg) {
    this.rootView = rootView;
    this.ivPatchImg = ivPatchImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root. Attachment is manual, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_patch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePatchItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Only one lookup, so reaching the throw always means iv_patch_img was not found beneath the
    // root.
    missingId: {
      id = R.id.iv_patch_img;
      RoundedImageView ivPatchImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPatchImg == null) {
        break missingId;
      }

      // A root of another view type makes this cast throw ClassCastException.
      return new HomePatchItemBinding((LinearLayout) rootView, ivPatchImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
