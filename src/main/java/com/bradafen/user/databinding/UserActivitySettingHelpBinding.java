/*
 * Binds the user_activity_setting_help layout: a LinearLayout root containing a RecyclerView
 * (recyclerviewHelp), a title bar and the tvToPay text. Both inflate overloads feed bind, which
 * resolves the three ids in turn. The private constructor runs only when all three exist, so the
 * public fields are never null.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserActivitySettingHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewHelp;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvToPay;

  private UserActivitySettingHelpBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewHelp, @NonNull TitleBar titleBar,
      @NonNull TextView tvToPay) {
    this.rootView = rootView;
    this.recyclerviewHelp = recyclerviewHelp;
    this.titleBar = titleBar;
    this.tvToPay = tvToPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivitySettingHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySettingHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, which keeps the returned view as this layout's root. parent,
    // if given, only shapes its layout params.
    View root = inflater.inflate(R.layout.user_activity_setting_help, parent, false);
    // A true attachToParent with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySettingHelpBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Checked in the order recyclerview_help, titleBar, tv_to_pay. If the list and tvToPay are
      // both missing, the exception names recyclerview_help.
      id = R.id.recyclerview_help;
      RecyclerView recyclerviewHelp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewHelp == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      TextView tvToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvToPay == null) {
        break missingId;
      }

      return new UserActivitySettingHelpBinding((LinearLayout) rootView, recyclerviewHelp, titleBar,
          tvToPay);
    }
    // id still holds the constant that failed, converted here to its resource name, which the
    // NullPointerException carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
