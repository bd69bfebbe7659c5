/*
 * Holds typed references to the views of the payment_dialog_single_card_choice layout, whose root
 * is a RelativeLayout, so dialog code can reach the list, checkboxes and texts without repeated id
 * lookups. Either inflate overload builds the view tree and passes it to bind. bind can also be
 * called on a tree inflated elsewhere. bind looks up each required child by id and stops at the
 * first one it cannot find, throwing an exception that names that id, so a returned binding has
 * every field set.
 */
package com.bradafen.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.payment.R;

public final class PaymentDialogSingleCardChoiceBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot, which narrows the return
   * type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbCheckAll;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSingCardServiceTip;

  @NonNull
  public final TextView tvTitle;

  private PaymentDialogSingleCardChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbCheckAll, @NonNull ImageView ivClose, @NonNull ConstraintLayout llBottom,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvList, @NonNull TextView tvCheckAll,
      @NonNull TextView tvConfirm, @NonNull TextView tvSingCardServiceTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbCheckAll = cbCheckAll;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.tvCheckAll = tvCheckAll;
    this.tvConfirm = tvConfirm;
    this.tvSingCardServiceTip = tvSingCardServiceTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDialogSingleCardChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDialogSingleCardChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so parent only supplies layout
    // params and attaching happens in the explicit addView below; with attachToParent true and a
    // null parent, that addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.payment_dialog_single_card_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDialogSingleCardChoiceBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found;
    // lookups run in field order, so only the first missing view is reported.
    int id;
    missingId: {
      id = R.id.cb_check_all;
      CheckBox cbCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckAll == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      TextView tvCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_sing_card_service_tip;
      TextView tvSingCardServiceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSingCardServiceTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all nine children were found.
      return new PaymentDialogSingleCardChoiceBinding((RelativeLayout) rootView, cbCheckAll,
          ivClose, llBottom, rlTitle, rvList, tvCheckAll, tvConfirm, tvSingCardServiceTip, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message; for example, a tree lacking the confirm text reports the tv_confirm
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
