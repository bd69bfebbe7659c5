/*
 * Wraps the user_update_phone layout, whose root is a RelativeLayout, exposing its title bar, a
 * TextView named as a button, a phone input with its RelativeLayout container, and a label as
 * final fields. inflate hands the built tree to bind, which must find all five children before the
 * private constructor runs. The first missing child ends the lookup with a NullPointerException
 * naming its ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserUpdatePhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView userUpdatePhoneBtn;

  @NonNull
  public final EditText userUpdatePhoneEt;

  @NonNull
  public final RelativeLayout userUpdatePhoneLl;

  @NonNull
  public final TextView userUpdatePhoneTv;

  private UserUpdatePhoneBinding(@NonNull RelativeLayout rootView, @NonNull TitleBar titleBar,
      @NonNull TextView userUpdatePhoneBtn, @NonNull EditText userUpdatePhoneEt,
      @NonNull RelativeLayout userUpdatePhoneLl, @NonNull TextView userUpdatePhoneTv) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.userUpdatePhoneBtn = userUpdatePhoneBtn;
    this.userUpdatePhoneEt = userUpdatePhoneEt;
    this.userUpdatePhoneLl = userUpdatePhoneLl;
    this.userUpdatePhoneTv = userUpdatePhoneTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while false keeps the view detached; the addView below
    // attaches it only on request, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.user_update_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserUpdatePhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in a fixed order and a break leaves id at the failing one. If both
    // user_update_phone_et and user_update_phone_tv are absent, the message names
    // user_update_phone_et, which is checked first.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_update_phone_btn;
      TextView userUpdatePhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (userUpdatePhoneBtn == null) {
        break missingId;
      }

      id = R.id.user_update_phone_et;
      EditText userUpdatePhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (userUpdatePhoneEt == null) {
        break missingId;
      }

      id = R.id.user_update_phone_ll;
      RelativeLayout userUpdatePhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (userUpdatePhoneLl == null) {
        break missingId;
      }

      id = R.id.user_update_phone_tv;
      TextView userUpdatePhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (userUpdatePhoneTv == null) {
        break missingId;
      }

      // Runs only when all five children were found; here the root itself must be a
      // RelativeLayout, or the cast throws a ClassCastException.
      return new UserUpdatePhoneBinding((RelativeLayout) rootView, titleBar, userUpdatePhoneBtn,
          userUpdatePhoneEt, userUpdatePhoneLl, userUpdatePhoneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
