/*
 * Binds the card_item_pay_success_layout layout, a RelativeLayout root holding two TextViews, to
 * final fields. inflate builds the tree and always passes its root to bind. bind resolves
 * success_name and then success_value, and throws a NullPointerException naming whichever lookup
 * fails first.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardItemPaySuccessLayoutBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot; bind casts to RelativeLayout, so the layout root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView successName;

  @NonNull
  public final TextView successValue;

  private CardItemPaySuccessLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView successName, @NonNull TextView successValue) {
    this.rootView = rootView;
    this.successName = successName;
    this.successValue = successValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemPaySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemPaySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the false flag means the returned view is the
    // inflated root, which is later added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.card_item_pay_success_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemPaySuccessLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Leaving this block early by break skips the constructor call; id keeps the ID that was not
    // found.
    missingId: {
      id = R.id.success_name;
      TextView successName = ViewBindings.findChildViewById(rootView, id);
      if (successName == null) {
        break missingId;
      }

      id = R.id.success_value;
      TextView successValue = ViewBindings.findChildViewById(rootView, id);
      if (successValue == null) {
        break missingId;
      }

      return new CardItemPaySuccessLayoutBinding((RelativeLayout) rootView, successName,
          successValue);
    }
    // Converts the failing ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
