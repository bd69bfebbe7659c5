/*
 * Binds the message list screen layout: a RelativeLayout holding a TitleBar, a status bar
 * placeholder view, a SmartRefreshLayout and a RecyclerView. inflate inflates
 * home_activity_message_list and passes its root to bind, which looks up the four views in order
 * and either returns a binding holding all of them or throws naming the first missing ID.
 * refresh_view, rv_list and titleBar share their IDs with the page list layout, yet each binding
 * resolves them within its own root.
 */
package com.bradafen.home.databinding;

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
import com.bradafen.home.R;
import com.bradafen.ui.title.TitleBar;

public final class HomeActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed as plain View, so any view class carrying the viewStatusBar ID satisfies bind.
   */
  @NonNull
  public final View viewStatusBar;

  private HomeActivityMessageListBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView rvList,
      @NonNull TitleBar titleBar, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root for the cast in bind;
    // attaching is done by addView when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityMessageListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups break out on the first null; for example, if only viewStatusBar is absent, the first
    // three views are found and the message names viewStatusBar.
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

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new HomeActivityMessageListBinding((RelativeLayout) rootView, refreshView, rvList,
          titleBar, viewStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
