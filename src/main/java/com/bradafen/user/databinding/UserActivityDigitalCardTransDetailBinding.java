/*
 * Binds the layout user_activity_digital_card_trans_detail to ten typed child views under a
 * RelativeLayout root, so a screen can use them without its own lookups. Callers either use one of
 * the inflate overloads, which both end in bind, or pass a root inflated elsewhere straight to
 * bind. bind resolves every child once and returns a binding only when all ten exist. The binding
 * then holds those references for as long as the caller keeps it.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserActivityDigitalCardTransDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlOrderNo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvTranAmount;

  @NonNull
  public final TextView tvTranDate;

  @NonNull
  public final TextView tvTranType;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so instances come only from bind, and only after every argument has been found as a
   * non-null view under the root.
   */
  private UserActivityDigitalCardTransDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout refreshLayout, @NonNull RelativeLayout rlOrderNo,
      @NonNull TitleBar titleBar, @NonNull TextView tvCopy, @NonNull TextView tvMerchantName,
      @NonNull TextView tvOrderNo, @NonNull TextView tvTranAmount, @NonNull TextView tvTranDate,
      @NonNull TextView tvTranType, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlOrderNo = rlOrderNo;
    this.titleBar = titleBar;
    this.tvCopy = tvCopy;
    this.tvMerchantName = tvMerchantName;
    this.tvOrderNo = tvOrderNo;
    this.tvTranAmount = tvTranAmount;
    this.tvTranDate = tvTranDate;
    this.tvTranType = tvTranType;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityDigitalCardTransDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityDigitalCardTransDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by addView below; passing
    // parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.user_activity_digital_card_trans_detail, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityDigitalCardTransDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, and
    // findChildViewById searches only below the root, so the root's own id never counts as a
    // match.
    missingId: {
      id = R.id.refresh_layout;
      LinearLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_order_no;
      RelativeLayout rlOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderNo == null) {
        break missingId;
      }

      // Looked up as camelCase titleBar, and viewStatusBar below, while the ForgetInput bindings
      // use title_bar and view_status_bar; the layout's ids must match these exact spellings.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_tran_amount;
      TextView tvTranAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTranAmount == null) {
        break missingId;
      }

      id = R.id.tv_tran_date;
      TextView tvTranDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranDate == null) {
        break missingId;
      }

      id = R.id.tv_tran_type;
      TextView tvTranType = ViewBindings.findChildViewById(rootView, id);
      if (tvTranType == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a RelativeLayout, even
      // when every child was found.
      return new UserActivityDigitalCardTransDetailBinding((RelativeLayout) rootView, refreshLayout,
          rlOrderNo, titleBar, tvCopy, tvMerchantName, tvOrderNo, tvTranAmount, tvTranDate,
          tvTranType, viewStatusBar);
    }
    // Example: if tv_copy and tv_order_no are both absent, tv_copy is checked first, so the
    // message names only it and ends in id/tv_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
