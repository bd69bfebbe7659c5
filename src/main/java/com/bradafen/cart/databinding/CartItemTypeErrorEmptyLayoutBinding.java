/*
 * Wraps the root of cart_item_type_error_empty_layout, which has no bound children, so a binding
 * carries only the root view that getRoot returns.
 */
package com.bradafen.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradafen.cart.R;

public final class CartItemTypeErrorEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CartItemTypeErrorEmptyLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemTypeErrorEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemTypeErrorEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView afterwards so the binding wraps the inflated root, not parent.
    View root = inflater.inflate(R.layout.cart_item_type_error_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemTypeErrorEmptyLayoutBinding bind(@NonNull View rootView) {
    // The non-null annotation does not stop a null argument at run time, so this check fails at
    // once with a NullPointerException labelled rootView instead of building a binding that holds
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CartItemTypeErrorEmptyLayoutBinding(rootView);
  }
}
