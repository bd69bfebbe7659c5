/*
 * Wraps a RelativeLayout-rooted layout and exposes 29 of its descendants as typed public fields:
 * image views, linear and relative layouts, and text views. inflate creates the view tree and
 * passes its root to bind. bind resolves each child by resource id in the order the fields are
 * declared, and calls the private constructor only if every lookup succeeds, so a constructed
 * instance never holds a null view. The first lookup that fails ends the search and raises a
 * NullPointerException naming that id. A layout missing several of these views therefore reports
 * only the earliest one in this order.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.user.R;

public final class UserLayoutTopContentBinding implements ViewBinding {
  /**
   * The view that bind received, cast to RelativeLayout. Every public field below was found by a
   * lookup beneath this view, not by matching the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAfterSales;

  /**
   * Declared as AppCompatImageView rather than ImageView, so the view with this id must be that
   * class or a subclass. The same holds for ivRight.
   */
  @NonNull
  public final AppCompatImageView ivHistoryOrder;

  @NonNull
  public final ImageView ivNoReceive;

  @NonNull
  public final ImageView ivNoSend;

  @NonNull
  public final ImageView ivNopay;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final LinearLayout llAfterSales;

  @NonNull
  public final LinearLayout llAllOrder;

  /**
   * Declared as RelativeLayout even though it shares the ll prefix with the LinearLayout fields,
   * so the layout must supply that class here. The same holds for llIntegral and llSingleCard.
   */
  @NonNull
  public final RelativeLayout llCardBag;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final RelativeLayout llIntegral;

  @NonNull
  public final LinearLayout llMyorder;

  @NonNull
  public final LinearLayout llNoPay;

  @NonNull
  public final LinearLayout llNoReceive;

  @NonNull
  public final LinearLayout llNoSend;

  @NonNull
  public final RelativeLayout llSingleCard;

  @NonNull
  public final RelativeLayout rlHistoryOrder;

  @NonNull
  public final RelativeLayout rlMyorder;

  @NonNull
  public final TextView tvAfterSalesNum;

  @NonNull
  public final TextView tvCardbagValue;

  @NonNull
  public final TextView tvIntegralSubTitle;

  @NonNull
  public final TextView tvIntegralTitle;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvNoPayNum;

  @NonNull
  public final TextView tvNoReceiveNum;

  @NonNull
  public final TextView tvNoSendNum;

  @NonNull
  public final TextView tvSingleCardValue;

  @NonNull
  public final TextView tvXika;

  @NonNull
  public final TextView tvYufuIntegralValue;

  /**
   * Parameters are positional and many neighbours share a type, so bind must pass them in exactly
   * this order. Swapping two adjacent TextView arguments would still compile but would wire each
   * field to the other's view.
   */
  private UserLayoutTopContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAfterSales, @NonNull AppCompatImageView ivHistoryOrder,
      @NonNull ImageView ivNoReceive, @NonNull ImageView ivNoSend, @NonNull ImageView ivNopay,
      @NonNull AppCompatImageView ivRight, @NonNull LinearLayout llAfterSales,
      @NonNull LinearLayout llAllOrder, @NonNull RelativeLayout llCardBag,
      @NonNull LinearLayout llCoupon, @NonNull RelativeLayout llIntegral,
      @NonNull LinearLayout llMyorder, @NonNull LinearLayout llNoPay,
      @NonNull LinearLayout llNoReceive, @NonNull LinearLayout llNoSend,
      @NonNull RelativeLayout llSingleCard, @NonNull RelativeLayout rlHistoryOrder,
      @NonNull RelativeLayout rlMyorder, @NonNull TextView tvAfterSalesNum,
      @NonNull TextView tvCardbagValue, @NonNull TextView tvIntegralSubTitle,
      @NonNull TextView tvIntegralTitle, @NonNull TextView tvMyOrder,
      @NonNull TextView tvNoPayNum, @NonNull TextView tvNoReceiveNum,
      @NonNull TextView tvNoSendNum, @NonNull TextView tvSingleCardValue,
      @NonNull TextView tvXika, @NonNull TextView tvYufuIntegralValue) {
    this.rootView = rootView;
    this.ivAfterSales = ivAfterSales;
    this.ivHistoryOrder = ivHistoryOrder;
    this.ivNoReceive = ivNoReceive;
    this.ivNoSend = ivNoSend;
    this.ivNopay = ivNopay;
    this.ivRight = ivRight;
    this.llAfterSales = llAfterSales;
    this.llAllOrder = llAllOrder;
    this.llCardBag = llCardBag;
    this.llCoupon = llCoupon;
    this.llIntegral = llIntegral;
    this.llMyorder = llMyorder;
    this.llNoPay = llNoPay;
    this.llNoReceive = llNoReceive;
    this.llNoSend = llNoSend;
    this.llSingleCard = llSingleCard;
    this.rlHistoryOrder = rlHistoryOrder;
    this.rlMyorder = rlMyorder;
    this.tvAfterSalesNum = tvAfterSalesNum;
    this.tvCardbagValue = tvCardbagValue;
    this.tvIntegralSubTitle = tvIntegralSubTitle;
    this.tvIntegralTitle = tvIntegralTitle;
    this.tvMyOrder = tvMyOrder;
    this.tvNoPayNum = tvNoPayNum;
    this.tvNoReceiveNum = tvNoReceiveNum;
    this.tvNoSendNum = tvNoSendNum;
    this.tvSingleCardValue = tvSingleCardValue;
    this.tvXika = tvXika;
    this.tvYufuIntegralValue = tvYufuIntegralValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLayoutTopContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no ViewGroup to build the root's layout params from. The
    // root's layout_ attributes are therefore not applied until a caller attaches it with params
    // of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutTopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout's own root, which is what
    // bind needs, while a non-null parent still supplies layout params. Attaching is done by hand
    // afterwards, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_layout_top_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLayoutTopContentBinding bind(@NonNull View rootView) {
    // On the first view not found, id holds its id for the error message.
    int id;
    // Every failed lookup breaks out of this labeled block. The break skips the return and reaches
    // the throw below with id still holding the id that was just tried.
    missingId: {
      // Each step assigns id before searching, which is what lets the error path name the view.
      // Moving a lookup without its assignment would report the wrong id.
      id = R.id.iv_after_sales;
      // findChildViewById is generic, so its result is cast to the local's declared type at this
      // assignment. A view of the wrong class throws ClassCastException here rather than the
      // missing-view error.
      ImageView ivAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (ivAfterSales == null) {
        break missingId;
      }

      id = R.id.iv_history_order;
      AppCompatImageView ivHistoryOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryOrder == null) {
        break missingId;
      }

      id = R.id.ivNoReceive;
      ImageView ivNoReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivNoReceive == null) {
        break missingId;
      }

      id = R.id.ivNoSend;
      ImageView ivNoSend = ViewBindings.findChildViewById(rootView, id);
      if (ivNoSend == null) {
        break missingId;
      }

      id = R.id.ivNopay;
      ImageView ivNopay = ViewBindings.findChildViewById(rootView, id);
      if (ivNopay == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_after_sales;
      LinearLayout llAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (llAfterSales == null) {
        break missingId;
      }

      id = R.id.llAllOrder;
      LinearLayout llAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (llAllOrder == null) {
        break missingId;
      }

      id = R.id.ll_card_bag;
      RelativeLayout llCardBag = ViewBindings.findChildViewById(rootView, id);
      if (llCardBag == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_integral;
      RelativeLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.llMyorder;
      LinearLayout llMyorder = ViewBindings.findChildViewById(rootView, id);
      if (llMyorder == null) {
        break missingId;
      }

      id = R.id.llNoPay;
      LinearLayout llNoPay = ViewBindings.findChildViewById(rootView, id);
      if (llNoPay == null) {
        break missingId;
      }

      id = R.id.llNoReceive;
      LinearLayout llNoReceive = ViewBindings.findChildViewById(rootView, id);
      if (llNoReceive == null) {
        break missingId;
      }

      id = R.id.llNoSend;
      LinearLayout llNoSend = ViewBindings.findChildViewById(rootView, id);
      if (llNoSend == null) {
        break missingId;
      }

      id = R.id.ll_single_card;
      RelativeLayout llSingleCard = ViewBindings.findChildViewById(rootView, id);
      if (llSingleCard == null) {
        break missingId;
      }

      id = R.id.rl_history_order;
      RelativeLayout rlHistoryOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlHistoryOrder == null) {
        break missingId;
      }

      id = R.id.rlMyorder;
      RelativeLayout rlMyorder = ViewBindings.findChildViewById(rootView, id);
      if (rlMyorder == null) {
        break missingId;
      }

      id = R.id.tv_after_sales_num;
      TextView tvAfterSalesNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSalesNum == null) {
        break missingId;
      }

      id = R.id.tv_cardbag_value;
      TextView tvCardbagValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCardbagValue == null) {
        break missingId;
      }

      id = R.id.tv_integral_sub_title;
      TextView tvIntegralSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_integral_title;
      TextView tvIntegralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralTitle == null) {
        break missingId;
      }

      id = R.id.tvMyOrder;
      TextView tvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrder == null) {
        break missingId;
      }

      id = R.id.tvNoPayNum;
      TextView tvNoPayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPayNum == null) {
        break missingId;
      }

      id = R.id.tvNoReceiveNum;
      TextView tvNoReceiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReceiveNum == null) {
        break missingId;
      }

      id = R.id.tvNoSendNum;
      TextView tvNoSendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSendNum == null) {
        break missingId;
      }

      id = R.id.tv_single_card_value;
      TextView tvSingleCardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleCardValue == null) {
        break missingId;
      }

      id = R.id.tv_xika;
      TextView tvXika = ViewBindings.findChildViewById(rootView, id);
      if (tvXika == null) {
        break missingId;
      }

      id = R.id.tv_yufu_integral_value;
      TextView tvYufuIntegralValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYufuIntegralValue == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null. The root cast comes last, so a root
      // that is not a RelativeLayout throws ClassCastException only after every child was found.
      return new UserLayoutTopContentBinding((RelativeLayout) rootView, ivAfterSales, ivHistoryOrder,
          ivNoReceive, ivNoSend, ivNopay, ivRight, llAfterSales, llAllOrder, llCardBag, llCoupon,
          llIntegral, llMyorder, llNoPay, llNoReceive, llNoSend, llSingleCard, rlHistoryOrder,
          rlMyorder, tvAfterSalesNum, tvCardbagValue, tvIntegralSubTitle, tvIntegralTitle,
          tvMyOrder, tvNoPayNum, tvNoReceiveNum, tvNoSendNum, tvSingleCardValue, tvXika,
          tvYufuIntegralValue);
    }
    // getResourceName returns the full name in package:type/entry form. For example, if
    // iv_after_sales through ll_after_sales are found but llAllOrder is not, id is R.id.llAllOrder
    // and the message ends with id/llAllOrder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
