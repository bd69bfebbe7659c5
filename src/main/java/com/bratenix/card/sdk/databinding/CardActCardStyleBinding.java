/*
 * Holds typed references into the card_act_card_style layout: a MyGridView and a nested
 * CardTitleBinding for the title section, under a LinearLayout root. inflate builds the views and
 * passes the root to bind. bind checks each required id in turn and throws on the first one that
 * is absent, so every field of a returned instance is set.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.view.MyGridView;

public final class CardActCardStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView choseCardListView;

  /**
   * Not a raw View: bind wraps the view found under R.id.title_layout with CardTitleBinding.bind,
   * so callers reach the title's own children through this object.
   */
  @NonNull
  public final CardTitleBinding titleLayout;

  private CardActCardStyleBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView choseCardListView, @NonNull CardTitleBinding titleLayout) {
    this.rootView = rootView;
    this.choseCardListView = choseCardListView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent contributes layout params but the inflater does not attach; the addView
    // below attaches only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.card_act_card_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActCardStyleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The id is stored before each lookup so that a break reports exactly the id that failed; if
      // chose_card_listView is absent, the message names that resource.
      id = R.id.chose_card_listView;
      MyGridView choseCardListView = ViewBindings.findChildViewById(rootView, id);
      if (choseCardListView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Reached only once the title view has been found; the nested bind is then applied to that
      // view.
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      return new CardActCardStyleBinding((LinearLayout) rootView, choseCardListView,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
