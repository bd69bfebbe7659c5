/*
 * View binding for the cart activity layout, whose root is a FrameLayout. inflate builds the
 * layout unattached, adds it to the parent if asked, then calls bind to wrap the root. flRoot and
 * getRoot both return that same root view.
 */
package com.bradafen.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradafen.cart.R;

import java.util.Objects;

public final class CartActivityCartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  private CartActivityCartBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot) {
    this.rootView = rootView;
    this.flRoot = flRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned view the layout
    // root, not the parent. The parent must be non-null when attachToParent is true.
    View root =  inflater.inflate(R.layout.cart_activity_cart, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartActivityCartBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // If the given view is not a FrameLayout, this cast throws ClassCastException.
    FrameLayout flRoot = (FrameLayout) rootView;
    return new CartActivityCartBinding((FrameLayout) rootView, flRoot);
  }
}
