/*
 * Holds typed references into the order list layout: a SmartRefreshLayout found by
 * order_smartrefreshlayout and a RecyclerView found by recycler_view, under a RelativeLayout root.
 * The one-argument inflate delegates to the three-argument one, which inflates the layout and then
 * calls bind; bind can also be used on a view inflated elsewhere. The constructor is private, so
 * every instance comes through bind with both children present.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradafen.user.R;

public final class UserFragmentMyorderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout orderSmartrefreshlayout;

  @NonNull
  public final RecyclerView recyclerView;

  private UserFragmentMyorderListBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout orderSmartrefreshlayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.orderSmartrefreshlayout = orderSmartrefreshlayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentMyorderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMyorderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_fragment_myorder_list, parent, false);
    // When this is true, parent must be non-null because addView is called on it; when it is
    // false, the caller adds getRoot() itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentMyorderListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.order_smartrefreshlayout;
      SmartRefreshLayout orderSmartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (orderSmartrefreshlayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a RelativeLayout; given another view
      // type, bind throws ClassCastException here.
      return new UserFragmentMyorderListBinding((RelativeLayout) rootView, orderSmartrefreshlayout,
          recyclerView);
    }
    // getResourceName gives the package:type/entry form, for example ending in id/recycler_view,
    // which is clearer in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
