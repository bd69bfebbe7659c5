/*
 * Inflates the card_dialog_wait_bindcard layout and exposes its LinearLayout root plus five
 * TextViews and one LinearLayout found beneath it. Inflation always flows through bind, which
 * resolves the ids in a fixed order and hands the results to the private constructor. The public
 * fields are therefore assigned once and never null.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardDialogWaitBindcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindcardDialogTitle;

  @NonNull
  public final TextView bindcardDialogTitle2;

  @NonNull
  public final LinearLayout commonDialogBottomLl;

  @NonNull
  public final TextView commonDialogCancelTv;

  @NonNull
  public final TextView commonDialogConfirmTv;

  @NonNull
  public final TextView zengyuDialogTv;

  private CardDialogWaitBindcardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindcardDialogTitle, @NonNull TextView bindcardDialogTitle2,
      @NonNull LinearLayout commonDialogBottomLl, @NonNull TextView commonDialogCancelTv,
      @NonNull TextView commonDialogConfirmTv, @NonNull TextView zengyuDialogTv) {
    this.rootView = rootView;
    this.bindcardDialogTitle = bindcardDialogTitle;
    this.bindcardDialogTitle2 = bindcardDialogTitle2;
    this.commonDialogBottomLl = commonDialogBottomLl;
    this.commonDialogCancelTv = commonDialogCancelTv;
    this.commonDialogConfirmTv = commonDialogConfirmTv;
    this.zengyuDialogTv = zengyuDialogTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDialogWaitBindcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: with no parent, no layout params are generated and nothing is
    // added to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDialogWaitBindcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the parent shape the root's layout params without
    // attaching. Attaching happens separately so that bind always receives the inflated root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.card_dialog_wait_bindcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDialogWaitBindcardBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so later ids are never searched
      // once one is missing.
      id = R.id.bindcard_dialog_title;
      TextView bindcardDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (bindcardDialogTitle == null) {
        break missingId;
      }

      id = R.id.bindcard_dialog_title2;
      TextView bindcardDialogTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (bindcardDialogTitle2 == null) {
        break missingId;
      }

      id = R.id.common_dialog_bottom_ll;
      LinearLayout commonDialogBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogBottomLl == null) {
        break missingId;
      }

      id = R.id.common_dialog_cancel_tv;
      TextView commonDialogCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogCancelTv == null) {
        break missingId;
      }

      id = R.id.common_dialog_confirm_tv;
      TextView commonDialogConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogConfirmTv == null) {
        break missingId;
      }

      id = R.id.zengyu_dialog_tv;
      TextView zengyuDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (zengyuDialogTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CardDialogWaitBindcardBinding((LinearLayout) rootView, bindcardDialogTitle,
          bindcardDialogTitle2, commonDialogBottomLl, commonDialogCancelTv, commonDialogConfirmTv,
          zengyuDialogTv);
    }
    // Example: if only zengyu_dialog_tv is absent, the first five checks pass, the sixth breaks
    // with id set to R.id.zengyu_dialog_tv, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
