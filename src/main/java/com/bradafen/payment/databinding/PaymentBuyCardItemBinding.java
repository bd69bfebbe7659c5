/*
 * Binds the payment_buy_card_item layout: two TextViews, buy_card_discount_money and
 * buy_card_money_total, plus the root RelativeLayout, which is also exposed as buyCardItemLl.
 * inflate hands the new root to bind, which looks up the two text views in order and throws
 * NullPointerException naming the first one that is missing.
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

public final class PaymentBuyCardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyCardDiscountMoney;

  /**
   * Same object as the one getRoot returns.
   */
  @NonNull
  public final RelativeLayout buyCardItemLl;

  @NonNull
  public final TextView buyCardMoneyTotal;

  private PaymentBuyCardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buyCardDiscountMoney, @NonNull RelativeLayout buyCardItemLl,
      @NonNull TextView buyCardMoneyTotal) {
    this.rootView = rootView;
    this.buyCardDiscountMoney = buyCardDiscountMoney;
    this.buyCardItemLl = buyCardItemLl;
    this.buyCardMoneyTotal = buyCardMoneyTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentBuyCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentBuyCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the item's own root; with attachToParent true a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.payment_buy_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentBuyCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.buy_card_discount_money;
      TextView buyCardDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (buyCardDiscountMoney == null) {
        break missingId;
      }

      // Taken from the root itself with no lookup, so it can never be missing and id is not
      // updated for it. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout buyCardItemLl = (RelativeLayout) rootView;

      id = R.id.buy_card_money_total;
      TextView buyCardMoneyTotal = ViewBindings.findChildViewById(rootView, id);
      if (buyCardMoneyTotal == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as buyCardItemLl.
      return new PaymentBuyCardItemBinding((RelativeLayout) rootView, buyCardDiscountMoney,
          buyCardItemLl, buyCardMoneyTotal);
    }
    // id still holds whichever of the two text-view ids was searched last, which is the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
