/*
 * Gives typed access to the five child views of the cart_dialog_service_charge layout, whose root
 * is a RelativeLayout. Both inflate methods end in bind, which looks each view up by id in a fixed
 * order and stores it in a final field. The constructor is private, so every instance comes from
 * bind with all fields set.
 */
package com.bradafen.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.cart.R;

public final class CartDialogServiceChargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvServiceChargeTip;

  @NonNull
  public final TextView tvServiceChargeTitle;

  @NonNull
  public final TextView tvTitle;

  private CartDialogServiceChargeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvConfirm,
      @NonNull TextView tvServiceChargeTip, @NonNull TextView tvServiceChargeTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvConfirm = tvConfirm;
    this.tvServiceChargeTip = tvServiceChargeTip;
    this.tvServiceChargeTitle = tvServiceChargeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * detached.
   */
  @NonNull
  public static CartDialogServiceChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach; parent only supplies layout parameters, and addView
   * attaches afterwards, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static CartDialogServiceChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_dialog_service_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartDialogServiceChargeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The first lookup that returns null breaks out with id still set to that view's id; if
    // tv_confirm and tv_title are both absent, only tv_confirm is reported.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_service_charge_tip;
      TextView tvServiceChargeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceChargeTip == null) {
        break missingId;
      }

      id = R.id.tv_service_charge_title;
      TextView tvServiceChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceChargeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast still fails with a ClassCastException
      // if the bound view is not a RelativeLayout.
      return new CartDialogServiceChargeBinding((RelativeLayout) rootView, rvList, tvConfirm,
          tvServiceChargeTip, tvServiceChargeTitle, tvTitle);
    }
    // The int id becomes a readable name of the form package:id/entry, such as one ending in
    // id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
