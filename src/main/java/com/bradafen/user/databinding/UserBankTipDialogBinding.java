/*
 * Gives a dialog's code typed access to the three text views of the user_bank_tip_dialog layout,
 * whose root is a ScrollView. inflate builds the tree and passes it to bind, which finds each id
 * in order and throws NullPointerException naming the first one that is absent.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.user.R;

/**
 * The fields are final and set only by the private constructor, which bind calls after every
 * lookup has succeeded.
 */
public final class UserBankTipDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView paymentPassTitleTv;

  @NonNull
  public final TextView paymenyErrorpassDialogForget;

  @NonNull
  public final TextView paymenyErrorpassDialogRepat;

  private UserBankTipDialogBinding(@NonNull ScrollView rootView,
      @NonNull TextView paymentPassTitleTv, @NonNull TextView paymenyErrorpassDialogForget,
      @NonNull TextView paymenyErrorpassDialogRepat) {
    this.rootView = rootView;
    this.paymentPassTitleTv = paymentPassTitleTv;
    this.paymenyErrorpassDialogForget = paymenyErrorpassDialogForget;
    this.paymenyErrorpassDialogRepat = paymenyErrorpassDialogRepat;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBankTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static UserBankTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_bank_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ScrollView cast happens only after all three lookups succeed, so a root of another type
   * fails with ClassCastException at the return.
   */
  @NonNull
  public static UserBankTipDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked first, so if every view is absent the error names payment_pass_title_tv.
      id = R.id.payment_pass_title_tv;
      TextView paymentPassTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentPassTitleTv == null) {
        break missingId;
      }

      id = R.id.paymeny_errorpass_dialog_forget;
      TextView paymenyErrorpassDialogForget = ViewBindings.findChildViewById(rootView, id);
      if (paymenyErrorpassDialogForget == null) {
        break missingId;
      }

      id = R.id.paymeny_errorpass_dialog_repat;
      TextView paymenyErrorpassDialogRepat = ViewBindings.findChildViewById(rootView, id);
      if (paymenyErrorpassDialogRepat == null) {
        break missingId;
      }

      return new UserBankTipDialogBinding((ScrollView) rootView, paymentPassTitleTv,
          paymenyErrorpassDialogForget, paymenyErrorpassDialogRepat);
    }
    // id holds the lookup that failed, and its resource name, such as
    // id/paymeny_errorpass_dialog_forget, becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
