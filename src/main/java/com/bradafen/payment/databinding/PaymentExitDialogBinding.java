/*
 * Binds the payment_exit_dialog layout, a ScrollView root holding four required TextViews, to
 * final fields so dialog code can set texts and click handlers directly. inflate builds the tree
 * and delegates to bind. bind resolves each child in field order and throws NullPointerException
 * naming the first id it cannot find.
 */
package com.bradafen.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.payment.R;

public final class PaymentExitDialogBinding implements ViewBinding {
  /**
   * Outer ScrollView returned by getRoot. The four text fields are found among its descendants,
   * not on this view itself.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView paymentExitDialogCancel;

  @NonNull
  public final TextView paymentPassTitleTv;

  @NonNull
  public final TextView paymenyExitDialogHintTv;

  @NonNull
  public final TextView paymenyExitDialogLeave;

  private PaymentExitDialogBinding(@NonNull ScrollView rootView,
      @NonNull TextView paymentExitDialogCancel, @NonNull TextView paymentPassTitleTv,
      @NonNull TextView paymenyExitDialogHintTv, @NonNull TextView paymenyExitDialogLeave) {
    this.rootView = rootView;
    this.paymentExitDialogCancel = paymentExitDialogCancel;
    this.paymentPassTitleTv = paymentPassTitleTv;
    this.paymenyExitDialogHintTv = paymenyExitDialogHintTv;
    this.paymenyExitDialogLeave = paymenyExitDialogLeave;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching is left to the explicit addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.payment_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentExitDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block can name the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.payment_exit_dialog_cancel;
      TextView paymentExitDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (paymentExitDialogCancel == null) {
        break missingId;
      }

      id = R.id.payment_pass_title_tv;
      TextView paymentPassTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentPassTitleTv == null) {
        break missingId;
      }

      id = R.id.paymeny_exit_dialog_hint_tv;
      TextView paymenyExitDialogHintTv = ViewBindings.findChildViewById(rootView, id);
      if (paymenyExitDialogHintTv == null) {
        break missingId;
      }

      id = R.id.paymeny_exit_dialog_leave;
      TextView paymenyExitDialogLeave = ViewBindings.findChildViewById(rootView, id);
      if (paymenyExitDialogLeave == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException even though every
      // child lookup succeeded.
      return new PaymentExitDialogBinding((ScrollView) rootView, paymentExitDialogCancel,
          paymentPassTitleTv, paymenyExitDialogHintTv, paymenyExitDialogLeave);
    }
    // Only a failed lookup reaches here, and the message carries the full resource name of the
    // first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
