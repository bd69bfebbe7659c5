/*
 * Binds the user_dialog_picker_pictrue root, a LinearLayout, to a Button and three TextViews
 * looked up by ID. inflate creates the root and passes it to bind. bind checks each view in turn
 * and only then constructs the binding, so a partly bound instance is never created.
 */
package com.bradafen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.common.R;

/**
 * 
 * 图片选择弹框view binding
 */
public final class UserDialogPickerPictrueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvFile;

  private UserDialogPickerPictrueBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull TextView dialogTitle, @NonNull TextView tvCamera, @NonNull TextView tvFile) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.dialogTitle = dialogTitle;
    this.tvCamera = tvCamera;
    this.tvFile = tvFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogPickerPictrueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogPickerPictrueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root that bind expects. When
    // attachToParent is true, addView is called, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_dialog_picker_pictrue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogPickerPictrueBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is btnCancel, dialog_title, tv_camera, tv_file, and id is set before each
    // search, so the first null breaks out with that view's ID. For example, a layout lacking
    // tv_camera reports tv_camera and never searches for tv_file.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four views have been found.
      return new UserDialogPickerPictrueBinding((LinearLayout) rootView, btnCancel, dialogTitle,
          tvCamera, tvFile);
    }
    // getResourceName gives the readable resource name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
