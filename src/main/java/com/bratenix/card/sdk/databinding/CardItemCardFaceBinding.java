/*
 * Wraps an inflated card-face row layout, holding its root RelativeLayout and four required child
 * views as final fields so callers can reach them without their own lookups. Callers either call
 * inflate, which inflates the layout and hands the new root to bind, or call bind directly on a
 * root they already have. bind looks up each child by id in a fixed order and builds the binding
 * only if every lookup succeeds; otherwise it throws and names the first id it could not find.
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
 * Use this class to access [card_item_card_face.xml] component of the inflated
 * View. You can call findViewById to access non-inflated components.
 */
public final class CardItemCardFaceBinding implements ViewBinding {
  /**
   * Set once in the constructor to the view bind was given. Kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cardfaceItemCardface;

  @NonNull
  public final TextView cardfaceItemCardno;

  @NonNull
  public final ImageView cardfaceItemMg;

  /**
   * A RelativeLayout found by id among the root's descendants, so it is a different view from
   * rootView even though both have the same type.
   */
  @NonNull
  public final RelativeLayout payselectItemRL;

  private CardItemCardFaceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cardfaceItemCardface, @NonNull TextView cardfaceItemCardno,
      @NonNull ImageView cardfaceItemMg, @NonNull RelativeLayout payselectItemRL) {
    this.rootView = rootView;
    this.cardfaceItemCardface = cardfaceItemCardface;
    this.cardfaceItemCardno = cardfaceItemCardno;
    this.cardfaceItemMg = cardfaceItemMg;
    this.payselectItemRL = payselectItemRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of generated View from XML file card_item_card_face.xml.
   */
  @NonNull
  public static CardItemCardFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflater has no container to build layout params for,
    // so the root's params are left for whatever view later adds it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of generated View from XML file card_item_card_face.xml.
   */
  @NonNull
  public static CardItemCardFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that fit the parent's type
    // without attaching the view yet. Attaching is done separately just below, so bind always gets
    // the inflated root itself.
    View root = inflater.inflate(R.layout.card_item_card_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind pre-inflated View to an instance of a generated View from XML file card_item_card_face.xml.
   */
  @NonNull
  public static CardItemCardFaceBinding bind(@NonNull View root) {
    int id;
    // Each failed lookup breaks out of this block and skips the return, leaving id set to the view
    // that was not found. For example, if cardface_item_cardno is absent, the message names that
    // id and the later ids are never checked.
    missingId: {
      id = R.id.cardface_item_cardface;
      TextView cardfaceItemCardface = ViewBindings.findChildViewById(root, id);
      if (cardfaceItemCardface == null) {
        break missingId;
      }

      id = R.id.cardface_item_cardno;
      TextView cardfaceItemCardno = ViewBindings.findChildViewById(root, id);
      if (cardfaceItemCardno == null) {
        break missingId;
      }

      id = R.id.cardface_item_mg;
      ImageView cardfaceItemMg = ViewBindings.findChildViewById(root, id);
      if (cardfaceItemMg == null) {
        break missingId;
      }

      id = R.id.payselect_item_RL;
      RelativeLayout payselectItemRL = ViewBindings.findChildViewById(root, id);
      if (payselectItemRL == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout, or it throws
      // ClassCastException.
      return new CardItemCardFaceBinding((RelativeLayout) root, cardfaceItemCardface, cardfaceItemCardno,
          cardfaceItemMg, payselectItemRL);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
