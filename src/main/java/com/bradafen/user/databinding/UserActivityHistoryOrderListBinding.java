/*
 * Exposes the views of a list screen as typed fields: a SmartRefreshLayout, a RecyclerView, a
 * title bar and a status-bar view inside a RelativeLayout root. inflate builds the tree and passes
 * its root to bind. bind resolves the four children in order and throws with the name of the first
 * absent one; otherwise it builds the instance, so every field is non-null.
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
import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserActivityHistoryOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout orderSmartrefreshlayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View viewStatusBar;

  /**
   * Only bind calls this, after confirming all four children are present.
   */
  private UserActivityHistoryOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout orderSmartrefreshlayout, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titleBar, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.orderSmartrefreshlayout = orderSmartrefreshlayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityHistoryOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityHistoryOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false for attachToRoot, so root is the layout's top view; a given parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.user_activity_history_order_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityHistoryOrderListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // For example, if recycler_view is missing, the search stops there, and titleBar and
    // viewStatusBar are never looked up.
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

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new UserActivityHistoryOrderListBinding((RelativeLayout) rootView,
          orderSmartrefreshlayout, recyclerView, titleBar, viewStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
