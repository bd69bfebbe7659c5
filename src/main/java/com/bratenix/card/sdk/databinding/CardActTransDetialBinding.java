/*
 * Holds direct references to the views of the card_act_trans_detial layout, so callers can read
 * and set them without repeated id lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind looks up eleven children by id, wraps the title_layout child in its own
 * CardTitleBinding, and passes them all to the private constructor. A binding exists only when
 * every required child was found; the first absent id ends bind with a NullPointerException naming
 * that id. The fields are final and set once, so a binding stays tied to the view tree it was
 * built from.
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

public final class CardActTransDetialBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the view it receives to
   * LinearLayout to fill this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardTransDetialAmountTv;

  @NonNull
  public final RelativeLayout cardTransDetialMerchantLayout;

  @NonNull
  public final TextView cardTransDetialMernameTv;

  @NonNull
  public final TextView cardTransDetialOrderidTv;

  @NonNull
  public final TextView cardTransDetialPaytypeTv;

  @NonNull
  public final TextView cardTransDetialPaywayTv;

  @NonNull
  public final TextView cardTransDetialTimeTv;

  @NonNull
  public final TextView codeTextTv;

  @NonNull
  public final ImageView qrCodeImg;

  @NonNull
  public final ImageView tiaoCodeImg;

  /**
   * Stored as a nested binding rather than the raw title view, so the title's own children are
   * reached through it.
   */
  @NonNull
  public final CardTitleBinding titleLayout;

  /**
   * Private, so bind is the only way to build an instance, and every field has already been
   * checked non-null there.
   */
  private CardActTransDetialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardTransDetialAmountTv,
      @NonNull RelativeLayout cardTransDetialMerchantLayout,
      @NonNull TextView cardTransDetialMernameTv, @NonNull TextView cardTransDetialOrderidTv,
      @NonNull TextView cardTransDetialPaytypeTv, @NonNull TextView cardTransDetialPaywayTv,
      @NonNull TextView cardTransDetialTimeTv, @NonNull TextView codeTextTv,
      @NonNull ImageView qrCodeImg, @NonNull ImageView tiaoCodeImg,
      @NonNull CardTitleBinding titleLayout) {
    this.rootView = rootView;
    this.cardTransDetialAmountTv = cardTransDetialAmountTv;
    this.cardTransDetialMerchantLayout = cardTransDetialMerchantLayout;
    this.cardTransDetialMernameTv = cardTransDetialMernameTv;
    this.cardTransDetialOrderidTv = cardTransDetialOrderidTv;
    this.cardTransDetialPaytypeTv = cardTransDetialPaytypeTv;
    this.cardTransDetialPaywayTv = cardTransDetialPaywayTv;
    this.cardTransDetialTimeTv = cardTransDetialTimeTv;
    this.codeTextTv = codeTextTv;
    this.qrCodeImg = qrCodeImg;
    this.tiaoCodeImg = tiaoCodeImg;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActTransDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActTransDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater take layout params from the
    // parent while returning the layout's own root, not the parent, so bind always receives the
    // right view; attaching is left to the lines below.
    View root = inflater.inflate(R.layout.card_act_trans_detial, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActTransDetialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below with id still holding the
    // id that was not found. The success path returns from inside the block, so code after it runs
    // only on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent, only the earliest one in this sequence is reported.
      id = R.id.card_trans_detial_amount_tv;
      TextView cardTransDetialAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTransDetialAmountTv == null) {
        break missingId;
      }

      id = R.id.card_trans_detial_merchant_layout;
      RelativeLayout cardTransDetialMerchantLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTransDetialMerchantLayout == null) {
        break missingId;
      }

      id = R.id.card_trans_detial_mername_tv;
      TextView cardTransDetialMernameTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTransDetialMernameTv == null) {
        break missingId;
      }

      id = R.id.card_trans_detial_orderid_tv;
      TextView cardTransDetialOrderidTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTransDetialOrderidTv == null) {
        break missingId;
      }

      id = R.id.card_trans_detial_paytype_tv;
      TextView cardTransDetialPaytypeTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTransDetialPaytypeTv == null) {
        break missingId;
      }

      id = R.id.card_trans_detial_payway_tv;
      TextView cardTransDetialPaywayTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTransDetialPaywayTv == null) {
        break missingId;
      }

      id = R.id.card_trans_detial_time_tv;
      TextView cardTransDetialTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTransDetialTimeTv == null) {
        break missingId;
      }

      id = R.id.code_text_tv;
      TextView codeTextTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTextTv == null) {
        break missingId;
      }

      id = R.id.qr_code_img;
      ImageView qrCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImg == null) {
        break missingId;
      }

      id = R.id.tiao_code_img;
      ImageView tiaoCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (tiaoCodeImg == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Fetched as a plain View because it is handed to CardTitleBinding.bind rather than stored
      // directly.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only once the title view exists; the nested bind then does its own lookups inside
      // that view.
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      // The cast requires rootView to be a LinearLayout; any other root type fails with
      // ClassCastException here, even when every child was found.
      return new CardActTransDetialBinding((LinearLayout) rootView, cardTransDetialAmountTv,
          cardTransDetialMerchantLayout, cardTransDetialMernameTv, cardTransDetialOrderidTv,
          cardTransDetialPaytypeTv, cardTransDetialPaywayTv, cardTransDetialTimeTv, codeTextTv,
          qrCodeImg, tiaoCodeImg, binding_titleLayout);
    }
    // Reached only through a break. Example: if qr_code_img is the first missing view, id still
    // holds R.id.qr_code_img, so the message ends with that resource's full name in
    // package:id/qr_code_img form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
