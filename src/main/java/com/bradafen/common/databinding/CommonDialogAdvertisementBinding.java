/*
 * Binds the advertisement dialog layout, a LinearLayout root with three AppCompatImageViews: a
 * cover image and two close images. inflate builds R.layout.common_dialog_advertisement and hands
 * the root to bind. bind finds each image by id and either returns the binding or throws
 * NullPointerException naming the first missing id.
 */
package com.bradafen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.common.R;

/**
 * Only exposes the views; no listeners or images are set on any of them here.
 */
public final class CommonDialogAdvertisementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAdvertiseCover;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCloseRightTop;

  private CommonDialogAdvertisementBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAdvertiseCover, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivCloseRightTop) {
    this.rootView = rootView;
    this.ivAdvertiseCover = ivAdvertiseCover;
    this.ivClose = ivClose;
    this.ivCloseRightTop = ivCloseRightTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_dialog_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's root, not the parent, because the inflater was told not to
    // attach.
    return bind(root);
  }

  @NonNull
  public static CommonDialogAdvertisementBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // Lookup order is cover, close, then right-top close. If the cover is missing, nothing else is
    // checked and the message names iv_advertise_cover.
    missingId: {
      id = R.id.iv_advertise_cover;
      AppCompatImageView ivAdvertiseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertiseCover == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close_right_top;
      AppCompatImageView ivCloseRightTop = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRightTop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another type throws
      // ClassCastException here.
      return new CommonDialogAdvertisementBinding((LinearLayout) rootView, ivAdvertiseCover, ivClose,
          ivCloseRightTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
