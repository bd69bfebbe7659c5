/*
 * Holds typed references to every view with an id in the card_act_pay_code_layout layout, built
 * either by inflating that layout or by binding a tree that is already inflated. Both inflate
 * overloads end in bind, which looks up each id under the root in a fixed order, stops at the
 * first one that is absent and throws with that id's resource name. When every lookup succeeds,
 * the private constructor stores the views in final fields, and the nested title_layout is wrapped
 * in its own CardTitleBinding. Callers then reach views through the public fields and give getRoot
 * to the host screen.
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

/**
 * Unchanging once built: every field is final and set only in the private constructor, so each
 * inflated tree needs its own binding.
 */
public final class CardActPayCodeLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, private and exposed through getRoot; bind casts the view it
   * receives to RelativeLayout, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomLogo;

  @NonNull
  public final ImageView fukaflag;

  @NonNull
  public final RelativeLayout openAroundMerchant;

  @NonNull
  public final TextView openTiaoCodeTv;

  @NonNull
  public final ImageView qrCodeIV;

  @NonNull
  public final RelativeLayout qrcodeHintLayout;

  @NonNull
  public final TextView qrcodeHintTv;

  @NonNull
  public final LinearLayout qrcodeLayout;

  @NonNull
  public final LinearLayout refersh;

  @NonNull
  public final ImageView refreshQrcode;

  @NonNull
  public final RelativeLayout selCardLL;

  @NonNull
  public final TextView selectBt;

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final TextView selectyue;

  @NonNull
  public final TextView selectyueTv;

  @NonNull
  public final ImageView tiaoCodeIV;

  @NonNull
  public final RelativeLayout tiaoCodeLayout;

  @NonNull
  public final TextView tiaoCodeTv;

  /**
   * Holds the binding of the included title layout rather than a raw view, so its child views are
   * reached as fields of titleLayout.
   */
  @NonNull
  public final CardTitleBinding titleLayout;

  @NonNull
  public final TextView toastTV;

  /**
   * Only bind calls this, after every lookup has returned non-null, which is what makes the
   * NonNull annotations on these fields hold.
   */
  private CardActPayCodeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomLogo, @NonNull ImageView fukaflag,
      @NonNull RelativeLayout openAroundMerchant, @NonNull TextView openTiaoCodeTv,
      @NonNull ImageView qrCodeIV, @NonNull RelativeLayout qrcodeHintLayout,
      @NonNull TextView qrcodeHintTv, @NonNull LinearLayout qrcodeLayout,
      @NonNull LinearLayout refersh, @NonNull ImageView refreshQrcode,
      @NonNull RelativeLayout selCardLL, @NonNull TextView selectBt, @NonNull TextView selectTv,
      @NonNull TextView selectyue, @NonNull TextView selectyueTv, @NonNull ImageView tiaoCodeIV,
      @NonNull RelativeLayout tiaoCodeLayout, @NonNull TextView tiaoCodeTv,
      @NonNull CardTitleBinding titleLayout, @NonNull TextView toastTV) {
    this.rootView = rootView;
    this.bottomLogo = bottomLogo;
    this.fukaflag = fukaflag;
    this.openAroundMerchant = openAroundMerchant;
    this.openTiaoCodeTv = openTiaoCodeTv;
    this.qrCodeIV = qrCodeIV;
    this.qrcodeHintLayout = qrcodeHintLayout;
    this.qrcodeHintTv = qrcodeHintTv;
    this.qrcodeLayout = qrcodeLayout;
    this.refersh = refersh;
    this.refreshQrcode = refreshQrcode;
    this.selCardLL = selCardLL;
    this.selectBt = selectBt;
    this.selectTv = selectTv;
    this.selectyue = selectyue;
    this.selectyueTv = selectyueTv;
    this.tiaoCodeIV = tiaoCodeIV;
    this.tiaoCodeLayout = tiaoCodeLayout;
    this.tiaoCodeTv = tiaoCodeTv;
    this.titleLayout = titleLayout;
    this.toastTV = toastTV;
  }

  /**
   * Returns the same RelativeLayout instance that was passed to bind, ready to use as a content
   * view or to add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the result gets no layout params from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static CardActPayCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static CardActPayCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.card_act_pay_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same id checks as a direct bind call, so a layout that lacks a required id fails
    // here, at inflation time.
    return bind(root);
  }

  @NonNull
  public static CardActPayCodeLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the throw after the block can still read the id
    // of the lookup that failed.
    int id;
    // Each failed lookup breaks out of this block, skips the constructor call and lands on the
    // throw; only a run in which every lookup succeeds reaches the return inside.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both qr_code_IV and
      // toast_TV were absent, only qr_code_IV would be reported.
      id = R.id.bottom_logo;
      ImageView bottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (bottomLogo == null) {
        break missingId;
      }

      id = R.id.fukaflag;
      ImageView fukaflag = ViewBindings.findChildViewById(rootView, id);
      if (fukaflag == null) {
        break missingId;
      }

      id = R.id.open_around_merchant;
      RelativeLayout openAroundMerchant = ViewBindings.findChildViewById(rootView, id);
      if (openAroundMerchant == null) {
        break missingId;
      }

      id = R.id.open_tiao_code_tv;
      TextView openTiaoCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (openTiaoCodeTv == null) {
        break missingId;
      }

      id = R.id.qr_code_IV;
      ImageView qrCodeIV = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIV == null) {
        break missingId;
      }

      id = R.id.qrcode_hint_layout;
      RelativeLayout qrcodeHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeHintLayout == null) {
        break missingId;
      }

      id = R.id.qrcode_hint_tv;
      TextView qrcodeHintTv = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeHintTv == null) {
        break missingId;
      }

      id = R.id.qrcode_layout;
      LinearLayout qrcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeLayout == null) {
        break missingId;
      }

      id = R.id.refersh;
      LinearLayout refersh = ViewBindings.findChildViewById(rootView, id);
      if (refersh == null) {
        break missingId;
      }

      id = R.id.refresh_qrcode;
      ImageView refreshQrcode = ViewBindings.findChildViewById(rootView, id);
      if (refreshQrcode == null) {
        break missingId;
      }

      id = R.id.sel_card_LL;
      RelativeLayout selCardLL = ViewBindings.findChildViewById(rootView, id);
      if (selCardLL == null) {
        break missingId;
      }

      id = R.id.select_bt;
      TextView selectBt = ViewBindings.findChildViewById(rootView, id);
      if (selectBt == null) {
        break missingId;
      }

      id = R.id.select_tv;
      TextView selectTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTv == null) {
        break missingId;
      }

      id = R.id.selectyue;
      TextView selectyue = ViewBindings.findChildViewById(rootView, id);
      if (selectyue == null) {
        break missingId;
      }

      id = R.id.selectyue_tv;
      TextView selectyueTv = ViewBindings.findChildViewById(rootView, id);
      if (selectyueTv == null) {
        break missingId;
      }

      id = R.id.tiao_code_IV;
      ImageView tiaoCodeIV = ViewBindings.findChildViewById(rootView, id);
      if (tiaoCodeIV == null) {
        break missingId;
      }

      id = R.id.tiao_code_layout;
      RelativeLayout tiaoCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tiaoCodeLayout == null) {
        break missingId;
      }

      id = R.id.tiao_code_tv;
      TextView tiaoCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (tiaoCodeTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title view is wrapped right after its own null check, before the lookups go on with
      // toast_TV.
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      id = R.id.toast_TV;
      TextView toastTV = ViewBindings.findChildViewById(rootView, id);
      if (toastTV == null) {
        break missingId;
      }

      // The cast assumes rootView is the RelativeLayout root of this layout; binding a tree whose
      // root has another type fails here with ClassCastException.
      return new CardActPayCodeLayoutBinding((RelativeLayout) rootView, bottomLogo, fukaflag,
          openAroundMerchant, openTiaoCodeTv, qrCodeIV, qrcodeHintLayout, qrcodeHintTv,
          qrcodeLayout, refersh, refreshQrcode, selCardLL, selectBt, selectTv, selectyue,
          selectyueTv, tiaoCodeIV, tiaoCodeLayout, tiaoCodeTv, binding_titleLayout, toastTV);
    }
    // getResourceName turns the int id back into its full package:type/entry name, so the message
    // shows which view was missing, such as tiao_code_tv if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException whose message names the missing id is the only failure path; a partly
    // filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
