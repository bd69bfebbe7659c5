/*
 * Holds typed references to the views of the card_act_merchant_detial layout, so callers reach
 * them without their own findViewById calls. An instance comes from one of the inflate methods,
 * which inflate the layout and pass its root to bind, or from bind called directly on a root that
 * is already inflated. bind finds 37 child views by ID and passes them, with the RelativeLayout
 * root, to the private constructor, so after that every public field is set and non-null. A layout
 * that lacks any of these IDs fails inside bind with an exception that names the ID.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.view.TextViewDrawable;

/**
 * Every field is final and is assigned only in the private constructor, so the one way to get an
 * instance is through bind, after all of its null checks have passed.
 */
public final class CardActMerchantDetialBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout so callers get the
   * concrete class without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so a caller that needs a particular widget API must cast it.
   */
  @NonNull
  public final View barView;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final TextView commercialAddress;

  @NonNull
  public final ImageView commercialItemImg;

  @NonNull
  public final TextView commercialKilometer;

  @NonNull
  public final TextView commercialName;

  @NonNull
  public final TextView commercialQy;

  @NonNull
  public final TextView commercialQyContent;

  @NonNull
  public final TextView commercialYh;

  @NonNull
  public final TextView detialJfProtrol;

  @NonNull
  public final TextView merchantAddress;

  @NonNull
  public final ImageView merchantAddressIcon;

  @NonNull
  public final RelativeLayout merchantAddressLayout;

  @NonNull
  public final TextView merchantBrandDetial;

  @NonNull
  public final LinearLayout merchantBrandLayout;

  @NonNull
  public final TextViewDrawable merchantBrandNfo;

  @NonNull
  public final TextView merchantPhone;

  @NonNull
  public final ImageView merchantPhoneIcon;

  @NonNull
  public final RelativeLayout merchantPhoneLayout;

  @NonNull
  public final TextView merchantTime;

  @NonNull
  public final ImageView merchantTimeIcon;

  @NonNull
  public final RelativeLayout merchantTimeLayout;

  @NonNull
  public final TextView merchantYhDetial;

  @NonNull
  public final TextViewDrawable merchantYhInfo;

  @NonNull
  public final LinearLayout merchantYhLayout;

  @NonNull
  public final ImageView paytypeFukuanmaImg;

  @NonNull
  public final LinearLayout paytypeFukuanmaLayout;

  @NonNull
  public final TextView paytypeHintTv;

  @NonNull
  public final LinearLayout paytypeLayout;

  @NonNull
  public final ImageView paytypeScanImg;

  @NonNull
  public final LinearLayout paytypeScanLayout;

  @NonNull
  public final ImageView paytypeShuakaImg;

  @NonNull
  public final LinearLayout paytypeShuakaLayout;

  @NonNull
  public final TextView qyshContentTv;

  @NonNull
  public final LinearLayout qyshLayout;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given references as they are and checks none of them; the non-null guarantee on
   * each field depends on the checks in bind, the only caller.
   */
  private CardActMerchantDetialBinding(@NonNull RelativeLayout rootView, @NonNull View barView,
      @NonNull ImageView btnReturn, @NonNull TextView commercialAddress,
      @NonNull ImageView commercialItemImg, @NonNull TextView commercialKilometer,
      @NonNull TextView commercialName, @NonNull TextView commercialQy,
      @NonNull TextView commercialQyContent, @NonNull TextView commercialYh,
      @NonNull TextView detialJfProtrol, @NonNull TextView merchantAddress,
      @NonNull ImageView merchantAddressIcon, @NonNull RelativeLayout merchantAddressLayout,
      @NonNull TextView merchantBrandDetial, @NonNull LinearLayout merchantBrandLayout,
      @NonNull TextViewDrawable merchantBrandNfo, @NonNull TextView merchantPhone,
      @NonNull ImageView merchantPhoneIcon, @NonNull RelativeLayout merchantPhoneLayout,
      @NonNull TextView merchantTime, @NonNull ImageView merchantTimeIcon,
      @NonNull RelativeLayout merchantTimeLayout, @NonNull TextView merchantYhDetial,
      @NonNull TextViewDrawable merchantYhInfo, @NonNull LinearLayout merchantYhLayout,
      @NonNull ImageView paytypeFukuanmaImg, @NonNull LinearLayout paytypeFukuanmaLayout,
      @NonNull TextView paytypeHintTv, @NonNull LinearLayout paytypeLayout,
      @NonNull ImageView paytypeScanImg, @NonNull LinearLayout paytypeScanLayout,
      @NonNull ImageView paytypeShuakaImg, @NonNull LinearLayout paytypeShuakaLayout,
      @NonNull TextView qyshContentTv, @NonNull LinearLayout qyshLayout,
      @NonNull FrameLayout titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barView = barView;
    this.btnReturn = btnReturn;
    this.commercialAddress = commercialAddress;
    this.commercialItemImg = commercialItemImg;
    this.commercialKilometer = commercialKilometer;
    this.commercialName = commercialName;
    this.commercialQy = commercialQy;
    this.commercialQyContent = commercialQyContent;
    this.commercialYh = commercialYh;
    this.detialJfProtrol = detialJfProtrol;
    this.merchantAddress = merchantAddress;
    this.merchantAddressIcon = merchantAddressIcon;
    this.merchantAddressLayout = merchantAddressLayout;
    this.merchantBrandDetial = merchantBrandDetial;
    this.merchantBrandLayout = merchantBrandLayout;
    this.merchantBrandNfo = merchantBrandNfo;
    this.merchantPhone = merchantPhone;
    this.merchantPhoneIcon = merchantPhoneIcon;
    this.merchantPhoneLayout = merchantPhoneLayout;
    this.merchantTime = merchantTime;
    this.merchantTimeIcon = merchantTimeIcon;
    this.merchantTimeLayout = merchantTimeLayout;
    this.merchantYhDetial = merchantYhDetial;
    this.merchantYhInfo = merchantYhInfo;
    this.merchantYhLayout = merchantYhLayout;
    this.paytypeFukuanmaImg = paytypeFukuanmaImg;
    this.paytypeFukuanmaLayout = paytypeFukuanmaLayout;
    this.paytypeHintTv = paytypeHintTv;
    this.paytypeLayout = paytypeLayout;
    this.paytypeScanImg = paytypeScanImg;
    this.paytypeScanLayout = paytypeScanLayout;
    this.paytypeShuakaImg = paytypeShuakaImg;
    this.paytypeShuakaLayout = paytypeShuakaLayout;
    this.qyshContentTv = qyshContentTv;
    this.qyshLayout = qyshLayout;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActMerchantDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActMerchantDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params for the
    // root. Attaching is done by hand below, so the root used here is the inflated layout itself
    // and not the parent, which LayoutInflater would return if it attached.
    View root = inflater.inflate(R.layout.card_act_merchant_detial, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after the add, so if a required view is missing the exception comes while the root
    // is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static CardActMerchantDetialBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any failed check breaks out of this labeled block to the error code after it. A successful
    // run returns from inside the block, so the code after the block runs only on failure.
    missingId: {
      // id is assigned before each lookup, so at a break it still holds the ID that was not found.
      // Lookups run in alphabetical order of ID name. If both merchant_phone and tv_title were
      // absent, the search would stop at merchant_phone and only that name would be reported.
      id = R.id.bar_view;
      View barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.commercial_address;
      TextView commercialAddress = ViewBindings.findChildViewById(rootView, id);
      if (commercialAddress == null) {
        break missingId;
      }

      id = R.id.commercial_item_img;
      ImageView commercialItemImg = ViewBindings.findChildViewById(rootView, id);
      if (commercialItemImg == null) {
        break missingId;
      }

      id = R.id.commercial_kilometer;
      TextView commercialKilometer = ViewBindings.findChildViewById(rootView, id);
      if (commercialKilometer == null) {
        break missingId;
      }

      id = R.id.commercial_name;
      TextView commercialName = ViewBindings.findChildViewById(rootView, id);
      if (commercialName == null) {
        break missingId;
      }

      id = R.id.commercial_qy;
      TextView commercialQy = ViewBindings.findChildViewById(rootView, id);
      if (commercialQy == null) {
        break missingId;
      }

      id = R.id.commercial_qy_content;
      TextView commercialQyContent = ViewBindings.findChildViewById(rootView, id);
      if (commercialQyContent == null) {
        break missingId;
      }

      id = R.id.commercial_yh;
      TextView commercialYh = ViewBindings.findChildViewById(rootView, id);
      if (commercialYh == null) {
        break missingId;
      }

      id = R.id.detial_jf_protrol;
      TextView detialJfProtrol = ViewBindings.findChildViewById(rootView, id);
      if (detialJfProtrol == null) {
        break missingId;
      }

      id = R.id.merchant_address;
      TextView merchantAddress = ViewBindings.findChildViewById(rootView, id);
      if (merchantAddress == null) {
        break missingId;
      }

      id = R.id.merchant_address_icon;
      ImageView merchantAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (merchantAddressIcon == null) {
        break missingId;
      }

      id = R.id.merchant_address_layout;
      RelativeLayout merchantAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (merchantAddressLayout == null) {
        break missingId;
      }

      id = R.id.merchant_brand_detial;
      TextView merchantBrandDetial = ViewBindings.findChildViewById(rootView, id);
      if (merchantBrandDetial == null) {
        break missingId;
      }

      id = R.id.merchant_brand_layout;
      LinearLayout merchantBrandLayout = ViewBindings.findChildViewById(rootView, id);
      if (merchantBrandLayout == null) {
        break missingId;
      }

      id = R.id.merchant_brand_nfo;
      // findChildViewById is generic, so the cast to TextViewDrawable happens at this assignment.
      // If the layout declares another widget class for this ID, the result is a
      // ClassCastException, not the missing-ID message.
      TextViewDrawable merchantBrandNfo = ViewBindings.findChildViewById(rootView, id);
      if (merchantBrandNfo == null) {
        break missingId;
      }

      id = R.id.merchant_phone;
      TextView merchantPhone = ViewBindings.findChildViewById(rootView, id);
      if (merchantPhone == null) {
        break missingId;
      }

      id = R.id.merchant_phone_icon;
      ImageView merchantPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (merchantPhoneIcon == null) {
        break missingId;
      }

      id = R.id.merchant_phone_layout;
      RelativeLayout merchantPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (merchantPhoneLayout == null) {
        break missingId;
      }

      id = R.id.merchant_time;
      TextView merchantTime = ViewBindings.findChildViewById(rootView, id);
      if (merchantTime == null) {
        break missingId;
      }

      id = R.id.merchant_time_icon;
      ImageView merchantTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (merchantTimeIcon == null) {
        break missingId;
      }

      id = R.id.merchant_time_layout;
      RelativeLayout merchantTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (merchantTimeLayout == null) {
        break missingId;
      }

      id = R.id.merchant_yh_detial;
      TextView merchantYhDetial = ViewBindings.findChildViewById(rootView, id);
      if (merchantYhDetial == null) {
        break missingId;
      }

      id = R.id.merchant_yh_info;
      TextViewDrawable merchantYhInfo = ViewBindings.findChildViewById(rootView, id);
      if (merchantYhInfo == null) {
        break missingId;
      }

      id = R.id.merchant_yh_layout;
      LinearLayout merchantYhLayout = ViewBindings.findChildViewById(rootView, id);
      if (merchantYhLayout == null) {
        break missingId;
      }

      id = R.id.paytype_fukuanma_img;
      ImageView paytypeFukuanmaImg = ViewBindings.findChildViewById(rootView, id);
      if (paytypeFukuanmaImg == null) {
        break missingId;
      }

      id = R.id.paytype_fukuanma_layout;
      LinearLayout paytypeFukuanmaLayout = ViewBindings.findChildViewById(rootView, id);
      if (paytypeFukuanmaLayout == null) {
        break missingId;
      }

      id = R.id.paytype_hint_tv;
      TextView paytypeHintTv = ViewBindings.findChildViewById(rootView, id);
      if (paytypeHintTv == null) {
        break missingId;
      }

      // Each ID is checked only for its presence somewhere under the root. Whether the paytype
      // image and layout views really sit inside paytypeLayout is never checked.
      id = R.id.paytype_layout;
      LinearLayout paytypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (paytypeLayout == null) {
        break missingId;
      }

      id = R.id.paytype_scan_img;
      ImageView paytypeScanImg = ViewBindings.findChildViewById(rootView, id);
      if (paytypeScanImg == null) {
        break missingId;
      }

      id = R.id.paytype_scan_layout;
      LinearLayout paytypeScanLayout = ViewBindings.findChildViewById(rootView, id);
      if (paytypeScanLayout == null) {
        break missingId;
      }

      id = R.id.paytype_shuaka_img;
      ImageView paytypeShuakaImg = ViewBindings.findChildViewById(rootView, id);
      if (paytypeShuakaImg == null) {
        break missingId;
      }

      id = R.id.paytype_shuaka_layout;
      LinearLayout paytypeShuakaLayout = ViewBindings.findChildViewById(rootView, id);
      if (paytypeShuakaLayout == null) {
        break missingId;
      }

      id = R.id.qysh_content_tv;
      TextView qyshContentTv = ViewBindings.findChildViewById(rootView, id);
      if (qyshContentTv == null) {
        break missingId;
      }

      id = R.id.qysh_layout;
      LinearLayout qyshLayout = ViewBindings.findChildViewById(rootView, id);
      if (qyshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This is the last lookup; past this check every local passed to the constructor is
      // non-null.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so a root of another class throws
      // ClassCastException here, and only after all 37 child lookups have succeeded.
      return new CardActMerchantDetialBinding((RelativeLayout) rootView, barView, btnReturn,
          commercialAddress, commercialItemImg, commercialKilometer, commercialName, commercialQy,
          commercialQyContent, commercialYh, detialJfProtrol, merchantAddress, merchantAddressIcon,
          merchantAddressLayout, merchantBrandDetial, merchantBrandLayout, merchantBrandNfo,
          merchantPhone, merchantPhoneIcon, merchantPhoneLayout, merchantTime, merchantTimeIcon,
          merchantTimeLayout, merchantYhDetial, merchantYhInfo, merchantYhLayout, paytypeFukuanmaImg,
          paytypeFukuanmaLayout, paytypeHintTv, paytypeLayout, paytypeScanImg, paytypeScanLayout,
          paytypeShuakaImg, paytypeShuakaLayout, qyshContentTv, qyshLayout, titleBar, tvTitle);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the message shows
    // a readable name such as one ending in id/btn_return, not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, keeps the @NonNull return contract, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
