/*
 * Binds the feeds list fragment layout, a FrameLayout root holding one ChildRecyclerView. inflate
 * inflates detached, attaches to the parent only when asked, and calls bind. bind returns the
 * binding if rv_list is found and otherwise throws a NullPointerException naming that ID.
 */
package com.bradafen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.home.R;
import com.bradafen.ui.recyclerview.ChildRecyclerView;

public final class HomeFragmentFeedsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChildRecyclerView rvList;

  private HomeFragmentFeedsListBinding(@NonNull FrameLayout rootView,
      @NonNull ChildRecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout root on every call; it is fixed at construction.
    return rootView;
  }

  @NonNull
  public static HomeFragmentFeedsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentFeedsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, if given, only shapes layout params until the root is added
    // below.
    View root = inflater.inflate(R.layout.home_fragment_feeds_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentFeedsListBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_list;
      ChildRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; the recycler view was found beneath it by
      // ID.
      return new HomeFragmentFeedsListBinding((FrameLayout) rootView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
