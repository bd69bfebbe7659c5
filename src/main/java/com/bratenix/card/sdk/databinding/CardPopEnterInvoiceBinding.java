/*
 * Binds the card_pop_enter_invoice layout. Its LinearLayout root must contain a RecyclerView and a
 * SmartRefreshLayout from the smart refresh library. inflate builds the tree and ends in bind,
 * which looks up the recycler first and then the refresh layout. The holder is returned only when
 * both are found; otherwise it throws NullPointerException naming the first missing id.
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

public final class CardPopEnterInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Comes from the com.scwang smart refresh library, so inflating this layout requires that
   * library at runtime.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private CardPopEnterInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPopEnterInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPopEnterInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below performs attachment, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.card_pop_enter_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPopEnterInvoiceBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      // Checked first; if both views are missing, the error names recyclerView and the refresh
      // layout is never looked up.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Looked up anywhere below the root, whether or not it wraps the recycler; nesting is not
      // verified.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after both lookups
      // succeeded.
      return new CardPopEnterInvoiceBinding((LinearLayout) rootView, recyclerView, refreshLayout);
    }
    // id holds whichever lookup failed, giving a message ending in id/recyclerView or
    // id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
