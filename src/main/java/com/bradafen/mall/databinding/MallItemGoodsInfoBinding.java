/*
 * Binds the views of the mall_item_goods_info layout to typed fields, so callers reach each child
 * without repeated id lookups. Both inflate overloads end in bind, the only caller of the private
 * constructor, so every instance holds a full set of non-null children. bind walks thirty-four
 * child ids in a fixed order and stops at the first one absent from the tree, turning it into a
 * NullPointerException that names that id. The root must be a LinearLayout, and getRoot hands it
 * back for the caller to place on screen.
 */
package com.bradafen.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.mall.R;

/**
 * All fields are final and set once in the constructor, so a binding keeps pointing at the same
 * view objects; showing new data means changing those views, not the binding.
 */
public final class MallItemGoodsInfoBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, unlike the children, which callers read
   * directly as public final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDigitalPay;

  @NonNull
  public final LinearLayout llInstalments;

  @NonNull
  public final LinearLayout llSafeguard;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llTransPrice;

  @NonNull
  public final RelativeLayout rlAddressContent;

  @NonNull
  public final RelativeLayout rlSpecContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvCardIntegral;

  @NonNull
  public final TextView tvChoiceTitle;

  @NonNull
  public final TextView tvCreditCardIntegral;

  @NonNull
  public final TextView tvDigitalCardPayContent;

  @NonNull
  public final TextView tvDigitalCardPayTip;

  @NonNull
  public final TextView tvEquityContent;

  @NonNull
  public final TextView tvEquityTitle;

  @NonNull
  public final TextView tvGetDiscountCoupon;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvInstalmentsFlag;

  @NonNull
  public final TextView tvInstalmentsNum;

  @NonNull
  public final TextView tvInstalmentsTitle;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvOutOfStockTip;

  @NonNull
  public final TextView tvSafeguard;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvTransPrice;

  @NonNull
  public final TextView tvTransPriceTitle;

  /**
   * The v_line_* entries are typed as plain View, so bind accepts a view of any class under those
   * ids; only an absent one stops it.
   */
  @NonNull
  public final View vLineAddress;

  @NonNull
  public final View vLineDigitalPay;

  @NonNull
  public final View vLineInstalments;

  @NonNull
  public final View vLineSafeguard;

  @NonNull
  public final View vLineSpec;

  /**
   * Private so that bind is the only way in; it is called once every lookup has succeeded, with
   * the root and the thirty-four children in field order.
   */
  private MallItemGoodsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDigitalPay, @NonNull LinearLayout llInstalments,
      @NonNull LinearLayout llSafeguard, @NonNull LinearLayout llTag,
      @NonNull LinearLayout llTransPrice, @NonNull RelativeLayout rlAddressContent,
      @NonNull RelativeLayout rlSpecContent, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvCardIntegral,
      @NonNull TextView tvChoiceTitle, @NonNull TextView tvCreditCardIntegral,
      @NonNull TextView tvDigitalCardPayContent, @NonNull TextView tvDigitalCardPayTip,
      @NonNull TextView tvEquityContent, @NonNull TextView tvEquityTitle,
      @NonNull TextView tvGetDiscountCoupon, @NonNull TextView tvGoodName,
      @NonNull TextView tvGoodsSpec, @NonNull TextView tvInstalmentsFlag,
      @NonNull TextView tvInstalmentsNum, @NonNull TextView tvInstalmentsTitle,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvOutOfStockTip,
      @NonNull TextView tvSafeguard, @NonNull TextView tvSaleCount, @NonNull TextView tvSalePrice,
      @NonNull TextView tvTransPrice, @NonNull TextView tvTransPriceTitle,
      @NonNull View vLineAddress, @NonNull View vLineDigitalPay, @NonNull View vLineInstalments,
      @NonNull View vLineSafeguard, @NonNull View vLineSpec) {
    this.rootView = rootView;
    this.llDigitalPay = llDigitalPay;
    this.llInstalments = llInstalments;
    this.llSafeguard = llSafeguard;
    this.llTag = llTag;
    this.llTransPrice = llTransPrice;
    this.rlAddressContent = rlAddressContent;
    this.rlSpecContent = rlSpecContent;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCardIntegral = tvCardIntegral;
    this.tvChoiceTitle = tvChoiceTitle;
    this.tvCreditCardIntegral = tvCreditCardIntegral;
    this.tvDigitalCardPayContent = tvDigitalCardPayContent;
    this.tvDigitalCardPayTip = tvDigitalCardPayTip;
    this.tvEquityContent = tvEquityContent;
    this.tvEquityTitle = tvEquityTitle;
    this.tvGetDiscountCoupon = tvGetDiscountCoupon;
    this.tvGoodName = tvGoodName;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvInstalmentsFlag = tvInstalmentsFlag;
    this.tvInstalmentsNum = tvInstalmentsNum;
    this.tvInstalmentsTitle = tvInstalmentsTitle;
    this.tvMarketPrice = tvMarketPrice;
    this.tvOutOfStockTip = tvOutOfStockTip;
    this.tvSafeguard = tvSafeguard;
    this.tvSaleCount = tvSaleCount;
    this.tvSalePrice = tvSalePrice;
    this.tvTransPrice = tvTransPrice;
    this.tvTransPriceTitle = tvTransPriceTitle;
    this.vLineAddress = vLineAddress;
    this.vLineDigitalPay = vLineDigitalPay;
    this.vLineInstalments = vLineInstalments;
    this.vLineSafeguard = vLineSafeguard;
    this.vLineSpec = vLineSpec;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout; it is the same object bind
   * received and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's own layout_ attributes have no parent to build LayoutParams
   * from and are dropped; the container the view is later added to applies its defaults.
   */
  @NonNull
  public static MallItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; attachToParent true needs a non-null parent, because addView
   * is called on it directly.
   */
  @NonNull
  public static MallItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: parent only supplies LayoutParams, and inflate then returns
    // the layout's own root rather than parent, which is what bind must cast to LinearLayout.
    View root = inflater.inflate(R.layout.mall_item_goods_info, parent, false);
    // The view is added before bind runs, so if bind throws for a missing id the inflated view is
    // already attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view already inflated from this layout, e.g. a list row's item view, and inflates
   * nothing itself; it either returns a complete binding or throws.
   */
  @NonNull
  public static MallItemGoodsInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its resource id.
    int id;
    // Each failed lookup breaks past the return below, so the exception code runs only when some
    // child is null, with id still set to that child.
    missingId: {
      // id is set before each lookup so that at a break it names the view just not found. Example:
      // with ll_digital_pay present and ll_instalments absent, id equals R.id.ll_instalments at
      // the break and the thirty-two later ids are never searched.
      id = R.id.ll_digital_pay;
      // The generic result is cast to the declared type on assignment, so a view of the wrong
      // class under this id throws ClassCastException here instead of the missing-view error.
      LinearLayout llDigitalPay = ViewBindings.findChildViewById(rootView, id);
      if (llDigitalPay == null) {
        break missingId;
      }

      id = R.id.ll_instalments;
      LinearLayout llInstalments = ViewBindings.findChildViewById(rootView, id);
      if (llInstalments == null) {
        break missingId;
      }

      id = R.id.ll_safeguard;
      LinearLayout llSafeguard = ViewBindings.findChildViewById(rootView, id);
      if (llSafeguard == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.ll_trans_price;
      LinearLayout llTransPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTransPrice == null) {
        break missingId;
      }

      id = R.id.rl_address_content;
      RelativeLayout rlAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressContent == null) {
        break missingId;
      }

      id = R.id.rl_spec_content;
      RelativeLayout rlSpecContent = ViewBindings.findChildViewById(rootView, id);
      if (rlSpecContent == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_integral;
      TextView tvCardIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvCardIntegral == null) {
        break missingId;
      }

      id = R.id.tv_choice_title;
      TextView tvChoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_credit_card_integral;
      TextView tvCreditCardIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardIntegral == null) {
        break missingId;
      }

      id = R.id.tv_digital_card_pay_content;
      TextView tvDigitalCardPayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalCardPayContent == null) {
        break missingId;
      }

      id = R.id.tv_digital_card_pay_tip;
      TextView tvDigitalCardPayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalCardPayTip == null) {
        break missingId;
      }

      id = R.id.tv_equity_content;
      TextView tvEquityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityContent == null) {
        break missingId;
      }

      id = R.id.tv_equity_title;
      TextView tvEquityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_discount_coupon;
      TextView tvGetDiscountCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvGetDiscountCoupon == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_goods_spec;
      TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_instalments_flag;
      TextView tvInstalmentsFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvInstalmentsFlag == null) {
        break missingId;
      }

      id = R.id.tv_instalments_num;
      TextView tvInstalmentsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInstalmentsNum == null) {
        break missingId;
      }

      id = R.id.tv_instalments_title;
      TextView tvInstalmentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstalmentsTitle == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_out_of_stock_tip;
      TextView tvOutOfStockTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfStockTip == null) {
        break missingId;
      }

      id = R.id.tv_safeguard;
      TextView tvSafeguard = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeguard == null) {
        break missingId;
      }

      id = R.id.tv_sale_count;
      TextView tvSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCount == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_trans_price;
      TextView tvTransPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTransPrice == null) {
        break missingId;
      }

      id = R.id.tv_trans_price_title;
      TextView tvTransPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransPriceTitle == null) {
        break missingId;
      }

      id = R.id.v_line_address;
      View vLineAddress = ViewBindings.findChildViewById(rootView, id);
      if (vLineAddress == null) {
        break missingId;
      }

      id = R.id.v_line_digital_pay;
      View vLineDigitalPay = ViewBindings.findChildViewById(rootView, id);
      if (vLineDigitalPay == null) {
        break missingId;
      }

      id = R.id.v_line_instalments;
      View vLineInstalments = ViewBindings.findChildViewById(rootView, id);
      if (vLineInstalments == null) {
        break missingId;
      }

      id = R.id.v_line_safeguard;
      View vLineSafeguard = ViewBindings.findChildViewById(rootView, id);
      if (vLineSafeguard == null) {
        break missingId;
      }

      id = R.id.v_line_spec;
      View vLineSpec = ViewBindings.findChildViewById(rootView, id);
      if (vLineSpec == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout fails this cast with ClassCastException, even
      // after all thirty-four lookups have succeeded.
      return new MallItemGoodsInfoBinding((LinearLayout) rootView, llDigitalPay, llInstalments,
          llSafeguard, llTag, llTransPrice, rlAddressContent, rlSpecContent, tvAddress,
          tvAddressTitle, tvCardIntegral, tvChoiceTitle, tvCreditCardIntegral,
          tvDigitalCardPayContent, tvDigitalCardPayTip, tvEquityContent, tvEquityTitle,
          tvGetDiscountCoupon, tvGoodName, tvGoodsSpec, tvInstalmentsFlag, tvInstalmentsNum,
          tvInstalmentsTitle, tvMarketPrice, tvOutOfStockTip, tvSafeguard, tvSaleCount,
          tvSalePrice, tvTransPrice, tvTransPriceTitle, vLineAddress, vLineDigitalPay,
          vLineInstalments, vLineSafeguard, vLineSpec);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message ends
    // in something like id/tv_address rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
