/*
 * Gives typed, non-null access to the views of the card_act_dzk_order_list layout. An inflate
 * overload builds the view tree and passes its root to bind, or bind is called on a tree that is
 * already inflated; the private constructor leaves no other route. bind finds each required ID,
 * wraps both included layouts in their own bindings, and either returns a complete instance or
 * throws.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bratenix.card.sdk.R;

public final class CardActDzkOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardActNoOrderBinding cardActNoOrderLl;

  @NonNull
  public final GridView dzkTitleGridview;

  @NonNull
  public final RecyclerView ordermanagerMlist;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CardTitleBinding titleLayout;

  private CardActDzkOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull CardActNoOrderBinding cardActNoOrderLl, @NonNull GridView dzkTitleGridview,
      @NonNull RecyclerView ordermanagerMlist, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CardTitleBinding titleLayout) {
    this.rootView = rootView;
    this.cardActNoOrderLl = cardActNoOrderLl;
    this.dzkTitleGridview = dzkTitleGridview;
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
  public static CardActDzkOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so layout_ attributes
    // on the root element take no effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActDzkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_act_dzk_order_list, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActDzkOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out of this block leaves the first missing ID in
    // it; the lookups stop at the first miss.
    missingId: {
      id = R.id.card_act_no_order_ll;
      View cardActNoOrderLl = ViewBindings.findChildViewById(rootView, id);
      if (cardActNoOrderLl == null) {
        break missingId;
      }
      // If the included layout lacks a view that its own binding requires, this nested bind throws
      // before the later IDs are checked.
      CardActNoOrderBinding binding_cardActNoOrderLl = CardActNoOrderBinding.bind(cardActNoOrderLl);

      id = R.id.dzk_title_gridview;
      GridView dzkTitleGridview = ViewBindings.findChildViewById(rootView, id);
      if (dzkTitleGridview == null) {
        break missingId;
      }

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
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      return new CardActDzkOrderListBinding((LinearLayout) rootView, binding_cardActNoOrderLl,
          dzkTitleGridview, ordermanagerMlist, refreshLayout, binding_titleLayout);
    }
    // For example, with refresh_layout absent the message ends in the full name
    // <package>:id/refresh_layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
