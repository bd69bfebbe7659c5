/*
 * Binds the shop header row of the cart: inflate builds cart_item_shop_layout and passes its root
 * to bind, which finds the checkbox, two images and the shop-name text and returns them as final
 * fields. The root ConstraintLayout is reachable twice, through getRoot and through cslParent,
 * because the layout's root element is itself bound as cslParent.
 */
package com.bradafen.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.cart.R;

public final class CartItemShopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbShop;

  @NonNull
  public final ConstraintLayout cslParent;

  @NonNull
  public final ImageView ivNotBuy;

  @NonNull
  public final ImageView ivShopIcon;

  @NonNull
  public final TextView tvShopName;

  /**
   * Private; only bind constructs instances, after each lookup has returned a non-null view.
   */
  private CartItemShopLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbShop,
      @NonNull ConstraintLayout cslParent, @NonNull ImageView ivNotBuy,
      @NonNull ImageView ivShopIcon, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.cbShop = cbShop;
    this.cslParent = cslParent;
    this.ivNotBuy = ivNotBuy;
    this.ivShopIcon = ivShopIcon;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemShopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's LayoutParams; attaching is left to addView so that
    // bind gets the layout root and not parent.
    View root = inflater.inflate(R.layout.cart_item_shop_layout, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemShopLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.cb_shop;
      CheckBox cbShop = ViewBindings.findChildViewById(rootView, id);
      if (cbShop == null) {
        break missingId;
      }

      // cslParent is the root itself rather than a child lookup, so it never causes a break; the
      // cast throws ClassCastException if the root is another view type.
      ConstraintLayout cslParent = (ConstraintLayout) rootView;

      id = R.id.iv_not_buy;
      ImageView ivNotBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivNotBuy == null) {
        break missingId;
      }

      id = R.id.iv_shop_icon;
      ImageView ivShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShopIcon == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // cslParent and rootView are the same object here, so changes through either reference
      // affect one view.
      return new CartItemShopLayoutBinding((ConstraintLayout) rootView, cbShop, cslParent, ivNotBuy,
          ivShopIcon, tvShopName);
    }
    // id holds the failing lookup's id; getResourceName gives its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
