/*
 * Exposes the views of a verification-code screen as typed, non-null fields: a code input with a
 * clear icon, a confirm button, phone and code labels, and a CodeCountTextView. inflate creates
 * the LinearLayout-rooted tree and passes it to bind. bind resolves seven children in a fixed
 * order and builds the instance only when all are present; otherwise it throws with the first
 * missing id. The fields are final and set once in the constructor.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.core.view.CodeCountTextView;
import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserActivityGetcarmineBinding implements ViewBinding {
  /**
   * Root of the layout; bind's cast requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final AppCompatImageView ivClearCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final CodeCountTextView tvSendVerificaCode;

  /**
   * Reachable only through bind, so its arguments have already passed their null checks.
   */
  private UserActivityGetcarmineBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull AppCompatImageView ivClearCode, @NonNull TitleBar titleBar, @NonNull TextView tvCode,
      @NonNull TextView tvConfirm, @NonNull TextView tvPhone,
      @NonNull CodeCountTextView tvSendVerificaCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivClearCode = ivClearCode;
    this.titleBar = titleBar;
    this.tvCode = tvCode;
    this.tvConfirm = tvConfirm;
    this.tvPhone = tvPhone;
    this.tvSendVerificaCode = tvSendVerificaCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityGetcarmineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityGetcarmineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested; the view is added by hand
    // below, which keeps root pointing at the layout's top view.
    View root = inflater.inflate(R.layout.user_activity_getcarmine, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityGetcarmineBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Stops at the first absent child. For example, a layout without tv_phone leaves id at
    // R.id.tv_phone, and tv_send_verifica_code is never looked up.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_clear_code;
      AppCompatImageView ivClearCode = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCode == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_send_verifica_code;
      CodeCountTextView tvSendVerificaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVerificaCode == null) {
        break missingId;
      }

      // All seven children exist at this point.
      return new UserActivityGetcarmineBinding((LinearLayout) rootView, etCode, ivClearCode,
          titleBar, tvCode, tvConfirm, tvPhone, tvSendVerificaCode);
    }
    // Resolves the failing id to its resource name, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
