/*
 * Wraps the payment_select_paytype layout in one object that holds typed references to its root
 * and seventeen child views. The inflate methods build the layout and then hand its root to bind.
 * bind looks up each required child by id in a fixed order and stops at the first one it cannot
 * find, throwing an exception that names that id. When every lookup succeeds, the private
 * constructor stores all references in final fields, and callers then reach the views through
 * those fields and getRoot.
 */
package com.bradafen.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.bradafen.payment.R;
import com.bradafen.payment.view.PayCheckBox;
import com.bradafen.ui.title.TitleBar;

/**
 * The constructor is private, so instances come only from inflate or bind, and each of those has
 * already checked that every view exists.
 */
public final class PaymentSelectPaytypeBinding implements ViewBinding {
  /**
   * bind casts the passed root to RelativeLayout, so a layout whose top element is another view
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are final and are assigned once in the constructor. Each keeps pointing at
   * the same view for the lifetime of this binding, and none is null once bind has returned.
   */
  @NonNull
  public final PayCheckBox cbSingleCard;

  @NonNull
  public final ImageView ivBindSingCard;

  @NonNull
  public final LinearLayout llAddSingleCard;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ShapeLinearLayout llChoiceSingleCard;

  @NonNull
  public final LinearLayout llSinglePay;

  @NonNull
  public final TextView paymentPayBtn;

  @NonNull
  public final RecyclerView rvPayChannelList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvChoiceSingleCardBalance;

  @NonNull
  public final TextView tvChoiceSingleCardNum;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvServiceAmount;

  @NonNull
  public final TextView tvSingCardPayTip;

  @NonNull
  public final TextView tvSingCardServiceAmount;

  @NonNull
  public final TextView tvSingleCardNum;

  @NonNull
  public final View viewLoginStatusBar;

  /**
   * The constructor only stores its arguments and does no checking of its own; it relies on bind
   * having rejected any missing view first.
   */
  private PaymentSelectPaytypeBinding(@NonNull RelativeLayout rootView,
      @NonNull PayCheckBox cbSingleCard, @NonNull ImageView ivBindSingCard,
      @NonNull LinearLayout llAddSingleCard, @NonNull LinearLayout llBottom,
      @NonNull ShapeLinearLayout llChoiceSingleCard, @NonNull LinearLayout llSinglePay,
      @NonNull TextView paymentPayBtn, @NonNull RecyclerView rvPayChannelList,
      @NonNull TitleBar titleBar, @NonNull TextView tvChoiceSingleCardBalance,
      @NonNull TextView tvChoiceSingleCardNum, @NonNull TextView tvPayAmount,
      @NonNull TextView tvServiceAmount, @NonNull TextView tvSingCardPayTip,
      @NonNull TextView tvSingCardServiceAmount, @NonNull TextView tvSingleCardNum,
      @NonNull View viewLoginStatusBar) {
    this.rootView = rootView;
    this.cbSingleCard = cbSingleCard;
    this.ivBindSingCard = ivBindSingCard;
    this.llAddSingleCard = llAddSingleCard;
    this.llBottom = llBottom;
    this.llChoiceSingleCard = llChoiceSingleCard;
    this.llSinglePay = llSinglePay;
    this.paymentPayBtn = paymentPayBtn;
    this.rvPayChannelList = rvPayChannelList;
    this.titleBar = titleBar;
    this.tvChoiceSingleCardBalance = tvChoiceSingleCardBalance;
    this.tvChoiceSingleCardNum = tvChoiceSingleCardNum;
    this.tvPayAmount = tvPayAmount;
    this.tvServiceAmount = tvServiceAmount;
    this.tvSingCardPayTip = tvSingCardPayTip;
    this.tvSingCardServiceAmount = tvSingCardServiceAmount;
    this.tvSingleCardNum = tvSingleCardNum;
    this.viewLoginStatusBar = viewLoginStatusBar;
  }

  /**
   * getRoot returns the same RelativeLayout that bind received, with a narrower type than
   * ViewBinding's View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent and no attaching. With no parent, the root's layout_
   * attributes are not turned into LayoutParams.
   */
  @NonNull
  public static PaymentSelectPaytypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, it supplies LayoutParams during inflation even if the view is not
   * attached. Passing attachToParent as true with a null parent throws a NullPointerException at
   * addView.
   */
  @NonNull
  public static PaymentSelectPaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call always passes false and adds the view by hand afterwards. Inflating with true
    // would make the inflater return the parent, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.payment_select_paytype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. findChildViewById searches its descendants by id, so
   * views with the right ids but the wrong classes fail at the assignment casts rather than at the
   * null checks.
   */
  @NonNull
  public static PaymentSelectPaytypeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // As an example, if cb_single_card is found but iv_bind_sing_card is not, id still holds
    // R.id.iv_bind_sing_card at the break. The remaining lookups are skipped, and the thrown
    // message names that id.
    missingId: {
      id = R.id.cb_single_card;
      PayCheckBox cbSingleCard = ViewBindings.findChildViewById(rootView, id);
      if (cbSingleCard == null) {
        break missingId;
      }

      id = R.id.iv_bind_sing_card;
      ImageView ivBindSingCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBindSingCard == null) {
        break missingId;
      }

      id = R.id.ll_add_single_card;
      LinearLayout llAddSingleCard = ViewBindings.findChildViewById(rootView, id);
      if (llAddSingleCard == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_choice_single_card;
      ShapeLinearLayout llChoiceSingleCard = ViewBindings.findChildViewById(rootView, id);
      if (llChoiceSingleCard == null) {
        break missingId;
      }

      id = R.id.ll_single_pay;
      LinearLayout llSinglePay = ViewBindings.findChildViewById(rootView, id);
      if (llSinglePay == null) {
        break missingId;
      }

      id = R.id.payment_pay_btn;
      TextView paymentPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentPayBtn == null) {
        break missingId;
      }

      id = R.id.rv_pay_channel_list;
      RecyclerView rvPayChannelList = ViewBindings.findChildViewById(rootView, id);
      if (rvPayChannelList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_choice_single_card_balance;
      TextView tvChoiceSingleCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceSingleCardBalance == null) {
        break missingId;
      }

      id = R.id.tv_choice_single_card_num;
      TextView tvChoiceSingleCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceSingleCardNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_service_amount;
      TextView tvServiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAmount == null) {
        break missingId;
      }

      id = R.id.tv_sing_card_pay_tip;
      TextView tvSingCardPayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSingCardPayTip == null) {
        break missingId;
      }

      id = R.id.tv_sing_card_service_amount;
      TextView tvSingCardServiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSingCardServiceAmount == null) {
        break missingId;
      }

      id = R.id.tv_single_card_num;
      TextView tvSingleCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleCardNum == null) {
        break missingId;
      }

      id = R.id.viewLoginStatusBar;
      View viewLoginStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginStatusBar == null) {
        break missingId;
      }

      // The constructor runs only when all seventeen lookups have returned a view. Because of the
      // break checks above, no argument here can be null.
      return new PaymentSelectPaytypeBinding((RelativeLayout) rootView, cbSingleCard, ivBindSingCard,
          llAddSingleCard, llBottom, llChoiceSingleCard, llSinglePay, paymentPayBtn, rvPayChannelList,
          titleBar, tvChoiceSingleCardBalance, tvChoiceSingleCardNum, tvPayAmount, tvServiceAmount,
          tvSingCardPayTip, tvSingCardServiceAmount, tvSingleCardNum, viewLoginStatusBar);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, which
    // makes the failure readable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partial binding, so callers never
    // get an object with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
