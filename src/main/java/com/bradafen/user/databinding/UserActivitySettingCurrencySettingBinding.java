/*
 * Binds the user_activity_setting_currency_setting layout, which exposes no child views, so the
 * instance holds only its LinearLayout root. inflate builds the tree and bind wraps it without any
 * id lookups.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradafen.user.R;

public final class UserActivitySettingCurrencySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UserActivitySettingCurrencySettingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivitySettingCurrencySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySettingCurrencySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and any attaching is done by addView below.
    View root = inflater.inflate(R.layout.user_activity_setting_currency_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySettingCurrencySettingBinding bind(@NonNull View rootView) {
    // Casting null to LinearLayout would succeed, so without this check bind would return an
    // instance whose getRoot is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException here.
    return new UserActivitySettingCurrencySettingBinding((LinearLayout) rootView);
  }
}
