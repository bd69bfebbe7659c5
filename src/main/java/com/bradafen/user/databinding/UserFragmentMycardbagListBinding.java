/*
 * Binds the card-bag list layout to typed fields: inflate turns the layout resource into a view
 * tree, then bind looks up the SmartRefreshLayout and the RecyclerView by id and wraps them with
 * the RelativeLayout root. Both inflate overloads end in bind, so an instance exists only after
 * every required child has been found. When a child is missing, bind throws a NullPointerException
 * that names it.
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

public final class UserFragmentMycardbagListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by the cardbag_smartrefreshlayout id, and non-null in every instance because bind
   * will not build one without it.
   */
  @NonNull
  public final SmartRefreshLayout cardbagSmartrefreshlayout;

  @NonNull
  public final RecyclerView recyclerView;

  private UserFragmentMycardbagListBinding(@NonNull RelativeLayout rootView,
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
  public static UserFragmentMycardbagListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container, and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMycardbagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.user_fragment_mycardbag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentMycardbagListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // Children are checked in this order, so if both are absent the refresh layout's id is the
      // one reported.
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

      return new UserFragmentMycardbagListBinding((RelativeLayout) rootView,
          cardbagSmartrefreshlayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
