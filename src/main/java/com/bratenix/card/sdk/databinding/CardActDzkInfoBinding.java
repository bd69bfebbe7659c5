/*
 * Binds the children of the card_act_dzk_info layout to typed fields, so callers reach them
 * without repeated id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by id, wraps the included title view in a CardTitleBinding,
 * and passes everything to the private constructor in one fixed order. A binding is created only
 * when every required view is found; otherwise the first absent id is reported by resource name in
 * a NullPointerException. getRoot then exposes the top RelativeLayout.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bratenix.card.sdk.R;

/**
 * Instances are immutable holders: every field is final and set once by the constructor, and
 * callers can only get one through bind or the inflate overloads.
 */
public final class CardActDzkInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the very view bind received, cast to
   * RelativeLayout, not a child found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field holds the view that bind found under the matching id, for example
   * buyTypeTotal under R.id.buy_type_total. None of the view fields is null after construction,
   * because bind checks each lookup before calling the constructor.
   */
  @NonNull
  public final TextView buyTypeTotal;

  @NonNull
  public final TextView cardPwdTv;

  @NonNull
  public final LinearLayout cardinfoLayout;

  @NonNull
  public final TextView cardpwdPhone;

  @NonNull
  public final EditText cardpwdPhoneEt;

  @NonNull
  public final LinearLayout cardpwdPhoneLl;

  @NonNull
  public final TextView cardpwdPhoneYzm;

  @NonNull
  public final EditText cardpwdPhoneYzmEt;

  @NonNull
  public final TextView cardpwdPhoneYzmSend;

  @NonNull
  public final RelativeLayout cardstyleLayout;

  @NonNull
  public final ImageView customItemIv;

  @NonNull
  public final CheckBox dianzikaCb;

  @NonNull
  public final TextView dzkCardmoney;

  @NonNull
  public final TextView dzkCardmoneyTv;

  @NonNull
  public final TextView dzkCardnum;

  @NonNull
  public final TextView dzkCardnumTv;

  @NonNull
  public final RadioGroup dzkCardpwdTypeRg;

  @NonNull
  public final RelativeLayout dzkCreateOrderLl;

  @NonNull
  public final TextView dzkEquity;

  @NonNull
  public final EditText dzkEquityEt;

  @NonNull
  public final TextView dzkEquityHintTv;

  @NonNull
  public final RelativeLayout dzkEquityLl;

  @NonNull
  public final TextView dzkInvoice;

  @NonNull
  public final RelativeLayout dzkInvoiceLl;

  @NonNull
  public final TextView dzkInvoiceTv;

  @NonNull
  public final ImageView dzkJiahaoImg;

  @NonNull
  public final ImageView dzkJianhaoImg;

  @NonNull
  public final LinearLayout linearZ;

  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final TextView orderTvPrivacy;

  @NonNull
  public final Button paySelectBtn;

  @NonNull
  public final ScrollView paySelectScrollview;

  @NonNull
  public final RadioButton selectTypePhoneRb;

  @NonNull
  public final RadioButton selectTypePwdRb;

  /**
   * Unlike the other fields this is a nested binding, not a view. bind finds the included view
   * under R.id.title_layout and wraps it with CardTitleBinding.bind, so that layout's children are
   * reached through this object.
   */
  @NonNull
  public final CardTitleBinding titleLayout;

  @NonNull
  public final ViewPager viewpage;

  @NonNull
  public final RelativeLayout viewpageLl;

  @NonNull
  public final TextView yudingMoneyServiceTv;

  @NonNull
  public final TextView yudingMoneyTv;

  /**
   * Private, so bind is the only place instances are made. Parameters pair with fields by
   * position, and many share a type (TextView, RelativeLayout, EditText). If two TextView
   * arguments were swapped here or at the call in bind, the code would still compile but the
   * fields would silently point at the wrong views.
   */
  private CardActDzkInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView buyTypeTotal,
      @NonNull TextView cardPwdTv, @NonNull LinearLayout cardinfoLayout,
      @NonNull TextView cardpwdPhone, @NonNull EditText cardpwdPhoneEt,
      @NonNull LinearLayout cardpwdPhoneLl, @NonNull TextView cardpwdPhoneYzm,
      @NonNull EditText cardpwdPhoneYzmEt, @NonNull TextView cardpwdPhoneYzmSend,
      @NonNull RelativeLayout cardstyleLayout, @NonNull ImageView customItemIv,
      @NonNull CheckBox dianzikaCb, @NonNull TextView dzkCardmoney, @NonNull TextView dzkCardmoneyTv,
      @NonNull TextView dzkCardnum, @NonNull TextView dzkCardnumTv, @NonNull RadioGroup dzkCardpwdTypeRg,
      @NonNull RelativeLayout dzkCreateOrderLl, @NonNull TextView dzkEquity,
      @NonNull EditText dzkEquityEt, @NonNull TextView dzkEquityHintTv,
      @NonNull RelativeLayout dzkEquityLl, @NonNull TextView dzkInvoice,
      @NonNull RelativeLayout dzkInvoiceLl, @NonNull TextView dzkInvoiceTv,
      @NonNull ImageView dzkJiahaoImg, @NonNull ImageView dzkJianhaoImg,
      @NonNull LinearLayout linearZ, @NonNull LinearLayout mainLinear,
      @NonNull TextView orderTvPrivacy, @NonNull Button paySelectBtn,
      @NonNull ScrollView paySelectScrollview, @NonNull RadioButton selectTypePhoneRb,
      @NonNull RadioButton selectTypePwdRb, @NonNull CardTitleBinding titleLayout,
      @NonNull ViewPager viewpage, @NonNull RelativeLayout viewpageLl,
      @NonNull TextView yudingMoneyServiceTv, @NonNull TextView yudingMoneyTv) {
    this.rootView = rootView;
    this.buyTypeTotal = buyTypeTotal;
    this.cardPwdTv = cardPwdTv;
    this.cardinfoLayout = cardinfoLayout;
    this.cardpwdPhone = cardpwdPhone;
    this.cardpwdPhoneEt = cardpwdPhoneEt;
    this.cardpwdPhoneLl = cardpwdPhoneLl;
    this.cardpwdPhoneYzm = cardpwdPhoneYzm;
    this.cardpwdPhoneYzmEt = cardpwdPhoneYzmEt;
    this.cardpwdPhoneYzmSend = cardpwdPhoneYzmSend;
    this.cardstyleLayout = cardstyleLayout;
    this.customItemIv = customItemIv;
    this.dianzikaCb = dianzikaCb;
    this.dzkCardmoney = dzkCardmoney;
    this.dzkCardmoneyTv = dzkCardmoneyTv;
    this.dzkCardnum = dzkCardnum;
    this.dzkCardnumTv = dzkCardnumTv;
    this.dzkCardpwdTypeRg = dzkCardpwdTypeRg;
    this.dzkCreateOrderLl = dzkCreateOrderLl;
    this.dzkEquity = dzkEquity;
    this.dzkEquityEt = dzkEquityEt;
    this.dzkEquityHintTv = dzkEquityHintTv;
    this.dzkEquityLl = dzkEquityLl;
    this.dzkInvoice = dzkInvoice;
    this.dzkInvoiceLl = dzkInvoiceLl;
    this.dzkInvoiceTv = dzkInvoiceTv;
    this.dzkJiahaoImg = dzkJiahaoImg;
    this.dzkJianhaoImg = dzkJianhaoImg;
    this.linearZ = linearZ;
    this.mainLinear = mainLinear;
    this.orderTvPrivacy = orderTvPrivacy;
    this.paySelectBtn = paySelectBtn;
    this.paySelectScrollview = paySelectScrollview;
    this.selectTypePhoneRb = selectTypePhoneRb;
    this.selectTypePwdRb = selectTypePwdRb;
    this.titleLayout = titleLayout;
    this.viewpage = viewpage;
    this.viewpageLl = viewpageLl;
    this.yudingMoneyServiceTv = yudingMoneyServiceTv;
    this.yudingMoneyTv = yudingMoneyTv;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout. This holds because bind
   * casts its root to that type before it constructs the binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater ignores the
   * layout_ parameters on the layout's root element, so the caller must supply layout params when
   * adding the root somewhere later.
   */
  @NonNull
  public static CardActDzkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActDzkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach.
    // LayoutInflater returns the parent rather than the new view when it attaches, and bind needs
    // the layout's own root. A non-null parent is still passed so that the root's layout params
    // are generated for it.
    View root = inflater.inflate(R.layout.card_act_dzk_info, parent, false);
    // Attaching is done by hand instead. A true flag therefore requires a non-null parent: with
    // parent null, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same checks as an externally supplied view, so a layout
    // that lacks any required id fails here as well.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids, not only a freshly inflated one.
   * rootView itself must be a RelativeLayout, or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  public static CardActDzkInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every path that finds all the views returns from inside this labeled block. Control reaches
    // the code after the block only through a break, and at that point id holds the id that
    // failed.
    missingId: {
      // Lookups run in this fixed order, and the first null stops the search. For example, if both
      // dzk_equity and viewpage are absent, the error names dzk_equity, because it is checked
      // first; viewpage is never looked up.
      id = R.id.buy_type_total;
      TextView buyTypeTotal = ViewBindings.findChildViewById(rootView, id);
      if (buyTypeTotal == null) {
        break missingId;
      }

      id = R.id.card_pwd_tv;
      TextView cardPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (cardPwdTv == null) {
        break missingId;
      }

      id = R.id.cardinfo_layout;
      LinearLayout cardinfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardinfoLayout == null) {
        break missingId;
      }

      id = R.id.cardpwd_phone;
      TextView cardpwdPhone = ViewBindings.findChildViewById(rootView, id);
      if (cardpwdPhone == null) {
        break missingId;
      }

      id = R.id.cardpwd_phone_et;
      EditText cardpwdPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (cardpwdPhoneEt == null) {
        break missingId;
      }

      id = R.id.cardpwd_phone_ll;
      LinearLayout cardpwdPhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (cardpwdPhoneLl == null) {
        break missingId;
      }

      id = R.id.cardpwd_phone_yzm;
      TextView cardpwdPhoneYzm = ViewBindings.findChildViewById(rootView, id);
      if (cardpwdPhoneYzm == null) {
        break missingId;
      }

      id = R.id.cardpwd_phone_yzm_et;
      EditText cardpwdPhoneYzmEt = ViewBindings.findChildViewById(rootView, id);
      if (cardpwdPhoneYzmEt == null) {
        break missingId;
      }

      id = R.id.cardpwd_phone_yzm_send;
      TextView cardpwdPhoneYzmSend = ViewBindings.findChildViewById(rootView, id);
      if (cardpwdPhoneYzmSend == null) {
        break missingId;
      }

      id = R.id.cardstyle_layout;
      RelativeLayout cardstyleLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardstyleLayout == null) {
        break missingId;
      }

      id = R.id.custom_item_iv;
      ImageView customItemIv = ViewBindings.findChildViewById(rootView, id);
      if (customItemIv == null) {
        break missingId;
      }

      id = R.id.dianzika_cb;
      CheckBox dianzikaCb = ViewBindings.findChildViewById(rootView, id);
      if (dianzikaCb == null) {
        break missingId;
      }

      id = R.id.dzk_cardmoney;
      TextView dzkCardmoney = ViewBindings.findChildViewById(rootView, id);
      if (dzkCardmoney == null) {
        break missingId;
      }

      id = R.id.dzk_cardmoney_tv;
      TextView dzkCardmoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (dzkCardmoneyTv == null) {
        break missingId;
      }

      id = R.id.dzk_cardnum;
      TextView dzkCardnum = ViewBindings.findChildViewById(rootView, id);
      if (dzkCardnum == null) {
        break missingId;
      }

      id = R.id.dzk_cardnum_tv;
      TextView dzkCardnumTv = ViewBindings.findChildViewById(rootView, id);
      if (dzkCardnumTv == null) {
        break missingId;
      }

      id = R.id.dzk_cardpwd_type_rg;
      RadioGroup dzkCardpwdTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (dzkCardpwdTypeRg == null) {
        break missingId;
      }

      id = R.id.dzk_create_order_ll;
      RelativeLayout dzkCreateOrderLl = ViewBindings.findChildViewById(rootView, id);
      if (dzkCreateOrderLl == null) {
        break missingId;
      }

      id = R.id.dzk_equity;
      TextView dzkEquity = ViewBindings.findChildViewById(rootView, id);
      if (dzkEquity == null) {
        break missingId;
      }

      id = R.id.dzk_equity_et;
      EditText dzkEquityEt = ViewBindings.findChildViewById(rootView, id);
      if (dzkEquityEt == null) {
        break missingId;
      }

      id = R.id.dzk_equity_hint_tv;
      TextView dzkEquityHintTv = ViewBindings.findChildViewById(rootView, id);
      if (dzkEquityHintTv == null) {
        break missingId;
      }

      id = R.id.dzk_equity_ll;
      RelativeLayout dzkEquityLl = ViewBindings.findChildViewById(rootView, id);
      if (dzkEquityLl == null) {
        break missingId;
      }

      id = R.id.dzk_invoice;
      TextView dzkInvoice = ViewBindings.findChildViewById(rootView, id);
      if (dzkInvoice == null) {
        break missingId;
      }

      id = R.id.dzk_invoice_ll;
      RelativeLayout dzkInvoiceLl = ViewBindings.findChildViewById(rootView, id);
      if (dzkInvoiceLl == null) {
        break missingId;
      }

      id = R.id.dzk_invoice_tv;
      TextView dzkInvoiceTv = ViewBindings.findChildViewById(rootView, id);
      if (dzkInvoiceTv == null) {
        break missingId;
      }

      id = R.id.dzk_jiahao_img;
      ImageView dzkJiahaoImg = ViewBindings.findChildViewById(rootView, id);
      if (dzkJiahaoImg == null) {
        break missingId;
      }

      id = R.id.dzk_jianhao_img;
      ImageView dzkJianhaoImg = ViewBindings.findChildViewById(rootView, id);
      if (dzkJianhaoImg == null) {
        break missingId;
      }

      id = R.id.linear_z;
      LinearLayout linearZ = ViewBindings.findChildViewById(rootView, id);
      if (linearZ == null) {
        break missingId;
      }

      id = R.id.main_linear;
      LinearLayout mainLinear = ViewBindings.findChildViewById(rootView, id);
      if (mainLinear == null) {
        break missingId;
      }

      id = R.id.order_tv_privacy;
      TextView orderTvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (orderTvPrivacy == null) {
        break missingId;
      }

      id = R.id.pay_select_btn;
      Button paySelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (paySelectBtn == null) {
        break missingId;
      }

      id = R.id.pay_select_scrollview;
      ScrollView paySelectScrollview = ViewBindings.findChildViewById(rootView, id);
      if (paySelectScrollview == null) {
        break missingId;
      }

      id = R.id.select_type_phone_rb;
      RadioButton selectTypePhoneRb = ViewBindings.findChildViewById(rootView, id);
      if (selectTypePhoneRb == null) {
        break missingId;
      }

      id = R.id.select_type_pwd_rb;
      RadioButton selectTypePwdRb = ViewBindings.findChildViewById(rootView, id);
      if (selectTypePwdRb == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Fetched as a plain View rather than a concrete widget type, because its fields come from
      // the separate CardTitleBinding rather than from this class.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever CardTitleBinding.bind does with the
      // included view happens even if a later id such as viewpage turns out to be missing.
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      id = R.id.viewpage;
      ViewPager viewpage = ViewBindings.findChildViewById(rootView, id);
      if (viewpage == null) {
        break missingId;
      }

      id = R.id.viewpage_ll;
      RelativeLayout viewpageLl = ViewBindings.findChildViewById(rootView, id);
      if (viewpageLl == null) {
        break missingId;
      }

      id = R.id.yuding_money_service_tv;
      TextView yudingMoneyServiceTv = ViewBindings.findChildViewById(rootView, id);
      if (yudingMoneyServiceTv == null) {
        break missingId;
      }

      id = R.id.yuding_money_tv;
      TextView yudingMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (yudingMoneyTv == null) {
        break missingId;
      }

      // The cast ties getRoot's RelativeLayout type to the actual root. The argument order must
      // match the constructor's parameter list exactly, since positions, not names, decide which
      // field receives which view.
      return new CardActDzkInfoBinding((RelativeLayout) rootView, buyTypeTotal, cardPwdTv,
          cardinfoLayout, cardpwdPhone, cardpwdPhoneEt, cardpwdPhoneLl, cardpwdPhoneYzm,
          cardpwdPhoneYzmEt, cardpwdPhoneYzmSend, cardstyleLayout, customItemIv, dianzikaCb,
          dzkCardmoney, dzkCardmoneyTv, dzkCardnum, dzkCardnumTv, dzkCardpwdTypeRg, dzkCreateOrderLl,
          dzkEquity, dzkEquityEt, dzkEquityHintTv, dzkEquityLl, dzkInvoice, dzkInvoiceLl,
          dzkInvoiceTv, dzkJiahaoImg, dzkJianhaoImg, linearZ, mainLinear, orderTvPrivacy,
          paySelectBtn, paySelectScrollview, selectTypePhoneRb, selectTypePwdRb, binding_titleLayout,
          viewpage, viewpageLl, yudingMoneyServiceTv, yudingMoneyTv);
    }
    // Reached only after a break. getResourceName turns the numeric id into a readable name of the
    // form package:id/entry, so the message names the view rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id, even when several are absent. For example, a layout
    // lacking both buy_type_total and yuding_money_tv produces one exception that names
    // buy_type_total.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
