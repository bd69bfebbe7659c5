/*
 * Binds the card_act_stk_order layout: a RecyclerView, a SmartRefreshLayout and two included
 * layouts, exposed as nested CardActNoOrderBinding and CardTitleBinding objects. inflate hands the
 * new root to bind. bind looks up the four children in order and stops at the first missing one
 * with an exception naming its resource.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bratenix.card.sdk.R;

public final class CardActStkOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardActNoOrderBinding cardActNoOrderLl;

  @NonNull
  public final RecyclerView ordermanagerMlist;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CardTitleBinding titleLayout;

  private CardActStkOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CardActNoOrderBinding cardActNoOrderLl, @NonNull RecyclerView ordermanagerMlist,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CardTitleBinding titleLayout) {
    this.rootView = rootView;
    this.cardActNoOrderLl = cardActNoOrderLl;
    this.ordermanagerMlist = ordermanagerMlist;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActStkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActStkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate overload, the parent only supplies LayoutParams; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.card_act_stk_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActStkOrderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Same labeled-block scheme as the other binding: on a break, id names the lookup that failed,
    // e.g. R.id.refresh_layout if the list was found but the refresh container was not.
    missingId: {
      id = R.id.card_act_no_order_ll;
      View cardActNoOrderLl = ViewBindings.findChildViewById(rootView, id);
      if (cardActNoOrderLl == null) {
        break missingId;
      }
      // The included no-order layout is bound before the list is checked, so a later missing view
      // throws this nested binding away.
      CardActNoOrderBinding binding_cardActNoOrderLl = CardActNoOrderBinding.bind(cardActNoOrderLl);

      id = R.id.ordermanager_mlist;
      RecyclerView ordermanagerMlist = ViewBindings.findChildViewById(rootView, id);
      if (ordermanagerMlist == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      CardTitleBinding titleBinding = CardTitleBinding.bind(titleLayout);

      // Fails with ClassCastException if the layout's root is not a LinearLayout, even after all
      // four lookups succeed.
      return new CardActStkOrderBinding((LinearLayout) rootView, binding_cardActNoOrderLl,
          ordermanagerMlist, refreshLayout, titleBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
