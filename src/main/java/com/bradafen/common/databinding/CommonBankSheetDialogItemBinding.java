/*
 * Binds one row of the bank list sheet: inflate builds common_bank_sheet_dialog_item and bind
 * finds two images and a text view under a RelativeLayout root. Because each call inflates a new
 * tree, one binding is made per row view and callers set the image, state and name through its
 * fields.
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

public final class CommonBankSheetDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bankNameDialogItemImg;

  @NonNull
  public final ImageView bankNameDialogItemState;

  @NonNull
  public final TextView bankNameDialogItemTv;

  private CommonBankSheetDialogItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bankNameDialogItemImg, @NonNull ImageView bankNameDialogItemState,
      @NonNull TextView bankNameDialogItemTv) {
    this.rootView = rootView;
    this.bankNameDialogItemImg = bankNameDialogItemImg;
    this.bankNameDialogItemState = bankNameDialogItemState;
    this.bankNameDialogItemTv = bankNameDialogItemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBankSheetDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBankSheetDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the row LayoutParams that fit it; attaching is left to the flag, so a list
    // adapter can pass parent with false and let the list add the row.
    View root = inflater.inflate(R.layout.common_bank_sheet_dialog_item, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBankSheetDialogItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both the image and the text are absent, the
      // message names bank_name_dialog_item_img.
      id = R.id.bank_name_dialog_item_img;
      ImageView bankNameDialogItemImg = ViewBindings.findChildViewById(rootView, id);
      if (bankNameDialogItemImg == null) {
        break missingId;
      }

      id = R.id.bank_name_dialog_item_state;
      ImageView bankNameDialogItemState = ViewBindings.findChildViewById(rootView, id);
      if (bankNameDialogItemState == null) {
        break missingId;
      }

      id = R.id.bank_name_dialog_item_tv;
      TextView bankNameDialogItemTv = ViewBindings.findChildViewById(rootView, id);
      if (bankNameDialogItemTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type throws ClassCastException here.
      return new CommonBankSheetDialogItemBinding((RelativeLayout) rootView,
          bankNameDialogItemImg, bankNameDialogItemState, bankNameDialogItemTv);
    }
    // id still holds the failing lookup, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
