/*
 * Wraps the call-phone sheet layout: a RelativeLayout root holding three TextViews, an ImageView
 * and a nested RelativeLayout, each exposed as a final field. inflate builds the tree from
 * R.layout.common_callphone_sheet_dialog and hands it to bind. bind resolves the five children in
 * a fixed order and either returns the filled binding or throws NullPointerException naming the id
 * that was missing.
 */
package com.bradafen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.common.R;

public final class CommonCallphoneSheetDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView callPhoneBtn;

  @NonNull
  public final ImageView callPhoneCancelTv;

  @NonNull
  public final TextView callPhoneTitle;

  @NonNull
  public final TextView callPhoneTv;

  @NonNull
  public final RelativeLayout titleLl;

  private CommonCallphoneSheetDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView callPhoneBtn, @NonNull ImageView callPhoneCancelTv,
      @NonNull TextView callPhoneTitle, @NonNull TextView callPhoneTv,
      @NonNull RelativeLayout titleLl) {
    this.rootView = rootView;
    this.callPhoneBtn = callPhoneBtn;
    this.callPhoneCancelTv = callPhoneCancelTv;
    this.callPhoneTitle = callPhoneTitle;
    this.callPhoneTv = callPhoneTv;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCallphoneSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCallphoneSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_callphone_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCallphoneSheetDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // Lookups run in field order and stop at the first miss. If call_phone_tv is absent, id still
    // holds R.id.call_phone_tv when the block is left, so that name is reported and title_ll is
    // never checked.
    missingId: {
      id = R.id.call_phone_btn;
      TextView callPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneBtn == null) {
        break missingId;
      }

      id = R.id.call_phone_cancel_tv;
      ImageView callPhoneCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneCancelTv == null) {
        break missingId;
      }

      id = R.id.call_phone_title;
      TextView callPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneTitle == null) {
        break missingId;
      }

      id = R.id.call_phone_tv;
      TextView callPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneTv == null) {
        break missingId;
      }

      id = R.id.title_ll;
      RelativeLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      return new CommonCallphoneSheetDialogBinding((RelativeLayout) rootView, callPhoneBtn,
          callPhoneCancelTv, callPhoneTitle, callPhoneTv, titleLl);
    }
    // getResourceName gives the full package:type/name form of the id, so for the case above the
    // message ends in :id/call_phone_tv rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
