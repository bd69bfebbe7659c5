/*
 * Binds the category child item layout: a ConstraintLayout root with a RoundedImageView and a
 * TextView. Both inflate methods inflate the layout and then call bind, which finds the image and
 * the name view by ID and throws, naming the first missing ID, so a returned binding holds two
 * non-null views.
 */
package com.bradafen.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.mall.R;
import com.bradafen.ui.imageview.RoundedImageView;

public final class MallItemCategoryChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCategoryImg;

  @NonNull
  public final TextView tvCategoryName;

  private MallItemCategoryChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCategoryImg, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.ivCategoryImg = ivCategoryImg;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the item root; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.mall_item_category_child, parent, false);
    // A null parent with attachToParent true throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemCategoryChildBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves the missing ID here.
    int id;
    missingId: {
      id = R.id.iv_category_img;
      RoundedImageView ivCategoryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryImg == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new MallItemCategoryChildBinding((ConstraintLayout) rootView, ivCategoryImg,
          tvCategoryName);
    }
    // If only the name view is absent, the message ends with ":id/tv_category_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
