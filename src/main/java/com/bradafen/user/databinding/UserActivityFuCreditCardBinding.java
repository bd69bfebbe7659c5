/*
 * Exposes the views of a screen with a custom title row, a TabLayout and a ViewPager as typed
 * fields that bind has checked. inflate builds the view tree and hands its root to bind, which
 * resolves nine children by id and takes a tenth, rlParent, straight from the root. Any child that
 * is missing ends binding with a NullPointerException naming its id, so a returned instance never
 * has a null field. getRoot and rlParent return the same RelativeLayout.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bradafen.user.R;

public final class UserActivityFuCreditCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivActive;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCardProgressQuery;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Same object as rootView; kept as its own field under the layout's rl_parent name.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvApplyNow;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private so that only bind, after its checks, can build an instance.
   */
  private UserActivityFuCreditCardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivActive, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivCardProgressQuery, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlTitle,
      @NonNull TabLayout tablayout, @NonNull TextView tvApplyNow, @NonNull View viewStatusBar,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivActive = ivActive;
    this.ivBack = ivBack;
    this.ivCardProgressQuery = ivCardProgressQuery;
    this.rlContent = rlContent;
    this.rlParent = rlParent;
    this.rlTitle = rlTitle;
    this.tablayout = tablayout;
    this.tvApplyNow = tvApplyNow;
    this.viewStatusBar = viewStatusBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityFuCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching; the caller is left to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityFuCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root even when a parent
    // is given; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.user_activity_fu_credit_card, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityFuCreditCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // The first missing id in this order is the one reported, and the lookups after it are
    // skipped.
    missingId: {
      id = R.id.iv_active;
      AppCompatImageView ivActive = ViewBindings.findChildViewById(rootView, id);
      if (ivActive == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_card_progress_query;
      AppCompatImageView ivCardProgressQuery = ViewBindings.findChildViewById(rootView, id);
      if (ivCardProgressQuery == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // The root view itself carries rl_parent. findChildViewById searches only beneath rootView
      // and would not find it, so it is taken by cast instead, and this step can never break out.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_apply_now;
      TextView tvApplyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNow == null) {
        break missingId;
      }

      // This layout spells the id in camel case, unlike view_status_bar in the password binding,
      // so the lookup has to match this layout's own spelling.
      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is cast a second time here, so rootView and rlParent refer to one object.
      return new UserActivityFuCreditCardBinding((RelativeLayout) rootView, ivActive, ivBack,
          ivCardProgressQuery, rlContent, rlParent, rlTitle, tablayout, tvApplyNow, viewStatusBar,
          viewpager);
    }
    // Builds the error text from the id of the view that stopped the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
