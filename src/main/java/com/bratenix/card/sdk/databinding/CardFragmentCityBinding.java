/*
 * Inflates card_fragment_city and binds its single ListView child under a FrameLayout root, going
 * through bind for both inflate overloads.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardFragmentCityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView refreshListView;

  private CardFragmentCityBinding(@NonNull FrameLayout rootView,
      @NonNull ListView refreshListView) {
    this.rootView = rootView;
    this.refreshListView = refreshListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFragmentCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Omits the parent, so the root gets no layout params from inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_fragment_city, parent, false);
    // Attaching is done by hand after a detached inflate so that bind gets the inflated root; a
    // null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFragmentCityBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.refresh_list_view;
      ListView refreshListView = ViewBindings.findChildViewById(rootView, id);
      if (refreshListView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another root type throws ClassCastException.
      return new CardFragmentCityBinding((FrameLayout) rootView, refreshListView);
    }
    // With one lookup, reaching here always means refresh_list_view was not found beneath the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
