/*
 * Binds the discovery fragment layout, a LinearLayout root wrapping an included list layout of the
 * same binding type the common fragment uses. The flow runs from inflate, which inflates without
 * attaching and adds the root to the parent on request, to bind. bind finds include_content and
 * wraps it with HomeLayoutCommonListBinding.bind. A missing include produces a
 * NullPointerException naming its ID.
 */
package com.bradafen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.home.R;

public final class HomeFragmentDiscoveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeLayoutCommonListBinding includeContent;

  private HomeFragmentDiscoveryBinding(@NonNull LinearLayout rootView,
      @NonNull HomeLayoutCommonListBinding includeContent) {
    this.rootView = rootView;
    this.includeContent = includeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.home_fragment_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentDiscoveryBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.include_content;
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      // The nested bind receives the include's root, so its own lookups start from the included
      // subtree, not from this fragment's root.
      HomeLayoutCommonListBinding binding_includeContent = HomeLayoutCommonListBinding.bind(includeContent);

      return new HomeFragmentDiscoveryBinding((LinearLayout) rootView, binding_includeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
