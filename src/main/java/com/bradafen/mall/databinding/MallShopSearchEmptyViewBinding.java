/*
 * Wraps the root of an inflated mall_shop_search_empty_view. Both inflate overloads end in bind,
 * which checks the root for null and keeps it for getRoot, because no child views are looked up.
 */
package com.bradafen.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradafen.mall.R;
import java.util.Objects;

/**
 * Binds R.layout.mall_shop_search_empty_view, the empty view of a shop's goods search; it has no bound child views.
 */
public final class MallShopSearchEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MallShopSearchEmptyViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallShopSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallShopSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attach set to false so its parent-based layout params are
    // resolved; the optional addView then attaches it exactly once.
    View root = inflater.inflate(R.layout.mall_shop_search_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallShopSearchEmptyViewBinding bind(@NonNull View rootView) {
    // The null check is all bind validates; the cast below requires the layout's root to be a
    // LinearLayout.
    Objects.requireNonNull(rootView, "rootView");
    return new MallShopSearchEmptyViewBinding((LinearLayout) rootView);
  }
}
