/*
 * Holds a layout whose root is itself a RoundedImageView, so rootView and ivGoodsCover are one
 * object. Both inflate methods pass the inflated root to bind. bind checks and casts the root and
 * searches for no children, so there is no missing-ID case.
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

public final class UserItemOrderManyGoodsBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView ivGoodsCover;

  private UserItemOrderManyGoodsBinding(@NonNull RoundedImageView rootView,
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
  public static UserItemOrderManyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemOrderManyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters here.
    View root = inflater.inflate(R.layout.user_item_order_many_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemOrderManyGoodsBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView. A root of another type
    // fails with ClassCastException at the cast below.
    Objects.requireNonNull(rootView, "rootView");

    RoundedImageView ivGoodsCover = (RoundedImageView) rootView;

    return new UserItemOrderManyGoodsBinding((RoundedImageView) rootView, ivGoodsCover);
  }
}
