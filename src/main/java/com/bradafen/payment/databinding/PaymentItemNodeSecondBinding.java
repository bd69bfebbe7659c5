/*
 * Binds the payment_item_node_second layout, a RelativeLayout root with three TextViews and an
 * ImageView, to typed fields. inflate builds the tree and delegates to bind. bind looks up the
 * four children in field order and throws NullPointerException naming the first one missing.
 * paymentSecondLl is the root itself rather than a found child, so it and getRoot() return the
 * same object.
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

public final class PaymentItemNodeSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView paymentSecondFukabalanceTv;

  @NonNull
  public final TextView paymentSecondFukadescTv;

  @NonNull
  public final ImageView paymentSecondFukainfoImg;

  @NonNull
  public final TextView paymentSecondFukainfoTv;

  /**
   * The same object as rootView, obtained by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout paymentSecondLl;

  private PaymentItemNodeSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView paymentSecondFukabalanceTv, @NonNull TextView paymentSecondFukadescTv,
      @NonNull ImageView paymentSecondFukainfoImg, @NonNull TextView paymentSecondFukainfoTv,
      @NonNull RelativeLayout paymentSecondLl) {
    this.rootView = rootView;
    this.paymentSecondFukabalanceTv = paymentSecondFukabalanceTv;
    this.paymentSecondFukadescTv = paymentSecondFukadescTv;
    this.paymentSecondFukainfoImg = paymentSecondFukainfoImg;
    this.paymentSecondFukainfoTv = paymentSecondFukainfoTv;
    this.paymentSecondLl = paymentSecondLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentItemNodeSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentItemNodeSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens in the explicit addView below, which
    // throws NullPointerException on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_item_node_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentItemNodeSecondBinding bind(@NonNull View rootView) {
    // Holds the id searched most recently, so a break leaves it pointing at the missing view for
    // the error message.
    int id;
    missingId: {
      id = R.id.payment_second_fukabalance_tv;
      TextView paymentSecondFukabalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentSecondFukabalanceTv == null) {
        break missingId;
      }

      id = R.id.payment_second_fukadesc_tv;
      TextView paymentSecondFukadescTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentSecondFukadescTv == null) {
        break missingId;
      }

      id = R.id.payment_second_fukainfo_img;
      ImageView paymentSecondFukainfoImg = ViewBindings.findChildViewById(rootView, id);
      if (paymentSecondFukainfoImg == null) {
        break missingId;
      }

      id = R.id.payment_second_fukainfo_tv;
      TextView paymentSecondFukainfoTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentSecondFukainfoTv == null) {
        break missingId;
      }

      // findChildViewById skips the view it is given, so the root is cast instead of searched.
      // This cast runs only after all four lookups succeed, so a missing child is reported before
      // a wrong root type would raise ClassCastException.
      RelativeLayout paymentSecondLl = (RelativeLayout) rootView;

      // The same cast as above, repeated for the private root field.
      return new PaymentItemNodeSecondBinding((RelativeLayout) rootView, paymentSecondFukabalanceTv,
          paymentSecondFukadescTv, paymentSecondFukainfoImg, paymentSecondFukainfoTv,
          paymentSecondLl);
    }
    // Reached only by a break; the message names the first absent child, such as the fukainfo
    // image when only that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
