/*
 * Binds the user_activity_forget_input_code layout to nine typed children under a RelativeLayout
 * root, among them an EditText, an AppCompatImageView, a CodeCountTextView and a TitleBar. Screens
 * get a binding from either inflate overload, both of which end in bind, or by calling bind on a
 * root inflated elsewhere. bind resolves each child once, in a fixed order, and either returns a
 * fully populated binding or throws. So every public field is non-null once an instance exists.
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

import com.bratenix.core.view.CodeCountTextView;
import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserActivityForgetInputCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final AppCompatImageView ivClearCode;

  @NonNull
  public final RelativeLayout rlEditPhone;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvForgotCodeNext;

  @NonNull
  public final TextView tvForgotTip;

  @NonNull
  public final TextView tvSendPhone;

  @NonNull
  public final CodeCountTextView tvSendVerificaCode;

  @NonNull
  public final View viewStatusBar;

  private UserActivityForgetInputCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCode, @NonNull AppCompatImageView ivClearCode,
      @NonNull RelativeLayout rlEditPhone, @NonNull TitleBar titleBar,
      @NonNull TextView tvForgotCodeNext, @NonNull TextView tvForgotTip,
      @NonNull TextView tvSendPhone, @NonNull CodeCountTextView tvSendVerificaCode,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivClearCode = ivClearCode;
    this.rlEditPhone = rlEditPhone;
    this.titleBar = titleBar;
    this.tvForgotCodeNext = tvForgotCodeNext;
    this.tvForgotTip = tvForgotTip;
    this.tvSendPhone = tvSendPhone;
    this.tvSendVerificaCode = tvSendVerificaCode;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityForgetInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityForgetInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it throws NullPointerException if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.user_activity_forget_input_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityForgetInputCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // On a break, id still holds the id whose lookup just returned null, and the code after the
    // block turns it into the message.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_clear_code;
      AppCompatImageView ivClearCode = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCode == null) {
        break missingId;
      }

      id = R.id.rl_edit_phone;
      RelativeLayout rlEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlEditPhone == null) {
        break missingId;
      }

      // Uses the snake_case ids title_bar and view_status_bar, where the digital-card and express
      // bindings use titleBar and viewStatusBar.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_forgot_code_next;
      TextView tvForgotCodeNext = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotCodeNext == null) {
        break missingId;
      }

      id = R.id.tv_forgot_tip;
      TextView tvForgotTip = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotTip == null) {
        break missingId;
      }

      id = R.id.tv_send_phone;
      TextView tvSendPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPhone == null) {
        break missingId;
      }

      id = R.id.tv_send_verifica_code;
      // The generic lookup is assigned to CodeCountTextView, so a view of another class with this
      // id fails here with ClassCastException instead of returning null.
      CodeCountTextView tvSendVerificaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVerificaCode == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root is of another class.
      return new UserActivityForgetInputCodeBinding((RelativeLayout) rootView, etCode,
          ivClearCode, rlEditPhone, titleBar, tvForgotCodeNext, tvForgotTip, tvSendPhone,
          tvSendVerificaCode, viewStatusBar);
    }
    // Example: with et_code present and iv_clear_code absent, the second lookup breaks and the
    // message ends in id/iv_clear_code, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
