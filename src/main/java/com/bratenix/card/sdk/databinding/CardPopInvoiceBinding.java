/*
 * Inflates or binds the card_pop_invoice layout, whose root is a RelativeLayout, and exposes its
 * text view and grid as typed final fields. Both inflate overloads end in bind, which can also be
 * called alone on a root inflated elsewhere. bind returns a holder only when both children are
 * found.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardPopInvoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView historyTv;

  @NonNull
  public final GridView homeGrid;

  private CardPopInvoiceBinding(@NonNull RelativeLayout rootView, @NonNull TextView historyTv,
      @NonNull GridView homeGrid) {
    this.rootView = rootView;
    this.historyTv = historyTv;
    this.homeGrid = homeGrid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPopInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPopInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.card_pop_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPopInvoiceBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // The history_tv lookup runs first, so if both children are absent the message names
    // history_tv.
    missingId: {
      id = R.id.history_tv;
      TextView historyTv = ViewBindings.findChildViewById(rootView, id);
      if (historyTv == null) {
        break missingId;
      }

      id = R.id.home_grid;
      GridView homeGrid = ViewBindings.findChildViewById(rootView, id);
      if (homeGrid == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new CardPopInvoiceBinding((RelativeLayout) rootView, historyTv, homeGrid);
    }
    // If only home_grid is absent, id still holds R.id.home_grid, and getResourceName turns it
    // into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
