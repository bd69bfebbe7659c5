/*
 * Holds typed references to the views of the card_item_money_list layout so that callers can reach
 * each child without repeating lookups. Callers get an instance from one of the inflate overloads,
 * which build the tree and pass its root to bind, or they call bind directly on a tree they
 * inflated themselves. bind resolves every required child by resource ID. It throws a
 * NullPointerException naming the first absent ID, and otherwise hands all views to the private
 * constructor. Every field is final, so one binding always describes the single tree it was built
 * from.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class CardItemMoneyListBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the supplied view to LinearLayout, so
   * the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTV;

  @NonNull
  public final TextView amoutTitleTV;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final RelativeLayout cardAmoundRL;

  @NonNull
  public final ImageView itemAmoundBT;

  @NonNull
  public final ImageView itemJiahaoIV;

  @NonNull
  public final ImageView itemJianhaoIV;

  @NonNull
  public final EditText itemWubaiyuanCountET;

  /**
   * This field has the SwipeMenuLayout type from the swipemenulib library, so the layout element
   * with this ID must be that class or a subclass, or assigning the lookup result throws
   * ClassCastException.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  private CardItemMoneyListBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTV,
      @NonNull TextView amoutTitleTV, @NonNull ImageView btnDelete,
      @NonNull RelativeLayout cardAmoundRL, @NonNull ImageView itemAmoundBT,
      @NonNull ImageView itemJiahaoIV, @NonNull ImageView itemJianhaoIV,
      @NonNull EditText itemWubaiyuanCountET, @NonNull SwipeMenuLayout swipeMenuLayout) {
    this.rootView = rootView;
    this.amountTV = amountTV;
    this.amoutTitleTV = amoutTitleTV;
    this.btnDelete = btnDelete;
    this.cardAmoundRL = cardAmoundRL;
    this.itemAmoundBT = itemAmoundBT;
    this.itemJiahaoIV = itemJiahaoIV;
    this.itemJianhaoIV = itemJianhaoIV;
    this.itemWubaiyuanCountET = itemWubaiyuanCountET;
    this.swipeMenuLayout = swipeMenuLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemMoneyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemMoneyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while false keeps it
    // unattached. Attachment is done separately below, so root is always the layout's own root
    // view and never the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.card_item_money_list, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemMoneyListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break out of this labeled block skips the return and reaches the throw, with id still set
    // to the lookup that just failed.
    missingId: {
      id = R.id.amount_TV;
      TextView amountTV = ViewBindings.findChildViewById(rootView, id);
      if (amountTV == null) {
        break missingId;
      }

      id = R.id.amout_title_TV;
      TextView amoutTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (amoutTitleTV == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.card_amound_RL;
      RelativeLayout cardAmoundRL = ViewBindings.findChildViewById(rootView, id);
      if (cardAmoundRL == null) {
        break missingId;
      }

      id = R.id.item_amound_BT;
      ImageView itemAmoundBT = ViewBindings.findChildViewById(rootView, id);
      if (itemAmoundBT == null) {
        break missingId;
      }

      id = R.id.item_jiahao_IV;
      ImageView itemJiahaoIV = ViewBindings.findChildViewById(rootView, id);
      if (itemJiahaoIV == null) {
        break missingId;
      }

      id = R.id.item_jianhao_IV;
      ImageView itemJianhaoIV = ViewBindings.findChildViewById(rootView, id);
      if (itemJianhaoIV == null) {
        break missingId;
      }

      id = R.id.item_wubaiyuan_count_ET;
      EditText itemWubaiyuanCountET = ViewBindings.findChildViewById(rootView, id);
      if (itemWubaiyuanCountET == null) {
        break missingId;
      }

      id = R.id.swipeMenuLayout;
      SwipeMenuLayout swipeMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeMenuLayout == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new CardItemMoneyListBinding((LinearLayout) rootView, amountTV, amoutTitleTV,
          btnDelete, cardAmoundRL, itemAmoundBT, itemJiahaoIV, itemJianhaoIV, itemWubaiyuanCountET,
          swipeMenuLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so if btnDelete were
    // absent the message would end in id/btnDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
