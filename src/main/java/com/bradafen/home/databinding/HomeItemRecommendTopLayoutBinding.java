/*
 * Gives typed access to the views of the home_item_recommend_top_layout layout, a ConstraintLayout
 * root holding a title, a description and two first and second sets of image, container, name and
 * description. Either inflate method, or a direct call to bind with an existing view, leads to
 * bind. bind searches the root for ten ids in a fixed order and assigns each result to a final
 * field. The ids and field set are the same as in HomeItemRecommendDiscountLayoutBinding, but the
 * views come from a different layout resource.
 */
package com.bradafen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.home.R;
import com.bradafen.ui.imageview.RoundedImageView;

public final class HomeItemRecommendTopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first and second fields mirror each other: image, LinearLayout, name and description per
   * set, so code that fills one set normally has a matching step for the other.
   */
  @NonNull
  public final RoundedImageView ivFirstImg;

  @NonNull
  public final RoundedImageView ivSecondImg;

  @NonNull
  public final LinearLayout llFirstRecommend;

  @NonNull
  public final LinearLayout llSecondRecommend;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFirstDesc;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvSecondDesc;

  @NonNull
  public final TextView tvSecondName;

  @NonNull
  public final TextView tvTitle;

  private HomeItemRecommendTopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivFirstImg, @NonNull RoundedImageView ivSecondImg,
      @NonNull LinearLayout llFirstRecommend, @NonNull LinearLayout llSecondRecommend,
      @NonNull TextView tvDesc, @NonNull TextView tvFirstDesc, @NonNull TextView tvFirstName,
      @NonNull TextView tvSecondDesc, @NonNull TextView tvSecondName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFirstImg = ivFirstImg;
    this.ivSecondImg = ivSecondImg;
    this.llFirstRecommend = llFirstRecommend;
    this.llSecondRecommend = llSecondRecommend;
    this.tvDesc = tvDesc;
    this.tvFirstDesc = tvFirstDesc;
    this.tvFirstName = tvFirstName;
    this.tvSecondDesc = tvSecondDesc;
    this.tvSecondName = tvSecondName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemRecommendTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the inflated root has no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemRecommendTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only guides the root's layout parameters, and
    // addView runs afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.home_item_recommend_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRecommendTopLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Ids are looked up in alphabetical order of their fields, with images first, then containers,
    // then texts. The first null ends the block with id left on it; for example, if
    // ll_second_recommend and tv_title are missing, the message names only ll_second_recommend.
    missingId: {
      id = R.id.iv_first_img;
      RoundedImageView ivFirstImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstImg == null) {
        break missingId;
      }

      id = R.id.iv_second_img;
      RoundedImageView ivSecondImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondImg == null) {
        break missingId;
      }

      id = R.id.ll_first_recommend;
      LinearLayout llFirstRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llFirstRecommend == null) {
        break missingId;
      }

      id = R.id.ll_second_recommend;
      LinearLayout llSecondRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llSecondRecommend == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_first_desc;
      TextView tvFirstDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDesc == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_second_desc;
      TextView tvSecondDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDesc == null) {
        break missingId;
      }

      id = R.id.tv_second_name;
      TextView tvSecondName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All ten lookups succeeded; casting rootView still throws a ClassCastException when the
      // bound view is not a ConstraintLayout.
      return new HomeItemRecommendTopLayoutBinding((ConstraintLayout) rootView, ivFirstImg,
          ivSecondImg, llFirstRecommend, llSecondRecommend, tvDesc, tvFirstDesc, tvFirstName,
          tvSecondDesc, tvSecondName, tvTitle);
    }
    // Only a break reaches this point, so id is the lookup that failed; getResourceName renders it
    // as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
