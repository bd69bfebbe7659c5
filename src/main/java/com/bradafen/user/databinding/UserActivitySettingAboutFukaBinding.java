/*
 * Gives typed access to the user_activity_setting_about_fuka layout: a TitleBar and three
 * TextViews, under a LinearLayout root. Inflating through either inflate method ends in bind. bind
 * looks up all four children and builds an instance only if each is found; otherwise it throws
 * with the missing ID's name.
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

import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserActivitySettingAboutFukaBinding implements ViewBinding {
  /**
   * Root held as LinearLayout, so getRoot can return that type without a cast by the caller.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Private constructor; bind is the only caller and passes views it has already checked for null.
   */
  private UserActivitySettingAboutFukaBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar, @NonNull TextView tvCompany, @NonNull TextView tvIntroduction,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvCompany = tvCompany;
    this.tvIntroduction = tvIntroduction;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivitySettingAboutFukaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout root is returned. It then adds that root to parent
   * only when asked, which requires parent to be non-null in that case.
   */
  @NonNull
  public static UserActivitySettingAboutFukaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_setting_about_fuka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySettingAboutFukaBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Leaving this block by break means a lookup returned null, and id names it for the message
    // below.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The LinearLayout cast requires the view passed to bind to be of that type. Otherwise
      // ClassCastException is thrown after the four lookups.
      return new UserActivitySettingAboutFukaBinding((LinearLayout) rootView, titleBar, tvCompany,
          tvIntroduction, tvVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
