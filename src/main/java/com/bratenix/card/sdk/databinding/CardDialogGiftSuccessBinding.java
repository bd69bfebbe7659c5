/*
 * Binds the card_dialog_gift_success layout to typed fields. These are a horizontal divider View,
 * two text views and a record button text. inflate turns the layout into views and gives the root
 * to bind. bind looks up each child by id in declaration order and stops at the first absent one,
 * throwing with that id's resource name. A successful bind returns an immutable holder whose
 * getRoot is the top LinearLayout.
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

public final class CardDialogGiftSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget type with this id satisfies the lookup.
   */
  @NonNull
  public final View commonDialogHorizontalLine;

  @NonNull
  public final TextView zengyuSuccessDialogTv1;

  @NonNull
  public final TextView zengyuSuccessDialogTv2;

  @NonNull
  public final TextView zengyuSuccessRecordBtn;

  /**
   * Only bind constructs instances, and only with every view found, so none of the final fields is
   * ever null.
   */
  private CardDialogGiftSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull View commonDialogHorizontalLine, @NonNull TextView zengyuSuccessDialogTv1,
      @NonNull TextView zengyuSuccessDialogTv2, @NonNull TextView zengyuSuccessRecordBtn) {
    this.rootView = rootView;
    this.commonDialogHorizontalLine = commonDialogHorizontalLine;
    this.zengyuSuccessDialogTv1 = zengyuSuccessDialogTv1;
    this.zengyuSuccessDialogTv2 = zengyuSuccessDialogTv2;
    this.zengyuSuccessRecordBtn = zengyuSuccessRecordBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDialogGiftSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDialogGiftSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Attachment is the
    // explicit addView that follows, which fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.card_dialog_gift_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDialogGiftSuccessBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // The divider is checked first. If it is absent, the method throws naming
      // common_dialog_horizontal_line even when the three text views are also absent.
      id = R.id.common_dialog_horizontal_line;
      View commonDialogHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogHorizontalLine == null) {
        break missingId;
      }

      id = R.id.zengyu_success_dialog_tv1;
      TextView zengyuSuccessDialogTv1 = ViewBindings.findChildViewById(rootView, id);
      if (zengyuSuccessDialogTv1 == null) {
        break missingId;
      }

      id = R.id.zengyu_success_dialog_tv2;
      TextView zengyuSuccessDialogTv2 = ViewBindings.findChildViewById(rootView, id);
      if (zengyuSuccessDialogTv2 == null) {
        break missingId;
      }

      id = R.id.zengyu_success_record_btn;
      TextView zengyuSuccessRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (zengyuSuccessRecordBtn == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views; the cast assumes a LinearLayout root.
      return new CardDialogGiftSuccessBinding((LinearLayout) rootView, commonDialogHorizontalLine,
          zengyuSuccessDialogTv1, zengyuSuccessDialogTv2, zengyuSuccessRecordBtn);
    }
    // Resolves the id captured at the failed lookup to a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
