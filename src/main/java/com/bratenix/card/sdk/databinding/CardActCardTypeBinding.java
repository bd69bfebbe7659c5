/*
 * Binds the card_act_card_type layout: a Button, an EditText, a MyGridView and the nested title
 * section, all under a LinearLayout root. Inflating hands the root to bind, which walks four
 * required ids in a fixed order and stops at the first missing one. On success the four children
 * and the root stay in final fields for the life of the instance.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.view.MyGridView;

public final class CardActCardTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cardTypeConfimBtn;

  @NonNull
  public final EditText cardTypeQyphoneEt;

  @NonNull
  public final MyGridView choseCardListView;

  @NonNull
  public final CardTitleBinding titleLayout;

  /**
   * Parameter order must match the call at the end of bind; the views are passed by position.
   */
  private CardActCardTypeBinding(@NonNull LinearLayout rootView,
      @NonNull Button cardTypeConfimBtn, @NonNull EditText cardTypeQyphoneEt,
      @NonNull MyGridView choseCardListView, @NonNull CardTitleBinding titleLayout) {
    this.rootView = rootView;
    this.cardTypeConfimBtn = cardTypeConfimBtn;
    this.cardTypeQyphoneEt = cardTypeQyphoneEt;
    this.choseCardListView = choseCardListView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, which is exactly the pair the
   * one-argument overload passes.
   */
  @NonNull
  public static CardActCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_act_card_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActCardTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order button, edit text, grid, title. If both the button and the grid
      // are absent, only the button's id is reported.
      id = R.id.card_type_confim_btn;
      Button cardTypeConfimBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeConfimBtn == null) {
        break missingId;
      }

      id = R.id.card_type_qyphone_et;
      EditText cardTypeQyphoneEt = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeQyphoneEt == null) {
        break missingId;
      }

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
      // The title view is wrapped last, after every plain lookup has succeeded.
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      return new CardActCardTypeBinding((LinearLayout) rootView, cardTypeConfimBtn,
          cardTypeQyphoneEt, choseCardListView, binding_titleLayout);
    }
    // getResourceName yields the package:type/name form, so a missing button produces a message
    // ending in id/card_type_confim_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
