/*
 * Wraps user_item_img, a RelativeLayout holding an ImageView and a RoundedImageView, and exposes
 * them as ivDel and ivImg. inflate creates the layout and feeds it to bind. bind resolves both
 * children and throws, naming the first one it could not find.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.imageview.RoundedImageView;
import com.bradafen.user.R;

public final class UserItemImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RoundedImageView ivImg;

  private UserItemImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
      @NonNull RoundedImageView ivImg) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout params. It is added to
    // parent below only on request, and that step needs parent to be non-null.
    View root = inflater.inflate(R.layout.user_item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_del is checked before iv_img, so if both are missing only iv_del is reported.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // findChildViewById is generic, so the result is cast to RoundedImageView on assignment. A
      // view with this ID but another class fails with ClassCastException.
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      return new UserItemImgBinding((RelativeLayout) rootView, ivDel, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
