/*
 * Holds the views of the card type dialog layout: a LinearLayout root with a title TextView, a
 * cancel ImageView and two TextViews for credit and deposit cards. The inflate overloads build
 * R.layout.common_dialog_cardtype and delegate to bind. bind resolves the four children in
 * declaration order and throws NullPointerException with the resource name of the first one not
 * found.
 */
package com.bradafen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.common.R;

public final class CommonDialogCardtypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView creditCardTv;

  @NonNull
  public final TextView depositCardTv;

  /**
   * Unlike the other three fields, this one is an ImageView. If the view with this id has a
   * different type, bind fails with ClassCastException at the assignment rather than with
   * NullPointerException.
   */
  @NonNull
  public final ImageView dialogCancel;

  @NonNull
  public final TextView dialogTitle;

  private CommonDialogCardtypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView creditCardTv, @NonNull TextView depositCardTv,
      @NonNull ImageView dialogCancel, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.creditCardTv = creditCardTv;
    this.depositCardTv = depositCardTv;
    this.dialogCancel = dialogCancel;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogCardtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogCardtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards keeps the inflater's return value equal to the
    // layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.common_dialog_cardtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogCardtypeBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the exception below.
    int id;
    // With dialog_cancel missing, credit_card_tv and deposit_card_tv are found first. The break
    // then leaves id as R.id.dialog_cancel, and dialog_title is never looked up.
    missingId: {
      id = R.id.credit_card_tv;
      TextView creditCardTv = ViewBindings.findChildViewById(rootView, id);
      if (creditCardTv == null) {
        break missingId;
      }

      id = R.id.deposit_card_tv;
      TextView depositCardTv = ViewBindings.findChildViewById(rootView, id);
      if (depositCardTv == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      ImageView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new CommonDialogCardtypeBinding((LinearLayout) rootView, creditCardTv, depositCardTv,
          dialogCancel, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
