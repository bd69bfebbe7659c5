/*
 * Inflates card_item_money and binds its RelativeLayout root and one TextView. bind requires the
 * preferentialsales view, then reuses the root itself as shaixuanRela, so getRoot and shaixuanRela
 * refer to the same object.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

/**
 * A view Binding object can inflate XML layout resources and provide type-safe references to the views in them.
 *
 */
public final class CardItemMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView preferentialsales;

  /**
   * Not looked up by ID; bind sets it to the root cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout shaixuanRela;

  private CardItemMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView preferentialsales, @NonNull RelativeLayout shaixuanRela) {
    this.rootView = rootView;
    this.preferentialsales = preferentialsales;
    this.shaixuanRela = shaixuanRela;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, which bind needs;
    // addView then attaches it when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.card_item_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemMoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one lookup can fail, so any break here reports preferentialsales.
    missingId: {
      id = R.id.preferentialsales;
      TextView preferentialsales = ViewBindings.findChildViewById(rootView, id);
      if (preferentialsales == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the TextView was
      // already found.
      RelativeLayout shaixuanRela = (RelativeLayout) rootView;

      return new CardItemMoneyBinding((RelativeLayout) rootView, preferentialsales, shaixuanRela);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
