/*
 * Binds the common_yzm_dialog root, a ScrollView, to six required descendants, including an
 * MNPasswordEditText and a CodeCountTextView from other packages. Both inflate overloads delegate
 * to bind, which resolves each ID in a fixed order and throws on the first absent one, so a
 * binding object exists only when every field is filled. The private constructor does no checks of
 * its own and relies on bind for them.
 */
package com.bradafen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.common.R;
import com.bratenix.core.view.CodeCountTextView;
import com.bradafen.ui.pwdview.MNPasswordEditText;

/**
 * 
 * 验证码弹框
 */
public final class CommonYzmDialogBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the ScrollView type; bind casts to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MNPasswordEditText editCode;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final CodeCountTextView tvSendVerificationCode;

  @NonNull
  public final ImageView userBankYzmCancel;

  @NonNull
  public final TextView userBankYzmHint;

  @NonNull
  public final TextView userBankYzmTitle;

  private CommonYzmDialogBinding(@NonNull ScrollView rootView,
      @NonNull MNPasswordEditText editCode, @NonNull RelativeLayout rlEdit,
      @NonNull CodeCountTextView tvSendVerificationCode, @NonNull ImageView userBankYzmCancel,
      @NonNull TextView userBankYzmHint, @NonNull TextView userBankYzmTitle) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.rlEdit = rlEdit;
    this.tvSendVerificationCode = tvSendVerificationCode;
    this.userBankYzmCancel = userBankYzmCancel;
    this.userBankYzmHint = userBankYzmHint;
    this.userBankYzmTitle = userBankYzmTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonYzmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonYzmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false yields the layout root rather than the parent. Attaching
    // is then done by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.common_yzm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonYzmDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every search so that a break leaves the failing view's ID. The search
    // order is editCode, rl_edit, tvSendVerificationCode, user_bank_yzm_cancel,
    // user_bank_yzm_hint, user_bank_yzm_title.
    missingId: {
      id = R.id.editCode;
      MNPasswordEditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.tvSendVerificationCode;
      // The generic lookup result is assigned to a CodeCountTextView variable. A view with this ID
      // but of another class would therefore fail with ClassCastException rather than the
      // missing-view error.
      CodeCountTextView tvSendVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVerificationCode == null) {
        break missingId;
      }

      id = R.id.user_bank_yzm_cancel;
      ImageView userBankYzmCancel = ViewBindings.findChildViewById(rootView, id);
      if (userBankYzmCancel == null) {
        break missingId;
      }

      id = R.id.user_bank_yzm_hint;
      TextView userBankYzmHint = ViewBindings.findChildViewById(rootView, id);
      if (userBankYzmHint == null) {
        break missingId;
      }

      id = R.id.user_bank_yzm_title;
      TextView userBankYzmTitle = ViewBindings.findChildViewById(rootView, id);
      if (userBankYzmTitle == null) {
        break missingId;
      }

      return new CommonYzmDialogBinding((ScrollView) rootView, editCode, rlEdit,
          tvSendVerificationCode, userBankYzmCancel, userBankYzmHint, userBankYzmTitle);
    }
    // Reached only through a break; getResourceName makes the message show the resource name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
