/*
 * Exposes the user_activity_setting_account_sercurity layout as typed fields: four RelativeLayout
 * rows and a TitleBar, all under a LinearLayout root. Either inflate method inflates the layout
 * detached and hands its root to bind. bind finds each child by ID in a fixed order and stops at
 * the first one missing, throwing with that ID's resource name. Only when all five are found does
 * the private constructor run, so every field of a returned instance is set.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserActivitySettingAccountSercurityBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the three fields after it are RelativeLayout rows found under the root. Each is final
   * and non-null once bind has returned.
   */
  @NonNull
  public final RelativeLayout accountAssociatedLl;

  @NonNull
  public final RelativeLayout accountLogoutLl;

  @NonNull
  public final RelativeLayout accountUpdateLoginpwdLl;

  @NonNull
  public final RelativeLayout accountUpdatePhoneLl;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so bind's checks always run first. The four RelativeLayout parameters share a type,
   * so their order must match the call at the end of bind.
   */
  private UserActivitySettingAccountSercurityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout accountAssociatedLl, @NonNull RelativeLayout accountLogoutLl,
      @NonNull RelativeLayout accountUpdateLoginpwdLl, @NonNull RelativeLayout accountUpdatePhoneLl,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.accountAssociatedLl = accountAssociatedLl;
    this.accountLogoutLl = accountLogoutLl;
    this.accountUpdateLoginpwdLl = accountUpdateLoginpwdLl;
    this.accountUpdatePhoneLl = accountUpdatePhoneLl;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The root element's layout parameters are not
   * applied, and the root stays detached.
   */
  @NonNull
  public static UserActivitySettingAccountSercurityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySettingAccountSercurityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout's own root. Adding it to parent
    // happens on the next step, and only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_setting_account_sercurity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySettingAccountSercurityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The return inside this block is the only path that does not end in the throw below. Each
    // null lookup breaks out with id set to the ID that was not found.
    missingId: {
      id = R.id.account_associated_ll;
      RelativeLayout accountAssociatedLl = ViewBindings.findChildViewById(rootView, id);
      if (accountAssociatedLl == null) {
        break missingId;
      }

      id = R.id.account_logout_ll;
      RelativeLayout accountLogoutLl = ViewBindings.findChildViewById(rootView, id);
      if (accountLogoutLl == null) {
        break missingId;
      }

      id = R.id.account_update_loginpwd_ll;
      RelativeLayout accountUpdateLoginpwdLl = ViewBindings.findChildViewById(rootView, id);
      if (accountUpdateLoginpwdLl == null) {
        break missingId;
      }

      id = R.id.account_update_phone_ll;
      RelativeLayout accountUpdatePhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (accountUpdatePhoneLl == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A root of another type given to bind throws
      // ClassCastException here.
      return new UserActivitySettingAccountSercurityBinding((LinearLayout) rootView,
          accountAssociatedLl, accountLogoutLl, accountUpdateLoginpwdLl, accountUpdatePhoneLl,
          titleBar);
    }
    // Example: if account_logout_ll is absent, the lookups stop there, id holds
    // R.id.account_logout_ll, and the message ends with a name of the form
    // package:id/account_logout_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
