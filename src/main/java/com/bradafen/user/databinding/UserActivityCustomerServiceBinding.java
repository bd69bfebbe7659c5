/*
 * Wraps the user_activity_customer_service layout: a LinearLayout root with two RelativeLayout
 * rows and a TitleBar. inflate creates the tree and calls bind. bind finds the three children by
 * id in order and constructs the binding only if all exist. Otherwise it throws a
 * NullPointerException naming the first missing resource.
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

public final class UserActivityCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlOnlineService;

  @NonNull
  public final RelativeLayout rlPhoneService;

  @NonNull
  public final TitleBar titleBar;

  private UserActivityCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlOnlineService, @NonNull RelativeLayout rlPhoneService,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rlOnlineService = rlOnlineService;
    this.rlPhoneService = rlPhoneService;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind requires;
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.user_activity_customer_service, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityCustomerServiceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The first missing view breaks out. If rl_online_service and titleBar are both absent,
    // rl_online_service is reported because it is checked first.
    missingId: {
      id = R.id.rl_online_service;
      RelativeLayout rlOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (rlOnlineService == null) {
        break missingId;
      }

      id = R.id.rl_phone_service;
      RelativeLayout rlPhoneService = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneService == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new UserActivityCustomerServiceBinding((LinearLayout) rootView, rlOnlineService,
          rlPhoneService, titleBar);
    }
    // The int id is resolved to its resource name so the error points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
