/*
 * Binds the user_activity_setting_account_auth layout, whose RelativeLayout root holds an included
 * layout and a TitleBar. The included part is exposed as its own UserRealnameInfoBinding rather
 * than as a view. bind builds it from the found child before checking the title bar, so the nested
 * binding's checks run in between.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserActivitySettingAccountAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a View. Its views are reached through its own fields, and its root is
   * the child found under ll_auth_info.
   */
  @NonNull
  public final UserRealnameInfoBinding llAuthInfo;

  @NonNull
  public final TitleBar titleBar;

  private UserActivitySettingAccountAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull UserRealnameInfoBinding llAuthInfo, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.llAuthInfo = llAuthInfo;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivitySettingAccountAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySettingAccountAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own root. If attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.user_activity_setting_account_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySettingAccountAuthBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_auth_info;
      View llAuthInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAuthInfo == null) {
        break missingId;
      }
      // Only reached once ll_auth_info was found. Any exception thrown inside this nested bind
      // propagates straight out and does not produce this method's missing-ID message.
      UserRealnameInfoBinding binding_llAuthInfo = UserRealnameInfoBinding.bind(llAuthInfo);

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new UserActivitySettingAccountAuthBinding((RelativeLayout) rootView,
          binding_llAuthInfo, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
