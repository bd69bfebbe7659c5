/*
 * Wraps the LinearLayout root of home_item_tag_layout, which exposes no child views, so bind only
 * checks the root for null and casts it.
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

public final class HomeItemTagLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HomeItemTagLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating with false, so the view passed to bind is the layout root
    // and not parent.
    View root = inflater.inflate(R.layout.home_item_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTagLayoutBinding bind(@NonNull View rootView) {
    // Needed because casting null does not throw, so without this check a binding could be built
    // around a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new HomeItemTagLayoutBinding((LinearLayout) rootView);
  }
}
