/*
 * Inflates card_item_menu and binds its RelativeLayout root to a ListView and a TextView found
 * inside it. bind requires both children and throws a NullPointerException naming the first ID
 * found absent; otherwise it returns a binding whose fields are all set.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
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
public final class CardItemMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView popListview;

  @NonNull
  public final TextView popTitle;

  private CardItemMenuBinding(@NonNull RelativeLayout rootView, @NonNull ListView popListview,
      @NonNull TextView popTitle) {
    this.rootView = rootView;
    this.popListview = popListview;
    this.popTitle = popTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than parent, which bind needs;
    // if attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.card_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pop_listview;
      // Must be a ListView or a subclass; a different view type with this ID gives
      // ClassCastException at this assignment.
      ListView popListview = ViewBindings.findChildViewById(rootView, id);
      if (popListview == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new CardItemMenuBinding((RelativeLayout) rootView, popListview, popTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
