/*
 * Holds typed references to the nine named views of the card_pop_select_money layout, whose root
 * is a RelativeLayout. The inflate overloads build the views and pass the root to bind, and bind
 * also works on a root inflated elsewhere. bind looks each child up in a fixed order and stops at
 * the first one that is absent. A holder is built only when all of them resolve, so every field is
 * non-null for the holder's lifetime.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardPopSelectMoneyBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot; dzkPopLayout refers to this same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dzkCustomMoney;

  @NonNull
  public final EditText dzkCustomMoneyEt;

  @NonNull
  public final TextView dzkCustomMoneySureBtn;

  @NonNull
  public final GridView dzkMoneyGridview;

  @NonNull
  public final RelativeLayout dzkPopCloseLl;

  /**
   * bind fills this from the root itself rather than from a child lookup, so it is always the same
   * object as getRoot().
   */
  @NonNull
  public final RelativeLayout dzkPopLayout;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final TextView popTitle;

  @NonNull
  public final TextView renminbi;

  private CardPopSelectMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dzkCustomMoney, @NonNull EditText dzkCustomMoneyEt,
      @NonNull TextView dzkCustomMoneySureBtn, @NonNull GridView dzkMoneyGridview,
      @NonNull RelativeLayout dzkPopCloseLl, @NonNull RelativeLayout dzkPopLayout,
      @NonNull LinearLayout popLayout, @NonNull TextView popTitle, @NonNull TextView renminbi) {
    this.rootView = rootView;
    this.dzkCustomMoney = dzkCustomMoney;
    this.dzkCustomMoneyEt = dzkCustomMoneyEt;
    this.dzkCustomMoneySureBtn = dzkCustomMoneySureBtn;
    this.dzkMoneyGridview = dzkMoneyGridview;
    this.dzkPopCloseLl = dzkPopCloseLl;
    this.dzkPopLayout = dzkPopLayout;
    this.popLayout = popLayout;
    this.popTitle = popTitle;
    this.renminbi = renminbi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPopSelectMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout params from the XML are not applied, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPopSelectMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attaching happens below instead, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.card_pop_select_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPopSelectMoneyBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Each step stores its id before the lookup, so a break leaves the absent child's id in id;
    // every search covers only views beneath rootView.
    missingId: {
      id = R.id.dzk_custom_money;
      TextView dzkCustomMoney = ViewBindings.findChildViewById(rootView, id);
      if (dzkCustomMoney == null) {
        break missingId;
      }

      id = R.id.dzk_custom_money_et;
      EditText dzkCustomMoneyEt = ViewBindings.findChildViewById(rootView, id);
      if (dzkCustomMoneyEt == null) {
        break missingId;
      }

      id = R.id.dzk_custom_money_sure_btn;
      TextView dzkCustomMoneySureBtn = ViewBindings.findChildViewById(rootView, id);
      if (dzkCustomMoneySureBtn == null) {
        break missingId;
      }

      id = R.id.dzk_money_gridview;
      GridView dzkMoneyGridview = ViewBindings.findChildViewById(rootView, id);
      if (dzkMoneyGridview == null) {
        break missingId;
      }

      id = R.id.dzk_pop_close_ll;
      RelativeLayout dzkPopCloseLl = ViewBindings.findChildViewById(rootView, id);
      if (dzkPopCloseLl == null) {
        break missingId;
      }

      // dzkPopLayout is the root itself, so it needs no lookup or null check and can never be the
      // reported missing view.
      RelativeLayout dzkPopLayout = (RelativeLayout) rootView;

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      id = R.id.renminbi;
      TextView renminbi = ViewBindings.findChildViewById(rootView, id);
      if (renminbi == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root type other than RelativeLayout.
      return new CardPopSelectMoneyBinding((RelativeLayout) rootView, dzkCustomMoney, dzkCustomMoneyEt,
          dzkCustomMoneySureBtn, dzkMoneyGridview, dzkPopCloseLl, dzkPopLayout, popLayout, popTitle,
          renminbi);
    }
    // If only pop_title were absent, the six lookups before it pass, id holds R.id.pop_title, and
    // its package-qualified name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
