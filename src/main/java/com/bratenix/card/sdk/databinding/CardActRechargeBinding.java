/*
 * Holds typed references to the recharge screen's views: the LinearLayout root, a Button, a
 * password EditText, six TextViews, four RelativeLayouts and a CardTitleBinding for the included
 * title block. bind is the single place where every field is resolved, and both inflate overloads
 * end in it. It checks thirteen ids in order and stops at the first absent one with a
 * NullPointerException that names it. Only after all of them pass does it cast the root and call
 * the private constructor, so a returned binding never holds a null view.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardActRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView describeTv;

  @NonNull
  public final Button fTopupOneSureBtn;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final TextView rechargeCardPaymoney;

  @NonNull
  public final RelativeLayout rechargeCardPaymoneyLayout;

  @NonNull
  public final TextView rechargeCardPaymoneyTv;

  @NonNull
  public final TextView rechargeCardServiceFee;

  @NonNull
  public final TextView rechargeCardServiceFeeTv;

  @NonNull
  public final RelativeLayout rechargeCardServiceLayout;

  @NonNull
  public final RelativeLayout setPayNewPwdLayout;

  @NonNull
  public final CardTitleBinding titleLayout;

  @NonNull
  public final TextView topupPwd;

  @NonNull
  public final EditText topupPwdOneEt;

  /**
   * This constructor is private and called only from bind, so each argument has already passed its
   * null check.
   */
  private CardActRechargeBinding(@NonNull LinearLayout rootView, @NonNull TextView describeTv,
      @NonNull Button fTopupOneSureBtn, @NonNull RelativeLayout inputLayout,
      @NonNull TextView rechargeCardPaymoney, @NonNull RelativeLayout rechargeCardPaymoneyLayout,
      @NonNull TextView rechargeCardPaymoneyTv, @NonNull TextView rechargeCardServiceFee,
      @NonNull TextView rechargeCardServiceFeeTv, @NonNull RelativeLayout rechargeCardServiceLayout,
      @NonNull RelativeLayout setPayNewPwdLayout, @NonNull CardTitleBinding titleLayout,
      @NonNull TextView topupPwd, @NonNull EditText topupPwdOneEt) {
    this.rootView = rootView;
    this.describeTv = describeTv;
    this.fTopupOneSureBtn = fTopupOneSureBtn;
    this.inputLayout = inputLayout;
    this.rechargeCardPaymoney = rechargeCardPaymoney;
    this.rechargeCardPaymoneyLayout = rechargeCardPaymoneyLayout;
    this.rechargeCardPaymoneyTv = rechargeCardPaymoneyTv;
    this.rechargeCardServiceFee = rechargeCardServiceFee;
    this.rechargeCardServiceFeeTv = rechargeCardServiceFeeTv;
    this.rechargeCardServiceLayout = rechargeCardServiceLayout;
    this.setPayNewPwdLayout = setPayNewPwdLayout;
    this.titleLayout = titleLayout;
    this.topupPwd = topupPwd;
    this.topupPwdOneEt = topupPwdOneEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params, and attaching waits for the check below. A
    // true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.card_act_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActRechargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups go in id-name order, and when several views are missing only the first in this
      // order is reported. For example, with describe_tv and topup_pwd both absent, the message
      // names describe_tv.
      id = R.id.describe_tv;
      TextView describeTv = ViewBindings.findChildViewById(rootView, id);
      if (describeTv == null) {
        break missingId;
      }

      id = R.id.f_topup_one_sure_btn;
      // findChildViewById is generic, so this assignment fixes the Button type. A view under this
      // id of another type throws ClassCastException here instead of giving null.
      Button fTopupOneSureBtn = ViewBindings.findChildViewById(rootView, id);
      if (fTopupOneSureBtn == null) {
        break missingId;
      }

      id = R.id.input_layout;
      RelativeLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.recharge_card_paymoney;
      TextView rechargeCardPaymoney = ViewBindings.findChildViewById(rootView, id);
      if (rechargeCardPaymoney == null) {
        break missingId;
      }

      id = R.id.recharge_card_paymoney_layout;
      RelativeLayout rechargeCardPaymoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeCardPaymoneyLayout == null) {
        break missingId;
      }

      id = R.id.recharge_card_paymoney_tv;
      TextView rechargeCardPaymoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeCardPaymoneyTv == null) {
        break missingId;
      }

      id = R.id.recharge_card_service_fee;
      TextView rechargeCardServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (rechargeCardServiceFee == null) {
        break missingId;
      }

      id = R.id.recharge_card_service_fee_tv;
      TextView rechargeCardServiceFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeCardServiceFeeTv == null) {
        break missingId;
      }

      id = R.id.recharge_card_service_layout;
      RelativeLayout rechargeCardServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeCardServiceLayout == null) {
        break missingId;
      }

      id = R.id.set_pay_new_pwd_layout;
      RelativeLayout setPayNewPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (setPayNewPwdLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included title view is wrapped by CardTitleBinding.bind before topup_pwd is looked up,
      // so anything that call throws comes ahead of a later missing view.
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      id = R.id.topup_pwd;
      TextView topupPwd = ViewBindings.findChildViewById(rootView, id);
      if (topupPwd == null) {
        break missingId;
      }

      id = R.id.topup_pwd_one_et;
      EditText topupPwdOneEt = ViewBindings.findChildViewById(rootView, id);
      if (topupPwdOneEt == null) {
        break missingId;
      }

      // The root cast happens only after all thirteen lookups pass, and a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new CardActRechargeBinding((LinearLayout) rootView, describeTv, fTopupOneSureBtn,
          inputLayout, rechargeCardPaymoney, rechargeCardPaymoneyLayout, rechargeCardPaymoneyTv,
          rechargeCardServiceFee, rechargeCardServiceFeeTv, rechargeCardServiceLayout,
          setPayNewPwdLayout, binding_titleLayout, topupPwd, topupPwdOneEt);
    }
    // id still holds the value set just before the failed lookup, so getResourceName yields that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
