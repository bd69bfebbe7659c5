/*
 * Binds the user_dialog_service_charge layout: a RelativeLayout root holding a RecyclerView and
 * four TextViews. inflate creates the tree and hands it to bind. bind resolves each child id in a
 * fixed order, leaves the labeled block at the first one that is absent, and turns that id into
 * its resource name for the exception message. Callers reach the views through the public final
 * fields and the root through getRoot.
 */
package com.bradafen.user.databinding;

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

import com.bradafen.user.R;

public final class UserDialogServiceChargeBinding implements ViewBinding {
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

  private UserDialogServiceChargeBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static UserDialogServiceChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's XML layout params are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogServiceChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_dialog_service_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogServiceChargeBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so a missing view can be reported by name.
    int id;
    // Lookups run rv_list, tv_confirm, tv_service_charge_tip, tv_service_charge_title, then
    // tv_title. If both tv_confirm and tv_title were absent, only tv_confirm would be named,
    // because the break happens at the first miss.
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

      // The cast assumes the root is a RelativeLayout. A view of another type passed to bind
      // raises ClassCastException here, after all five lookups have succeeded.
      return new UserDialogServiceChargeBinding((RelativeLayout) rootView, rvList, tvConfirm,
          tvServiceChargeTip, tvServiceChargeTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
