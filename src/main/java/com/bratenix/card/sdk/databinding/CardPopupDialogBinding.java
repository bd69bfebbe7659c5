/*
 * Binds the card_popup_dialog layout, whose root is a LinearLayout, to eight typed child fields:
 * two layouts, four text views and two plain View children. inflate builds the views from the
 * layout and passes the root to bind. bind resolves each child by id in a fixed order and either
 * returns a full holder or throws for the first absent child. The fields are final and set once in
 * the constructor, so the holder never searches the tree again after bind.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardPopupDialogBinding implements ViewBinding {
  /**
   * The LinearLayout root that getRoot returns; it is not one of the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commonDialogBottomLl;

  @NonNull
  public final TextView commonDialogCancelTv;

  @NonNull
  public final TextView commonDialogConfirmTv;

  /**
   * Typed as plain View, so any view class under common_dialog_horizontal_line is accepted, and
   * callers get only View methods.
   */
  @NonNull
  public final View commonDialogHorizontalLine;

  @NonNull
  public final TextView commonDialogMessageTv;

  @NonNull
  public final TextView commonDialogTitleTv;

  @NonNull
  public final RelativeLayout commonDialogTopRl;

  /**
   * Like the horizontal field, this is a plain View, so no narrower class is checked for
   * common_dialog_vertical_line.
   */
  @NonNull
  public final View commonDialogVerticalLine;

  private CardPopupDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonDialogBottomLl, @NonNull TextView commonDialogCancelTv,
      @NonNull TextView commonDialogConfirmTv, @NonNull View commonDialogHorizontalLine,
      @NonNull TextView commonDialogMessageTv, @NonNull TextView commonDialogTitleTv,
      @NonNull RelativeLayout commonDialogTopRl, @NonNull View commonDialogVerticalLine) {
    this.rootView = rootView;
    this.commonDialogBottomLl = commonDialogBottomLl;
    this.commonDialogCancelTv = commonDialogCancelTv;
    this.commonDialogConfirmTv = commonDialogConfirmTv;
    this.commonDialogHorizontalLine = commonDialogHorizontalLine;
    this.commonDialogMessageTv = commonDialogMessageTv;
    this.commonDialogTitleTv = commonDialogTitleTv;
    this.commonDialogTopRl = commonDialogTopRl;
    this.commonDialogVerticalLine = commonDialogVerticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params from the XML are dropped and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and addView is called separately below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.card_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPopupDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in the order below, so if common_dialog_bottom_ll and
    // common_dialog_vertical_line are both absent, the error names common_dialog_bottom_ll.
    missingId: {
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

      id = R.id.common_dialog_horizontal_line;
      // Assigning to View means findChildViewById makes no narrower cast, so this lookup can only
      // fail by being absent.
      View commonDialogHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogHorizontalLine == null) {
        break missingId;
      }

      id = R.id.common_dialog_message_tv;
      TextView commonDialogMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogMessageTv == null) {
        break missingId;
      }

      id = R.id.common_dialog_title_tv;
      TextView commonDialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogTitleTv == null) {
        break missingId;
      }

      id = R.id.common_dialog_top_rl;
      RelativeLayout commonDialogTopRl = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogTopRl == null) {
        break missingId;
      }

      id = R.id.common_dialog_vertical_line;
      View commonDialogVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogVerticalLine == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all eight children
      // have been found.
      return new CardPopupDialogBinding((LinearLayout) rootView, commonDialogBottomLl,
          commonDialogCancelTv, commonDialogConfirmTv, commonDialogHorizontalLine,
          commonDialogMessageTv, commonDialogTitleTv, commonDialogTopRl, commonDialogVerticalLine);
    }
    // If only common_dialog_title_tv were absent, id holds R.id.common_dialog_title_tv at the
    // break, and its package-qualified name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
