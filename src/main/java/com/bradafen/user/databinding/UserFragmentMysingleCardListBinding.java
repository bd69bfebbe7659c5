/*
 * Gives typed access to the single-card list layout, whose refresh container shares the
 * cardbag_smartrefreshlayout id and field name with the card-bag list binding but comes from a
 * different layout resource. inflate builds the view tree and hands it to bind, which resolves
 * both children by id and only then calls the private constructor. A missing child ends in a
 * NullPointerException that names it.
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

public final class UserFragmentMysingleCardListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null in each instance, since the constructor is reached only after bind has found this
   * view.
   */
  @NonNull
  public final SmartRefreshLayout cardbagSmartrefreshlayout;

  @NonNull
  public final RecyclerView recyclerView;

  private UserFragmentMysingleCardListBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout cardbagSmartrefreshlayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cardbagSmartrefreshlayout = cardbagSmartrefreshlayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentMysingleCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root keeps no container layout params, and attaching it later
    // is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMysingleCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_fragment_mysingle_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentMysingleCardListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // findChildViewById searches below rootView, not rootView itself, so each of these ids must
      // sit on a descendant.
      id = R.id.cardbag_smartrefreshlayout;
      SmartRefreshLayout cardbagSmartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (cardbagSmartrefreshlayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new UserFragmentMysingleCardListBinding((RelativeLayout) rootView,
          cardbagSmartrefreshlayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
