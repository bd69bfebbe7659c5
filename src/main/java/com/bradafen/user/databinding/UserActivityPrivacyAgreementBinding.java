/*
 * Wraps the privacy-agreement screen layout, whose root is a LinearLayout, in typed references to
 * its image rows, agreement rows and title bar. The inflate overloads build the view tree and pass
 * it to bind, which is also callable directly on an existing tree. bind resolves each id in turn
 * and either returns a complete instance or throws naming the first id it could not find. A caller
 * then attaches getRoot to the screen and reads the public fields.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserActivityPrivacyAgreementBinding implements ViewBinding {
  /**
   * Top view of the tree, returned by getRoot; bind casts the root to LinearLayout, so a layout
   * with another root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCameraRight;

  @NonNull
  public final AppCompatImageView ivNotifyRight;

  @NonNull
  public final AppCompatImageView ivPhotoRight;

  @NonNull
  public final RelativeLayout rlPayAgreement;

  @NonNull
  public final RelativeLayout rlPrivacyAgreement;

  @NonNull
  public final RelativeLayout rlUserRegisterAgreement;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private; instances come only from bind, after every view passed here has been found.
   */
  private UserActivityPrivacyAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCameraRight, @NonNull AppCompatImageView ivNotifyRight,
      @NonNull AppCompatImageView ivPhotoRight, @NonNull RelativeLayout rlPayAgreement,
      @NonNull RelativeLayout rlPrivacyAgreement, @NonNull RelativeLayout rlUserRegisterAgreement,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ivCameraRight = ivCameraRight;
    this.ivNotifyRight = ivNotifyRight;
    this.ivPhotoRight = ivPhotoRight;
    this.rlPayAgreement = rlPayAgreement;
    this.rlPrivacyAgreement = rlPrivacyAgreement;
    this.rlUserRegisterAgreement = rlUserRegisterAgreement;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it after
   * inflation.
   */
  @NonNull
  public static UserActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can make matching LayoutParams; attachToRoot stays
    // false and attaching is done separately below.
    View root = inflater.inflate(R.layout.user_activity_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException with the resource name of the first absent view.
   */
  @NonNull
  public static UserActivityPrivacyAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups search only the root's descendants, never the root itself, and each failure jumps
      // straight to the error path.
      id = R.id.iv_camera_right;
      AppCompatImageView ivCameraRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraRight == null) {
        break missingId;
      }

      id = R.id.iv_notify_right;
      AppCompatImageView ivNotifyRight = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyRight == null) {
        break missingId;
      }

      id = R.id.iv_photo_right;
      AppCompatImageView ivPhotoRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoRight == null) {
        break missingId;
      }

      id = R.id.rl_pay_agreement;
      RelativeLayout rlPayAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlPayAgreement == null) {
        break missingId;
      }

      id = R.id.rl_privacy_agreement;
      RelativeLayout rlPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.rl_user_register_agreement;
      RelativeLayout rlUserRegisterAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlUserRegisterAgreement == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, so no field of the new instance is null.
      return new UserActivityPrivacyAgreementBinding((LinearLayout) rootView, ivCameraRight,
          ivNotifyRight, ivPhotoRight, rlPayAgreement, rlPrivacyAgreement, rlUserRegisterAgreement,
          titleBar);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which id in
    // this layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
