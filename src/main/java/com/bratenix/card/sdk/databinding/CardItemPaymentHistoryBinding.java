/*
 * Binds the card_item_payment_history layout to typed final fields: a RelativeLayout root plus
 * eight TextViews, a LinearLayout and an ImageView. Callers inflate through either overload or
 * call bind on an existing tree. bind resolves the children by ID in a fixed order and returns
 * only when every one is found, otherwise throwing with the first missing ID. itemRelaz is the
 * root itself rather than a looked-up child, so it and getRoot return the same RelativeLayout.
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

public final class CardItemPaymentHistoryBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the incoming view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bianhaotv;

  @NonNull
  public final TextView dizhitv;

  @NonNull
  public final TextView gongsitv;

  @NonNull
  public final LinearLayout itemLinear;

  /**
   * Same instance as rootView, since bind assigns the root itself here.
   */
  @NonNull
  public final RelativeLayout itemRelaz;

  @NonNull
  public final TextView kahaoRq;

  @NonNull
  public final TextView kahaoTv;

  @NonNull
  public final ImageView lihsiitemIcon;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView timetv;

  private CardItemPaymentHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bianhaotv, @NonNull TextView dizhitv, @NonNull TextView gongsitv,
      @NonNull LinearLayout itemLinear, @NonNull RelativeLayout itemRelaz,
      @NonNull TextView kahaoRq, @NonNull TextView kahaoTv, @NonNull ImageView lihsiitemIcon,
      @NonNull TextView moneyTv, @NonNull TextView timetv) {
    this.rootView = rootView;
    this.bianhaotv = bianhaotv;
    this.dizhitv = dizhitv;
    this.gongsitv = gongsitv;
    this.itemLinear = itemLinear;
    this.itemRelaz = itemRelaz;
    this.kahaoRq = kahaoRq;
    this.kahaoTv = kahaoTv;
    this.lihsiitemIcon = lihsiitemIcon;
    this.moneyTv = moneyTv;
    this.timetv = timetv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload leaves the root parentless, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params. false makes the inflater return the inflated root instead
    // of parent, and attachment happens explicitly afterwards.
    View root = inflater.inflate(R.layout.card_item_payment_history, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null, since addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemPaymentHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw, with id set to the ID that
    // was not found.
    missingId: {
      id = R.id.bianhaotv;
      TextView bianhaotv = ViewBindings.findChildViewById(rootView, id);
      if (bianhaotv == null) {
        break missingId;
      }

      id = R.id.dizhitv;
      TextView dizhitv = ViewBindings.findChildViewById(rootView, id);
      if (dizhitv == null) {
        break missingId;
      }

      id = R.id.gongsitv;
      TextView gongsitv = ViewBindings.findChildViewById(rootView, id);
      if (gongsitv == null) {
        break missingId;
      }

      id = R.id.item_linear;
      LinearLayout itemLinear = ViewBindings.findChildViewById(rootView, id);
      if (itemLinear == null) {
        break missingId;
      }

      // Uses the root directly, with no lookup or null check, so id still holds item_linear's ID.
      // The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout itemRelaz = (RelativeLayout) rootView;

      id = R.id.kahao_rq;
      TextView kahaoRq = ViewBindings.findChildViewById(rootView, id);
      if (kahaoRq == null) {
        break missingId;
      }

      id = R.id.kahao_tv;
      TextView kahaoTv = ViewBindings.findChildViewById(rootView, id);
      if (kahaoTv == null) {
        break missingId;
      }

      id = R.id.lihsiitem_icon;
      ImageView lihsiitemIcon = ViewBindings.findChildViewById(rootView, id);
      if (lihsiitemIcon == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.timetv;
      TextView timetv = ViewBindings.findChildViewById(rootView, id);
      if (timetv == null) {
        break missingId;
      }

      // The root is supplied twice, as rootView and as itemRelaz, so both fields refer to one
      // view.
      return new CardItemPaymentHistoryBinding((RelativeLayout) rootView, bianhaotv, dizhitv,
          gongsitv, itemLinear, itemRelaz, kahaoRq, kahaoTv, lihsiitemIcon, moneyTv, timetv);
    }
    // The message carries the resource name of the first missing ID. For instance, if kahao_rq is
    // absent, the remaining IDs are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
