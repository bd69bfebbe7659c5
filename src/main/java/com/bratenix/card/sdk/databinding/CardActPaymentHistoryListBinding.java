/*
 * Binds the card_act_payment_history_list layout: a LinearLayout root that holds a RecyclerView, a
 * SmartRefreshLayout and the included title. bind checks the three ids in order, wraps the title
 * view in a CardTitleBinding and returns the binding, or throws naming the first id that is
 * absent.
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

public final class CardActPaymentHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stored with its concrete SmartRefreshLayout type so callers can use that library's own API
   * without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CardTitleBinding titleLayout;

  private CardActPaymentHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CardTitleBinding titleLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActPaymentHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static CardActPaymentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_act_payment_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActPaymentHistoryListBinding bind(@NonNull View rootView) {
    int id;
    // The break on a null lookup jumps past the return to the throw, with id still set to the
    // failed lookup.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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
      // The included title becomes a nested binding, so its views are read through titleLayout.
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      // The cast requires the layout root to be a LinearLayout, matching the rootView field.
      return new CardActPaymentHistoryListBinding((LinearLayout) rootView, recyclerView,
          refreshLayout, binding_titleLayout);
    }
    // Turns the failed int id into its resource name, for a message such as the name of
    // refresh_layout when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
