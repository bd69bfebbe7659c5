/*
 * Binds cart_item_order_confirm_shop_layout, whose ConstraintLayout root holds a shop icon and a
 * shop name view. inflate builds the tree, optionally attaches it to parent, and calls bind. bind
 * requires both children and throws a NullPointerException naming the first one it can't find.
 */
package com.bradafen.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.cart.R;

public final class CartItemOrderConfirmShopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivShopIcon;

  @NonNull
  public final TextView tvShopName;

  private CartItemOrderConfirmShopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivShopIcon, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivShopIcon = ivShopIcon;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemOrderConfirmShopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemOrderConfirmShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches separately so the binding's root stays the inflated view. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.cart_item_order_confirm_shop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * iv_shop_icon is looked up first, so if both children are missing the message names
   * iv_shop_icon.
   */
  @NonNull
  public static CartItemOrderConfirmShopLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_shop_icon;
      AppCompatImageView ivShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShopIcon == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a wrong root type shows up as
      // ClassCastException here.
      return new CartItemOrderConfirmShopLayoutBinding((ConstraintLayout) rootView, ivShopIcon,
          tvShopName);
    }
    // id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
