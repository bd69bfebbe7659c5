package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratenix.card.sdk.R;

/**
 * Use this class to access [card_item_city_list.xml] component of the inflated
 * View. You can call findViewById to access non-inflated components.
 */
public final class CardItemCityListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private CardItemCityListBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of generated View from XML file card_item_city_list.xml.
   */
  @NonNull
  public static CardItemCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of generated View from XML file card_item_city_list.xml.
   */
  @NonNull
  public static CardItemCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards when requested; a null parent with attachToParent
    // true throws.
    View root = inflater.inflate(R.layout.card_item_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind pre-inflated View to an instance of a generated View from XML file card_item_city_list.xml.
   */
  @NonNull
  public static CardItemCityListBinding bind(@NonNull View root) {
    // The layout has no children to look up, so the only check is that a root was given.
    if (root == null) {
      throw new NullPointerException("rootView");
    }
    // The whole layout is a single TextView, so the root itself is cast and also exposed as text1;
    // any other root type throws ClassCastException.
    TextView view = (TextView) root;
    // rootView and text1 are the same view, so changes through either field affect the same
    // TextView.
    return new CardItemCityListBinding(view, view);
  }
}
