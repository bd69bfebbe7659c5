/*
 * Gives typed, non-null access to the views of the card_act_dzk_success layout, whose root is a
 * RelativeLayout. Unlike the other bindings here it holds no nested binding: its title area is
 * kept as separate fields (titleBar, btnReturn, tvTitle, barView), each looked up under the root.
 * inflate builds the tree and calls bind. bind resolves thirteen IDs in order and either returns a
 * complete instance or throws on the first one it cannot find.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardActDzkSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View barView;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final TextView dzkPaySuccessPaymoney;

  @NonNull
  public final TextView dzkPaySuccessPaymoneyTv;

  @NonNull
  public final TextView dzkPaySuccessPaytype;

  @NonNull
  public final TextView dzkPaySuccessPaytypeTv;

  @NonNull
  public final TextView dzkPaySuccessState;

  @NonNull
  public final Button fkBindCard;

  @NonNull
  public final Button fkFanhuibtn;

  @NonNull
  public final TextView paySuccessMoneyTv;

  @NonNull
  public final ImageView paysuccessImg;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  private CardActDzkSuccessBinding(@NonNull RelativeLayout rootView, @NonNull View barView,
      @NonNull ImageView btnReturn, @NonNull TextView dzkPaySuccessPaymoney,
      @NonNull TextView dzkPaySuccessPaymoneyTv, @NonNull TextView dzkPaySuccessPaytype,
      @NonNull TextView dzkPaySuccessPaytypeTv, @NonNull TextView dzkPaySuccessState,
      @NonNull Button fkBindCard, @NonNull Button fkFanhuibtn, @NonNull TextView paySuccessMoneyTv,
      @NonNull ImageView paysuccessImg, @NonNull FrameLayout titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barView = barView;
    this.btnReturn = btnReturn;
    this.dzkPaySuccessPaymoney = dzkPaySuccessPaymoney;
    this.dzkPaySuccessPaymoneyTv = dzkPaySuccessPaymoneyTv;
    this.dzkPaySuccessPaytype = dzkPaySuccessPaytype;
    this.dzkPaySuccessPaytypeTv = dzkPaySuccessPaytypeTv;
    this.dzkPaySuccessState = dzkPaySuccessState;
    this.fkBindCard = fkBindCard;
    this.fkFanhuibtn = fkFanhuibtn;
    this.paySuccessMoneyTv = paySuccessMoneyTv;
    this.paysuccessImg = paysuccessImg;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActDzkSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root element's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActDzkSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from the
    // parent, while addView below decides whether it is attached.
    View root = inflater.inflate(R.layout.card_act_dzk_success, parent, false);
    if (attachToParent) {
      // Reached with a null parent, this throws NullPointerException, so attaching needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActDzkSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first and breaks on null, so the block exits holding the first ID not
    // found; once one is missing, the later IDs are not checked.
    missingId: {
      id = R.id.bar_view;
      View barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.btn_return;
      // The element type is taken from the assignment, so an element at btn_return that is not an
      // ImageView throws ClassCastException here instead of reaching the null check.
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.dzk_pay_success_paymoney;
      TextView dzkPaySuccessPaymoney = ViewBindings.findChildViewById(rootView, id);
      if (dzkPaySuccessPaymoney == null) {
        break missingId;
      }

      id = R.id.dzk_pay_success_paymoney_tv;
      TextView dzkPaySuccessPaymoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (dzkPaySuccessPaymoneyTv == null) {
        break missingId;
      }

      id = R.id.dzk_pay_success_paytype;
      TextView dzkPaySuccessPaytype = ViewBindings.findChildViewById(rootView, id);
      if (dzkPaySuccessPaytype == null) {
        break missingId;
      }

      id = R.id.dzk_pay_success_paytype_tv;
      TextView dzkPaySuccessPaytypeTv = ViewBindings.findChildViewById(rootView, id);
      if (dzkPaySuccessPaytypeTv == null) {
        break missingId;
      }

      id = R.id.dzk_pay_success_state;
      TextView dzkPaySuccessState = ViewBindings.findChildViewById(rootView, id);
      if (dzkPaySuccessState == null) {
        break missingId;
      }

      id = R.id.fk_bind_card;
      Button fkBindCard = ViewBindings.findChildViewById(rootView, id);
      if (fkBindCard == null) {
        break missingId;
      }

      id = R.id.fk_fanhuibtn;
      Button fkFanhuibtn = ViewBindings.findChildViewById(rootView, id);
      if (fkFanhuibtn == null) {
        break missingId;
      }

      id = R.id.pay_success_money_tv;
      TextView paySuccessMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessMoneyTv == null) {
        break missingId;
      }

      id = R.id.paysuccess_img;
      ImageView paysuccessImg = ViewBindings.findChildViewById(rootView, id);
      if (paysuccessImg == null) {
        break missingId;
      }

      // title_bar and tv_title come last, so a layout lacking one of them and an earlier ID
      // reports the earlier one.
      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups have found a view; the views go to the constructor
      // in the same order as the field declarations.
      return new CardActDzkSuccessBinding((RelativeLayout) rootView, barView, btnReturn,
          dzkPaySuccessPaymoney, dzkPaySuccessPaymoneyTv, dzkPaySuccessPaytype,
          dzkPaySuccessPaytypeTv, dzkPaySuccessState, fkBindCard, fkFanhuibtn, paySuccessMoneyTv,
          paysuccessImg, titleBar, tvTitle);
    }
    // Example: with dzk_pay_success_state absent, the six lookups before it succeed and the
    // message ends in <package>:id/dzk_pay_success_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
