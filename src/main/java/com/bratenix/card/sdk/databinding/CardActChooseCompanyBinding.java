/*
 * Binds the card_act_choose_company layout: a RelativeLayout root holding a Button, a ListView and
 * the nested title section. The static inflate methods create the views and feed the root into
 * bind. bind checks each id and returns a fully populated holder or throws. The holder only stores
 * references; it adds no listeners and sets no adapter.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardActChooseCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button chooseCompanyAdd;

  /**
   * A plain ListView, so its rows come from whatever adapter is later assigned; this holder sets
   * none.
   */
  @NonNull
  public final ListView chooseCompanyListview;

  @NonNull
  public final CardTitleBinding titleLayout;

  private CardActChooseCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button chooseCompanyAdd, @NonNull ListView chooseCompanyListview,
      @NonNull CardTitleBinding titleLayout) {
    this.rootView = rootView;
    this.chooseCompanyAdd = chooseCompanyAdd;
    this.chooseCompanyListview = chooseCompanyListview;
    this.titleLayout = titleLayout;
  }

  /**
   * The return type is narrowed to RelativeLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActChooseCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActChooseCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_act_choose_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActChooseCompanyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The button is checked first, then the list, then the title section; the first absent one
      // decides the error message.
      id = R.id.choose_company_add;
      Button chooseCompanyAdd = ViewBindings.findChildViewById(rootView, id);
      if (chooseCompanyAdd == null) {
        break missingId;
      }

      id = R.id.choose_company_listview;
      ListView chooseCompanyListview = ViewBindings.findChildViewById(rootView, id);
      if (chooseCompanyListview == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      // A root that is not a RelativeLayout fails this cast with ClassCastException, not the
      // NullPointerException used for absent children.
      return new CardActChooseCompanyBinding((RelativeLayout) rootView, chooseCompanyAdd,
          chooseCompanyListview, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
