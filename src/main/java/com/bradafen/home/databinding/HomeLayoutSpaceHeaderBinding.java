/*
 * Wraps the LinearLayout root of home_layout_space_header, which exposes no child views, so bind
 * just null-checks the root and casts it.
 */
package com.bradafen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradafen.home.R;

public final class HomeLayoutSpaceHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HomeLayoutSpaceHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutSpaceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutSpaceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root itself, and a non-null parent only supplies layout
    // params. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.home_layout_space_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutSpaceHeaderBinding bind(@NonNull View rootView) {
    // Needed because casting null does not throw, so without it a binding holding a null root
    // could be created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is a different view type.
    return new HomeLayoutSpaceHeaderBinding((LinearLayout) rootView);
  }
}
