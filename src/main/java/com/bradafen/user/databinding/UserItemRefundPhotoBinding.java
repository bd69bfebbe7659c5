/*
 * Wraps a layout made of a single RoundedImageView: that view is both the root returned by getRoot
 * and the ivGoodsCover field. inflate builds the view and passes it to bind, which needs no ID
 * lookups and only validates and casts the root.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradafen.ui.imageview.RoundedImageView;
import com.bradafen.user.R;

import java.util.Objects;

public final class UserItemRefundPhotoBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView ivGoodsCover;

  private UserItemRefundPhotoBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView ivGoodsCover) {
    this.rootView = rootView;
    this.ivGoodsCover = ivGoodsCover;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemRefundPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemRefundPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_item_refund_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemRefundPhotoBinding bind(@NonNull View rootView) {
    // A cast of null would succeed silently, so this check is what keeps a null root from being
    // stored in both fields.
    Objects.requireNonNull(rootView, "rootView");

    RoundedImageView ivGoodsCover = (RoundedImageView) rootView;

    return new UserItemRefundPhotoBinding((RoundedImageView) rootView, ivGoodsCover);
  }
}
