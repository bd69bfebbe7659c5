/*
 * Holds the list and title views of the card_act_fuka_place layout. inflate builds the tree from
 * that layout and passes it to bind, which looks up pay_fuka_palce_list and then title_layout,
 * wraps the title with CardTitleBinding, and stores both. If either child is missing, bind throws
 * a NullPointerException carrying that child's resource name, and no holder is made.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardActFukaPlaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView payFukaPalceList;

  @NonNull
  public final CardTitleBinding titleLayout;

  private CardActFukaPlaceBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView payFukaPalceList, @NonNull CardTitleBinding titleLayout) {
    this.rootView = rootView;
    this.payFukaPalceList = payFukaPalceList;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActFukaPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActFukaPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attachToRoot is false. When attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.card_act_fuka_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActFukaPlaceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups run in order, so when both children are missing, the list's id is the one reported.
    missingId: {
      id = R.id.pay_fuka_palce_list;
      ListView payFukaPalceList = ViewBindings.findChildViewById(rootView, id);
      if (payFukaPalceList == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      // The cast requires the layout's top element to be a RelativeLayout. Any other root type
      // throws ClassCastException instead of the missing-view error.
      return new CardActFukaPlaceBinding((RelativeLayout) rootView, payFukaPalceList,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
