/*
 * Binds the card_act_update_pwd_next layout: two PassGuardEdit fields, each with a TextView and a
 * RelativeLayout of matching name, plus a TextView held as cardUpdatePwdNextBtn, an input_layout
 * container and the nested title binding. Inflation delegates to bind. bind looks up nine children
 * by id and builds the binding only when all exist, casting the root to RelativeLayout. Because
 * every field is final and non-null, code holding this binding can use both inputs without further
 * checks.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.passguard.PassGuardEdit;

import com.bratenix.card.sdk.R;

public final class CardActUpdatePwdNextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView despite the Btn in its name; any View click listener can be set on it.
   */
  @NonNull
  public final TextView cardUpdatePwdNextBtn;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final TextView setNewUpdPwd;

  /**
   * Typed as PassGuardEdit from cn.passguard, so bind returns it as that class and callers need no
   * cast.
   */
  @NonNull
  public final PassGuardEdit setNewUpdPwdEt;

  @NonNull
  public final RelativeLayout setNewUpdPwdLayout;

  @NonNull
  public final TextView setSureUpdPwd;

  @NonNull
  public final PassGuardEdit setSureUpdPwdEt;

  @NonNull
  public final RelativeLayout setSureUpdPwdLayout;

  @NonNull
  public final CardTitleBinding titleLayout;

  private CardActUpdatePwdNextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cardUpdatePwdNextBtn, @NonNull RelativeLayout inputLayout,
      @NonNull TextView setNewUpdPwd, @NonNull PassGuardEdit setNewUpdPwdEt,
      @NonNull RelativeLayout setNewUpdPwdLayout, @NonNull TextView setSureUpdPwd,
      @NonNull PassGuardEdit setSureUpdPwdEt, @NonNull RelativeLayout setSureUpdPwdLayout,
      @NonNull CardTitleBinding titleLayout) {
    this.rootView = rootView;
    this.cardUpdatePwdNextBtn = cardUpdatePwdNextBtn;
    this.inputLayout = inputLayout;
    this.setNewUpdPwd = setNewUpdPwd;
    this.setNewUpdPwdEt = setNewUpdPwdEt;
    this.setNewUpdPwdLayout = setNewUpdPwdLayout;
    this.setSureUpdPwd = setSureUpdPwd;
    this.setSureUpdPwdEt = setSureUpdPwdEt;
    this.setSureUpdPwdLayout = setSureUpdPwdLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActUpdatePwdNextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActUpdatePwdNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so bind always gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.card_act_update_pwd_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActUpdatePwdNextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // A failed lookup breaks out with id still naming the missing view; full success returns from
    // inside the block.
    missingId: {
      id = R.id.card_update_pwd_next_btn;
      TextView cardUpdatePwdNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardUpdatePwdNextBtn == null) {
        break missingId;
      }

      id = R.id.input_layout;
      RelativeLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.set_new_upd_pwd;
      TextView setNewUpdPwd = ViewBindings.findChildViewById(rootView, id);
      if (setNewUpdPwd == null) {
        break missingId;
      }

      // Each group is looked up as TextView, PassGuardEdit, then RelativeLayout, so a missing
      // input is reported before a missing container of the same group.
      id = R.id.set_new_upd_pwd_et;
      PassGuardEdit setNewUpdPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (setNewUpdPwdEt == null) {
        break missingId;
      }

      id = R.id.set_new_upd_pwd_layout;
      RelativeLayout setNewUpdPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (setNewUpdPwdLayout == null) {
        break missingId;
      }

      id = R.id.set_sure_upd_pwd;
      TextView setSureUpdPwd = ViewBindings.findChildViewById(rootView, id);
      if (setSureUpdPwd == null) {
        break missingId;
      }

      id = R.id.set_sure_upd_pwd_et;
      PassGuardEdit setSureUpdPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (setSureUpdPwdEt == null) {
        break missingId;
      }

      id = R.id.set_sure_upd_pwd_layout;
      RelativeLayout setSureUpdPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (setSureUpdPwdLayout == null) {
        break missingId;
      }

      // title_layout comes last here, so its nested bind runs only after all eight other views
      // were found.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      // Arguments follow the lookup order; the cast requires the root to be a RelativeLayout.
      return new CardActUpdatePwdNextBinding((RelativeLayout) rootView, cardUpdatePwdNextBtn,
          inputLayout, setNewUpdPwd, setNewUpdPwdEt, setNewUpdPwdLayout, setSureUpdPwd,
          setSureUpdPwdEt, setSureUpdPwdLayout, binding_titleLayout);
    }
    // Example: if only set_sure_upd_pwd_et is absent, the six earlier lookups pass, id is
    // R.id.set_sure_upd_pwd_et at the break, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
