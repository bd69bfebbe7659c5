/*
 * Binds the card_dialog_date layout to typed fields. These are a bottom bar with cancel and
 * confirm texts and a divider, a title, three NumberPickers and a tvday text. inflate builds the
 * view tree and passes its root to bind. bind searches for nine required children by id, one after
 * another. If all are found, bind wraps them with the root in a new instance; otherwise it throws,
 * naming the first absent id. Nothing here sets picker ranges, values or listeners, so that is
 * left to the code holding the binding.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardDialogDateBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so a different root element in the
   * layout fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commonDialogBottomLl;

  @NonNull
  public final TextView commonDialogCancelTv;

  @NonNull
  public final TextView commonDialogConfirmTv;

  @NonNull
  public final View commonDialogVerticalLine;

  @NonNull
  public final TextView dateTitle;

  /**
   * The three pickers are bound in np1, np2, np3 order. They keep whatever minimum, maximum and
   * displayed values the layout gives them until the caller changes them.
   */
  @NonNull
  public final NumberPicker np1;

  @NonNull
  public final NumberPicker np2;

  @NonNull
  public final NumberPicker np3;

  @NonNull
  public final TextView tvday;

  private CardDialogDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonDialogBottomLl, @NonNull TextView commonDialogCancelTv,
      @NonNull TextView commonDialogConfirmTv, @NonNull View commonDialogVerticalLine,
      @NonNull TextView dateTitle, @NonNull NumberPicker np1, @NonNull NumberPicker np2,
      @NonNull NumberPicker np3, @NonNull TextView tvday) {
    this.rootView = rootView;
    this.commonDialogBottomLl = commonDialogBottomLl;
    this.commonDialogCancelTv = commonDialogCancelTv;
    this.commonDialogConfirmTv = commonDialogConfirmTv;
    this.commonDialogVerticalLine = commonDialogVerticalLine;
    this.dateTitle = dateTitle;
    this.np1 = np1;
    this.np2 = np2;
    this.np3 = np3;
    this.tvday = tvday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params for the root even though it is
    // never attached here. Attaching is done by the explicit addView, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_dialog_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root, not from the parent, so it covers only this
    // layout's views.
    return bind(root);
  }

  @NonNull
  public static CardDialogDateBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Nine lookups run in sequence. If everything through date_title is found but np1 is absent,
      // the break leaves id equal to R.id.np1, and np2, np3 and tvday are never searched.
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

      id = R.id.date_title;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.np1;
      NumberPicker np1 = ViewBindings.findChildViewById(rootView, id);
      if (np1 == null) {
        break missingId;
      }

      id = R.id.np2;
      NumberPicker np2 = ViewBindings.findChildViewById(rootView, id);
      if (np2 == null) {
        break missingId;
      }

      id = R.id.np3;
      NumberPicker np3 = ViewBindings.findChildViewById(rootView, id);
      if (np3 == null) {
        break missingId;
      }

      id = R.id.tvday;
      TextView tvday = ViewBindings.findChildViewById(rootView, id);
      if (tvday == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The constructor argument order must match the
      // parameter list, since several parameters share the types TextView and NumberPicker.
      return new CardDialogDateBinding((LinearLayout) rootView, commonDialogBottomLl,
          commonDialogCancelTv, commonDialogConfirmTv, commonDialogVerticalLine, dateTitle, np1,
          np2, np3, tvday);
    }
    // Converts the id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent required view ends in this exception, so no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
