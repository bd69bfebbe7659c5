/*
 * Binds the card_item_fuka_place layout, whose RelativeLayout root holds five required child
 * views, one of them the project's StartCustomTextView. inflate builds the tree and hands its root
 * to bind. bind resolves the ids in order and constructs the binding only when all are present,
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.view.StartCustomTextView;

public final class CardItemFukaPlaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so any view type with the grey_line id satisfies the lookup.
   */
  @NonNull
  public final View greyLine;

  @NonNull
  public final StartCustomTextView payItemDetailedTv;

  @NonNull
  public final TextView payItemPhoneTV;

  @NonNull
  public final TextView payItemTitleTV;

  @NonNull
  public final LinearLayout phoneLL;

  /**
   * Private so every instance comes from bind with all five views already found.
   */
  private CardItemFukaPlaceBinding(@NonNull RelativeLayout rootView, @NonNull View greyLine,
      @NonNull StartCustomTextView payItemDetailedTv, @NonNull TextView payItemPhoneTV,
      @NonNull TextView payItemTitleTV, @NonNull LinearLayout phoneLL) {
    this.rootView = rootView;
    this.greyLine = greyLine;
    this.payItemDetailedTv = payItemDetailedTv;
    this.payItemPhoneTV = payItemPhoneTV;
    this.payItemTitleTV = payItemTitleTV;
    this.phoneLL = phoneLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemFukaPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemFukaPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent. Attaching, when requested, is done by the
    // addView call that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_item_fuka_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemFukaPlaceBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out here, past the constructor, leaving id set to the id that
    // failed.
    missingId: {
      id = R.id.grey_line;
      View greyLine = ViewBindings.findChildViewById(rootView, id);
      if (greyLine == null) {
        break missingId;
      }

      id = R.id.pay_item_detailed_tv;
      // The generic lookup casts to the declared type, so the view with this id must be a
      // StartCustomTextView or a subclass of it.
      StartCustomTextView payItemDetailedTv = ViewBindings.findChildViewById(rootView, id);
      if (payItemDetailedTv == null) {
        break missingId;
      }

      id = R.id.pay_item_phone_TV;
      TextView payItemPhoneTV = ViewBindings.findChildViewById(rootView, id);
      if (payItemPhoneTV == null) {
        break missingId;
      }

      id = R.id.pay_item_title_TV;
      TextView payItemTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (payItemTitleTV == null) {
        break missingId;
      }

      id = R.id.phone_LL;
      LinearLayout phoneLL = ViewBindings.findChildViewById(rootView, id);
      if (phoneLL == null) {
        break missingId;
      }

      // Needs the bound view itself to be a RelativeLayout for this cast to succeed.
      return new CardItemFukaPlaceBinding((RelativeLayout) rootView, greyLine, payItemDetailedTv,
          payItemPhoneTV, payItemTitleTV, phoneLL);
    }
    // Example: a missing phone_LL leaves id at R.id.phone_LL, so the message names id/phone_LL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
