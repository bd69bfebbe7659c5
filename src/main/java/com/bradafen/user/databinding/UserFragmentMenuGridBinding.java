/*
 * Binds a layout whose root is itself a RecyclerView, so there are no child lookups. bind casts
 * the root and stores that same object both as the root and as menuRecyclerview.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradafen.user.R;

public final class UserFragmentMenuGridBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView, not a child of it, so changes made through either field affect
   * one view.
   */
  @NonNull
  public final RecyclerView menuRecyclerview;

  private UserFragmentMenuGridBinding(@NonNull RecyclerView rootView,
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
  public static UserFragmentMenuGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMenuGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_fragment_menu_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentMenuGridBinding bind(@NonNull View rootView) {
    // This check runs despite the @NonNull annotation, so a null root gives a NullPointerException
    // whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws a ClassCastException here, since no id lookup guards this
    // cast.
    RecyclerView menuRecyclerview = (RecyclerView) rootView;

    return new UserFragmentMenuGridBinding((RecyclerView) rootView, menuRecyclerview);
  }
}
