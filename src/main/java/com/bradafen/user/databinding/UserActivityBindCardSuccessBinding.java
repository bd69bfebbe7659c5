/*
 * Gives typed access to the views of the user_activity_bind_card_success layout, so callers read
 * fields instead of repeating id lookups. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up the six required children by id, one at a time. Only when every lookup
 * succeeds does it construct the binding around the RelativeLayout root. A missing child ends bind
 * with a NullPointerException naming that resource, so no instance is ever built with a null
 * field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserActivityBindCardSuccessBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBindCardSuccess;

  @NonNull
  public final LinearLayout paymentSuccessBtnLl;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBackCardList;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvService;

  private UserActivityBindCardSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBindCardSuccess, @NonNull LinearLayout paymentSuccessBtnLl,
      @NonNull TitleBar titleBar, @NonNull TextView tvBackCardList, @NonNull TextView tvBackHome,
      @NonNull TextView tvService) {
    this.rootView = rootView;
    this.ivBindCardSuccess = ivBindCardSuccess;
    this.paymentSuccessBtnLl = paymentSuccessBtnLl;
    this.titleBar = titleBar;
    this.tvBackCardList = tvBackCardList;
    this.tvBackHome = tvBackHome;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityBindCardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityBindCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent. It also makes inflate return the layout root itself, which bind needs; with true it
    // would return parent instead.
    View root = inflater.inflate(R.layout.user_activity_bind_card_success, parent, false);
    // Attachment is done by hand after inflation. A true flag with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityBindCardSuccessBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Checks run in this fixed order, so when several children are absent the error names the
    // first. For example, if both tv_back_home and tv_service are missing, tv_back_home is
    // reported.
    missingId: {
      id = R.id.iv_bind_card_success;
      ImageView ivBindCardSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivBindCardSuccess == null) {
        break missingId;
      }

      id = R.id.payment_success_btn_ll;
      LinearLayout paymentSuccessBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessBtnLl == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_back_card_list;
      TextView tvBackCardList = ViewBindings.findChildViewById(rootView, id);
      if (tvBackCardList == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      TextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new UserActivityBindCardSuccessBinding((RelativeLayout) rootView, ivBindCardSuccess,
          paymentSuccessBtnLl, titleBar, tvBackCardList, tvBackHome, tvService);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name,
    // so the message identifies the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
