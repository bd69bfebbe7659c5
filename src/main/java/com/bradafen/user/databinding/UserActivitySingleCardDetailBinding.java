/*
 * Wraps the single-card-detail screen layout, inflating R.layout.user_activity_single_card_detail
 * and holding typed references to eleven of its child views plus the LinearLayout root. Both
 * inflate overloads end in bind, which looks up each required child by id in a fixed order and
 * builds the binding only when all of them are found. Callers then reach the views through the
 * public final fields instead of repeated findViewById calls. A layout that lacks any of these
 * ids, or whose root is not a LinearLayout, fails inside bind rather than later, when a view is
 * first used.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserActivitySingleCardDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned from a lookup in bind that has already been checked for
   * null, so none of them is null on a constructed binding.
   */
  @NonNull
  public final ConstraintLayout cslCardBg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivUnusableType;

  @NonNull
  public final RelativeLayout rlDetails;

  @NonNull
  public final RelativeLayout rlTrans;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvCardBlance;

  @NonNull
  public final TextView tvCardExpiryDate;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCardType;

  /**
   * Private, so instances come only from bind, which passes in views it has already found in the
   * inflated tree.
   */
  private UserActivitySingleCardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cslCardBg, @NonNull ImageView ivLogo,
      @NonNull ImageView ivUnusableType, @NonNull RelativeLayout rlDetails,
      @NonNull RelativeLayout rlTrans, @NonNull TitleBar titleBar, @NonNull TextView tvBalanceTitle,
      @NonNull TextView tvCardBlance, @NonNull TextView tvCardExpiryDate,
      @NonNull TextView tvCardNum, @NonNull TextView tvCardType) {
    this.rootView = rootView;
    this.cslCardBg = cslCardBg;
    this.ivLogo = ivLogo;
    this.ivUnusableType = ivUnusableType;
    this.rlDetails = rlDetails;
    this.rlTrans = rlTrans;
    this.titleBar = titleBar;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvCardBlance = tvCardBlance;
    this.tvCardExpiryDate = tvCardExpiryDate;
    this.tvCardNum = tvCardNum;
    this.tvCardType = tvCardType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivitySingleCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to any container and gets no layout
    // params from one; the caller must add binding.getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySingleCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so LayoutInflater can build matching layout params for the root, while
    // attachToRoot stays false; inflate then returns the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.user_activity_single_card_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySingleCardDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so when a lookup returns null and breaks out
    // of this block, id still holds the first missing view, and the lookups after it are skipped.
    missingId: {
      id = R.id.csl_card_bg;
      ConstraintLayout cslCardBg = ViewBindings.findChildViewById(rootView, id);
      if (cslCardBg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_unusable_type;
      ImageView ivUnusableType = ViewBindings.findChildViewById(rootView, id);
      if (ivUnusableType == null) {
        break missingId;
      }

      id = R.id.rl_details;
      RelativeLayout rlDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlDetails == null) {
        break missingId;
      }

      id = R.id.rl_trans;
      RelativeLayout rlTrans = ViewBindings.findChildViewById(rootView, id);
      if (rlTrans == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_blance;
      TextView tvCardBlance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBlance == null) {
        break missingId;
      }

      id = R.id.tv_card_expiry_date;
      TextView tvCardExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCardExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new UserActivitySingleCardDetailBinding((LinearLayout) rootView, cslCardBg, ivLogo,
          ivUnusableType, rlDetails, rlTrans, titleBar, tvBalanceTitle, tvCardBlance,
          tvCardExpiryDate, tvCardNum, tvCardType);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // so a layout without iv_logo produces a message that names iv_logo instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
