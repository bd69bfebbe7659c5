/*
 * Binds the card_merchant_grid layout, a RelativeLayout root around one required GridView. Both
 * inflate overloads create the views and delegate to bind. bind either returns the holder or
 * throws NullPointerException that names merchant_gridview, so a returned binding never has a null
 * grid.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardMerchantGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView merchantGridview;

  private CardMerchantGridBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView merchantGridview) {
    this.rootView = rootView;
    this.merchantGridview = merchantGridview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMerchantGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMerchantGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the parent given here only shapes
    // layout params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.card_merchant_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMerchantGridBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.merchant_gridview;
      // The lookup only checks descendants of rootView. A view that is missing, or exists under a
      // different id, leaves this null and ends binding.
      GridView merchantGridview = ViewBindings.findChildViewById(rootView, id);
      if (merchantGridview == null) {
        break missingId;
      }

      // Casting assumes the layout root is a RelativeLayout; anything else throws
      // ClassCastException instead of the missing-view error.
      return new CardMerchantGridBinding((RelativeLayout) rootView, merchantGridview);
    }
    // getResourceName turns the numeric id back into a package:id/name string, which makes the
    // exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
