/*
 * Binds the views of the card_item_coupons_list layout to typed fields, so callers reach each
 * child without looking it up again. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up the twelve child ids in a fixed order and constructs the object only when
 * every lookup finds a view. The first id that is not found stops the search and is named in a
 * NullPointerException. An instance holds only final references to the RelativeLayout root and its
 * children, and getRoot returns that root for placing in a container.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardItemCouponsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adapterCouponsListLeftIv;

  @NonNull
  public final RelativeLayout adapterCouponsListLeftRl;

  @NonNull
  public final RelativeLayout adapterCouponsListLeftRl1;

  @NonNull
  public final TextView couponsNumberTv;

  @NonNull
  public final TextView couponsTv;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateNumber;

  @NonNull
  public final LinearLayout textLL1;

  @NonNull
  public final LinearLayout textLL2;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textMoneyCount;

  @NonNull
  public final ImageView typeIV;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private CardItemCouponsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adapterCouponsListLeftIv, @NonNull RelativeLayout adapterCouponsListLeftRl,
      @NonNull RelativeLayout adapterCouponsListLeftRl1, @NonNull TextView couponsNumberTv,
      @NonNull TextView couponsTv, @NonNull TextView date, @NonNull TextView dateNumber,
      @NonNull LinearLayout textLL1, @NonNull LinearLayout textLL2, @NonNull TextView textMoney,
      @NonNull TextView textMoneyCount, @NonNull ImageView typeIV) {
    this.rootView = rootView;
    this.adapterCouponsListLeftIv = adapterCouponsListLeftIv;
    this.adapterCouponsListLeftRl = adapterCouponsListLeftRl;
    this.adapterCouponsListLeftRl1 = adapterCouponsListLeftRl1;
    this.couponsNumberTv = couponsNumberTv;
    this.couponsTv = couponsTv;
    this.date = date;
    this.dateNumber = dateNumber;
    this.textLL1 = textLL1;
    this.textLL2 = textLL2;
    this.textMoney = textMoney;
    this.textMoneyCount = textMoneyCount;
    this.typeIV = typeIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemCouponsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemCouponsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent. A parent,
    // when given, still supplies layout params, and attaching is done separately just below.
    View root = inflater.inflate(R.layout.card_item_coupons_list, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemCouponsListBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup, so after a break it names the view that was not found.
    int id;
    // Any lookup that returns null breaks out of this labeled block, skips the constructor and
    // falls through to the exception at the end.
    missingId: {
      id = R.id.adapter_coupons_list_left_iv;
      ImageView adapterCouponsListLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (adapterCouponsListLeftIv == null) {
        break missingId;
      }

      id = R.id.adapter_coupons_list_left_rl;
      RelativeLayout adapterCouponsListLeftRl = ViewBindings.findChildViewById(rootView, id);
      if (adapterCouponsListLeftRl == null) {
        break missingId;
      }

      id = R.id.adapter_coupons_list_left_rl1;
      RelativeLayout adapterCouponsListLeftRl1 = ViewBindings.findChildViewById(rootView, id);
      if (adapterCouponsListLeftRl1 == null) {
        break missingId;
      }

      id = R.id.coupons_number_tv;
      TextView couponsNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (couponsNumberTv == null) {
        break missingId;
      }

      id = R.id.coupons_tv;
      TextView couponsTv = ViewBindings.findChildViewById(rootView, id);
      if (couponsTv == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_number;
      TextView dateNumber = ViewBindings.findChildViewById(rootView, id);
      if (dateNumber == null) {
        break missingId;
      }

      id = R.id.text_LL1;
      LinearLayout textLL1 = ViewBindings.findChildViewById(rootView, id);
      if (textLL1 == null) {
        break missingId;
      }

      id = R.id.text_LL2;
      LinearLayout textLL2 = ViewBindings.findChildViewById(rootView, id);
      if (textLL2 == null) {
        break missingId;
      }

      id = R.id.text_money;
      TextView textMoney = ViewBindings.findChildViewById(rootView, id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.text_money_count;
      TextView textMoneyCount = ViewBindings.findChildViewById(rootView, id);
      if (textMoneyCount == null) {
        break missingId;
      }

      id = R.id.type_IV;
      ImageView typeIV = ViewBindings.findChildViewById(rootView, id);
      if (typeIV == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The bound view itself must be a
      // RelativeLayout, or this cast throws ClassCastException.
      return new CardItemCouponsListBinding((RelativeLayout) rootView, adapterCouponsListLeftIv,
          adapterCouponsListLeftRl, adapterCouponsListLeftRl1, couponsNumberTv, couponsTv, date,
          dateNumber, textLL1, textLL2, textMoney, textMoneyCount, typeIV);
    }
    // Example: if coupons_number_tv is absent, id still holds R.id.coupons_number_tv, and
    // getResourceName returns a name of the form package:id/coupons_number_tv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
