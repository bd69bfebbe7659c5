/*
 * Binds the card_dialog_password layout, whose ScrollView root contains a bottom LinearLayout,
 * title, cancel and confirm text views, two divider views, a forget-password text view and a
 * PassGuardEdit input. Both inflate overloads go through bind, which finds all eight children in a
 * fixed order and passes them to the private constructor. The first child that is absent aborts
 * binding with a NullPointerException naming its ID. getRoot and the cast in bind both rely on the
 * root being a ScrollView.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.passguard.PassGuardEdit;

import com.bratenix.card.sdk.R;

public final class CardDialogPasswordBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns a ScrollView and bind casts the inflated root to that
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout commonDialogBottomLl;

  @NonNull
  public final TextView commonDialogCancelTv;

  @NonNull
  public final TextView commonDialogConfirmTv;

  /**
   * Declared as plain View, so any view type with this ID satisfies bind. No cast to a narrower
   * type is made.
   */
  @NonNull
  public final View commonDialogHorizontalLine;

  @NonNull
  public final TextView commonDialogTitleTv;

  @NonNull
  public final View commonDialogVerticalLine;

  @NonNull
  public final TextView forgetPasswordTv;

  /**
   * The field type comes from the cn.passguard library. bind throws ClassCastException if the view
   * with this ID is of another class, since the generic lookup result is cast on assignment.
   */
  @NonNull
  public final PassGuardEdit passwordEtDialog;

  private CardDialogPasswordBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout commonDialogBottomLl, @NonNull TextView commonDialogCancelTv,
      @NonNull TextView commonDialogConfirmTv, @NonNull View commonDialogHorizontalLine,
      @NonNull TextView commonDialogTitleTv, @NonNull View commonDialogVerticalLine,
      @NonNull TextView forgetPasswordTv, @NonNull PassGuardEdit passwordEtDialog) {
    this.rootView = rootView;
    this.commonDialogBottomLl = commonDialogBottomLl;
    this.commonDialogCancelTv = commonDialogCancelTv;
    this.commonDialogConfirmTv = commonDialogConfirmTv;
    this.commonDialogHorizontalLine = commonDialogHorizontalLine;
    this.commonDialogTitleTv = commonDialogTitleTv;
    this.commonDialogVerticalLine = commonDialogVerticalLine;
    this.forgetPasswordTv = forgetPasswordTv;
    this.passwordEtDialog = passwordEtDialog;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout parameters. The boolean decides below whether the
    // root is added to it.
    View root = inflater.inflate(R.layout.card_dialog_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDialogPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the eight searches, so when a search returns null the break
    // leaves that view's ID for the error message. For example, a layout without
    // forget_password_tv passes the first six lookups and reports forget_password_tv.
    missingId: {
      id = R.id.common_dialog_bottom_ll;
      LinearLayout commonDialogBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogBottomLl == null) {
        break missingId;
      }

      id = R.id.common_dialog_cancel_tv;
      TextView commonDialogCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogCancelTv == null) {
        break missingId;
      }

      id = R.id.common_dialog_confirm_tv;
      TextView commonDialogConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogConfirmTv == null) {
        break missingId;
      }

      id = R.id.common_dialog_horizontal_line;
      View commonDialogHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogHorizontalLine == null) {
        break missingId;
      }

      id = R.id.common_dialog_title_tv;
      TextView commonDialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogTitleTv == null) {
        break missingId;
      }

      id = R.id.common_dialog_vertical_line;
      View commonDialogVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogVerticalLine == null) {
        break missingId;
      }

      id = R.id.forget_password_tv;
      TextView forgetPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordTv == null) {
        break missingId;
      }

      id = R.id.password_et_dialog;
      PassGuardEdit passwordEtDialog = ViewBindings.findChildViewById(rootView, id);
      if (passwordEtDialog == null) {
        break missingId;
      }

      // Reached only when all eight children were found. The root is cast to ScrollView here and
      // is not checked beforehand.
      return new CardDialogPasswordBinding((ScrollView) rootView, commonDialogBottomLl,
          commonDialogCancelTv, commonDialogConfirmTv, commonDialogHorizontalLine,
          commonDialogTitleTv, commonDialogVerticalLine, forgetPasswordTv, passwordEtDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
