/*
 * Binds the card_dialog_input_card_bind layout, whose LinearLayout root holds a bottom container
 * and two text views reached through final fields. The inflate overloads create the tree and
 * delegate to bind. bind checks the three children in order and either builds the binding or
 * throws naming the first absent ID.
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

/**
 * 文件：card_dialog_input_card_bind.xml
 */
public final class CardDialogInputCardBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commonDialogBottomLl;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTip;

  private CardDialogInputCardBindBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonDialogBottomLl, @NonNull TextView tvClose,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.commonDialogBottomLl = commonDialogBottomLl;
    this.tvClose = tvClose;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDialogInputCardBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDialogInputCardBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Adding the root to it happens below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.card_dialog_input_card_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDialogInputCardBindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so the failure path below can report which required view
    // was missing.
    missingId: {
      id = R.id.common_dialog_bottom_ll;
      LinearLayout commonDialogBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogBottomLl == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a root of another type throws ClassCastException
      // here instead of the missing-view error.
      return new CardDialogInputCardBindBinding((LinearLayout) rootView, commonDialogBottomLl,
          tvClose, tvTip);
    }
    // The package-qualified resource name of the missing view is appended to a fixed message and
    // thrown as a NullPointerException. For example, if only tv_tip is absent, the message names
    // tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
