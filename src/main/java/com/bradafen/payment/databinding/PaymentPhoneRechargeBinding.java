/*
 * Holds typed references to the ten required children of the payment_phone_recharge layout, whose
 * root is a RelativeLayout. Inflation never attaches directly. The root is added to the parent
 * only when requested and then handed to bind. bind checks each id in a fixed order beneath the
 * root, throws a NullPointerException naming the first id it cannot find, and calls the private
 * constructor only when every view is present.
 */
package com.bradafen.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.payment.R;
import com.bradafen.ui.edittextwithdelete.EdittextWithDelete;
import com.bradafen.ui.title.TitleBar;

public final class PaymentPhoneRechargeBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a layout with another root class throws a
   * ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llRechargeTop;

  /**
   * Declared as EdittextWithDelete, so the view found at this id must be of that class; the
   * lookup's generic result is cast on assignment, and any other class throws a ClassCastException
   * instead of a missing-id error.
   */
  @NonNull
  public final EdittextWithDelete paymentPhoneRechargeEt;

  @NonNull
  public final TextView paymentPhoneRechargeHintTv;

  @NonNull
  public final TextView paymentPhoneRechargeHinttipTv;

  /**
   * Kept as a plain View, so any view class at this id satisfies the lookup.
   */
  @NonNull
  public final View paymentPhoneRechargeLine;

  @NonNull
  public final TextView paymentRechargeBtn;

  @NonNull
  public final RecyclerView paymentRechargeRecylerview;

  @NonNull
  public final TitleBar paymentTitleBar;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final View viewLoginStatusBar;

  /**
   * Private, so instances come only from bind after all ten views are found; this is why each
   * field can be marked non-null.
   */
  private PaymentPhoneRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llRechargeTop, @NonNull EdittextWithDelete paymentPhoneRechargeEt,
      @NonNull TextView paymentPhoneRechargeHintTv, @NonNull TextView paymentPhoneRechargeHinttipTv,
      @NonNull View paymentPhoneRechargeLine, @NonNull TextView paymentRechargeBtn,
      @NonNull RecyclerView paymentRechargeRecylerview, @NonNull TitleBar paymentTitleBar,
      @NonNull TextView tvErrorTip, @NonNull View viewLoginStatusBar) {
    this.rootView = rootView;
    this.llRechargeTop = llRechargeTop;
    this.paymentPhoneRechargeEt = paymentPhoneRechargeEt;
    this.paymentPhoneRechargeHintTv = paymentPhoneRechargeHintTv;
    this.paymentPhoneRechargeHinttipTv = paymentPhoneRechargeHinttipTv;
    this.paymentPhoneRechargeLine = paymentPhoneRechargeLine;
    this.paymentRechargeBtn = paymentRechargeBtn;
    this.paymentRechargeRecylerview = paymentRechargeRecylerview;
    this.paymentTitleBar = paymentTitleBar;
    this.tvErrorTip = tvErrorTip;
    this.viewLoginStatusBar = viewLoginStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentPhoneRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentPhoneRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root; attaching
    // is done below, and attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.payment_phone_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentPhoneRechargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order. For example, if ll_recharge_top and payment_phone_recharge_et
      // are found but the hint text view is not, id holds R.id.payment_phone_recharge_hint_tv at
      // the break, and that name ends up in the exception.
      id = R.id.ll_recharge_top;
      LinearLayout llRechargeTop = ViewBindings.findChildViewById(rootView, id);
      if (llRechargeTop == null) {
        break missingId;
      }

      id = R.id.payment_phone_recharge_et;
      EdittextWithDelete paymentPhoneRechargeEt = ViewBindings.findChildViewById(rootView, id);
      if (paymentPhoneRechargeEt == null) {
        break missingId;
      }

      id = R.id.payment_phone_recharge_hint_tv;
      TextView paymentPhoneRechargeHintTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentPhoneRechargeHintTv == null) {
        break missingId;
      }

      id = R.id.payment_phone_recharge_hinttip_tv;
      TextView paymentPhoneRechargeHinttipTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentPhoneRechargeHinttipTv == null) {
        break missingId;
      }

      id = R.id.payment_phone_recharge_line;
      View paymentPhoneRechargeLine = ViewBindings.findChildViewById(rootView, id);
      if (paymentPhoneRechargeLine == null) {
        break missingId;
      }

      id = R.id.payment_recharge_btn;
      TextView paymentRechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentRechargeBtn == null) {
        break missingId;
      }

      id = R.id.payment_recharge_recylerview;
      RecyclerView paymentRechargeRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (paymentRechargeRecylerview == null) {
        break missingId;
      }

      // The pay-success layout binding looks up the same id name without conflict, since each
      // lookup searches only beneath its own root.
      id = R.id.payment_titleBar;
      TitleBar paymentTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.viewLoginStatusBar;
      View viewLoginStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginStatusBar == null) {
        break missingId;
      }

      return new PaymentPhoneRechargeBinding((RelativeLayout) rootView, llRechargeTop,
          paymentPhoneRechargeEt, paymentPhoneRechargeHintTv, paymentPhoneRechargeHinttipTv,
          paymentPhoneRechargeLine, paymentRechargeBtn, paymentRechargeRecylerview,
          paymentTitleBar, tvErrorTip, viewLoginStatusBar);
    }
    // Reached only by a break, so id is always the first missing one; getResourceName formats it
    // as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
