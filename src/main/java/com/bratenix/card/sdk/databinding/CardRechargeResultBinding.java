/*
 * Binds the card_recharge_result layout, whose root is a LinearLayout, to five direct child views
 * and a nested CardTitleBinding built over the title_layout child. Data goes from inflate into
 * bind, which looks up each child and then hands the title_layout view to CardTitleBinding.bind.
 * That nested bind resolves its own children beneath title_layout. Either bind can throw, so this
 * holder exists only if both succeed.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardRechargeResultBinding implements ViewBinding {
  /**
   * The LinearLayout root that getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardRechargeCallPhone;

  @NonNull
  public final ImageView cardRechargeImg;

  @NonNull
  public final Button cardRechargeResultBtn;

  @NonNull
  public final TextView cardRechargeState;

  @NonNull
  public final TextView cardRechargeTip;

  /**
   * A second holder rather than a view, so the title widgets are reached through it, as in
   * titleLayout.tvTitle.
   */
  @NonNull
  public final CardTitleBinding titleLayout;

  private CardRechargeResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardRechargeCallPhone, @NonNull ImageView cardRechargeImg,
      @NonNull Button cardRechargeResultBtn, @NonNull TextView cardRechargeState,
      @NonNull TextView cardRechargeTip, @NonNull CardTitleBinding titleLayout) {
    this.rootView = rootView;
    this.cardRechargeCallPhone = cardRechargeCallPhone;
    this.cardRechargeImg = cardRechargeImg;
    this.cardRechargeResultBtn = cardRechargeResultBtn;
    this.cardRechargeState = cardRechargeState;
    this.cardRechargeTip = cardRechargeTip;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRechargeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRechargeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.card_recharge_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRechargeResultBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the absent child's id in id for the
      // message.
      id = R.id.card_recharge_call_phone;
      TextView cardRechargeCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (cardRechargeCallPhone == null) {
        break missingId;
      }

      id = R.id.card_recharge_img;
      ImageView cardRechargeImg = ViewBindings.findChildViewById(rootView, id);
      if (cardRechargeImg == null) {
        break missingId;
      }

      id = R.id.card_recharge_result_btn;
      Button cardRechargeResultBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardRechargeResultBtn == null) {
        break missingId;
      }

      id = R.id.card_recharge_state;
      TextView cardRechargeState = ViewBindings.findChildViewById(rootView, id);
      if (cardRechargeState == null) {
        break missingId;
      }

      id = R.id.card_recharge_tip;
      TextView cardRechargeTip = ViewBindings.findChildViewById(rootView, id);
      if (cardRechargeTip == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Kept as a plain View because CardTitleBinding.bind casts it to RelativeLayout and searches
      // beneath it for the title's own children.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // If a child inside title_layout is absent, the exception comes from CardTitleBinding.bind
      // with that inner id. It is thrown, not a break, so the handler below never sees it.
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new CardRechargeResultBinding((LinearLayout) rootView, cardRechargeCallPhone,
          cardRechargeImg, cardRechargeResultBtn, cardRechargeState, cardRechargeTip,
          binding_titleLayout);
    }
    // If only card_recharge_tip were absent, id holds R.id.card_recharge_tip, and its
    // package-qualified name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
