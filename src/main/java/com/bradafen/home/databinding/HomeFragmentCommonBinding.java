/*
 * Binds the common fragment layout, whose LinearLayout root contains an included list layout.
 * inflate inflates detached, optionally attaches to the parent, and calls bind. bind finds the
 * include's root view by ID, then hands it to HomeLayoutCommonListBinding.bind. That way the
 * nested binding's lookups run from the included view rather than from this root.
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

public final class HomeFragmentCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included list layout, rather than a plain view reference.
   */
  @NonNull
  public final HomeLayoutCommonListBinding includeContent;

  private HomeFragmentCommonBinding(@NonNull LinearLayout rootView,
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
  public static HomeFragmentCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentCommonBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.include_content;
      // The include is fetched as a plain View because its concrete type comes from the included
      // layout; only its absence is checked here.
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      HomeLayoutCommonListBinding binding_includeContent = HomeLayoutCommonListBinding.bind(includeContent);

      return new HomeFragmentCommonBinding((LinearLayout) rootView, binding_includeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
