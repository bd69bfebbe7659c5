/*
 * Binds the user_activity_forget_input_phone layout to seven typed children under a RelativeLayout
 * root: an EditText, an AppCompatImageView, a nested RelativeLayout, a TitleBar, two TextViews and
 * a plain View. Both inflate overloads end in bind, which can also be called on its own. bind
 * looks up each child once and returns a binding only when all seven exist, throwing otherwise.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserActivityForgetInputPhoneBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final AppCompatImageView ivClearPhone;

  @NonNull
  public final RelativeLayout rlEditPhone;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvForgotPhoneNext;

  @NonNull
  public final TextView tvForgotTip;

  @NonNull
  public final View viewStatusBar;

  private UserActivityForgetInputPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etPhone, @NonNull AppCompatImageView ivClearPhone,
      @NonNull RelativeLayout rlEditPhone, @NonNull TitleBar titleBar,
      @NonNull TextView tvForgotPhoneNext, @NonNull TextView tvForgotTip,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivClearPhone = ivClearPhone;
    this.rlEditPhone = rlEditPhone;
    this.titleBar = titleBar;
    this.tvForgotPhoneNext = tvForgotPhoneNext;
    this.tvForgotTip = tvForgotTip;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityForgetInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityForgetInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is done by addView below rather than by the inflater; with attachToParent true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.user_activity_forget_input_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityForgetInputPhoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves id on the failed lookup; reaching the return means every id resolved.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_clear_phone;
      AppCompatImageView ivClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPhone == null) {
        break missingId;
      }

      // rl_edit_phone is the same id name the code-entry binding uses, but each binding resolves
      // it only under its own root.
      id = R.id.rl_edit_phone;
      RelativeLayout rlEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlEditPhone == null) {
        break missingId;
      }

      // Uses the snake_case ids title_bar and view_status_bar, matching the code-entry binding
      // rather than the digital-card ones.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_forgot_phone_next;
      TextView tvForgotPhoneNext = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPhoneNext == null) {
        break missingId;
      }

      id = R.id.tv_forgot_tip;
      TextView tvForgotTip = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotTip == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new UserActivityForgetInputPhoneBinding((RelativeLayout) rootView, etPhone,
          ivClearPhone, rlEditPhone, titleBar, tvForgotPhoneNext, tvForgotTip, viewStatusBar);
    }
    // Example: if et_phone is missing, the very first lookup breaks and the message ends in
    // id/et_phone, whatever the state of the other six.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
