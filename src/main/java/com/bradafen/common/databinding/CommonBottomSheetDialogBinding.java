/*
 * Binds a generic bottom sheet with a list and a cancel button: inflate builds
 * common_bottom_sheet_dialog and bind finds the cancel text and the RecyclerView under a
 * LinearLayout root. The binding only holds these references; callers fill the list and handle the
 * cancel tap.
 */
package com.bradafen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.common.R;

public final class CommonBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sheetBottomCancelTv;

  @NonNull
  public final RecyclerView sheetRecyclerview;

  private CommonBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sheetBottomCancelTv, @NonNull RecyclerView sheetRecyclerview) {
    this.rootView = rootView;
    this.sheetBottomCancelTv = sheetBottomCancelTv;
    this.sheetRecyclerview = sheetRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's LayoutParams, so bind always receives the inflated root,
    // never parent.
    View root = inflater.inflate(R.layout.common_bottom_sheet_dialog, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.sheet_bottom_cancel_tv;
      TextView sheetBottomCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (sheetBottomCancelTv == null) {
        break missingId;
      }

      id = R.id.sheet_recyclerview;
      RecyclerView sheetRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (sheetRecyclerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new CommonBottomSheetDialogBinding((LinearLayout) rootView, sheetBottomCancelTv,
          sheetRecyclerview);
    }
    // Runs only after a break; getResourceName converts the stored id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
