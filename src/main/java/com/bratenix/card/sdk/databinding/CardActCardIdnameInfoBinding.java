/*
 * Binds the card_act_card_idname_info layout, whose root is a RelativeLayout, to typed fields for
 * its button, text fields, labels and container layouts, plus a nested CardTitleBinding for the
 * included title layout. inflate creates the tree and passes its root to bind, which resolves
 * nineteen ids in a fixed order. Every view must be present. The first one that is not stops the
 * lookups and becomes the id named in the thrown exception, so the order in bind decides which id
 * is reported when several are missing.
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

public final class CardActCardIdnameInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button fFukaRealNameBtn;

  /**
   * fukaInputLayout, fukaNoLayout, fukaRealName, fukaRealNameNumberLayout and
   * fukaRealNamePhoneLayout are all RelativeLayouts found by id under the root. The layout must
   * declare each of them with that class.
   */
  @NonNull
  public final RelativeLayout fukaInputLayout;

  @NonNull
  public final EditText fukaNoEt;

  @NonNull
  public final RelativeLayout fukaNoLayout;

  @NonNull
  public final TextView fukaNoTv;

  @NonNull
  public final RelativeLayout fukaRealName;

  @NonNull
  public final EditText fukaRealNameEt;

  @NonNull
  public final TextView fukaRealNameNumber;

  @NonNull
  public final EditText fukaRealNameNumberEt;

  @NonNull
  public final RelativeLayout fukaRealNameNumberLayout;

  @NonNull
  public final TextView fukaRealNamePhone;

  @NonNull
  public final EditText fukaRealNamePhoneEt;

  @NonNull
  public final RelativeLayout fukaRealNamePhoneLayout;

  @NonNull
  public final TextView fukaRealNameTv;

  /**
   * Declared as TextView, so a view of another type under lins00 makes bind throw
   * ClassCastException at its lookup, not the missing-view error.
   */
  @NonNull
  public final TextView lins00;

  @NonNull
  public final TextView lins1;

  @NonNull
  public final TextView lins2;

  @NonNull
  public final TextView tishiTv;

  /**
   * Holds the nested binding built from the included layout, not the include's root View.
   */
  @NonNull
  public final CardTitleBinding titleLayout;

  /**
   * Parameters follow the same order as the field declarations and the lookups in bind. Swapping
   * two of the same type, such as two EditTexts, would still compile but would bind the wrong
   * views.
   */
  private CardActCardIdnameInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button fFukaRealNameBtn, @NonNull RelativeLayout fukaInputLayout,
      @NonNull EditText fukaNoEt, @NonNull RelativeLayout fukaNoLayout, @NonNull TextView fukaNoTv,
      @NonNull RelativeLayout fukaRealName, @NonNull EditText fukaRealNameEt,
      @NonNull TextView fukaRealNameNumber, @NonNull EditText fukaRealNameNumberEt,
      @NonNull RelativeLayout fukaRealNameNumberLayout, @NonNull TextView fukaRealNamePhone,
      @NonNull EditText fukaRealNamePhoneEt, @NonNull RelativeLayout fukaRealNamePhoneLayout,
      @NonNull TextView fukaRealNameTv, @NonNull TextView lins00, @NonNull TextView lins1,
      @NonNull TextView lins2, @NonNull TextView tishiTv, @NonNull CardTitleBinding titleLayout) {
    this.rootView = rootView;
    this.fFukaRealNameBtn = fFukaRealNameBtn;
    this.fukaInputLayout = fukaInputLayout;
    this.fukaNoEt = fukaNoEt;
    this.fukaNoLayout = fukaNoLayout;
    this.fukaNoTv = fukaNoTv;
    this.fukaRealName = fukaRealName;
    this.fukaRealNameEt = fukaRealNameEt;
    this.fukaRealNameNumber = fukaRealNameNumber;
    this.fukaRealNameNumberEt = fukaRealNameNumberEt;
    this.fukaRealNameNumberLayout = fukaRealNameNumberLayout;
    this.fukaRealNamePhone = fukaRealNamePhone;
    this.fukaRealNamePhoneEt = fukaRealNamePhoneEt;
    this.fukaRealNamePhoneLayout = fukaRealNamePhoneLayout;
    this.fukaRealNameTv = fukaRealNameTv;
    this.lins00 = lins00;
    this.lins1 = lins1;
    this.lins2 = lins2;
    this.tishiTv = tishiTv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActCardIdnameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActCardIdnameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is this layout's root for bind. Here
    // parent only supplies layout params, and it must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.card_act_card_idname_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Static and stateless: each call builds a new binding from the given root, so binding the same
   * root twice gives two objects over the same views.
   */
  @NonNull
  public static CardActCardIdnameInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error below.
    int id;
    missingId: {
      // First lookup, so if the layout had none of its views, the error would name
      // f_fuka_real_name_btn.
      id = R.id.f_fuka_real_name_btn;
      Button fFukaRealNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (fFukaRealNameBtn == null) {
        break missingId;
      }

      id = R.id.fuka_input_layout;
      RelativeLayout fukaInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fukaInputLayout == null) {
        break missingId;
      }

      id = R.id.fuka_no_et;
      EditText fukaNoEt = ViewBindings.findChildViewById(rootView, id);
      if (fukaNoEt == null) {
        break missingId;
      }

      id = R.id.fuka_no_layout;
      RelativeLayout fukaNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (fukaNoLayout == null) {
        break missingId;
      }

      id = R.id.fuka_no_tv;
      TextView fukaNoTv = ViewBindings.findChildViewById(rootView, id);
      if (fukaNoTv == null) {
        break missingId;
      }

      id = R.id.fuka_real_name;
      RelativeLayout fukaRealName = ViewBindings.findChildViewById(rootView, id);
      if (fukaRealName == null) {
        break missingId;
      }

      id = R.id.fuka_real_name_et;
      EditText fukaRealNameEt = ViewBindings.findChildViewById(rootView, id);
      if (fukaRealNameEt == null) {
        break missingId;
      }

      id = R.id.fuka_real_name_number;
      TextView fukaRealNameNumber = ViewBindings.findChildViewById(rootView, id);
      if (fukaRealNameNumber == null) {
        break missingId;
      }

      id = R.id.fuka_real_name_number_et;
      EditText fukaRealNameNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (fukaRealNameNumberEt == null) {
        break missingId;
      }

      id = R.id.fuka_real_name_number_layout;
      RelativeLayout fukaRealNameNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (fukaRealNameNumberLayout == null) {
        break missingId;
      }

      id = R.id.fuka_real_name_phone;
      TextView fukaRealNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (fukaRealNamePhone == null) {
        break missingId;
      }

      id = R.id.fuka_real_name_phone_et;
      EditText fukaRealNamePhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (fukaRealNamePhoneEt == null) {
        break missingId;
      }

      id = R.id.fuka_real_name_phone_layout;
      RelativeLayout fukaRealNamePhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (fukaRealNamePhoneLayout == null) {
        break missingId;
      }

      id = R.id.fuka_real_name_tv;
      TextView fukaRealNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fukaRealNameTv == null) {
        break missingId;
      }

      // A missing lins00 is reported only when all fourteen views looked up before it were found.
      id = R.id.lins00;
      TextView lins00 = ViewBindings.findChildViewById(rootView, id);
      if (lins00 == null) {
        break missingId;
      }

      id = R.id.lins1;
      TextView lins1 = ViewBindings.findChildViewById(rootView, id);
      if (lins1 == null) {
        break missingId;
      }

      id = R.id.lins2;
      TextView lins2 = ViewBindings.findChildViewById(rootView, id);
      if (lins2 == null) {
        break missingId;
      }

      id = R.id.tishi_tv;
      TextView tishiTv = ViewBindings.findChildViewById(rootView, id);
      if (tishiTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because CardTitleBinding.bind wraps the included layout below,
      // and that wrapping happens only after this id is found.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      // Reached only after all nineteen ids resolved; the cast requires the root to be a
      // RelativeLayout.
      return new CardActCardIdnameInfoBinding((RelativeLayout) rootView, fFukaRealNameBtn,
          fukaInputLayout, fukaNoEt, fukaNoLayout, fukaNoTv, fukaRealName, fukaRealNameEt,
          fukaRealNameNumber, fukaRealNameNumberEt, fukaRealNameNumberLayout, fukaRealNamePhone,
          fukaRealNamePhoneEt, fukaRealNamePhoneLayout, fukaRealNameTv, lins00, lins1, lins2,
          tishiTv, binding_titleLayout);
    }
    // getResourceName turns the id held by the last failed lookup into its resource name, so a
    // missing tishi_tv, for example, is reported by name rather than by its raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
