/*
 * Binds the home_fragment_recommend layout, a LinearLayout root whose only required child is an
 * included layout. bind finds the include by id, builds a nested HomeLayoutCommonListBinding from
 * that view, and stores it, so callers reach the list views through includeContent rather than
 * through separate fields.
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

public final class HomeFragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view; its fields come from HomeLayoutCommonListBinding.bind
   * applied to the include's root.
   */
  @NonNull
  public final HomeLayoutCommonListBinding includeContent;

  private HomeFragmentRecommendBinding(@NonNull LinearLayout rootView,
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
  public static HomeFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.include_content;
      // Kept as plain View because it is only handed to the nested bind, which does its own typing
      // of the included layout.
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      // The nested bind runs only after the include was found; any exception it throws passes
      // through unchanged instead of going through this method's missing-id message.
      HomeLayoutCommonListBinding binding_includeContent = HomeLayoutCommonListBinding.bind(includeContent);

      // The cast requires the layout root to be a LinearLayout and fails with ClassCastException
      // otherwise.
      return new HomeFragmentRecommendBinding((LinearLayout) rootView, binding_includeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
