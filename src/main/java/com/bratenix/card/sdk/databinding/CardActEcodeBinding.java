/*
 * Gives typed, non-null access to the views of the card_act_ecode layout, whose root is a
 * RelativeLayout. inflate builds the tree and calls bind. bind finds six IDs in order, binds the
 * title include through CardTitleBinding, and either returns a complete instance or throws on the
 * first ID it cannot find.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardActEcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDuihuan;

  @NonNull
  public final EditText ecodeEt;

  @NonNull
  public final TextView hintEcodeTv;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final CardTitleBinding titleLayout;

  @NonNull
  public final TextView topupPwd;

  private CardActEcodeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDuihuan,
      @NonNull EditText ecodeEt, @NonNull TextView hintEcodeTv,
      @NonNull RelativeLayout inputLayout, @NonNull CardTitleBinding titleLayout,
      @NonNull TextView topupPwd) {
    this.rootView = rootView;
    this.btnDuihuan = btnDuihuan;
    this.ecodeEt = ecodeEt;
    this.hintEcodeTv = hintEcodeTv;
    this.inputLayout = inputLayout;
    this.titleLayout = titleLayout;
    this.topupPwd = topupPwd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActEcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater does not apply the root element's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActEcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_act_ecode, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActEcodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves the missing ID in place for the message
    // below.
    missingId: {
      id = R.id.btn_duihuan;
      Button btnDuihuan = ViewBindings.findChildViewById(rootView, id);
      if (btnDuihuan == null) {
        break missingId;
      }

      id = R.id.ecode_et;
      EditText ecodeEt = ViewBindings.findChildViewById(rootView, id);
      if (ecodeEt == null) {
        break missingId;
      }

      id = R.id.hint_ecode_tv;
      TextView hintEcodeTv = ViewBindings.findChildViewById(rootView, id);
      if (hintEcodeTv == null) {
        break missingId;
      }

      id = R.id.input_layout;
      RelativeLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The include is bound before topup_pwd is looked up, so a failure inside the title layout
      // is thrown ahead of a missing topup_pwd.
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      id = R.id.topup_pwd;
      TextView topupPwd = ViewBindings.findChildViewById(rootView, id);
      if (topupPwd == null) {
        break missingId;
      }

      return new CardActEcodeBinding((RelativeLayout) rootView, btnDuihuan, ecodeEt, hintEcodeTv,
          inputLayout, binding_titleLayout, topupPwd);
    }
    // Example: with topup_pwd absent but the five earlier lookups found, the message ends in
    // <package>:id/topup_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
