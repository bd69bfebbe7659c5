/*
 * Binds the message page list layout, a LinearLayout whose SmartRefreshLayout, RecyclerView and
 * TitleBar are exposed as typed fields. It uses the same three IDs as the message list layout, but
 * it has no status bar view and its root is a LinearLayout, so the two bindings are not
 * interchangeable. inflate inflates home_activity_message_page_list and passes the root to bind,
 * which returns a complete binding or throws.
 */
package com.bradafen.home.databinding;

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
import com.bradafen.home.R;
import com.bradafen.ui.title.TitleBar;

public final class HomeActivityMessagePageListBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout; given the message list layout's RelativeLayout
   * root, all three lookups succeed and then the cast fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  private HomeActivityMessagePageListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView rvList,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityMessagePageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityMessagePageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root; addView below attaches it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.home_activity_message_page_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityMessagePageListBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order, and the first null breaks out with id set to that view for
    // the exception.
    missingId: {
      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new HomeActivityMessagePageListBinding((LinearLayout) rootView, refreshView, rvList,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
