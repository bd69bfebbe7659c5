/*
 * Provides typed fields for the user_activity_deliver_group layout: a LinearLayout root with a
 * RecyclerView, a TitleBar and a TextView. inflate builds the tree and passes it to bind. bind
 * resolves the three children by id in a fixed order and builds the binding only when each is
 * present. A missing child ends bind with a NullPointerException naming its resource.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserActivityDeliverGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPackageCount;

  private UserActivityDeliverGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TitleBar titleBar, @NonNull TextView tvPackageCount) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvPackageCount = tvPackageCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityDeliverGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityDeliverGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind casts; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.user_activity_deliver_group, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityDeliverGroupBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups stop at the first null. A layout lacking both titleBar and tv_package_count reports
    // titleBar, since it is checked earlier.
    missingId: {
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

      id = R.id.tv_package_count;
      TextView tvPackageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCount == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new UserActivityDeliverGroupBinding((LinearLayout) rootView, rvList, titleBar,
          tvPackageCount);
    }
    // The failed id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
