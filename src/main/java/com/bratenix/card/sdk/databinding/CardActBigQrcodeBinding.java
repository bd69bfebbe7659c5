/*
 * Wraps an inflated card_act_big_qrcode layout in an object that holds typed references to its
 * root and two ImageViews. The inflate overloads build the view tree and pass it to bind. bind
 * finds each child by id and returns the binding, or throws an exception that names the first id
 * it could not find.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardActBigQrcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allRL;

  @NonNull
  public final ImageView qrCodeIV1;

  @NonNull
  public final ImageView tiaoCodeIV1;

  private CardActBigQrcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allRL, @NonNull ImageView qrCodeIV1, @NonNull ImageView tiaoCodeIV1) {
    this.rootView = rootView;
    this.allRL = allRL;
    this.qrCodeIV1 = qrCodeIV1;
    this.tiaoCodeIV1 = tiaoCodeIV1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActBigQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActBigQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's own root, which bind then casts.
    // Attaching is done separately when asked for, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.card_act_big_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActBigQrcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error below.
    int id;
    missingId: {
      // allRL is the root itself rather than a looked-up child, so allRL and getRoot() return the
      // same view. The root must be a RelativeLayout, or this cast throws.
      RelativeLayout allRL = (RelativeLayout) rootView;

      id = R.id.qr_code_IV1;
      ImageView qrCodeIV1 = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIV1 == null) {
        break missingId;
      }

      id = R.id.tiao_code_IV1;
      ImageView tiaoCodeIV1 = ViewBindings.findChildViewById(rootView, id);
      if (tiaoCodeIV1 == null) {
        break missingId;
      }

      return new CardActBigQrcodeBinding((RelativeLayout) rootView, allRL, qrCodeIV1, tiaoCodeIV1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
