/*
 * Gives typed access to the two views of the payment_item_dialog_add_single_card layout, an
 * ImageView and a TextView under a LinearLayout root. inflate creates the tree and delegates to
 * bind. bind requires both children and fails with NullPointerException naming the first absent
 * id.
 */
package com.bradafen.payment.databinding;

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

import com.bradafen.payment.R;

public final class PaymentItemDialogAddSingleCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSingleCardTip;

  @NonNull
  public final TextView tvSingleCardInfo;

  private PaymentItemDialogAddSingleCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSingleCardTip, @NonNull TextView tvSingleCardInfo) {
    this.rootView = rootView;
    this.ivSingleCardTip = ivSingleCardTip;
    this.tvSingleCardInfo = tvSingleCardInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentItemDialogAddSingleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentItemDialogAddSingleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView does, so a null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.payment_item_dialog_add_single_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentItemDialogAddSingleCardBinding bind(@NonNull View rootView) {
    // id tracks the id being searched. For a tree that has the image but no tv_single_card_info,
    // the break leaves id equal to R.id.tv_single_card_info, and the message names that resource.
    int id;
    missingId: {
      id = R.id.iv_single_card_tip;
      ImageView ivSingleCardTip = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleCardTip == null) {
        break missingId;
      }

      id = R.id.tv_single_card_info;
      TextView tvSingleCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleCardInfo == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new PaymentItemDialogAddSingleCardBinding((LinearLayout) rootView, ivSingleCardTip,
          tvSingleCardInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
