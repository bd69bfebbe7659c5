/*
 * Gives typed access to the views of the card_act_bind_card layout, including a nested binding for
 * its included title layout. inflate builds the tree and passes its root to bind. bind looks up
 * eight ids in a fixed order and returns a binding only when every one is present; otherwise it
 * throws an exception naming the first missing id. The root must be a LinearLayout, because bind
 * casts it to one.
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

import cn.passguard.PassGuardEdit;

import com.bratenix.card.sdk.R;
import com.bratenix.core.view.CrEditText;

public final class CardActBindCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CrEditText bindEntityCardNoEt;

  @NonNull
  public final TextView bindEntityCardNoTv;

  @NonNull
  public final TextView bindEntityNumber1;

  @NonNull
  public final ImageView cardHintImg;

  @NonNull
  public final Button fBindEntityBtn;

  @NonNull
  public final PassGuardEdit fWalletCardPassword;

  @NonNull
  public final ImageView scanFukaCamera;

  /**
   * Holds the binding made from the included title layout rather than that layout's root View, so
   * the included views are reached through this object.
   */
  @NonNull
  public final CardTitleBinding titleLayout;

  private CardActBindCardBinding(@NonNull LinearLayout rootView,
      @NonNull CrEditText bindEntityCardNoEt, @NonNull TextView bindEntityCardNoTv,
      @NonNull TextView bindEntityNumber1, @NonNull ImageView cardHintImg,
      @NonNull Button fBindEntityBtn, @NonNull PassGuardEdit fWalletCardPassword,
      @NonNull ImageView scanFukaCamera, @NonNull CardTitleBinding titleLayout) {
    this.rootView = rootView;
    this.bindEntityCardNoEt = bindEntityCardNoEt;
    this.bindEntityCardNoTv = bindEntityCardNoTv;
    this.bindEntityNumber1 = bindEntityNumber1;
    this.cardHintImg = cardHintImg;
    this.fBindEntityBtn = fBindEntityBtn;
    this.fWalletCardPassword = fWalletCardPassword;
    this.scanFukaCamera = scanFukaCamera;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActBindCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as this layout's root. When
    // attachToParent is true the root is added here instead, so parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.card_act_bind_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActBindCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if both card_hint_img
      // and scan_fuka_camera were absent, id would still hold card_hint_img when the block is
      // left, and that is the name reported.
      id = R.id.bind_entity_cardNo_et;
      CrEditText bindEntityCardNoEt = ViewBindings.findChildViewById(rootView, id);
      if (bindEntityCardNoEt == null) {
        break missingId;
      }

      id = R.id.bind_entity_cardNo_tv;
      TextView bindEntityCardNoTv = ViewBindings.findChildViewById(rootView, id);
      if (bindEntityCardNoTv == null) {
        break missingId;
      }

      id = R.id.bind_entity_number1;
      TextView bindEntityNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (bindEntityNumber1 == null) {
        break missingId;
      }

      id = R.id.card_hint_img;
      ImageView cardHintImg = ViewBindings.findChildViewById(rootView, id);
      if (cardHintImg == null) {
        break missingId;
      }

      id = R.id.f_bind_entity_btn;
      Button fBindEntityBtn = ViewBindings.findChildViewById(rootView, id);
      if (fBindEntityBtn == null) {
        break missingId;
      }

      id = R.id.f_wallet_card_password;
      PassGuardEdit fWalletCardPassword = ViewBindings.findChildViewById(rootView, id);
      if (fWalletCardPassword == null) {
        break missingId;
      }

      id = R.id.scan_fuka_camera;
      ImageView scanFukaCamera = ViewBindings.findChildViewById(rootView, id);
      if (scanFukaCamera == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Found as a plain View because the binding for the included layout is built from it on the
      // next line.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      return new CardActBindCardBinding((LinearLayout) rootView, bindEntityCardNoEt,
          bindEntityCardNoTv, bindEntityNumber1, cardHintImg, fBindEntityBtn, fWalletCardPassword,
          scanFukaCamera, binding_titleLayout);
    }
    // Reached only through a break, when id holds the id of the failed lookup. getResourceName
    // turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
