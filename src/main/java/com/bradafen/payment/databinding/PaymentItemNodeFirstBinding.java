/*
 * Binds the payment_item_node_first layout, a RelativeLayout root with three TextViews and two
 * ImageViews, to final fields so adapter or dialog code can fill a row directly. inflate creates
 * the tree and delegates to bind. bind can also wrap a tree built elsewhere. Each child is
 * required, and bind throws NullPointerException naming the first id it cannot find.
 */
package com.bradafen.payment.databinding;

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

import com.bradafen.payment.R;

public final class PaymentItemNodeFirstBinding implements ViewBinding {
  /**
   * Top RelativeLayout of the layout; getRoot returns it with that narrowed type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView paymentFirstDescTv;

  @NonNull
  public final TextView paymentFirstFukainfoTv;

  @NonNull
  public final ImageView paymentFirstIconTv;

  @NonNull
  public final ImageView paymentFirstStateTv;

  @NonNull
  public final TextView paymentFirstTitleTv;

  private PaymentItemNodeFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView paymentFirstDescTv, @NonNull TextView paymentFirstFukainfoTv,
      @NonNull ImageView paymentFirstIconTv, @NonNull ImageView paymentFirstStateTv,
      @NonNull TextView paymentFirstTitleTv) {
    this.rootView = rootView;
    this.paymentFirstDescTv = paymentFirstDescTv;
    this.paymentFirstFukainfoTv = paymentFirstFukainfoTv;
    this.paymentFirstIconTv = paymentFirstIconTv;
    this.paymentFirstStateTv = paymentFirstStateTv;
    this.paymentFirstTitleTv = paymentFirstTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentItemNodeFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentItemNodeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the explicit addView below attaches instead; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.payment_item_node_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentItemNodeFirstBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the message after the labeled block names the exact view that
    // was not found, always the first missing one in field order.
    int id;
    missingId: {
      id = R.id.payment_first_desc_tv;
      TextView paymentFirstDescTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentFirstDescTv == null) {
        break missingId;
      }

      id = R.id.payment_first_fukainfo_tv;
      TextView paymentFirstFukainfoTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentFirstFukainfoTv == null) {
        break missingId;
      }

      id = R.id.payment_first_icon_tv;
      ImageView paymentFirstIconTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentFirstIconTv == null) {
        break missingId;
      }

      id = R.id.payment_first_state_tv;
      ImageView paymentFirstStateTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentFirstStateTv == null) {
        break missingId;
      }

      id = R.id.payment_first_title_tv;
      TextView paymentFirstTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentFirstTitleTv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // after all five lookups succeeded.
      return new PaymentItemNodeFirstBinding((RelativeLayout) rootView, paymentFirstDescTv,
          paymentFirstFukainfoTv, paymentFirstIconTv, paymentFirstStateTv, paymentFirstTitleTv);
    }
    // Only a break reaches here; getResourceName supplies the readable name of the missing id for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
