/*
 * Binds the authorization tips dialog layout: a LinearLayout root with a bottom LinearLayout and
 * protocol, cancel, confirm and mobile text views. inflate inflates detached, optionally adds the
 * root to the parent, and calls bind. bind checks the five IDs in a fixed order (ll_bottom,
 * tv_auth_protocol, tv_cancel, tv_confirm, tv_mobile) and stops at the first null. Only that ID
 * appears in the exception, even if later ones are also absent. All fields are final and set once
 * by the private constructor.
 */
package com.bradafen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.home.R;

public final class HomeDialogAuthTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvAuthProtocol;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMobile;

  private HomeDialogAuthTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull TextView tvAuthProtocol,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.tvAuthProtocol = tvAuthProtocol;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogAuthTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogAuthTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching; attachToParent true with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.home_dialog_auth_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogAuthTipsBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // A break from this block skips the constructor call and falls through to the exception code
    // below. The block never exits normally because it ends in return.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_auth_protocol;
      TextView tvAuthProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthProtocol == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException at this
      // point.
      return new HomeDialogAuthTipsBinding((LinearLayout) rootView, llBottom, tvAuthProtocol,
          tvCancel, tvConfirm, tvMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
