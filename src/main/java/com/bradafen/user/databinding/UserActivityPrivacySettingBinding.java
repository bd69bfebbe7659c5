/*
 * Wraps the privacy-setting screen layout in typed references to three setting rows, their icons,
 * three right-side images and the title bar. The layout is inflated through one of the inflate
 * overloads, or an existing tree is passed to bind; either way bind does all the lookups. It looks
 * up the ten views in a fixed order and stops at the first one missing, throwing with that view's
 * resource name. Several id names match those used by the privacy-agreement binding, but each
 * binding searches only inside the tree it is given.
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

public final class UserActivityPrivacySettingBinding implements ViewBinding {
  /**
   * The tree's top view, which must be a LinearLayout for the cast in bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same R.id constant as the field of this name in the privacy-agreement binding; lookups
   * stay scoped to this tree, so the two never mix.
   */
  @NonNull
  public final AppCompatImageView ivCameraRight;

  @NonNull
  public final AppCompatImageView ivNotifyRight;

  @NonNull
  public final AppCompatImageView ivPhotoRight;

  @NonNull
  public final AppCompatImageView ivSettingCamera;

  @NonNull
  public final AppCompatImageView ivSettingNotify;

  @NonNull
  public final AppCompatImageView ivSettingPhoto;

  @NonNull
  public final RelativeLayout rlSettingCamera;

  @NonNull
  public final RelativeLayout rlSettingNotify;

  @NonNull
  public final RelativeLayout rlSettingPhoto;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so only bind can create an instance, after confirming every view exists.
   */
  private UserActivityPrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCameraRight, @NonNull AppCompatImageView ivNotifyRight,
      @NonNull AppCompatImageView ivPhotoRight, @NonNull AppCompatImageView ivSettingCamera,
      @NonNull AppCompatImageView ivSettingNotify, @NonNull AppCompatImageView ivSettingPhoto,
      @NonNull RelativeLayout rlSettingCamera, @NonNull RelativeLayout rlSettingNotify,
      @NonNull RelativeLayout rlSettingPhoto, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ivCameraRight = ivCameraRight;
    this.ivNotifyRight = ivNotifyRight;
    this.ivPhotoRight = ivPhotoRight;
    this.ivSettingCamera = ivSettingCamera;
    this.ivSettingNotify = ivSettingNotify;
    this.ivSettingPhoto = ivSettingPhoto;
    this.rlSettingCamera = rlSettingCamera;
    this.rlSettingNotify = rlSettingNotify;
    this.rlSettingPhoto = rlSettingPhoto;
    this.titleBar = titleBar;
  }

  /**
   * Returns the top view, typed as LinearLayout, for the caller to set as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root has no LayoutParams until it is added
   * somewhere.
   */
  @NonNull
  public static UserActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; it is not attached here even when non-null.
    View root = inflater.inflate(R.layout.user_activity_privacy_setting, parent, false);
    // Attaching happens only after inflation; a null parent with attachToParent true fails on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a fully populated binding or throws; it never returns a partial result.
   */
  @NonNull
  public static UserActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order; because of that order, a layout missing both iv_camera_right
      // and titleBar reports iv_camera_right.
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

      id = R.id.iv_setting_camera;
      AppCompatImageView ivSettingCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingCamera == null) {
        break missingId;
      }

      id = R.id.iv_setting_notify;
      AppCompatImageView ivSettingNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingNotify == null) {
        break missingId;
      }

      id = R.id.iv_setting_photo;
      AppCompatImageView ivSettingPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingPhoto == null) {
        break missingId;
      }

      id = R.id.rl_setting_camera;
      RelativeLayout rlSettingCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingCamera == null) {
        break missingId;
      }

      id = R.id.rl_setting_notify;
      RelativeLayout rlSettingNotify = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingNotify == null) {
        break missingId;
      }

      id = R.id.rl_setting_photo;
      RelativeLayout rlSettingPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingPhoto == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All ten views were found, so every field of the new binding is non-null.
      return new UserActivityPrivacySettingBinding((LinearLayout) rootView, ivCameraRight,
          ivNotifyRight, ivPhotoRight, ivSettingCamera, ivSettingNotify, ivSettingPhoto,
          rlSettingCamera, rlSettingNotify, rlSettingPhoto, titleBar);
    }
    // The id still holds the last value tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
