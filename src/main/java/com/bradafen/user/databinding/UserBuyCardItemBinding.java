/*
 * Binds the card purchase item layout to typed fields: inflate builds the view tree and hands its
 * root to bind, which checks each required child by id and wraps the found views in one holder
 * whose getRoot and public fields point at those live views.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.user.R;

public final class UserBuyCardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyCardDiscountMoney;

  /**
   * Not a child: bind fills this with the root itself, so this field and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout buyCardItemLl;

  @NonNull
  public final TextView buyCardMoneyTotal;

  private UserBuyCardItemBinding(@NonNull RelativeLayout rootView,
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
  public static UserBuyCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBuyCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the parent only as a source of layout params; attaching happens below and then
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.user_buy_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBuyCardItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buy_card_discount_money;
      TextView buyCardDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (buyCardDiscountMoney == null) {
        break missingId;
      }

      // Requires the layout's top element to be a RelativeLayout, else a ClassCastException is
      // thrown here.
      RelativeLayout buyCardItemLl = (RelativeLayout) rootView;

      id = R.id.buy_card_money_total;
      TextView buyCardMoneyTotal = ViewBindings.findChildViewById(rootView, id);
      if (buyCardMoneyTotal == null) {
        break missingId;
      }

      return new UserBuyCardItemBinding((RelativeLayout) rootView, buyCardDiscountMoney,
          buyCardItemLl, buyCardMoneyTotal);
    }
    // id still holds the failed lookup, so if only buy_card_money_total is absent the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
