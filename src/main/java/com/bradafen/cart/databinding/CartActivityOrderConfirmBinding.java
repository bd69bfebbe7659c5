/*
 * Holds typed references to the views with ids in the cart_activity_order_confirm layout, so
 * screen code reaches them without findViewById. inflate builds the layout and passes its root to
 * bind. bind looks up every id below the root in field order. It either returns a fully filled
 * instance or throws NullPointerException naming the first id it could not find. Every field is
 * therefore non-null once an instance exists, and the private constructor makes bind the only way
 * to get one.
 */
package com.bradafen.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.cart.R;
import com.bradafen.cart.widget.MyCheckBox;
import com.bradafen.ui.title.TitleBar;

public final class CartActivityOrderConfirmBinding implements ViewBinding {
  /**
   * The top element of the layout. bind casts the root view to LinearLayout, so any other root
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's declared type is a check on the layout. The element found under its id must be
   * that class or a subclass, or bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final CheckBox cbAgree;

  /**
   * Declared as MyCheckBox from this module's widget package rather than CheckBox, so the element
   * under cb_integral must be a MyCheckBox.
   */
  @NonNull
  public final MyCheckBox cbIntegral;

  /**
   * The same MyCheckBox requirement applies to the element under cb_single_card.
   */
  @NonNull
  public final MyCheckBox cbSingleCard;

  /**
   * Nothing in this class sets the adapter or layout manager; the lookup only finds the view.
   */
  @NonNull
  public final RecyclerView goodsRecycler;

  @NonNull
  public final ImageView ivBindSingCard;

  @NonNull
  public final ImageView ivCouponGo;

  @NonNull
  public final LinearLayout llChoiceSingleCard;

  @NonNull
  public final LinearLayout llFlag;

  @NonNull
  public final LinearLayout llPayChoice;

  @NonNull
  public final LinearLayout protocolLl;

  @NonNull
  public final RelativeLayout rlAddressInfo;

  @NonNull
  public final RelativeLayout rlCouponInfo;

  @NonNull
  public final RelativeLayout rlDeliveryFee;

  @NonNull
  public final RelativeLayout rlInstalments;

  @NonNull
  public final RelativeLayout rlIntegral;

  /**
   * Held as a LinearLayout even though its name starts with rl like the RelativeLayout fields. The
   * element under rl_order_info must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlOrderInfo;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlSingleCard;

  @NonNull
  public final RelativeLayout rlTotalPrice;

  /**
   * TitleBar comes from the ui module's title package, and the element under title_bar must be of
   * that class.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvChoiceSingleCardBalance;

  @NonNull
  public final TextView tvChoiceSingleCardNum;

  @NonNull
  public final TextView tvCouponInfo;

  @NonNull
  public final TextView tvDeductible;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvFirstAddress;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvInstalmentsFlag;

  @NonNull
  public final TextView tvInstalmentsNum;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvNoAddressTip;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSingleCardNum;

  @NonNull
  public final TextView tvToPay;

  @NonNull
  public final TextView tvTotalDiscount;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Typed only as View, so the element under view_integral_line may be of any kind.
   */
  @NonNull
  public final View viewIntegralLine;

  /**
   * Also typed only as View, so only its presence is checked.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Takes one argument per field, in field order. Only bind calls it, after every lookup has
   * succeeded.
   */
  private CartActivityOrderConfirmBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgree, @NonNull MyCheckBox cbIntegral, @NonNull MyCheckBox cbSingleCard, @NonNull RecyclerView goodsRecycler, @NonNull ImageView ivBindSingCard, @NonNull ImageView ivCouponGo, @NonNull LinearLayout llChoiceSingleCard, @NonNull LinearLayout llFlag, @NonNull LinearLayout llPayChoice, @NonNull LinearLayout protocolLl, @NonNull RelativeLayout rlAddressInfo, @NonNull RelativeLayout rlCouponInfo, @NonNull RelativeLayout rlDeliveryFee, @NonNull RelativeLayout rlInstalments, @NonNull RelativeLayout rlIntegral, @NonNull LinearLayout rlOrderInfo, @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlSingleCard, @NonNull RelativeLayout rlTotalPrice, @NonNull TitleBar titleBar, @NonNull TextView tvAgreement, @NonNull TextView tvChoiceSingleCardBalance, @NonNull TextView tvChoiceSingleCardNum, @NonNull TextView tvCouponInfo, @NonNull TextView tvDeductible, @NonNull TextView tvDeliveryFee, @NonNull TextView tvDetailAddress, @NonNull TextView tvFirstAddress, @NonNull TextView tvFlag, @NonNull TextView tvInstalmentsFlag, @NonNull TextView tvInstalmentsNum, @NonNull TextView tvIntegral, @NonNull TextView tvLabel, @NonNull TextView tvNamePhone, @NonNull TextView tvNoAddressTip, @NonNull TextView tvPrice, @NonNull TextView tvSingleCardNum, @NonNull TextView tvToPay, @NonNull TextView tvTotalDiscount, @NonNull TextView tvTotalPrice, @NonNull View viewIntegralLine, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.cbIntegral = cbIntegral;
    this.cbSingleCard = cbSingleCard;
    this.goodsRecycler = goodsRecycler;
    this.ivBindSingCard = ivBindSingCard;
    this.ivCouponGo = ivCouponGo;
    this.llChoiceSingleCard = llChoiceSingleCard;
    this.llFlag = llFlag;
    this.llPayChoice = llPayChoice;
    this.protocolLl = protocolLl;
    this.rlAddressInfo = rlAddressInfo;
    this.rlCouponInfo = rlCouponInfo;
    this.rlDeliveryFee = rlDeliveryFee;
    this.rlInstalments = rlInstalments;
    this.rlIntegral = rlIntegral;
    this.rlOrderInfo = rlOrderInfo;
    this.rlParent = rlParent;
    this.rlSingleCard = rlSingleCard;
    this.rlTotalPrice = rlTotalPrice;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvChoiceSingleCardBalance = tvChoiceSingleCardBalance;
    this.tvChoiceSingleCardNum = tvChoiceSingleCardNum;
    this.tvCouponInfo = tvCouponInfo;
    this.tvDeductible = tvDeductible;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDetailAddress = tvDetailAddress;
    this.tvFirstAddress = tvFirstAddress;
    this.tvFlag = tvFlag;
    this.tvInstalmentsFlag = tvInstalmentsFlag;
    this.tvInstalmentsNum = tvInstalmentsNum;
    this.tvIntegral = tvIntegral;
    this.tvLabel = tvLabel;
    this.tvNamePhone = tvNamePhone;
    this.tvNoAddressTip = tvNoAddressTip;
    this.tvPrice = tvPrice;
    this.tvSingleCardNum = tvSingleCardNum;
    this.tvToPay = tvToPay;
    this.tvTotalDiscount = tvTotalDiscount;
    this.tvTotalPrice = tvTotalPrice;
    this.viewIntegralLine = viewIntegralLine;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, with no new inflation.
    return rootView;
  }

  @NonNull
  public static CartActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_width and layout_height are not turned
    // into LayoutParams. The caller sets those when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams of the parent's type. Attaching is
    // always done by the addView below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cart_activity_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. A missing id therefore throws after the view has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static CartActivityOrderConfirmBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Leaving this block by break means a required view was missing. Reaching the return inside it
    // means every view was found.
    missingId: {
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns the first match. If two elements share an id, the one in the earlier subtree
      // is used.
      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      // Each step sets id before its lookup and breaks on null. The lookup order therefore decides
      // which missing id is reported, and only the first is reported even when several are absent.
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cb_integral;
      MyCheckBox cbIntegral = ViewBindings.findChildViewById(rootView, id);
      if (cbIntegral == null) {
        break missingId;
      }

      id = R.id.cb_single_card;
      MyCheckBox cbSingleCard = ViewBindings.findChildViewById(rootView, id);
      if (cbSingleCard == null) {
        break missingId;
      }

      id = R.id.goods_recycler;
      RecyclerView goodsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecycler == null) {
        break missingId;
      }

      id = R.id.iv_bind_sing_card;
      ImageView ivBindSingCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBindSingCard == null) {
        break missingId;
      }

      id = R.id.iv_coupon_go;
      ImageView ivCouponGo = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponGo == null) {
        break missingId;
      }

      id = R.id.ll_choice_single_card;
      LinearLayout llChoiceSingleCard = ViewBindings.findChildViewById(rootView, id);
      if (llChoiceSingleCard == null) {
        break missingId;
      }

      id = R.id.ll_flag;
      LinearLayout llFlag = ViewBindings.findChildViewById(rootView, id);
      if (llFlag == null) {
        break missingId;
      }

      id = R.id.ll_pay_choice;
      LinearLayout llPayChoice = ViewBindings.findChildViewById(rootView, id);
      if (llPayChoice == null) {
        break missingId;
      }

      id = R.id.protocol_ll;
      LinearLayout protocolLl = ViewBindings.findChildViewById(rootView, id);
      if (protocolLl == null) {
        break missingId;
      }

      id = R.id.rl_address_info;
      RelativeLayout rlAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressInfo == null) {
        break missingId;
      }

      id = R.id.rl_coupon_info;
      RelativeLayout rlCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlCouponInfo == null) {
        break missingId;
      }

      id = R.id.rl_delivery_fee;
      RelativeLayout rlDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliveryFee == null) {
        break missingId;
      }

      id = R.id.rl_instalments;
      RelativeLayout rlInstalments = ViewBindings.findChildViewById(rootView, id);
      if (rlInstalments == null) {
        break missingId;
      }

      id = R.id.rl_integral;
      RelativeLayout rlIntegral = ViewBindings.findChildViewById(rootView, id);
      if (rlIntegral == null) {
        break missingId;
      }

      id = R.id.rl_order_info;
      LinearLayout rlOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderInfo == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.rl_single_card;
      RelativeLayout rlSingleCard = ViewBindings.findChildViewById(rootView, id);
      if (rlSingleCard == null) {
        break missingId;
      }

      id = R.id.rl_total_price;
      RelativeLayout rlTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalPrice == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_choice_single_card_balance;
      TextView tvChoiceSingleCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceSingleCardBalance == null) {
        break missingId;
      }

      id = R.id.tv_choice_single_card_num;
      TextView tvChoiceSingleCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceSingleCardNum == null) {
        break missingId;
      }

      id = R.id.tv_coupon_info;
      TextView tvCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponInfo == null) {
        break missingId;
      }

      id = R.id.tv_deductible;
      TextView tvDeductible = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductible == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_detail_address;
      TextView tvDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_first_address;
      TextView tvFirstAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstAddress == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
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

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_phone;
      TextView tvNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePhone == null) {
        break missingId;
      }

      id = R.id.tv_no_address_tip;
      TextView tvNoAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAddressTip == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_single_card_num;
      TextView tvSingleCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleCardNum == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      TextView tvToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvToPay == null) {
        break missingId;
      }

      id = R.id.tv_total_discount;
      TextView tvTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiscount == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Typed only as View, so this step can only fail when the id is absent.
      id = R.id.view_integral_line;
      View viewIntegralLine = ViewBindings.findChildViewById(rootView, id);
      if (viewIntegralLine == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root cast happens here, after all child lookups, so a wrong root type shows up only
      // once every id has been found.
      return new CartActivityOrderConfirmBinding((LinearLayout) rootView, cbAgree, cbIntegral, cbSingleCard, goodsRecycler, ivBindSingCard, ivCouponGo, llChoiceSingleCard, llFlag, llPayChoice, protocolLl, rlAddressInfo, rlCouponInfo, rlDeliveryFee, rlInstalments, rlIntegral, rlOrderInfo, rlParent, rlSingleCard, rlTotalPrice, titleBar, tvAgreement, tvChoiceSingleCardBalance, tvChoiceSingleCardNum, tvCouponInfo, tvDeductible, tvDeliveryFee, tvDetailAddress, tvFirstAddress, tvFlag, tvInstalmentsFlag, tvInstalmentsNum, tvIntegral, tvLabel, tvNamePhone, tvNoAddressTip, tvPrice, tvSingleCardNum, tvToPay, tvTotalDiscount, tvTotalPrice, viewIntegralLine, viewStatusBar);
    }
    // getResourceName gives the full name in the form package:id/entry, ending for example in
    // :id/cb_agree, so the message names the layout id and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
