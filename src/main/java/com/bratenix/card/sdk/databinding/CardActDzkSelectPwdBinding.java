/*
 * Gives typed, non-null access to the views of the card_act_dzk_select_pwd layout, including a
 * PassGuardEdit, a CodeCountTextView and the shared title include. inflate creates the view tree
 * and hands its root to bind. bind looks up ten IDs in a fixed order, binds the title include
 * through CardTitleBinding, and passes everything to the private constructor. A missing ID stops
 * the lookups at once and throws, so no instance is returned with an unset field.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.passguard.PassGuardEdit;

import com.bratenix.card.sdk.R;
import com.bratenix.core.view.CodeCountTextView;

public final class CardActDzkSelectPwdBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, which holds only because bind casts the inflated root
   * to that class; a layout with another root element fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dzkCardpwdPhoneLl;

  @NonNull
  public final PassGuardEdit dzkCardpwdPwdEt;

  @NonNull
  public final LinearLayout dzkCardpwdPwdLl;

  @NonNull
  public final TextView dzkSelectCardpwdHintTv;

  @NonNull
  public final TextView dzkSelectCardpwdPhone;

  /**
   * Typed as TextView rather than EditText, so callers get only TextView methods for this view,
   * whatever subclass the layout places here.
   */
  @NonNull
  public final TextView dzkSelectCardpwdPhoneEt;

  @NonNull
  public final EditText dzkSelectCardpwdPhoneYzmEt;

  /**
   * A CodeCountTextView from com.bratenix.core; the layout must use that class for this ID.
   */
  @NonNull
  public final CodeCountTextView dzkSelectCardpwdPhoneYzmSend;

  @NonNull
  public final Button dzkSelectPwdBtn;

  @NonNull
  public final CardTitleBinding titleLayout;

  private CardActDzkSelectPwdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dzkCardpwdPhoneLl, @NonNull PassGuardEdit dzkCardpwdPwdEt,
      @NonNull LinearLayout dzkCardpwdPwdLl, @NonNull TextView dzkSelectCardpwdHintTv,
      @NonNull TextView dzkSelectCardpwdPhone, @NonNull TextView dzkSelectCardpwdPhoneEt,
      @NonNull EditText dzkSelectCardpwdPhoneYzmEt,
      @NonNull CodeCountTextView dzkSelectCardpwdPhoneYzmSend, @NonNull Button dzkSelectPwdBtn,
      @NonNull CardTitleBinding titleLayout) {
    this.rootView = rootView;
    this.dzkCardpwdPhoneLl = dzkCardpwdPhoneLl;
    this.dzkCardpwdPwdEt = dzkCardpwdPwdEt;
    this.dzkCardpwdPwdLl = dzkCardpwdPwdLl;
    this.dzkSelectCardpwdHintTv = dzkSelectCardpwdHintTv;
    this.dzkSelectCardpwdPhone = dzkSelectCardpwdPhone;
    this.dzkSelectCardpwdPhoneEt = dzkSelectCardpwdPhoneEt;
    this.dzkSelectCardpwdPhoneYzmEt = dzkSelectCardpwdPhoneYzmEt;
    this.dzkSelectCardpwdPhoneYzmSend = dzkSelectCardpwdPhoneYzmSend;
    this.dzkSelectPwdBtn = dzkSelectPwdBtn;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActDzkSelectPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater drops the layout_ attributes of the root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActDzkSelectPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_act_dzk_select_pwd, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActDzkSelectPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run top to bottom and id is reassigned before each one, so on a miss the break
    // leaves exactly the failing ID for the message below.
    missingId: {
      id = R.id.dzk_cardpwd_phone_ll;
      LinearLayout dzkCardpwdPhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (dzkCardpwdPhoneLl == null) {
        break missingId;
      }

      id = R.id.dzk_cardpwd_pwd_et;
      // The lookup's type comes from this assignment, so a view at this ID that is not a
      // PassGuardEdit throws ClassCastException here, before the null check.
      PassGuardEdit dzkCardpwdPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (dzkCardpwdPwdEt == null) {
        break missingId;
      }

      id = R.id.dzk_cardpwd_pwd_ll;
      LinearLayout dzkCardpwdPwdLl = ViewBindings.findChildViewById(rootView, id);
      if (dzkCardpwdPwdLl == null) {
        break missingId;
      }

      id = R.id.dzk_select_cardpwd_hint_tv;
      TextView dzkSelectCardpwdHintTv = ViewBindings.findChildViewById(rootView, id);
      if (dzkSelectCardpwdHintTv == null) {
        break missingId;
      }

      id = R.id.dzk_select_cardpwd_phone;
      TextView dzkSelectCardpwdPhone = ViewBindings.findChildViewById(rootView, id);
      if (dzkSelectCardpwdPhone == null) {
        break missingId;
      }

      id = R.id.dzk_select_cardpwd_phone_et;
      TextView dzkSelectCardpwdPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (dzkSelectCardpwdPhoneEt == null) {
        break missingId;
      }

      id = R.id.dzk_select_cardpwd_phone_yzm_et;
      EditText dzkSelectCardpwdPhoneYzmEt = ViewBindings.findChildViewById(rootView, id);
      if (dzkSelectCardpwdPhoneYzmEt == null) {
        break missingId;
      }

      id = R.id.dzk_select_cardpwd_phone_yzm_send;
      CodeCountTextView dzkSelectCardpwdPhoneYzmSend = ViewBindings.findChildViewById(rootView, id);
      if (dzkSelectCardpwdPhoneYzmSend == null) {
        break missingId;
      }

      id = R.id.dzk_select_pwd_btn;
      Button dzkSelectPwdBtn = ViewBindings.findChildViewById(rootView, id);
      if (dzkSelectPwdBtn == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Checked last, so a layout missing both this include and an earlier ID reports only the
      // earlier one.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      return new CardActDzkSelectPwdBinding((LinearLayout) rootView, dzkCardpwdPhoneLl,
          dzkCardpwdPwdEt, dzkCardpwdPwdLl, dzkSelectCardpwdHintTv, dzkSelectCardpwdPhone,
          dzkSelectCardpwdPhoneEt, dzkSelectCardpwdPhoneYzmEt, dzkSelectCardpwdPhoneYzmSend,
          dzkSelectPwdBtn, binding_titleLayout);
    }
    // Example: if dzk_select_pwd_btn is absent but the eight IDs before it were found, the message
    // ends in <package>:id/dzk_select_pwd_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
