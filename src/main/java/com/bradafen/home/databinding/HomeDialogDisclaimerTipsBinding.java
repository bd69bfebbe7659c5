/*
 * Binds the disclaimer tips dialog layout, a LinearLayout root with a bottom LinearLayout and
 * cancel and confirm text views. inflate builds the view tree detached, attaches it to the parent
 * only on request, and hands it to bind. bind resolves the three children in the order ll_bottom,
 * tv_cancel, tv_confirm. It either wraps them in a new binding or throws naming the first ID not
 * found.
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

public final class HomeDialogDisclaimerTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private HomeDialogDisclaimerTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogDisclaimerTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogDisclaimerTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to supply layout params. Attaching is deferred to the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_dialog_disclaimer_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogDisclaimerTipsBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      return new HomeDialogDisclaimerTipsBinding((LinearLayout) rootView, llBottom, tvCancel,
          tvConfirm);
    }
    // getResourceName turns the numeric ID into its resource name. For example, if only tv_cancel
    // is absent, the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
