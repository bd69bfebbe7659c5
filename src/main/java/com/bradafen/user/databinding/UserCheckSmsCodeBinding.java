/*
 * Binds the SMS code check layout, whose children include a TitleBar, an MNPasswordEditText and a
 * CodeCountTextView, to typed fields. inflate builds the tree from user_check_sms_code and hands
 * its root to bind. bind resolves six children by id in a fixed order and returns them in one
 * holder, or throws naming the first id it could not find. Callers reach the views through the
 * public fields and getRoot.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.core.view.CodeCountTextView;
import com.bradafen.ui.pwdview.MNPasswordEditText;
import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserCheckSmsCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView userCheckSmsCodeBtn;

  /**
   * Typed as plain View, so any widget under this id satisfies bind.
   */
  @NonNull
  public final View userCheckSmsCodeLine;

  @NonNull
  public final TextView userCheckSmsCodePhoneTv;

  @NonNull
  public final MNPasswordEditText userCheckSmsCodeview;

  @NonNull
  public final CodeCountTextView userCheckSmsSendTv;

  /**
   * Private, so only bind creates instances, after every lookup has returned non-null.
   */
  private UserCheckSmsCodeBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull TextView userCheckSmsCodeBtn, @NonNull View userCheckSmsCodeLine,
      @NonNull TextView userCheckSmsCodePhoneTv, @NonNull MNPasswordEditText userCheckSmsCodeview,
      @NonNull CodeCountTextView userCheckSmsSendTv) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.userCheckSmsCodeBtn = userCheckSmsCodeBtn;
    this.userCheckSmsCodeLine = userCheckSmsCodeLine;
    this.userCheckSmsCodePhoneTv = userCheckSmsCodePhoneTv;
    this.userCheckSmsCodeview = userCheckSmsCodeview;
    this.userCheckSmsSendTv = userCheckSmsSendTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCheckSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCheckSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False defers attaching to addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.user_check_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCheckSmsCodeBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.titleBar;
      // The generic lookup casts to TitleBar, so a different view type under this id throws
      // ClassCastException rather than reaching the null check.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_check_sms_code_btn;
      TextView userCheckSmsCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (userCheckSmsCodeBtn == null) {
        break missingId;
      }

      id = R.id.user_check_sms_code_line;
      View userCheckSmsCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (userCheckSmsCodeLine == null) {
        break missingId;
      }

      id = R.id.user_check_sms_code_phone_tv;
      TextView userCheckSmsCodePhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (userCheckSmsCodePhoneTv == null) {
        break missingId;
      }

      id = R.id.user_check_sms_codeview;
      MNPasswordEditText userCheckSmsCodeview = ViewBindings.findChildViewById(rootView, id);
      if (userCheckSmsCodeview == null) {
        break missingId;
      }

      id = R.id.user_check_sms_send_tv;
      CodeCountTextView userCheckSmsSendTv = ViewBindings.findChildViewById(rootView, id);
      if (userCheckSmsSendTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new UserCheckSmsCodeBinding((LinearLayout) rootView, titleBar, userCheckSmsCodeBtn,
          userCheckSmsCodeLine, userCheckSmsCodePhoneTv, userCheckSmsCodeview, userCheckSmsSendTv);
    }
    // For example, with user_check_sms_code_line and user_check_sms_send_tv both absent, id holds
    // user_check_sms_code_line, the earlier of the two checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
