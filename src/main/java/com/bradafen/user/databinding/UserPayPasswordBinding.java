/*
 * Binds the views of the user_pay_password layout, a title bar, a divider line, two text views, a
 * button-like TextView and an MNPasswordEditText, to final fields on one object. Either inflate
 * overload builds the layout and hands its root to bind, which finds each view by id in order and
 * returns a binding only when all six are present. On the first missing id it throws a
 * NullPointerException carrying that id's resource name, so a caller gets either a complete
 * binding or none. getRoot returns the LinearLayout that bind was given.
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

import com.bradafen.ui.pwdview.MNPasswordEditText;
import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserPayPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed as a plain View because the layout element is bound at its base type; only View methods
   * are available on it.
   */
  @NonNull
  public final View userCheckSmsCodeLine;

  @NonNull
  public final TextView userCheckSmsCodePhoneTv;

  @NonNull
  public final TextView userPayPasswordBtn;

  /**
   * Typed as the custom MNPasswordEditText, so its own methods can be called on it without a cast.
   */
  @NonNull
  public final MNPasswordEditText userPayPasswordCodeview;

  @NonNull
  public final TextView userPayPasswordHintTv;

  /**
   * Private; bind is the only caller, and it passes views it has already null-checked, so every
   * public field is non-null afterwards.
   */
  private UserPayPasswordBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull View userCheckSmsCodeLine, @NonNull TextView userCheckSmsCodePhoneTv,
      @NonNull TextView userPayPasswordBtn, @NonNull MNPasswordEditText userPayPasswordCodeview,
      @NonNull TextView userPayPasswordHintTv) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.userCheckSmsCodeLine = userCheckSmsCodeLine;
    this.userCheckSmsCodePhoneTv = userCheckSmsCodePhoneTv;
    this.userPayPasswordBtn = userPayPasswordBtn;
    this.userPayPasswordCodeview = userPayPasswordCodeview;
    this.userPayPasswordHintTv = userPayPasswordHintTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root that bind expects;
    // with true the inflater would return parent instead, so attaching is done separately below.
    View root = inflater.inflate(R.layout.user_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPayPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, which lets the code after this labeled block report
    // exactly which view was missing; the first gap in this order wins.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      id = R.id.user_pay_password_btn;
      TextView userPayPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (userPayPasswordBtn == null) {
        break missingId;
      }

      id = R.id.user_pay_password_codeview;
      MNPasswordEditText userPayPasswordCodeview = ViewBindings.findChildViewById(rootView, id);
      if (userPayPasswordCodeview == null) {
        break missingId;
      }

      id = R.id.user_pay_password_hint_tv;
      TextView userPayPasswordHintTv = ViewBindings.findChildViewById(rootView, id);
      if (userPayPasswordHintTv == null) {
        break missingId;
      }

      // Reached only after all six views were found; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new UserPayPasswordBinding((LinearLayout) rootView, titleBar, userCheckSmsCodeLine,
          userCheckSmsCodePhoneTv, userPayPasswordBtn, userPayPasswordCodeview,
          userPayPasswordHintTv);
    }
    // Reached only through a break; getResourceName gives the readable name of the id left in id
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
