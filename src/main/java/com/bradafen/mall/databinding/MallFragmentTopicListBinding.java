/*
 * Wraps the topic list fragment layout: a LinearLayout root holding a SmartRefreshLayout and a
 * RecyclerView. The inflate methods end in bind, which resolves both children by ID in that order
 * and throws with the missing ID's name if either is absent, so a returned binding never has a
 * null field.
 */
package com.bradafen.mall.databinding;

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
import com.bradafen.mall.R;

public final class MallFragmentTopicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvList;

  private MallFragmentTopicListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is the LinearLayout root and not parent.
    View root = inflater.inflate(R.layout.mall_fragment_topic_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentTopicListBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the exception can name it.
    int id;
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

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new MallFragmentTopicListBinding((LinearLayout) rootView, refreshView, rvList);
    }
    // With refresh_view present but rv_list absent, the message ends with ":id/rv_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
