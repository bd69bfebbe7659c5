/*
 * Holds typed references to the four text views of the privacy agreement dialog. Both inflate
 * overloads inflate the layout unattached, optionally add it to parent and call bind. bind finds
 * each required view by id in declaration order and builds the binding only if none is missing;
 * otherwise it throws NullPointerException naming the missing view.
 */
package com.bradafen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.main.R;

/**
 * Binds the privacy agreement dialog: title, agreement text and the agree/decline buttons.
 */
public final class MainDialogPrivacyAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView permissionDescDialogContentTip;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTip;

  private MainDialogPrivacyAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView permissionDescDialogContentTip, @NonNull TextView tvAgree,
      @NonNull TextView tvCancel, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.permissionDescDialogContentTip = permissionDescDialogContentTip;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated and left detached, and the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_dialog_privacy_agreement, parent, false);
    // A null parent combined with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogPrivacyAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the remaining lookups and leaves id set to the missing
    // view; without tv_cancel, for example, the message names tv_cancel and tv_tip is never
    // searched.
    missingId: {
      id = R.id.permission_desc_dialog_content_tip;
      TextView permissionDescDialogContentTip = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescDialogContentTip == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new MainDialogPrivacyAgreementBinding((LinearLayout) rootView,
          permissionDescDialogContentTip, tvAgree, tvCancel, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the id into its package:id/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
