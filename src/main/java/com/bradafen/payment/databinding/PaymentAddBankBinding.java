/*
 * Binds the payment_add_bank layout, which holds a title bar, pairs of label and input views for
 * each form row, a CodeCountTextView, an included agreement layout and a TextView used as a
 * button. inflate creates the layout and hands its root to bind. bind looks up each required view
 * in a fixed order, wraps the included agreement layout in its own binding, and throws
 * NullPointerException naming the first view it cannot find. The instance then exposes every view
 * as a final field.
 */
package com.bradafen.payment.databinding;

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
import com.bradafen.payment.R;
import com.bradafen.ui.edittextwithdelete.EdittextWithDelete;
import com.bradafen.ui.title.TitleBar;

/**
 * Exposes 28 public final fields plus the private root, all set once by the private constructor.
 */
public final class PaymentAddBankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout creditInfoLl;

  /**
   * This is not a view but a nested binding; it is built by passing the view found under
   * R.id.cslAgreement to CommonProtrolLayoutBinding.bind.
   */
  @NonNull
  public final CommonProtrolLayoutBinding cslAgreement;

  @NonNull
  public final TextView paymentAddbankBtn;

  @NonNull
  public final EditText paymentAddbankCardCVV2Et;

  @NonNull
  public final TextView paymentAddbankCardCVV2Tv;

  @NonNull
  public final ImageView paymentAddbankCardExpireeArrow;

  /**
   * Declared as TextView although named Et, so only TextView members are available without a cast;
   * cardnameEt and cardtypeEt are typed the same way.
   */
  @NonNull
  public final TextView paymentAddbankCardExpireeEt;

  @NonNull
  public final RelativeLayout paymentAddbankCardExpireeLl;

  @NonNull
  public final TextView paymentAddbankCardExpireeTv;

  @NonNull
  public final EditText paymentAddbankCardPhoneEt;

  @NonNull
  public final TextView paymentAddbankCardPhoneTv;

  @NonNull
  public final TextView paymentAddbankCardnameEt;

  @NonNull
  public final RelativeLayout paymentAddbankCardnameLl;

  @NonNull
  public final TextView paymentAddbankCardnameTv;

  @NonNull
  public final EdittextWithDelete paymentAddbankCardnoEt;

  @NonNull
  public final TextView paymentAddbankCardnoTv;

  @NonNull
  public final EditText paymentAddbankCardsmsEt;

  @NonNull
  public final TextView paymentAddbankCardsmsTv;

  @NonNull
  public final TextView paymentAddbankCardtypeEt;

  @NonNull
  public final RelativeLayout paymentAddbankCardtypeLl;

  @NonNull
  public final TextView paymentAddbankCardtypeTv;

  @NonNull
  public final EditText paymentAddbankIdnoEt;

  @NonNull
  public final TextView paymentAddbankIdnoTv;

  @NonNull
  public final EditText paymentAddbankNameEt;

  @NonNull
  public final TextView paymentAddbankNameTv;

  @NonNull
  public final CodeCountTextView paymentAddbankSendsmsTv;

  @NonNull
  public final ImageView paymentBuyCardInvoiceArrow;

  @NonNull
  public final TitleBar paymentTitleBar;

  /**
   * Private, so bind is the only way to build an instance; every argument is already non-null when
   * it arrives.
   */
  private PaymentAddBankBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout creditInfoLl,
      @NonNull CommonProtrolLayoutBinding cslAgreement, @NonNull TextView paymentAddbankBtn,
      @NonNull EditText paymentAddbankCardCVV2Et, @NonNull TextView paymentAddbankCardCVV2Tv,
      @NonNull ImageView paymentAddbankCardExpireeArrow,
      @NonNull TextView paymentAddbankCardExpireeEt,
      @NonNull RelativeLayout paymentAddbankCardExpireeLl,
      @NonNull TextView paymentAddbankCardExpireeTv, @NonNull EditText paymentAddbankCardPhoneEt,
      @NonNull TextView paymentAddbankCardPhoneTv, @NonNull TextView paymentAddbankCardnameEt,
      @NonNull RelativeLayout paymentAddbankCardnameLl,
      @NonNull TextView paymentAddbankCardnameTv,
      @NonNull EdittextWithDelete paymentAddbankCardnoEt, @NonNull TextView paymentAddbankCardnoTv,
      @NonNull EditText paymentAddbankCardsmsEt, @NonNull TextView paymentAddbankCardsmsTv,
      @NonNull TextView paymentAddbankCardtypeEt,
      @NonNull RelativeLayout paymentAddbankCardtypeLl,
      @NonNull TextView paymentAddbankCardtypeTv, @NonNull EditText paymentAddbankIdnoEt,
      @NonNull TextView paymentAddbankIdnoTv, @NonNull EditText paymentAddbankNameEt,
      @NonNull TextView paymentAddbankNameTv,
      @NonNull CodeCountTextView paymentAddbankSendsmsTv,
      @NonNull ImageView paymentBuyCardInvoiceArrow, @NonNull TitleBar paymentTitleBar) {
    this.rootView = rootView;
    this.creditInfoLl = creditInfoLl;
    this.cslAgreement = cslAgreement;
    this.paymentAddbankBtn = paymentAddbankBtn;
    this.paymentAddbankCardCVV2Et = paymentAddbankCardCVV2Et;
    this.paymentAddbankCardCVV2Tv = paymentAddbankCardCVV2Tv;
    this.paymentAddbankCardExpireeArrow = paymentAddbankCardExpireeArrow;
    this.paymentAddbankCardExpireeEt = paymentAddbankCardExpireeEt;
    this.paymentAddbankCardExpireeLl = paymentAddbankCardExpireeLl;
    this.paymentAddbankCardExpireeTv = paymentAddbankCardExpireeTv;
    this.paymentAddbankCardPhoneEt = paymentAddbankCardPhoneEt;
    this.paymentAddbankCardPhoneTv = paymentAddbankCardPhoneTv;
    this.paymentAddbankCardnameEt = paymentAddbankCardnameEt;
    this.paymentAddbankCardnameLl = paymentAddbankCardnameLl;
    this.paymentAddbankCardnameTv = paymentAddbankCardnameTv;
    this.paymentAddbankCardnoEt = paymentAddbankCardnoEt;
    this.paymentAddbankCardnoTv = paymentAddbankCardnoTv;
    this.paymentAddbankCardsmsEt = paymentAddbankCardsmsEt;
    this.paymentAddbankCardsmsTv = paymentAddbankCardsmsTv;
    this.paymentAddbankCardtypeEt = paymentAddbankCardtypeEt;
    this.paymentAddbankCardtypeLl = paymentAddbankCardtypeLl;
    this.paymentAddbankCardtypeTv = paymentAddbankCardtypeTv;
    this.paymentAddbankIdnoEt = paymentAddbankIdnoEt;
    this.paymentAddbankIdnoTv = paymentAddbankIdnoTv;
    this.paymentAddbankNameEt = paymentAddbankNameEt;
    this.paymentAddbankNameTv = paymentAddbankNameTv;
    this.paymentAddbankSendsmsTv = paymentAddbankSendsmsTv;
    this.paymentBuyCardInvoiceArrow = paymentBuyCardInvoiceArrow;
    this.paymentTitleBar = paymentTitleBar;
  }

  /**
   * Returns the RelativeLayout that was passed to bind, not one of its children.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment.
   */
  @NonNull
  public static PaymentAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind gets the layout's own root; with attachToParent true a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.payment_add_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation itself. It works on any already inflated hierarchy whose root is a
   * RelativeLayout and which contains every id listed below.
   */
  @NonNull
  public static PaymentAddBankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view. If
    // two views are absent, only the earlier one in this order is reported, for example
    // cardCVV2_et before cardPhone_et.
    missingId: {
      id = R.id.credit_info_Ll;
      LinearLayout creditInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (creditInfoLl == null) {
        break missingId;
      }

      id = R.id.cslAgreement;
      // Looked up as a plain View because only the nested binding needs it; a missing include ends
      // the search here like any other view.
      View cslAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cslAgreement == null) {
        break missingId;
      }
      // The nested binding is built at once, so the included layout is bound before any of the
      // remaining views are checked.
      CommonProtrolLayoutBinding binding_cslAgreement = CommonProtrolLayoutBinding.bind(cslAgreement);

      id = R.id.payment_addbank_btn;
      TextView paymentAddbankBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddbankBtn == null) {
        break missingId;
      }

      id = R.id.payment_addbank_cardCVV2_et;
      EditText paymentAddbankCardCVV2Et = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddbankCardCVV2Et == null) {
        break missingId;
      }

      id = R.id.payment_addbank_cardCVV2_tv;
      TextView paymentAddbankCardCVV2Tv = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddbankCardCVV2Tv == null) {
        break missingId;
      }

      id = R.id.payment_addbank_card_expiree_arrow;
      ImageView paymentAddbankCardExpireeArrow = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddbankCardExpireeArrow == null) {
        break missingId;
      }

      // Assigned to a TextView, so an EditText declared under this id in the layout still fits,
      // because EditText extends TextView.
      id = R.id.payment_addbank_card_expiree_et;
      TextView paymentAddbankCardExpireeEt = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddbankCardExpireeEt == null) {
        break missingId;
      }

      id = R.id.payment_addbank_card_expiree_ll;
      RelativeLayout paymentAddbankCardExpireeLl = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddbankCardExpireeLl == null) {
        break missingId;
      }

      id = R.id.payment_addbank_card_expiree_tv;
      TextView paymentAddbankCardExpireeTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddbankCardExpireeTv == null) {
        break missingId;
      }

      id = R.id.payment_addbank_cardPhone_et;
      EditText paymentAddbankCardPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddbankCardPhoneEt == null) {
        break missingId;
      }

      id = R.id.payment_addbank_cardPhone_tv;
      TextView paymentAddbankCardPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddbankCardPhoneTv == null) {
        break missingId;
      }

      id = R.id.payment_addbank_cardname_et;
      TextView paymentAddbankCardnameEt = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddbankCardnameEt == null) {
        break missingId;
      }

      id = R.id.payment_addbank_cardname_ll;
      RelativeLayout paymentAddbankCardnameLl = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddbankCardnameLl == null) {
        break missingId;
      }

      id = R.id.payment_addbank_cardname_tv;
      TextView paymentAddbankCardnameTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddbankCardnameTv == null) {
        break missingId;
      }

      // The lookup's generic return takes the EdittextWithDelete type from this variable, so a
      // view of another class under this id fails with ClassCastException here, not with the
      // missing-id exception.
      id = R.id.payment_addbank_cardno_et;
      EdittextWithDelete paymentAddbankCardnoEt = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddbankCardnoEt == null) {
        break missingId;
      }

      id = R.id.payment_addbank_cardno_tv;
      TextView paymentAddbankCardnoTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddbankCardnoTv == null) {
        break missingId;
      }

      id = R.id.payment_addbank_cardsms_et;
      EditText paymentAddbankCardsmsEt = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddbankCardsmsEt == null) {
        break missingId;
      }

      id = R.id.payment_addbank_cardsms_tv;
      TextView paymentAddbankCardsmsTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddbankCardsmsTv == null) {
        break missingId;
      }

      id = R.id.payment_addbank_cardtype_et;
      TextView paymentAddbankCardtypeEt = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddbankCardtypeEt == null) {
        break missingId;
      }

      id = R.id.payment_addbank_cardtype_ll;
      RelativeLayout paymentAddbankCardtypeLl = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddbankCardtypeLl == null) {
        break missingId;
      }

      id = R.id.payment_addbank_cardtype_tv;
      TextView paymentAddbankCardtypeTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddbankCardtypeTv == null) {
        break missingId;
      }

      id = R.id.payment_addbank_idno_et;
      EditText paymentAddbankIdnoEt = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddbankIdnoEt == null) {
        break missingId;
      }

      id = R.id.payment_addbank_idno_tv;
      TextView paymentAddbankIdnoTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddbankIdnoTv == null) {
        break missingId;
      }

      id = R.id.payment_addbank_name_et;
      EditText paymentAddbankNameEt = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddbankNameEt == null) {
        break missingId;
      }

      id = R.id.payment_addbank_name_tv;
      TextView paymentAddbankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddbankNameTv == null) {
        break missingId;
      }

      // Cast to CodeCountTextView in the same way, so the layout must declare that class, or a
      // subclass of it, under this id.
      id = R.id.payment_addbank_sendsms_tv;
      CodeCountTextView paymentAddbankSendsmsTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddbankSendsmsTv == null) {
        break missingId;
      }

      id = R.id.payment_buy_card_invoice_arrow;
      ImageView paymentBuyCardInvoiceArrow = ViewBindings.findChildViewById(rootView, id);
      if (paymentBuyCardInvoiceArrow == null) {
        break missingId;
      }

      // Last check; the title bar must also be a descendant of the root.
      id = R.id.payment_titleBar;
      TitleBar paymentTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitleBar == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the root cast throws ClassCastException if
      // the outermost view is not a RelativeLayout.
      return new PaymentAddBankBinding((RelativeLayout) rootView, creditInfoLl, binding_cslAgreement,
          paymentAddbankBtn, paymentAddbankCardCVV2Et, paymentAddbankCardCVV2Tv,
          paymentAddbankCardExpireeArrow, paymentAddbankCardExpireeEt, paymentAddbankCardExpireeLl,
          paymentAddbankCardExpireeTv, paymentAddbankCardPhoneEt, paymentAddbankCardPhoneTv,
          paymentAddbankCardnameEt, paymentAddbankCardnameLl, paymentAddbankCardnameTv,
          paymentAddbankCardnoEt, paymentAddbankCardnoTv, paymentAddbankCardsmsEt,
          paymentAddbankCardsmsTv, paymentAddbankCardtypeEt, paymentAddbankCardtypeLl,
          paymentAddbankCardtypeTv, paymentAddbankIdnoEt, paymentAddbankIdnoTv, paymentAddbankNameEt,
          paymentAddbankNameTv, paymentAddbankSendsmsTv, paymentBuyCardInvoiceArrow, paymentTitleBar);
    }
    // The message ends with the resource name of the first missing id; a missing title bar, for
    // example, gives a name ending in payment_titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
