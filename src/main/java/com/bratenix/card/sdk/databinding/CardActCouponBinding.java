/*
 * Exposes the coupon screen layout as typed fields: a grid, a frame for the coupons and the
 * included title bar. Both inflate overloads end in bind. bind resolves the three children by id
 * in a fixed order and wraps the title view in its own binding. If any lookup returns null, it
 * throws a NullPointerException naming that resource.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardActCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with the card_coupon_title id must be a GridView, otherwise assigning the lookup
   * result in bind throws ClassCastException.
   */
  @NonNull
  public final GridView cardCouponTitle;

  @NonNull
  public final FrameLayout couponsFrameLayout;

  @NonNull
  public final CardTitleBinding titleLayout;

  private CardActCouponBinding(@NonNull LinearLayout rootView, @NonNull GridView cardCouponTitle,
      @NonNull FrameLayout couponsFrameLayout, @NonNull CardTitleBinding titleLayout) {
    this.rootView = rootView;
    this.cardCouponTitle = cardCouponTitle;
    this.couponsFrameLayout = couponsFrameLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any container
    // and nothing is attached; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_act_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run as card_coupon_title, coupons_frame_layout, title_layout, each overwriting id
    // first, so when two are missing only the earlier one appears in the message.
    missingId: {
      id = R.id.card_coupon_title;
      GridView cardCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardCouponTitle == null) {
        break missingId;
      }

      id = R.id.coupons_frame_layout;
      FrameLayout couponsFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponsFrameLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title layout is an included layout, so its inner views are resolved from the found
      // title view rather than from rootView.
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      return new CardActCouponBinding((LinearLayout) rootView, cardCouponTitle, couponsFrameLayout,
          binding_titleLayout);
    }
    // getResourceName turns the numeric id into its full resource name so the message reads as a
    // layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
