/*
 * Binds cart_item_order_confirm_shop_remarks_layout, whose RelativeLayout root holds an EditText
 * and a TextView. inflate builds the tree, optionally attaches it, and passes it to bind. bind
 * resolves both children and throws a NullPointerException naming the first missing id. rlParent
 * is the root itself, so it and getRoot return the same object.
 */
package com.bradafen.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.cart.R;

public final class CartItemOrderConfirmShopRemarksLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etRemark;

  /**
   * Same object as rootView. It is filled by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvOrderRemarks;

  private CartItemOrderConfirmShopRemarksLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etRemark, @NonNull RelativeLayout rlParent,
      @NonNull TextView tvOrderRemarks) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.rlParent = rlParent;
    this.tvOrderRemarks = tvOrderRemarks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemOrderConfirmShopRemarksLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemOrderConfirmShopRemarksLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params and attaches afterwards, so the returned root is the
    // inflated view. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.cart_item_order_confirm_shop_remarks_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up et_remark, casts the root, then looks up tvOrderRemarks. If only the text view is
   * missing, the message names tvOrderRemarks.
   */
  @NonNull
  public static CartItemOrderConfirmShopRemarksLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing et_remark is reported before a wrong root
      // type, and a wrong root type throws ClassCastException before tvOrderRemarks is checked.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      // This id is spelled tvOrderRemarks, so the layout element must carry that exact id for the
      // lookup to succeed.
      id = R.id.tvOrderRemarks;
      TextView tvOrderRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRemarks == null) {
        break missingId;
      }

      return new CartItemOrderConfirmShopRemarksLayoutBinding((RelativeLayout) rootView, etRemark,
          rlParent, tvOrderRemarks);
    }
    // id is the one that failed, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
