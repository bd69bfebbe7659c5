/*
 * Inflates or wraps the scan screen layout and exposes its flashlight image, title bar and ZXing
 * scanner view as typed, final references. Callers get an instance through inflate, which always
 * inflates detached, adds the root to the parent only on request, and then hands off to bind. bind
 * looks up each child by ID. It builds the binding only when all three children are present;
 * otherwise it throws, naming the first absent ID.
 */
package com.bradafen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ability.scan.zxing.ZXingView;
import com.bradafen.home.R;
import com.bradafen.ui.title.TitleBar;

public final class HomeActivityScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ZXingView zxingView;

  private HomeActivityScanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFlashlight,
      @NonNull TitleBar titleBar, @NonNull ZXingView zxingView) {
    this.rootView = rootView;
    this.ivFlashlight = ivFlashlight;
    this.titleBar = titleBar;
    this.zxingView = zxingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflation from attaching, while parent still supplies layout
    // params. Attaching is done just below, so attachToParent true needs a non-null parent or
    // addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.home_activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityScanBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_flashlight;
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.zxing_view;
      ZXingView zxingView = ViewBindings.findChildViewById(rootView, id);
      if (zxingView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a different root type would throw
      // ClassCastException here instead of the missing-view error.
      return new HomeActivityScanBinding((RelativeLayout) rootView, ivFlashlight, titleBar,
          zxingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
