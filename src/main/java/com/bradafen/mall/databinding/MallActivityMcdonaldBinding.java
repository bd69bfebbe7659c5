/*
 * View binding for the mall_activity_mcdonald layout, a RelativeLayout root that is exposed both
 * as the root and as rlParent, holding a required list and title bar. bind finds rv_list and then
 * titleBar, throwing for the first one absent; the inflate overloads build the tree and pass it to
 * bind.
 */
package com.bradafen.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.mall.R;
import com.bradafen.ui.title.TitleBar;

public final class MallActivityMcdonaldBinding implements ViewBinding {
  @NonNull
  public static MallActivityMcdonaldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityMcdonaldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; it is added to manually below, and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mall_activity_mcdonald, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityMcdonaldBinding bind(@NonNull View view) {
        int _id;
        // Cast before the lookups, so a wrong root type throws ClassCastException ahead of any
        // missing-id check.
        RelativeLayout _root = (RelativeLayout) view;

      missingId: {
        _id = R.id.rv_list;
        RecyclerView rvList = ViewBindings.findChildViewById(view, _id);
        if (rvList == null) {
            break missingId;
        }

        _id = R.id.titleBar;
        TitleBar titleBar = ViewBindings.findChildViewById(view, _id);
        if (titleBar == null) {
            break missingId;
        }

        // Passing the root twice makes rlParent and getRoot() the same object.
        return new MallActivityMcdonaldBinding(_root, _root, rvList, titleBar);
      }

        // Example: a layout with titleBar but no rv_list breaks at the first check, so the message
        // names rv_list.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_id)));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private MallActivityMcdonaldBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlParent, @NonNull RecyclerView rvList,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rlParent = rlParent;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

}
