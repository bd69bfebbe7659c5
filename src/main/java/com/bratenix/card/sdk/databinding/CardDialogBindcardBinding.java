/*
 * Binds the card_dialog_bindcard layout to typed fields. The inflate methods build the view tree
 * from the layout and pass its root to bind. bind looks up six required child views by id, in a
 * fixed order. It returns an instance holding all six, or throws naming the first id it could not
 * find. getRoot returns the LinearLayout at the top of the tree.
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

public final class CardDialogBindcardBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the given root to LinearLayout, so a layout with a
   * different root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindcardDialogTitle;

  @NonNull
  public final LinearLayout commonDialogBottomLl;

  @NonNull
  public final TextView commonDialogCancelTv;

  @NonNull
  public final TextView commonDialogConfirmTv;

  @NonNull
  public final View commonDialogVerticalLine;

  @NonNull
  public final TextView zengyuDialogTv;

  private CardDialogBindcardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindcardDialogTitle, @NonNull LinearLayout commonDialogBottomLl,
      @NonNull TextView commonDialogCancelTv, @NonNull TextView commonDialogConfirmTv,
      @NonNull View commonDialogVerticalLine, @NonNull TextView zengyuDialogTv) {
    this.rootView = rootView;
    this.bindcardDialogTitle = bindcardDialogTitle;
    this.commonDialogBottomLl = commonDialogBottomLl;
    this.commonDialogCancelTv = commonDialogCancelTv;
    this.commonDialogConfirmTv = commonDialogConfirmTv;
    this.commonDialogVerticalLine = commonDialogVerticalLine;
    this.zengyuDialogTv = zengyuDialogTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDialogBindcardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDialogBindcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.card_dialog_bindcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, because the lookups search only the root's
    // own subtree.
    return bind(root);
  }

  @NonNull
  public static CardDialogBindcardBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first is reported.
      // For example, if the title and bottom layout are found but the cancel text is not, id holds
      // R.id.common_dialog_cancel_tv at the break.
      id = R.id.bindcard_dialog_title;
      TextView bindcardDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (bindcardDialogTitle == null) {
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

      id = R.id.common_dialog_vertical_line;
      View commonDialogVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogVerticalLine == null) {
        break missingId;
      }

      id = R.id.zengyu_dialog_tv;
      TextView zengyuDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (zengyuDialogTv == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new CardDialogBindcardBinding((LinearLayout) rootView, bindcardDialogTitle,
          commonDialogBottomLl, commonDialogCancelTv, commonDialogConfirmTv,
          commonDialogVerticalLine, zengyuDialogTv);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
