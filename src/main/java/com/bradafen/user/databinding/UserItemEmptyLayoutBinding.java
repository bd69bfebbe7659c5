/*
 * Wraps the user_item_empty_layout layout, which exposes no child views, so the binding carries
 * only its root. inflate builds the view and hands it to bind, which wraps any non-null View.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradafen.user.R;

public final class UserItemEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private UserItemEmptyLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the view is not yet attached. It is attached
    // below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.user_item_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemEmptyLayoutBinding bind(@NonNull View rootView) {
    // With no child IDs to resolve, a null root is the only failure this bind reports.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UserItemEmptyLayoutBinding(rootView);
  }
}
