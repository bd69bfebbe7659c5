/*
 * Holds direct references to the named views of the user_add_bank_info layout, so callers can read
 * and fill the form's fields without repeated lookups. Callers get an instance from one of the two
 * inflate methods, which build the layout and pass its root to bind. They can also call bind
 * directly on a view tree that already contains this layout, such as an included block. bind looks
 * up each required id in a fixed order and either returns a fully populated binding or throws on
 * the first id it cannot find, so a returned object never holds a null view. The included
 * agreement block is exposed as its own nested binding rather than as a raw view.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.common.databinding.CommonProtrolLayoutBinding;
import com.bratenix.core.view.CodeCountTextView;
import com.bradafen.ui.edittextwithdelete.EdittextWithDelete;
import com.bradafen.user.R;

/**
 * Instances never change after creation: every field is final and set once by the private
 * constructor, which only bind calls.
 */
public final class UserAddBankInfoBinding implements ViewBinding {
  /**
   * Same object as bankInfoLayout; it is kept private and returned through getRoot to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout bankInfoLayout;

  @NonNull
  public final LinearLayout creditInfoLl;

  /**
   * Wraps the view found at cslAgreement in its own binding, so the views inside that block are
   * reached through this object's fields rather than from this class.
   */
  @NonNull
  public final CommonProtrolLayoutBinding cslAgreement;

  @NonNull
  public final EditText userAddbankCardCVV2Et;

  @NonNull
  public final TextView userAddbankCardCVV2Tv;

  /**
   * Declared as TextView, not EditText, as are userAddbankCardnameEt and userAddbankCardtypeEt, so
   * only TextView methods are available on them without a cast.
   */
  @NonNull
  public final TextView userAddbankCardExpireeEt;

  @NonNull
  public final RelativeLayout userAddbankCardExpireeLl;

  @NonNull
  public final TextView userAddbankCardExpireeTv;

  @NonNull
  public final EditText userAddbankCardPhoneEt;

  @NonNull
  public final TextView userAddbankCardPhoneTv;

  @NonNull
  public final TextView userAddbankCardnameEt;

  @NonNull
  public final RelativeLayout userAddbankCardnameLl;

  @NonNull
  public final TextView userAddbankCardnameTv;

  /**
   * Typed as the module's EdittextWithDelete, so the layout must declare that class at
   * user_addbank_cardno_et for bind to succeed.
   */
  @NonNull
  public final EdittextWithDelete userAddbankCardnoEt;

  @NonNull
  public final TextView userAddbankCardnoTv;

  @NonNull
  public final EditText userAddbankCardsmsEt;

  @NonNull
  public final TextView userAddbankCardsmsTv;

  @NonNull
  public final TextView userAddbankCardtypeEt;

  @NonNull
  public final RelativeLayout userAddbankCardtypeLl;

  @NonNull
  public final TextView userAddbankCardtypeTv;

  @NonNull
  public final EditText userAddbankIdnoEt;

  @NonNull
  public final TextView userAddbankIdnoTv;

  @NonNull
  public final EditText userAddbankNameEt;

  @NonNull
  public final TextView userAddbankNameTv;

  @NonNull
  public final CodeCountTextView userAddbankSendsmsTv;

  @NonNull
  public final ImageView userBuyCardInvoiceArrow;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; it only stores the references.
   */
  private UserAddBankInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bankInfoLayout, @NonNull LinearLayout creditInfoLl,
      @NonNull CommonProtrolLayoutBinding cslAgreement, @NonNull EditText userAddbankCardCVV2Et,
      @NonNull TextView userAddbankCardCVV2Tv, @NonNull TextView userAddbankCardExpireeEt,
      @NonNull RelativeLayout userAddbankCardExpireeLl, @NonNull TextView userAddbankCardExpireeTv,
      @NonNull EditText userAddbankCardPhoneEt, @NonNull TextView userAddbankCardPhoneTv,
      @NonNull TextView userAddbankCardnameEt, @NonNull RelativeLayout userAddbankCardnameLl,
      @NonNull TextView userAddbankCardnameTv, @NonNull EdittextWithDelete userAddbankCardnoEt,
      @NonNull TextView userAddbankCardnoTv, @NonNull EditText userAddbankCardsmsEt,
      @NonNull TextView userAddbankCardsmsTv, @NonNull TextView userAddbankCardtypeEt,
      @NonNull RelativeLayout userAddbankCardtypeLl, @NonNull TextView userAddbankCardtypeTv,
      @NonNull EditText userAddbankIdnoEt, @NonNull TextView userAddbankIdnoTv,
      @NonNull EditText userAddbankNameEt, @NonNull TextView userAddbankNameTv,
      @NonNull CodeCountTextView userAddbankSendsmsTv, @NonNull ImageView userBuyCardInvoiceArrow) {
    this.rootView = rootView;
    this.bankInfoLayout = bankInfoLayout;
    this.creditInfoLl = creditInfoLl;
    this.cslAgreement = cslAgreement;
    this.userAddbankCardCVV2Et = userAddbankCardCVV2Et;
    this.userAddbankCardCVV2Tv = userAddbankCardCVV2Tv;
    this.userAddbankCardExpireeEt = userAddbankCardExpireeEt;
    this.userAddbankCardExpireeLl = userAddbankCardExpireeLl;
    this.userAddbankCardExpireeTv = userAddbankCardExpireeTv;
    this.userAddbankCardPhoneEt = userAddbankCardPhoneEt;
    this.userAddbankCardPhoneTv = userAddbankCardPhoneTv;
    this.userAddbankCardnameEt = userAddbankCardnameEt;
    this.userAddbankCardnameLl = userAddbankCardnameLl;
    this.userAddbankCardnameTv = userAddbankCardnameTv;
    this.userAddbankCardnoEt = userAddbankCardnoEt;
    this.userAddbankCardnoTv = userAddbankCardnoTv;
    this.userAddbankCardsmsEt = userAddbankCardsmsEt;
    this.userAddbankCardsmsTv = userAddbankCardsmsTv;
    this.userAddbankCardtypeEt = userAddbankCardtypeEt;
    this.userAddbankCardtypeLl = userAddbankCardtypeLl;
    this.userAddbankCardtypeTv = userAddbankCardtypeTv;
    this.userAddbankIdnoEt = userAddbankIdnoEt;
    this.userAddbankIdnoTv = userAddbankIdnoTv;
    this.userAddbankNameEt = userAddbankNameEt;
    this.userAddbankNameTv = userAddbankNameTv;
    this.userAddbankSendsmsTv = userAddbankSendsmsTv;
    this.userBuyCardInvoiceArrow = userBuyCardInvoiceArrow;
  }

  /**
   * Returns the RelativeLayout that was passed to bind, the top of the tree that callers add to a
   * window or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root tag produce no
   * LayoutParams until whoever adds the view supplies some.
   */
  @NonNull
  public static UserAddBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build LayoutParams from it, while attaching is done
   * separately below; attachToParent true with a null parent fails with NullPointerException at
   * addView.
   */
  @NonNull
  public static UserAddBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent, which is the view bind needs as its starting point.
    View root = inflater.inflate(R.layout.user_add_bank_info, parent, false);
    if (attachToParent) {
      // Added only after inflation, using the LayoutParams the inflater generated from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, because the first step casts it, and each id below must
   * exist beneath it. Each typed lookup also casts the found view to its field type, so a view of
   * another class at a listed id throws ClassCastException instead of the missing-id error.
   */
  @NonNull
  public static UserAddBankInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed,
    // so the code after the block can name it; only a run that finds every id reaches the return
    // inside.
    missingId: {
      // The root stands in for bankInfoLayout without a lookup, so a root of another type throws
      // ClassCastException before any id is checked.
      RelativeLayout bankInfoLayout = (RelativeLayout) rootView;

      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent the error names only the earliest one in this list.
      id = R.id.credit_info_Ll;
      LinearLayout creditInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (creditInfoLl == null) {
        break missingId;
      }

      id = R.id.cslAgreement;
      // Found as a plain View first; the binding for its contents is built only once the view is
      // known to exist.
      View cslAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cslAgreement == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure it raises surfaces ahead
      // of a missing id further down this method.
      CommonProtrolLayoutBinding cslAgreementBinding = CommonProtrolLayoutBinding.bind(cslAgreement);

      id = R.id.user_addbank_cardCVV2_et;
      EditText userAddbankCardCVV2Et = ViewBindings.findChildViewById(rootView, id);
      if (userAddbankCardCVV2Et == null) {
        break missingId;
      }

      id = R.id.user_addbank_cardCVV2_tv;
      TextView userAddbankCardCVV2Tv = ViewBindings.findChildViewById(rootView, id);
      if (userAddbankCardCVV2Tv == null) {
        break missingId;
      }

      id = R.id.user_addbank_card_expiree_et;
      TextView userAddbankCardExpireeEt = ViewBindings.findChildViewById(rootView, id);
      if (userAddbankCardExpireeEt == null) {
        break missingId;
      }

      id = R.id.user_addbank_card_expiree_ll;
      RelativeLayout userAddbankCardExpireeLl = ViewBindings.findChildViewById(rootView, id);
      if (userAddbankCardExpireeLl == null) {
        break missingId;
      }

      id = R.id.user_addbank_card_expiree_tv;
      TextView userAddbankCardExpireeTv = ViewBindings.findChildViewById(rootView, id);
      if (userAddbankCardExpireeTv == null) {
        break missingId;
      }

      id = R.id.user_addbank_cardPhone_et;
      EditText userAddbankCardPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (userAddbankCardPhoneEt == null) {
        break missingId;
      }

      id = R.id.user_addbank_cardPhone_tv;
      TextView userAddbankCardPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (userAddbankCardPhoneTv == null) {
        break missingId;
      }

      id = R.id.user_addbank_cardname_et;
      TextView userAddbankCardnameEt = ViewBindings.findChildViewById(rootView, id);
      if (userAddbankCardnameEt == null) {
        break missingId;
      }

      id = R.id.user_addbank_cardname_ll;
      RelativeLayout userAddbankCardnameLl = ViewBindings.findChildViewById(rootView, id);
      if (userAddbankCardnameLl == null) {
        break missingId;
      }

      id = R.id.user_addbank_cardname_tv;
      TextView userAddbankCardnameTv = ViewBindings.findChildViewById(rootView, id);
      if (userAddbankCardnameTv == null) {
        break missingId;
      }

      id = R.id.user_addbank_cardno_et;
      EdittextWithDelete userAddbankCardnoEt = ViewBindings.findChildViewById(rootView, id);
      if (userAddbankCardnoEt == null) {
        break missingId;
      }

      id = R.id.user_addbank_cardno_tv;
      TextView userAddbankCardnoTv = ViewBindings.findChildViewById(rootView, id);
      if (userAddbankCardnoTv == null) {
        break missingId;
      }

      id = R.id.user_addbank_cardsms_et;
      EditText userAddbankCardsmsEt = ViewBindings.findChildViewById(rootView, id);
      if (userAddbankCardsmsEt == null) {
        break missingId;
      }

      id = R.id.user_addbank_cardsms_tv;
      TextView userAddbankCardsmsTv = ViewBindings.findChildViewById(rootView, id);
      if (userAddbankCardsmsTv == null) {
        break missingId;
      }

      id = R.id.user_addbank_cardtype_et;
      TextView userAddbankCardtypeEt = ViewBindings.findChildViewById(rootView, id);
      if (userAddbankCardtypeEt == null) {
        break missingId;
      }

      id = R.id.user_addbank_cardtype_ll;
      RelativeLayout userAddbankCardtypeLl = ViewBindings.findChildViewById(rootView, id);
      if (userAddbankCardtypeLl == null) {
        break missingId;
      }

      id = R.id.user_addbank_cardtype_tv;
      TextView userAddbankCardtypeTv = ViewBindings.findChildViewById(rootView, id);
      if (userAddbankCardtypeTv == null) {
        break missingId;
      }

      id = R.id.user_addbank_idno_et;
      EditText userAddbankIdnoEt = ViewBindings.findChildViewById(rootView, id);
      if (userAddbankIdnoEt == null) {
        break missingId;
      }

      id = R.id.user_addbank_idno_tv;
      TextView userAddbankIdnoTv = ViewBindings.findChildViewById(rootView, id);
      if (userAddbankIdnoTv == null) {
        break missingId;
      }

      id = R.id.user_addbank_name_et;
      EditText userAddbankNameEt = ViewBindings.findChildViewById(rootView, id);
      if (userAddbankNameEt == null) {
        break missingId;
      }

      id = R.id.user_addbank_name_tv;
      TextView userAddbankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userAddbankNameTv == null) {
        break missingId;
      }

      id = R.id.user_addbank_sendsms_tv;
      CodeCountTextView userAddbankSendsmsTv = ViewBindings.findChildViewById(rootView, id);
      if (userAddbankSendsmsTv == null) {
        break missingId;
      }

      id = R.id.user_buy_card_invoice_arrow;
      ImageView userBuyCardInvoiceArrow = ViewBindings.findChildViewById(rootView, id);
      if (userBuyCardInvoiceArrow == null) {
        break missingId;
      }

      // Reached only when all 25 id lookups succeeded; rootView is passed both as the private root
      // and, through bankInfoLayout, as the public field.
      return new UserAddBankInfoBinding((RelativeLayout) rootView, bankInfoLayout, creditInfoLl,
          cslAgreementBinding, userAddbankCardCVV2Et, userAddbankCardCVV2Tv,
          userAddbankCardExpireeEt, userAddbankCardExpireeLl, userAddbankCardExpireeTv,
          userAddbankCardPhoneEt, userAddbankCardPhoneTv, userAddbankCardnameEt,
          userAddbankCardnameLl, userAddbankCardnameTv, userAddbankCardnoEt, userAddbankCardnoTv,
          userAddbankCardsmsEt, userAddbankCardsmsTv, userAddbankCardtypeEt, userAddbankCardtypeLl,
          userAddbankCardtypeTv, userAddbankIdnoEt, userAddbankIdnoTv, userAddbankNameEt,
          userAddbankNameTv, userAddbankSendsmsTv, userBuyCardInvoiceArrow);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry; for
    // example, if credit_info_Ll is found but cslAgreement is not, id was last set to
    // R.id.cslAgreement and the message ends in id/cslAgreement.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here makes a missing view fail at bind time, rather than surfacing as
    // a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
