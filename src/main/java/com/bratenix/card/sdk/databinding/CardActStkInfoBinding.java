/*
 * Binds the card_act_stk_info layout to typed fields, so callers reach its views without repeated
 * id lookups. Callers either inflate the layout, which then hands the new root to bind, or pass an
 * already inflated root straight to bind. bind looks up each required child by id in a fixed order
 * and wraps the title_layout child in a CardTitleBinding. It constructs the binding only when all
 * lookups succeed; the first absent view stops the process with an exception naming it. The
 * resulting object holds final references, so it reflects one view tree for its whole life.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.view.MyListView;

/**
 * Holds one final reference per bound view plus the root; because the constructor is private,
 * instances come only from inflate or bind.
 */
public final class CardActStkInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout PayRL;

  @NonNull
  public final TextView PayTV;

  @NonNull
  public final TextView PayTitleTV;

  @NonNull
  public final RelativeLayout butThecardBottomLayout;

  @NonNull
  public final CheckBox dianzikaCb;

  @NonNull
  public final RelativeLayout distributionRL;

  @NonNull
  public final TextView distributionTV;

  @NonNull
  public final TextView distributionTitleTV;

  @NonNull
  public final TextView goukajine;

  @NonNull
  public final TextView goukajineTv;

  @NonNull
  public final RelativeLayout invoiceRL;

  @NonNull
  public final TextView invoiceTV;

  @NonNull
  public final TextView invoiceTitleTV;

  @NonNull
  public final TextView jichutv;

  @NonNull
  public final TextView jishufuwufei;

  @NonNull
  public final ImageView jishufuwufeiImg;

  @NonNull
  public final RelativeLayout jishufuwufeiLayout;

  @NonNull
  public final TextView jishufuwufeiTv;

  /**
   * Declared as a plain View, so the lookup succeeds whatever view class the layout gives line2.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout linearLianxi;

  @NonNull
  public final LinearLayout linearZ;

  @NonNull
  public final TextView orderTvPrivacy;

  @NonNull
  public final Button paySelectBtn;

  @NonNull
  public final TextView paySelectGongsitv;

  @NonNull
  public final MyListView paySelectList;

  @NonNull
  public final TextView paySelectNametv;

  @NonNull
  public final TextView paySelectPhonetv;

  @NonNull
  public final TextView paySelectQyphoneTv;

  @NonNull
  public final ScrollView paySelectScrollview;

  @NonNull
  public final TextView paySelectType;

  @NonNull
  public final RelativeLayout readXieyi;

  @NonNull
  public final RelativeLayout rela1;

  @NonNull
  public final LinearLayout rela2;

  /**
   * Nested binding for the included title layout rather than a raw view; bind builds it from the
   * view found under title_layout.
   */
  @NonNull
  public final CardTitleBinding titleLayout;

  @NonNull
  public final TextView yingfukuan;

  @NonNull
  public final TextView yingfukuanTv;

  @NonNull
  public final TextView yunfei;

  @NonNull
  public final ImageView yunfeiImg;

  @NonNull
  public final RelativeLayout yunfeiLayout;

  @NonNull
  public final TextView yunfeiTv;

  /**
   * Only stores the references; every null and missing-view check happens in bind, which passes
   * views in the same order as the fields are declared.
   */
  private CardActStkInfoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout PayRL,
      @NonNull TextView PayTV, @NonNull TextView PayTitleTV,
      @NonNull RelativeLayout butThecardBottomLayout, @NonNull CheckBox dianzikaCb,
      @NonNull RelativeLayout distributionRL, @NonNull TextView distributionTV,
      @NonNull TextView distributionTitleTV, @NonNull TextView goukajine,
      @NonNull TextView goukajineTv, @NonNull RelativeLayout invoiceRL,
      @NonNull TextView invoiceTV, @NonNull TextView invoiceTitleTV, @NonNull TextView jichutv,
      @NonNull TextView jishufuwufei, @NonNull ImageView jishufuwufeiImg,
      @NonNull RelativeLayout jishufuwufeiLayout, @NonNull TextView jishufuwufeiTv,
      @NonNull View line2, @NonNull LinearLayout linearLianxi, @NonNull LinearLayout linearZ,
      @NonNull TextView orderTvPrivacy, @NonNull Button paySelectBtn,
      @NonNull TextView paySelectGongsitv, @NonNull MyListView paySelectList,
      @NonNull TextView paySelectNametv, @NonNull TextView paySelectPhonetv,
      @NonNull TextView paySelectQyphoneTv, @NonNull ScrollView paySelectScrollview,
      @NonNull TextView paySelectType, @NonNull RelativeLayout readXieyi,
      @NonNull RelativeLayout rela1, @NonNull LinearLayout rela2,
      @NonNull CardTitleBinding titleLayout, @NonNull TextView yingfukuan,
      @NonNull TextView yingfukuanTv, @NonNull TextView yunfei, @NonNull ImageView yunfeiImg,
      @NonNull RelativeLayout yunfeiLayout, @NonNull TextView yunfeiTv) {
    // Plain field copies with no null checks; the @NonNull contract rests on bind having rejected
    // each missing view first.
    this.rootView = rootView;
    this.PayRL = PayRL;
    this.PayTV = PayTV;
    this.PayTitleTV = PayTitleTV;
    this.butThecardBottomLayout = butThecardBottomLayout;
    this.dianzikaCb = dianzikaCb;
    this.distributionRL = distributionRL;
    this.distributionTV = distributionTV;
    this.distributionTitleTV = distributionTitleTV;
    this.goukajine = goukajine;
    this.goukajineTv = goukajineTv;
    this.invoiceRL = invoiceRL;
    this.invoiceTV = invoiceTV;
    this.invoiceTitleTV = invoiceTitleTV;
    this.jichutv = jichutv;
    this.jishufuwufei = jishufuwufei;
    this.jishufuwufeiImg = jishufuwufeiImg;
    this.jishufuwufeiLayout = jishufuwufeiLayout;
    this.jishufuwufeiTv = jishufuwufeiTv;
    this.line2 = line2;
    this.linearLianxi = linearLianxi;
    this.linearZ = linearZ;
    this.orderTvPrivacy = orderTvPrivacy;
    this.paySelectBtn = paySelectBtn;
    this.paySelectGongsitv = paySelectGongsitv;
    this.paySelectList = paySelectList;
    this.paySelectNametv = paySelectNametv;
    this.paySelectPhonetv = paySelectPhonetv;
    this.paySelectQyphoneTv = paySelectQyphoneTv;
    this.paySelectScrollview = paySelectScrollview;
    this.paySelectType = paySelectType;
    this.readXieyi = readXieyi;
    this.rela1 = rela1;
    this.rela2 = rela2;
    this.titleLayout = titleLayout;
    this.yingfukuan = yingfukuan;
    this.yingfukuanTv = yingfukuanTv;
    this.yunfei = yunfei;
    this.yunfeiImg = yunfeiImg;
    this.yunfeiLayout = yunfeiLayout;
    this.yunfeiTv = yunfeiTv;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActStkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached tree; with no parent,
    // LayoutInflater does not apply the layout params declared on the layout's root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActStkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build LayoutParams for the root; attaching
    // is always left to the explicit addView below, so the returned binding's root is the layout
    // root, never the parent.
    View root = inflater.inflate(R.layout.card_act_stk_info, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any root that was already inflated from this layout, and throws rather than returning
   * a binding with missing views.
   */
  @NonNull
  public static CardActStkInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every successful path ends in the return at the end of this block, so the code after the
    // block runs only after a break. Because id is assigned before each lookup, it then holds
    // exactly the id that came back null. For example, if every view up to
    // but_thecard_bottom_layout exists and dianzika_cb does not, the block exits with id =
    // R.id.dianzika_cb.
    missingId: {
      id = R.id.Pay_RL;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches. The result type comes from the variable, so a view of another class
      // under this id fails with ClassCastException here instead of returning null.
      RelativeLayout PayRL = ViewBindings.findChildViewById(rootView, id);
      if (PayRL == null) {
        break missingId;
      }

      id = R.id.Pay_TV;
      TextView PayTV = ViewBindings.findChildViewById(rootView, id);
      if (PayTV == null) {
        break missingId;
      }

      id = R.id.Pay_title_TV;
      TextView PayTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (PayTitleTV == null) {
        break missingId;
      }

      id = R.id.but_thecard_bottom_layout;
      RelativeLayout butThecardBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (butThecardBottomLayout == null) {
        break missingId;
      }

      id = R.id.dianzika_cb;
      CheckBox dianzikaCb = ViewBindings.findChildViewById(rootView, id);
      if (dianzikaCb == null) {
        break missingId;
      }

      id = R.id.distribution_RL;
      RelativeLayout distributionRL = ViewBindings.findChildViewById(rootView, id);
      if (distributionRL == null) {
        break missingId;
      }

      id = R.id.distribution_TV;
      TextView distributionTV = ViewBindings.findChildViewById(rootView, id);
      if (distributionTV == null) {
        break missingId;
      }

      id = R.id.distribution_title_TV;
      TextView distributionTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (distributionTitleTV == null) {
        break missingId;
      }

      id = R.id.goukajine;
      TextView goukajine = ViewBindings.findChildViewById(rootView, id);
      if (goukajine == null) {
        break missingId;
      }

      id = R.id.goukajine_tv;
      TextView goukajineTv = ViewBindings.findChildViewById(rootView, id);
      if (goukajineTv == null) {
        break missingId;
      }

      id = R.id.invoice_RL;
      RelativeLayout invoiceRL = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRL == null) {
        break missingId;
      }

      id = R.id.invoice_TV;
      TextView invoiceTV = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTV == null) {
        break missingId;
      }

      id = R.id.invoice_title_TV;
      TextView invoiceTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTitleTV == null) {
        break missingId;
      }

      id = R.id.jichutv;
      TextView jichutv = ViewBindings.findChildViewById(rootView, id);
      if (jichutv == null) {
        break missingId;
      }

      id = R.id.jishufuwufei;
      TextView jishufuwufei = ViewBindings.findChildViewById(rootView, id);
      if (jishufuwufei == null) {
        break missingId;
      }

      id = R.id.jishufuwufei_img;
      ImageView jishufuwufeiImg = ViewBindings.findChildViewById(rootView, id);
      if (jishufuwufeiImg == null) {
        break missingId;
      }

      id = R.id.jishufuwufei_layout;
      RelativeLayout jishufuwufeiLayout = ViewBindings.findChildViewById(rootView, id);
      if (jishufuwufeiLayout == null) {
        break missingId;
      }

      id = R.id.jishufuwufei_tv;
      TextView jishufuwufeiTv = ViewBindings.findChildViewById(rootView, id);
      if (jishufuwufeiTv == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.linear_lianxi;
      LinearLayout linearLianxi = ViewBindings.findChildViewById(rootView, id);
      if (linearLianxi == null) {
        break missingId;
      }

      id = R.id.linear_z;
      LinearLayout linearZ = ViewBindings.findChildViewById(rootView, id);
      if (linearZ == null) {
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

      id = R.id.pay_select_gongsitv;
      TextView paySelectGongsitv = ViewBindings.findChildViewById(rootView, id);
      if (paySelectGongsitv == null) {
        break missingId;
      }

      id = R.id.pay_select_list;
      MyListView paySelectList = ViewBindings.findChildViewById(rootView, id);
      if (paySelectList == null) {
        break missingId;
      }

      id = R.id.pay_select_nametv;
      TextView paySelectNametv = ViewBindings.findChildViewById(rootView, id);
      if (paySelectNametv == null) {
        break missingId;
      }

      id = R.id.pay_select_phonetv;
      TextView paySelectPhonetv = ViewBindings.findChildViewById(rootView, id);
      if (paySelectPhonetv == null) {
        break missingId;
      }

      id = R.id.pay_select_qyphone_tv;
      TextView paySelectQyphoneTv = ViewBindings.findChildViewById(rootView, id);
      if (paySelectQyphoneTv == null) {
        break missingId;
      }

      id = R.id.pay_select_scrollview;
      ScrollView paySelectScrollview = ViewBindings.findChildViewById(rootView, id);
      if (paySelectScrollview == null) {
        break missingId;
      }

      id = R.id.pay_select_type;
      TextView paySelectType = ViewBindings.findChildViewById(rootView, id);
      if (paySelectType == null) {
        break missingId;
      }

      id = R.id.read_xieyi;
      RelativeLayout readXieyi = ViewBindings.findChildViewById(rootView, id);
      if (readXieyi == null) {
        break missingId;
      }

      id = R.id.rela1;
      RelativeLayout rela1 = ViewBindings.findChildViewById(rootView, id);
      if (rela1 == null) {
        break missingId;
      }

      id = R.id.rela2;
      LinearLayout rela2 = ViewBindings.findChildViewById(rootView, id);
      if (rela2 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Fetched as a plain View and handed to CardTitleBinding.bind, which handles the included
      // layout's own children.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups; if a later view such as yunfei_tv is missing, this
      // nested binding is discarded when the exception is thrown.
      CardTitleBinding titleBinding = CardTitleBinding.bind(titleLayout);

      id = R.id.yingfukuan;
      TextView yingfukuan = ViewBindings.findChildViewById(rootView, id);
      if (yingfukuan == null) {
        break missingId;
      }

      id = R.id.yingfukuan_tv;
      TextView yingfukuanTv = ViewBindings.findChildViewById(rootView, id);
      if (yingfukuanTv == null) {
        break missingId;
      }

      id = R.id.yunfei;
      TextView yunfei = ViewBindings.findChildViewById(rootView, id);
      if (yunfei == null) {
        break missingId;
      }

      id = R.id.yunfei_img;
      ImageView yunfeiImg = ViewBindings.findChildViewById(rootView, id);
      if (yunfeiImg == null) {
        break missingId;
      }

      id = R.id.yunfei_layout;
      RelativeLayout yunfeiLayout = ViewBindings.findChildViewById(rootView, id);
      if (yunfeiLayout == null) {
        break missingId;
      }

      id = R.id.yunfei_tv;
      TextView yunfeiTv = ViewBindings.findChildViewById(rootView, id);
      if (yunfeiTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a root of another class passes
      // every lookup and then fails here with ClassCastException.
      return new CardActStkInfoBinding((RelativeLayout) rootView, PayRL, PayTV, PayTitleTV,
          butThecardBottomLayout, dianzikaCb, distributionRL, distributionTV, distributionTitleTV,
          goukajine, goukajineTv, invoiceRL, invoiceTV, invoiceTitleTV, jichutv, jishufuwufei,
          jishufuwufeiImg, jishufuwufeiLayout, jishufuwufeiTv, line2, linearLianxi, linearZ,
          orderTvPrivacy, paySelectBtn, paySelectGongsitv, paySelectList, paySelectNametv,
          paySelectPhonetv, paySelectQyphoneTv, paySelectScrollview, paySelectType, readXieyi,
          rela1, rela2, titleBinding, yingfukuan, yingfukuanTv, yunfei, yunfeiImg, yunfeiLayout,
          yunfeiTv);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message shows,
    // e.g., id/yunfei_img instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught in this class, so it propagates out of bind and out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
