/*
 * Binds the payment_item_instalment_option layout, a RelativeLayout root with three TextViews, to
 * typed fields. inflate builds the tree and passes it to bind. bind resolves the texts by id and
 * throws NullPointerException naming the first absent one. rlRootView is the root itself, so it
 * and getRoot() refer to the same RelativeLayout.
 */
package com.bradafen.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.payment.R;

public final class PaymentItemInstalmentOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; it is taken from the root by cast, not found by a child lookup.
   */
  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final TextView tvFeeService;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServicePrice;

  private PaymentItemInstalmentOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRootView, @NonNull TextView tvFeeService, @NonNull TextView tvPrice,
      @NonNull TextView tvServicePrice) {
    this.rootView = rootView;
    this.rlRootView = rlRootView;
    this.tvFeeService = tvFeeService;
    this.tvPrice = tvPrice;
    this.tvServicePrice = tvServicePrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentItemInstalmentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentItemInstalmentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; a null parent with attachToParent true makes the
    // addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.payment_item_instalment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentItemInstalmentOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before any child is searched; findChildViewById skips the root, which is why the root is
      // cast rather than looked up.
      RelativeLayout rlRootView = (RelativeLayout) rootView;

      id = R.id.tv_fee_service;
      TextView tvFeeService = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeService == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      TextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      return new PaymentItemInstalmentOptionBinding((RelativeLayout) rootView, rlRootView,
          tvFeeService, tvPrice, tvServicePrice);
    }
    // id still holds the lookup that failed; for example, a tree lacking tv_price reports that
    // resource, and tv_service_price is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
