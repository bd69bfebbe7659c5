/*
 * Exposes the views of the set-new-password layout as typed, non-null fields. Both inflate
 * overloads end in bind, the one place that looks up each child by id, stops at the first one that
 * is missing, and only otherwise calls the private constructor. Every instance therefore holds all
 * nine views, plus a root that getRoot returns for placing the screen. Code that already has an
 * inflated root can skip inflate and call bind directly.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserActivityForgetSetNewPasswordBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the given root to RelativeLayout, so a root of another type
   * fails with a ClassCastException before any field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText etNewPassword;

  @NonNull
  public final AppCompatImageView ivClearPwd;

  @NonNull
  public final AppCompatImageView ivHideShowPwd;

  @NonNull
  public final RelativeLayout rlEditPhone;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvForgotPwdSave;

  @NonNull
  public final TextView tvForgotTip;

  @NonNull
  public final TextView tvPwdTip;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private so that instances come only from bind, after every view has passed its null check.
   */
  private UserActivityForgetSetNewPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etNewPassword, @NonNull AppCompatImageView ivClearPwd,
      @NonNull AppCompatImageView ivHideShowPwd, @NonNull RelativeLayout rlEditPhone,
      @NonNull TitleBar titleBar, @NonNull TextView tvForgotPwdSave, @NonNull TextView tvForgotTip,
      @NonNull TextView tvPwdTip, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.etNewPassword = etNewPassword;
    this.ivClearPwd = ivClearPwd;
    this.ivHideShowPwd = ivHideShowPwd;
    this.rlEditPhone = rlEditPhone;
    this.titleBar = titleBar;
    this.tvForgotPwdSave = tvForgotPwdSave;
    this.tvForgotTip = tvForgotTip;
    this.tvPwdTip = tvPwdTip;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityForgetSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityForgetSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, which bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.user_activity_forget_set_new_password, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the one-argument overload always
      // passes false and never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityForgetSetNewPasswordBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Ids are checked in the listed order and the first miss ends the search, so the error names
    // only that view. For example, if iv_clear_pwd is absent, id still holds R.id.iv_clear_pwd at
    // the break and the later seven lookups never run.
    missingId: {
      id = R.id.et_new_password;
      AppCompatEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.iv_clear_pwd;
      AppCompatImageView ivClearPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPwd == null) {
        break missingId;
      }

      id = R.id.iv_hide_show_pwd;
      AppCompatImageView ivHideShowPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivHideShowPwd == null) {
        break missingId;
      }

      id = R.id.rl_edit_phone;
      RelativeLayout rlEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlEditPhone == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_forgot_pwd_save;
      TextView tvForgotPwdSave = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPwdSave == null) {
        break missingId;
      }

      id = R.id.tv_forgot_tip;
      TextView tvForgotTip = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotTip == null) {
        break missingId;
      }

      id = R.id.tv_pwd_tip;
      TextView tvPwdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdTip == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when all nine children were found.
      return new UserActivityForgetSetNewPasswordBinding((RelativeLayout) rootView, etNewPassword,
          ivClearPwd, ivHideShowPwd, rlEditPhone, titleBar, tvForgotPwdSave, tvForgotTip, tvPwdTip,
          viewStatusBar);
    }
    // getResourceName turns the kept numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
