/*
 * Inflates the card_item_grid layout and keeps typed references to its RelativeLayout root, an
 * ImageView and a TextView. Both inflate overloads only build the view tree and pass it to bind.
 * bind resolves each child by ID and is the only caller of the private constructor, so a returned
 * binding never holds a null field. The root is exposed twice, through getRoot and through
 * gridviewItemLayout, and both refer to the same object.
 */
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
 * A view Binding object can inflate XML layout resources and provide type-safe references to the views in them.
 *
 */
public final class CardItemGridBinding implements ViewBinding {
  /**
   * Cast from the view handed to bind, so that view must be a RelativeLayout or bind throws
   * ClassCastException before any lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout gridviewItemLayout;

  @NonNull
  public final ImageView itemFccarddetailedIV;

  @NonNull
  public final TextView itemFccarddetailedTV;

  private CardItemGridBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout gridviewItemLayout, @NonNull ImageView itemFccarddetailedIV,
      @NonNull TextView itemFccarddetailedTV) {
    this.rootView = rootView;
    this.gridviewItemLayout = gridviewItemLayout;
    this.itemFccarddetailedIV = itemFccarddetailedIV;
    this.itemFccarddetailedTV = itemFccarddetailedTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind needs; parent still supplies layout params. If attachToParent is true, parent must
    // not be null because addView is called on it.
    View root = inflater.inflate(R.layout.card_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout gridviewItemLayout = (RelativeLayout) rootView;

    // Holds the ID of the latest lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.item_fccarddetailed_IV;
      ImageView itemFccarddetailedIV = ViewBindings.findChildViewById(rootView, id);
      if (itemFccarddetailedIV == null) {
        break missingId;
      }

      id = R.id.item_fccarddetailed_TV;
      TextView itemFccarddetailedTV = ViewBindings.findChildViewById(rootView, id);
      // For example, if the image is found but item_fccarddetailed_TV is absent, id still holds
      // that TextView's ID when the break leaves the block, and the exception names that entry.
      if (itemFccarddetailedTV == null) {
        break missingId;
      }

      return new CardItemGridBinding((RelativeLayout) rootView, gridviewItemLayout,
          itemFccarddetailedIV, itemFccarddetailedTV);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
