/*
 * Binds the card_dialog_hint layout, a LinearLayout root holding one TextView and one ImageView.
 * inflate builds the views and hands the root to bind. bind requires both children, checking
 * bindcard_hint_tv first, and throws naming whichever is absent first.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardDialogHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindcardHintTv;

  @NonNull
  public final ImageView ivClose;

  /**
   * Private; instances come only from bind once both views are found.
   */
  private CardDialogHintBinding(@NonNull LinearLayout rootView, @NonNull TextView bindcardHintTv,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.bindcardHintTv = bindcardHintTv;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; addView does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_dialog_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDialogHintBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // With only two lookups, a layout lacking both ids reports bindcard_hint_tv, since that
      // check comes first.
      id = R.id.bindcard_hint_tv;
      TextView bindcardHintTv = ViewBindings.findChildViewById(rootView, id);
      if (bindcardHintTv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new CardDialogHintBinding((LinearLayout) rootView, bindcardHintTv, ivClose);
    }
    // id holds whichever of the two lookups failed, giving its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
