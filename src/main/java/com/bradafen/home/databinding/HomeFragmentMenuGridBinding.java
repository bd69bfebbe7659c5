/*
 * Binds the home_fragment_menu_grid layout, whose root is itself the menu RecyclerView, so bind
 * performs no id lookups and only wraps the root. Both inflate overloads end in bind, and both
 * fields end up pointing at the same view.
 */
package com.bradafen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradafen.home.R;

public final class HomeFragmentMenuGridBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView menuRecyclerview;

  private HomeFragmentMenuGridBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView menuRecyclerview) {
    this.rootView = rootView;
    this.menuRecyclerview = menuRecyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentMenuGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentMenuGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_menu_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentMenuGridBinding bind(@NonNull View rootView) {
    // The explicit check covers callers that ignore @NonNull; with no child lookups, a null root
    // or a root that isn't a RecyclerView are the only ways bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // menuRecyclerview is the root view itself, so rootView and menuRecyclerview are always the
    // same object.
    RecyclerView menuRecyclerview = (RecyclerView) rootView;

    return new HomeFragmentMenuGridBinding((RecyclerView) rootView, menuRecyclerview);
  }
}
