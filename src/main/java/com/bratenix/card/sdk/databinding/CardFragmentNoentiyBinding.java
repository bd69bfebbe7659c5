/*
 * Gives typed access to the card_fragment_noentiy layout, a LinearLayout root holding two child
 * layouts that bind looks up by id. The root itself is exposed twice, through getRoot and through
 * a public field.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardFragmentNoentiyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate child; bind never looks it up, so it cannot be
   * reported missing.
   */
  @NonNull
  public final LinearLayout cardManagerNoentityLayout;

  @NonNull
  public final LinearLayout cardNoentityBindLayout;

  @NonNull
  public final LinearLayout cardNoentityBuyLayout;

  private CardFragmentNoentiyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardManagerNoentityLayout,
      @NonNull LinearLayout cardNoentityBindLayout, @NonNull LinearLayout cardNoentityBuyLayout) {
    this.rootView = rootView;
    this.cardManagerNoentityLayout = cardManagerNoentityLayout;
    this.cardNoentityBindLayout = cardNoentityBindLayout;
    this.cardNoentityBuyLayout = cardNoentityBuyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFragmentNoentiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFragmentNoentiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_fragment_noentiy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFragmentNoentiyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A cast rather than a lookup; a root that is not a LinearLayout throws ClassCastException
      // here, before either child id is checked.
      LinearLayout cardManagerNoentityLayout = (LinearLayout) rootView;

      id = R.id.card_noentity_bind_layout;
      LinearLayout cardNoentityBindLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNoentityBindLayout == null) {
        break missingId;
      }

      id = R.id.card_noentity_buy_layout;
      LinearLayout cardNoentityBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNoentityBuyLayout == null) {
        break missingId;
      }

      // rootView is passed for both of the first two arguments.
      return new CardFragmentNoentiyBinding((LinearLayout) rootView, cardManagerNoentityLayout,
          cardNoentityBindLayout, cardNoentityBuyLayout);
    }
    // Names the first absent child id, either card_noentity_bind_layout or
    // card_noentity_buy_layout, as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
