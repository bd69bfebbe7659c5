/*
 * Turns the card_dialog_custom_money layout into an object with typed view references. inflate
 * creates the view tree and hands its root to bind. bind finds five required children by id in a
 * fixed order and throws on the first one that is absent. The fields are final and set once in the
 * private constructor, so a returned binding never holds a null view.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardDialogCustomMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customMoneyClose;

  /**
   * Declared as EditText, so the generic lookup in bind fails with ClassCastException if the view
   * carrying this id is a different widget type.
   */
  @NonNull
  public final EditText customMoneyEt;

  @NonNull
  public final TextView customMoneySureBtn;

  @NonNull
  public final TextView inputMoneyHint;

  @NonNull
  public final TextView renminbi;

  private CardDialogCustomMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customMoneyClose, @NonNull EditText customMoneyEt,
      @NonNull TextView customMoneySureBtn, @NonNull TextView inputMoneyHint,
      @NonNull TextView renminbi) {
    this.rootView = rootView;
    this.customMoneyClose = customMoneyClose;
    this.customMoneyEt = customMoneyEt;
    this.customMoneySureBtn = customMoneySureBtn;
    this.inputMoneyHint = inputMoneyHint;
    this.renminbi = renminbi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDialogCustomMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add the root to a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDialogCustomMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, not the
    // parent; with attachToParent true the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.card_dialog_custom_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDialogCustomMoneyBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // With five lookups, a layout that has custom_money_close and custom_money_et but lacks
      // custom_money_sure_btn stops at the third step. input_money_hint and renminbi are then
      // never searched.
      id = R.id.custom_money_close;
      ImageView customMoneyClose = ViewBindings.findChildViewById(rootView, id);
      if (customMoneyClose == null) {
        break missingId;
      }

      id = R.id.custom_money_et;
      EditText customMoneyEt = ViewBindings.findChildViewById(rootView, id);
      if (customMoneyEt == null) {
        break missingId;
      }

      id = R.id.custom_money_sure_btn;
      TextView customMoneySureBtn = ViewBindings.findChildViewById(rootView, id);
      if (customMoneySureBtn == null) {
        break missingId;
      }

      id = R.id.input_money_hint;
      TextView inputMoneyHint = ViewBindings.findChildViewById(rootView, id);
      if (inputMoneyHint == null) {
        break missingId;
      }

      id = R.id.renminbi;
      TextView renminbi = ViewBindings.findChildViewById(rootView, id);
      if (renminbi == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new CardDialogCustomMoneyBinding((LinearLayout) rootView, customMoneyClose,
          customMoneyEt, customMoneySureBtn, inputMoneyHint, renminbi);
    }
    // id still holds the value assigned just before the failed lookup, so the name reported is the
    // absent view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
