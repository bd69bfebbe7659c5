/*
 * Binds the card_act_choose_bind layout: two ImageViews, nofuka and yesfuka, plus the nested title
 * section, under a LinearLayout root. inflate produces the view tree, and bind locates each child.
 * The holder is built only when all three are present, and bind throws naming the first one that
 * is missing.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardActChooseBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nofuka;

  /**
   * Built from the view with id title_layout through CardTitleBinding.bind, not looked up as a
   * typed view.
   */
  @NonNull
  public final CardTitleBinding titleLayout;

  @NonNull
  public final ImageView yesfuka;

  /**
   * Private; arguments arrive from bind already checked, in the order nofuka, title, yesfuka.
   */
  private CardActChooseBindBinding(@NonNull LinearLayout rootView, @NonNull ImageView nofuka,
      @NonNull CardTitleBinding titleLayout, @NonNull ImageView yesfuka) {
    this.rootView = rootView;
    this.nofuka = nofuka;
    this.titleLayout = titleLayout;
    this.yesfuka = yesfuka;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActChooseBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActChooseBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. Attaching happens afterwards only if requested, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.card_act_choose_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActChooseBindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run nofuka, title_layout, yesfuka. The title's nested bind happens between them,
      // before yesfuka is searched for.
      id = R.id.nofuka;
      ImageView nofuka = ViewBindings.findChildViewById(rootView, id);
      if (nofuka == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      id = R.id.yesfuka;
      ImageView yesfuka = ViewBindings.findChildViewById(rootView, id);
      if (yesfuka == null) {
        break missingId;
      }

      return new CardActChooseBindBinding((LinearLayout) rootView, nofuka, binding_titleLayout,
          yesfuka);
    }
    // Reached only through a break, so id holds the last id assigned, which is the one that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
