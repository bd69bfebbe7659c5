/*
 * Binds the card_item_payfuka_choose layout to typed final fields: a FrameLayout root plus an
 * ImageView, six TextViews and a LinearLayout. The inflate overloads build the tree and always
 * delegate to bind. bind resolves the children by ID in a fixed order and stops at the first
 * absent one, throwing a NullPointerException with its resource name. fukaItemLayout is not looked
 * up. It is the root itself, so it and getRoot refer to the same FrameLayout.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardItemPayfukaChooseBinding implements ViewBinding {
  /**
   * Root of the tree; bind requires the supplied view to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView carImg;

  @NonNull
  public final TextView cardlistadaYuetv;

  /**
   * Same object as rootView. bind assigns the root here instead of searching for a child, so
   * changes made through either reference affect one view.
   */
  @NonNull
  public final FrameLayout fukaItemLayout;

  @NonNull
  public final TextView fukaItemSupport;

  @NonNull
  public final TextView itemRightIcon;

  @NonNull
  public final TextView payBankname;

  @NonNull
  public final TextView payCardname;

  @NonNull
  public final TextView payCardnum;

  @NonNull
  public final LinearLayout paycardLinearz;

  private CardItemPayfukaChooseBinding(@NonNull FrameLayout rootView, @NonNull ImageView carImg,
      @NonNull TextView cardlistadaYuetv, @NonNull FrameLayout fukaItemLayout,
      @NonNull TextView fukaItemSupport, @NonNull TextView itemRightIcon,
      @NonNull TextView payBankname, @NonNull TextView payCardname, @NonNull TextView payCardnum,
      @NonNull LinearLayout paycardLinearz) {
    this.rootView = rootView;
    this.carImg = carImg;
    this.cardlistadaYuetv = cardlistadaYuetv;
    this.fukaItemLayout = fukaItemLayout;
    this.fukaItemSupport = fukaItemSupport;
    this.itemRightIcon = itemRightIcon;
    this.payBankname = payBankname;
    this.payCardname = payCardname;
    this.payCardnum = payCardnum;
    this.paycardLinearz = paycardLinearz;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemPayfukaChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemPayfukaChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the inflated root rather than parent. The explicit addView below then
    // performs any attachment the caller asked for.
    View root = inflater.inflate(R.layout.card_item_payfuka_choose, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemPayfukaChooseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break here skips the return and reaches the throw; id holds the last ID searched, and that
    // ID was the one not found.
    missingId: {
      id = R.id.car_img;
      ImageView carImg = ViewBindings.findChildViewById(rootView, id);
      if (carImg == null) {
        break missingId;
      }

      id = R.id.cardlistada_yuetv;
      TextView cardlistadaYuetv = ViewBindings.findChildViewById(rootView, id);
      if (cardlistadaYuetv == null) {
        break missingId;
      }

      // The root is taken directly, with no ID lookup and no null check, so id is left unchanged
      // here. The cast fails with ClassCastException if rootView is not a FrameLayout.
      FrameLayout fukaItemLayout = (FrameLayout) rootView;

      id = R.id.fuka_item_support;
      TextView fukaItemSupport = ViewBindings.findChildViewById(rootView, id);
      if (fukaItemSupport == null) {
        break missingId;
      }

      id = R.id.item_right_icon;
      TextView itemRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemRightIcon == null) {
        break missingId;
      }

      id = R.id.pay_bankname;
      TextView payBankname = ViewBindings.findChildViewById(rootView, id);
      if (payBankname == null) {
        break missingId;
      }

      id = R.id.pay_cardname;
      TextView payCardname = ViewBindings.findChildViewById(rootView, id);
      if (payCardname == null) {
        break missingId;
      }

      id = R.id.pay_cardnum;
      TextView payCardnum = ViewBindings.findChildViewById(rootView, id);
      if (payCardnum == null) {
        break missingId;
      }

      id = R.id.paycard_linearz;
      LinearLayout paycardLinearz = ViewBindings.findChildViewById(rootView, id);
      if (paycardLinearz == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as fukaItemLayout.
      return new CardItemPayfukaChooseBinding((FrameLayout) rootView, carImg, cardlistadaYuetv,
          fukaItemLayout, fukaItemSupport, itemRightIcon, payBankname, payCardname, payCardnum,
          paycardLinearz);
    }
    // For example, if pay_cardname is missing, pay_cardnum and paycard_linearz are never searched,
    // and the message names only pay_cardname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
