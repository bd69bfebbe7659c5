package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

/**
 * Use this class to access [card_item_card_style.xml] component of the inflated
 * View. You can call findViewById to access non-inflated components.
 */
public final class CardItemCardStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gridItemImg;

  @NonNull
  public final TextView gridItemTv;

  private CardItemCardStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView gridItemImg, @NonNull TextView gridItemTv) {
    this.rootView = rootView;
    this.gridItemImg = gridItemImg;
    this.gridItemTv = gridItemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of generated View from XML file card_item_card_style.xml.
   */
  @NonNull
  public static CardItemCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of generated View from XML file card_item_card_style.xml.
   */
  @NonNull
  public static CardItemCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; the view is attached by addView below so bind
    // receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.card_item_card_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind pre-inflated View to an instance of a generated View from XML file card_item_card_style.xml.
   */
  @NonNull
  public static CardItemCardStyleBinding bind(@NonNull View root) {
    int id;
    // Both children are required; a null from either lookup breaks out with id set to the view
    // that was not found.
    missingId: {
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

      // The unchecked cast requires card_item_card_style to have a RelativeLayout root.
      return new CardItemCardStyleBinding((RelativeLayout) root, gridItemImg, gridItemTv);
    }
    // Runs only after a break, so the resource name always belongs to the first missing view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
