/*
 * Binds the shop remarks item layout, whose root RelativeLayout is exposed both through getRoot
 * and as rlParent. bind casts the root first, then looks up the two text views by id, and throws
 * naming the first one it cannot find.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.user.R;

public final class UserItemOrderConfirmShopRemarksLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself into this field
   * instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvOrderRemarks;

  @NonNull
  public final TextView tvRemark;

  private UserItemOrderConfirmShopRemarksLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlParent, @NonNull TextView tvOrderRemarks,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.rlParent = rlParent;
    this.tvOrderRemarks = tvOrderRemarks;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemOrderConfirmShopRemarksLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemOrderConfirmShopRemarksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the view is not attached here, so inflate returns the
    // item root; asking to attach with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.user_item_order_confirm_shop_remarks_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemOrderConfirmShopRemarksLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing-id check runs.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.tvOrderRemarks;
      TextView tvOrderRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRemarks == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      return new UserItemOrderConfirmShopRemarksLayoutBinding((RelativeLayout) rootView, rlParent,
          tvOrderRemarks, tvRemark);
    }
    // Reached only through a break, with id naming tvOrderRemarks or tv_remark, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
