/*
 * Binds the user_activity_setting_paysetting layout with no child views exposed, keeping only the
 * LinearLayout root that getRoot returns. The inflate overloads create the tree, and bind wraps it
 * without looking up any ids.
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

public final class UserActivitySettingPaysettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UserActivitySettingPaysettingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivitySettingPaysettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySettingPaysettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_setting_paysetting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySettingPaysettingBinding bind(@NonNull View rootView) {
    // Needed because the cast alone accepts null. This check makes a null root fail at once with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new UserActivitySettingPaysettingBinding((LinearLayout) rootView);
  }
}
