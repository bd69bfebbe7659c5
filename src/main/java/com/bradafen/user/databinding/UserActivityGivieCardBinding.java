/*
 * Exposes the views of a screen with two mobile-number inputs, an image, a title bar and a submit
 * label as typed fields. inflate produces the LinearLayout tree and passes its root to bind. bind
 * looks up five children by id and either returns a fully populated instance or throws a
 * NullPointerException naming the first missing id. Nothing is nullable after construction.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserActivityGivieCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etGiveMobile;

  @NonNull
  public final EditText etGiveMobileAgain;

  @NonNull
  public final ImageView ivBindCardSuccess;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private so that the only path to an instance runs through bind's checks.
   */
  private UserActivityGivieCardBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etGiveMobile, @NonNull EditText etGiveMobileAgain,
      @NonNull ImageView ivBindCardSuccess, @NonNull TitleBar titleBar,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etGiveMobile = etGiveMobile;
    this.etGiveMobileAgain = etGiveMobileAgain;
    this.ivBindCardSuccess = ivBindCardSuccess;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityGivieCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching; the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityGivieCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate hands back the layout root, not the parent;
    // attaching happens separately.
    View root = inflater.inflate(R.layout.user_activity_givie_card, parent, false);
    if (attachToParent) {
      // Throws if asked to attach without a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityGivieCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run top to bottom, and the first null jumps past the return with id still naming
    // that view.
    missingId: {
      id = R.id.et_give_mobile;
      EditText etGiveMobile = ViewBindings.findChildViewById(rootView, id);
      if (etGiveMobile == null) {
        break missingId;
      }

      id = R.id.et_give_mobile_again;
      EditText etGiveMobileAgain = ViewBindings.findChildViewById(rootView, id);
      if (etGiveMobileAgain == null) {
        break missingId;
      }

      id = R.id.iv_bind_card_success;
      ImageView ivBindCardSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivBindCardSuccess == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast, not searched for; a non-LinearLayout root throws ClassCastException
      // here.
      return new UserActivityGivieCardBinding((LinearLayout) rootView, etGiveMobile,
          etGiveMobileAgain, ivBindCardSuccess, titleBar, tvSubmit);
    }
    // Reports only the first missing id, since later ones were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
