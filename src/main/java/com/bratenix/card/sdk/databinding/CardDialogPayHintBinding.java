/*
 * Binds the card_dialog_pay_hint layout. bind finds a Button, an ImageView and a FrameLayout under
 * the LinearLayout root, reuses the root as xinfuOpenLlLayout, and the private constructor stores
 * them. Inflation also goes through bind, so both paths apply the same missing-view check, which
 * throws with the first absent ID.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

/**
 * 文件: card_dialog_pay_hint.xml
 */
public final class CardDialogPayHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button openpayBtn;

  @NonNull
  public final ImageView openpayPopClose;

  /**
   * Looked up as a child by ID, unlike xinfuOpenLlLayout, which is the root itself.
   */
  @NonNull
  public final FrameLayout xinfuOpenFrameBack;

  @NonNull
  public final LinearLayout xinfuOpenLlLayout;

  private CardDialogPayHintBinding(@NonNull LinearLayout rootView, @NonNull Button openpayBtn,
      @NonNull ImageView openpayPopClose, @NonNull FrameLayout xinfuOpenFrameBack,
      @NonNull LinearLayout xinfuOpenLlLayout) {
    this.rootView = rootView;
    this.openpayBtn = openpayBtn;
    this.openpayPopClose = openpayPopClose;
    this.xinfuOpenFrameBack = xinfuOpenFrameBack;
    this.xinfuOpenLlLayout = xinfuOpenLlLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDialogPayHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDialogPayHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root without adding it. The addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.card_dialog_pay_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDialogPayHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If openpay_pop_close is absent, openpay_btn has already been found and id now holds
    // openpay_pop_close. The break sends that ID to the message below.
    missingId: {
      id = R.id.openpay_btn;
      Button openpayBtn = ViewBindings.findChildViewById(rootView, id);
      if (openpayBtn == null) {
        break missingId;
      }

      id = R.id.openpay_pop_close;
      ImageView openpayPopClose = ViewBindings.findChildViewById(rootView, id);
      if (openpayPopClose == null) {
        break missingId;
      }

      id = R.id.xinfu_open_frame_back;
      FrameLayout xinfuOpenFrameBack = ViewBindings.findChildViewById(rootView, id);
      if (xinfuOpenFrameBack == null) {
        break missingId;
      }

      LinearLayout xinfuOpenLlLayout = (LinearLayout) rootView;

      return new CardDialogPayHintBinding((LinearLayout) rootView, openpayBtn, openpayPopClose,
          xinfuOpenFrameBack, xinfuOpenLlLayout);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
