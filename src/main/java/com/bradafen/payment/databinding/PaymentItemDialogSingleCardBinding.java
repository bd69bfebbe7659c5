/*
 * Wraps the payment_item_dialog_single_card layout: a ConstraintLayout root with a checkbox, a tip
 * image and three TextViews. inflate builds the tree and calls bind. bind resolves the children by
 * id in field order and throws NullPointerException naming the first one missing. clContent is not
 * looked up: it is the root itself, so clContent and getRoot() return the same ConstraintLayout.
 */
package com.bradafen.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.payment.R;

public final class PaymentItemDialogSingleCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * The same object as rootView, so changing its padding, background or listeners affects the
   * whole item root.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivSingleCardTip;

  @NonNull
  public final TextView tvSingleCardBalance;

  @NonNull
  public final TextView tvSingleCardDate;

  @NonNull
  public final TextView tvSingleCardInfo;

  private PaymentItemDialogSingleCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivSingleCardTip, @NonNull TextView tvSingleCardBalance,
      @NonNull TextView tvSingleCardDate, @NonNull TextView tvSingleCardInfo) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clContent = clContent;
    this.ivSingleCardTip = ivSingleCardTip;
    this.tvSingleCardBalance = tvSingleCardBalance;
    this.tvSingleCardDate = tvSingleCardDate;
    this.tvSingleCardInfo = tvSingleCardInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentItemDialogSingleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentItemDialogSingleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by addView below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_item_dialog_single_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentItemDialogSingleCardBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found; later ids are
    // never checked.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById skips the view it is given, so the root is cast rather than
      // searched. A root that is not a ConstraintLayout throws ClassCastException here, before the
      // remaining lookups run.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.iv_single_card_tip;
      ImageView ivSingleCardTip = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleCardTip == null) {
        break missingId;
      }

      id = R.id.tv_single_card_balance;
      TextView tvSingleCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleCardBalance == null) {
        break missingId;
      }

      id = R.id.tv_single_card_date;
      TextView tvSingleCardDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleCardDate == null) {
        break missingId;
      }

      id = R.id.tv_single_card_info;
      TextView tvSingleCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleCardInfo == null) {
        break missingId;
      }

      return new PaymentItemDialogSingleCardBinding((ConstraintLayout) rootView, checkbox,
          clContent, ivSingleCardTip, tvSingleCardBalance, tvSingleCardDate, tvSingleCardInfo);
    }
    // Reached only through a break; the message carries the full resource name of the first
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
