/*
 * Binds a view tree inflated from R.layout.common_bottom_sheet_dialog_item, holding its
 * RelativeLayout root, one ImageView and one TextView. Callers either use inflate, which builds
 * the tree and then passes it to bind, or call bind directly on a tree they already have. bind
 * looks up each child by id and throws NullPointerException naming the first id it can't find.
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

public final class CommonBottomSheetDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sheetDialogItemImg;

  @NonNull
  public final TextView sheetDialogItemTv;

  private CommonBottomSheetDialogItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView sheetDialogItemImg, @NonNull TextView sheetDialogItemTv) {
    this.rootView = rootView;
    this.sheetDialogItemImg = sheetDialogItemImg;
    this.sheetDialogItemTv = sheetDialogItemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomSheetDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomSheetDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the step below. When attachToParent is true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.common_bottom_sheet_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomSheetDialogItemBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    missingId: {
      id = R.id.sheet_dialog_item_img;
      ImageView sheetDialogItemImg = ViewBindings.findChildViewById(rootView, id);
      if (sheetDialogItemImg == null) {
        break missingId;
      }

      id = R.id.sheet_dialog_item_tv;
      TextView sheetDialogItemTv = ViewBindings.findChildViewById(rootView, id);
      if (sheetDialogItemTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the passed tree is not a RelativeLayout.
      return new CommonBottomSheetDialogItemBinding((RelativeLayout) rootView, sheetDialogItemImg,
          sheetDialogItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
