package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

/**
 * Use this class to access [card_item_card_type.xml] component of the inflated
 * View. You can call findViewById to access non-inflated components.
 */
public final class CardItemCardTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardTypeItemState;

  @NonNull
  public final ImageView gridItemImg;

  @NonNull
  public final TextView gridItemTv;

  private CardItemCardTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cardTypeItemState, @NonNull ImageView gridItemImg,
      @NonNull TextView gridItemTv) {
    this.rootView = rootView;
    this.cardTypeItemState = cardTypeItemState;
    this.gridItemImg = gridItemImg;
    this.gridItemTv = gridItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of generated View from XML file card_item_card_type.xml.
   */
  @NonNull
  public static CardItemCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of generated View from XML file card_item_card_type.xml.
   */
  @NonNull
  public static CardItemCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching, then add to parent only when asked; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.card_item_card_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind pre-inflated View to an instance of a generated View from XML file card_item_card_type.xml.
   */
  @NonNull
  public static CardItemCardTypeBinding bind(@NonNull View root) {
    int id;
    // All three children must exist; the first null lookup ends the block and leaves its ID in id
    // for the message.
    missingId: {
      id = R.id.card_type_item_state;
      ImageView cardTypeItemState = ViewBindings.findChildViewById(root, id);
      if (cardTypeItemState == null) {
        break missingId;
      }

      // grid_item_img and grid_item_tv share IDs with the card style item, but each binding only
      // searches under its own root.
      id = R.id.grid_item_img;
      ImageView gridItemImg = ViewBindings.findChildViewById(root, id);
      if (gridItemImg == null) {
        break missingId;
      }

      id = R.id.grid_item_tv;
      TextView gridItemTv = ViewBindings.findChildViewById(root, id);
      if (gridItemTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new CardItemCardTypeBinding((LinearLayout) root, cardTypeItemState, gridItemImg,
          gridItemTv);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
