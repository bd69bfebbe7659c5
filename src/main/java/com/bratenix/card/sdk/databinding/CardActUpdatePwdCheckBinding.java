/*
 * Binds the card_act_update_pwd_check layout, exposing a Button, a TextView, an EditText, a
 * CodeCountTextView, two RelativeLayouts and the nested title binding. The inflate overloads build
 * the tree and delegate to bind. bind checks seven children by id in a fixed order and constructs
 * the binding only when all are found. Unlike the other lookups, title_layout is turned into a
 * CardTitleBinding in the middle of the sequence, before tv_send_upd_yzm and yzm_layout are looked
 * up.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;
import com.bratenix.core.view.CodeCountTextView;

public final class CardActUpdatePwdCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fPhoneSureUpdBtn;

  /**
   * Typed as TextView, while fPhoneYzmUpdEt below is typed as EditText; code using this field gets
   * only TextView methods.
   */
  @NonNull
  public final TextView fPhoneUpdEt;

  @NonNull
  public final EditText fPhoneYzmUpdEt;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final CardTitleBinding titleLayout;

  /**
   * Typed as CodeCountTextView, so callers get that class's own methods without a cast.
   */
  @NonNull
  public final CodeCountTextView tvSendUpdYzm;

  @NonNull
  public final RelativeLayout yzmLayout;

  private CardActUpdatePwdCheckBinding(@NonNull LinearLayout rootView,
      @NonNull Button fPhoneSureUpdBtn, @NonNull TextView fPhoneUpdEt,
      @NonNull EditText fPhoneYzmUpdEt, @NonNull RelativeLayout phoneLayout,
      @NonNull CardTitleBinding titleLayout, @NonNull CodeCountTextView tvSendUpdYzm,
      @NonNull RelativeLayout yzmLayout) {
    this.rootView = rootView;
    this.fPhoneSureUpdBtn = fPhoneSureUpdBtn;
    this.fPhoneUpdEt = fPhoneUpdEt;
    this.fPhoneYzmUpdEt = fPhoneYzmUpdEt;
    this.phoneLayout = phoneLayout;
    this.titleLayout = titleLayout;
    this.tvSendUpdYzm = tvSendUpdYzm;
    this.yzmLayout = yzmLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActUpdatePwdCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActUpdatePwdCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done below, so the same inflated
    // root always reaches bind.
    View root = inflater.inflate(R.layout.card_act_update_pwd_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActUpdatePwdCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Any failed lookup breaks out with id set to the view that was not found; full success
    // returns from inside the block.
    missingId: {
      id = R.id.f_phone_sure_upd_btn;
      Button fPhoneSureUpdBtn = ViewBindings.findChildViewById(rootView, id);
      if (fPhoneSureUpdBtn == null) {
        break missingId;
      }

      id = R.id.f_phone_upd_et;
      TextView fPhoneUpdEt = ViewBindings.findChildViewById(rootView, id);
      if (fPhoneUpdEt == null) {
        break missingId;
      }

      id = R.id.f_phone_yzm_upd_et;
      EditText fPhoneYzmUpdEt = ViewBindings.findChildViewById(rootView, id);
      if (fPhoneYzmUpdEt == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      // Looked up fifth, between phone_layout and tv_send_upd_yzm; reordering the lookups would
      // change which id is reported when several are absent.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs before the last two lookups, so anything the nested bind raises about the title's
      // children surfaces before tv_send_upd_yzm or yzm_layout is checked.
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      id = R.id.tv_send_upd_yzm;
      CodeCountTextView tvSendUpdYzm = ViewBindings.findChildViewById(rootView, id);
      if (tvSendUpdYzm == null) {
        break missingId;
      }

      id = R.id.yzm_layout;
      RelativeLayout yzmLayout = ViewBindings.findChildViewById(rootView, id);
      if (yzmLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with the title binding between phoneLayout and
      // tvSendUpdYzm; the root must be a LinearLayout for the cast.
      return new CardActUpdatePwdCheckBinding((LinearLayout) rootView, fPhoneSureUpdBtn,
          fPhoneUpdEt, fPhoneYzmUpdEt, phoneLayout, binding_titleLayout, tvSendUpdYzm, yzmLayout);
    }
    // Example: a layout missing both tv_send_upd_yzm and yzm_layout breaks at the first of them,
    // so only tv_send_upd_yzm appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
