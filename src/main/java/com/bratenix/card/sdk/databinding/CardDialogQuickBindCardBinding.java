/*
 * Inflates the card_dialog_quick_bind_card layout and exposes its LinearLayout root and five child
 * views as typed fields. Both inflate overloads end in bind, which looks up every child by id.
 * Only bind calls the private constructor, so an instance exists only when all five views were
 * found.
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

public final class CardDialogQuickBindCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commonDialogBottomLl;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvContinueBind;

  @NonNull
  public final TextView tvLookCardList;

  @NonNull
  public final TextView tvTip;

  private CardDialogQuickBindCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonDialogBottomLl, @NonNull ImageView ivCover,
      @NonNull TextView tvContinueBind, @NonNull TextView tvLookCardList, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.commonDialogBottomLl = commonDialogBottomLl;
    this.ivCover = ivCover;
    this.tvContinueBind = tvContinueBind;
    this.tvLookCardList = tvLookCardList;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDialogQuickBindCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's own
    // width and height attributes are dropped until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDialogQuickBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies layout params here and addView below
    // does the attaching. That needs a non-null parent when attachToParent is true, or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.card_dialog_quick_bind_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDialogQuickBindCardBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.common_dialog_bottom_ll;
      LinearLayout commonDialogBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogBottomLl == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_continue_bind;
      TextView tvContinueBind = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueBind == null) {
        break missingId;
      }

      id = R.id.tv_look_card_list;
      TextView tvLookCardList = ViewBindings.findChildViewById(rootView, id);
      if (tvLookCardList == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after every lookup has
      // succeeded.
      return new CardDialogQuickBindCardBinding((LinearLayout) rootView, commonDialogBottomLl,
          ivCover, tvContinueBind, tvLookCardList, tvTip);
    }
    // Example: with both iv_cover and tv_tip absent, the break after the iv_cover check leaves id
    // at R.id.iv_cover, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
