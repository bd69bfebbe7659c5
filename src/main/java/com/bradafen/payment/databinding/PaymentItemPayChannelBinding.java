/*
 * Holds typed references to the five child views of the payment_item_pay_channel layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, which looks each view up by id
 * beneath the given root and only then calls the private constructor. An instance therefore exists
 * only when every view was found; otherwise bind throws, naming the first id it could not find.
 */
package com.bradafen.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.payment.R;

public final class PaymentItemPayChannelBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the root to this type, so a layout whose
   * root is another view class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPayImg;

  @NonNull
  public final ImageView ivPaySelectStatus;

  @NonNull
  public final TextView tvPayName;

  @NonNull
  public final TextView tvServiceDesc;

  @NonNull
  public final View vLine;

  /**
   * Private so that bind is the only way to build an instance, which lets every field be non-null.
   */
  private PaymentItemPayChannelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPayImg,
      @NonNull ImageView ivPaySelectStatus, @NonNull TextView tvPayName,
      @NonNull TextView tvServiceDesc, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivPayImg = ivPayImg;
    this.ivPaySelectStatus = ivPaySelectStatus;
    this.tvPayName = tvPayName;
    this.tvServiceDesc = tvServiceDesc;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentItemPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root is returned detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentItemPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // always done separately below, and a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.payment_item_pay_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentItemPayChannelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Views are checked in this order. For example, if iv_pay_img is found but
      // iv_pay_select_status is not, id still holds R.id.iv_pay_select_status at the break, and
      // that name goes into the exception.
      id = R.id.iv_pay_img;
      ImageView ivPayImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPayImg == null) {
        break missingId;
      }

      id = R.id.iv_pay_select_status;
      ImageView ivPaySelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPaySelectStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      id = R.id.tv_service_desc;
      TextView tvServiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDesc == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new PaymentItemPayChannelBinding((LinearLayout) rootView, ivPayImg, ivPaySelectStatus,
          tvPayName, tvServiceDesc, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
