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
 * Use this class to access [card_item_city.xml] component of the inflated
 * View. You can call findViewById to access non-inflated components.
 */
public final class CardItemCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityTv;

  private CardItemCityBinding(@NonNull RelativeLayout rootView, @NonNull TextView cityTv) {
    this.rootView = rootView;
    this.cityTv = cityTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of generated View from XML file card_item_city.xml.
   */
  @NonNull
  public static CardItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of generated View from XML file card_item_city.xml.
   */
  @NonNull
  public static CardItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater so the returned binding always
    // wraps the inflated root.
    View root = inflater.inflate(R.layout.card_item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind pre-inflated View to an instance of a generated View from XML file card_item_city.xml.
   */
  @NonNull
  public static CardItemCityBinding bind(@NonNull View root) {
    int id;
    // city_tv is the only required child; if it is absent the block is left with id set to its ID.
    missingId: {
      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(root, id);
      if (cityTv == null) {
        break missingId;
      }

      // The cast requires card_item_city to keep a RelativeLayout as its root.
      return new CardItemCityBinding((RelativeLayout) root, cityTv);
    }
    // Reached only when city_tv is missing from the bound view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
