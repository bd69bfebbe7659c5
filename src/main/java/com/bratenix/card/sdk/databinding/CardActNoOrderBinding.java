/*
 * Binds card_act_no_order, whose RelativeLayout root is also exposed as the noOrderDataLl field,
 * so only one child, the image, is looked up by ID. Both inflate overloads lead to bind, which
 * throws with the resource name of no_order_img if that image is absent.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardActNoOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object that getRoot returns, not to a separate child view.
   */
  @NonNull
  public final RelativeLayout noOrderDataLl;

  @NonNull
  public final ImageView noOrderImg;

  private CardActNoOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noOrderDataLl, @NonNull ImageView noOrderImg) {
    this.rootView = rootView;
    this.noOrderDataLl = noOrderDataLl;
    this.noOrderImg = noOrderImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActNoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActNoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_act_no_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActNoOrderBinding bind(@NonNull View rootView) {
    // The root view itself is the no-order layout; only the image has to be looked up.
    int id;
    missingId: {
      // The root is cast without any lookup or null check, so a root that is not a RelativeLayout
      // throws ClassCastException before the image ID is searched.
      RelativeLayout noOrderDataLl = (RelativeLayout) rootView;

      id = R.id.no_order_img;
      ImageView noOrderImg = ViewBindings.findChildViewById(rootView, id);
      if (noOrderImg == null) {
        break missingId;
      }

      // This second cast of rootView yields the same object already held in noOrderDataLl, so both
      // constructor arguments are one view.
      return new CardActNoOrderBinding((RelativeLayout) rootView, noOrderDataLl, noOrderImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
