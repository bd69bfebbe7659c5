/*
 * Holds typed references to the four text views of the app update dialog layout. inflate always
 * creates the layout unattached so that it gets the layout root back, attaches it to parent only
 * when asked, and hands it to bind. bind resolves the views in a fixed order and returns an
 * instance only when all four exist.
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
 * Binds the app update dialog: version, release notes and the two buttons.
 */
public final class MainDialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvVersionTip;

  private MainDialogAppUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvVersionTip) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvVersionTip = tvVersionTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_dialog_app_update, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tv_agree, tv_cancel, tv_content, tv_version_tip. The first one not found breaks
    // out with id still holding its value, and the rest are not searched.
    missingId: {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_version_tip;
      TextView tvVersionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MainDialogAppUpdateBinding((LinearLayout) rootView,
          tvAgree, tvCancel, tvContent, tvVersionTip);
    }
    // The exception message carries the resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
