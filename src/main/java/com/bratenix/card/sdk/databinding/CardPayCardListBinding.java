/*
 * Binds the card_pay_card_list layout. Its RelativeLayout root contains a scrolling list, a title,
 * selection and arrow images, and several text and container views. inflate creates the tree and
 * hands it to bind, which resolves thirteen children by id in a fixed order and exposes the root
 * twice, as getRoot and as fukaPopLayout. Binding fails fast with NullPointerException on the
 * first missing child, and with ClassCastException if the root is not a RelativeLayout.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardPayCardListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bankpayCardBind;

  @NonNull
  public final ImageView bankpayItemSelectState;

  /**
   * The same object as rootView, not a separate child, so changes made through either field affect
   * the same view.
   */
  @NonNull
  public final RelativeLayout fukaPopLayout;

  @NonNull
  public final ImageView iconQrAddfukaImg;

  @NonNull
  public final ImageView namePersonArrow;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final TextView popTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ListView unionConponListview;

  @NonNull
  public final RelativeLayout unionPayCouponBack;

  @NonNull
  public final RelativeLayout yufujifenInfo;

  @NonNull
  public final TextView yufujifenItemInfoName;

  @NonNull
  public final TextView yufujifenItemInfoXiane;

  @NonNull
  public final TextView zeroCardTv;

  /**
   * Fourteen views besides the root arrive here in lookup order. fukaPopLayout is the root itself,
   * so it can never be null.
   */
  private CardPayCardListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bankpayCardBind, @NonNull ImageView bankpayItemSelectState,
      @NonNull RelativeLayout fukaPopLayout, @NonNull ImageView iconQrAddfukaImg,
      @NonNull ImageView namePersonArrow, @NonNull LinearLayout popLayout,
      @NonNull TextView popTitle, @NonNull ScrollView scrollView,
      @NonNull ListView unionConponListview, @NonNull RelativeLayout unionPayCouponBack,
      @NonNull RelativeLayout yufujifenInfo, @NonNull TextView yufujifenItemInfoName,
      @NonNull TextView yufujifenItemInfoXiane, @NonNull TextView zeroCardTv) {
    this.rootView = rootView;
    this.bankpayCardBind = bankpayCardBind;
    this.bankpayItemSelectState = bankpayItemSelectState;
    this.fukaPopLayout = fukaPopLayout;
    this.iconQrAddfukaImg = iconQrAddfukaImg;
    this.namePersonArrow = namePersonArrow;
    this.popLayout = popLayout;
    this.popTitle = popTitle;
    this.scrollView = scrollView;
    this.unionConponListview = unionConponListview;
    this.unionPayCouponBack = unionPayCouponBack;
    this.yufujifenInfo = yufujifenInfo;
    this.yufujifenItemInfoName = yufujifenItemInfoName;
    this.yufujifenItemInfoXiane = yufujifenItemInfoXiane;
    this.zeroCardTv = zeroCardTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPayCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPayCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflation; attachToParent as true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.card_pay_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPayCardListBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id pointing at the view that was not
      // found.
      id = R.id.bankpay_card_bind;
      RelativeLayout bankpayCardBind = ViewBindings.findChildViewById(rootView, id);
      if (bankpayCardBind == null) {
        break missingId;
      }

      id = R.id.bankpay_item_select_state;
      ImageView bankpayItemSelectState = ViewBindings.findChildViewById(rootView, id);
      if (bankpayItemSelectState == null) {
        break missingId;
      }

      // fuka_pop_layout is the root's own id, and findChildViewById skips the root. The root is
      // therefore reused by casting, and id is not updated at this step.
      RelativeLayout fukaPopLayout = (RelativeLayout) rootView;

      // Since the step above cannot break out, id still holds bankpay_item_select_state until this
      // assignment replaces it.
      id = R.id.icon_qr_addfuka_img;
      ImageView iconQrAddfukaImg = ViewBindings.findChildViewById(rootView, id);
      if (iconQrAddfukaImg == null) {
        break missingId;
      }

      id = R.id.name_person_arrow;
      ImageView namePersonArrow = ViewBindings.findChildViewById(rootView, id);
      if (namePersonArrow == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      // The resource id is scrollView in camelCase, unlike the snake_case ids around it. A renamed
      // id in the layout would surface as a missing-view error here.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.union_conpon_listview;
      ListView unionConponListview = ViewBindings.findChildViewById(rootView, id);
      if (unionConponListview == null) {
        break missingId;
      }

      id = R.id.union_pay_coupon_back;
      RelativeLayout unionPayCouponBack = ViewBindings.findChildViewById(rootView, id);
      if (unionPayCouponBack == null) {
        break missingId;
      }

      id = R.id.yufujifen_info;
      RelativeLayout yufujifenInfo = ViewBindings.findChildViewById(rootView, id);
      if (yufujifenInfo == null) {
        break missingId;
      }

      id = R.id.yufujifen_item_info_name;
      TextView yufujifenItemInfoName = ViewBindings.findChildViewById(rootView, id);
      if (yufujifenItemInfoName == null) {
        break missingId;
      }

      id = R.id.yufujifen_item_info_xiane;
      TextView yufujifenItemInfoXiane = ViewBindings.findChildViewById(rootView, id);
      if (yufujifenItemInfoXiane == null) {
        break missingId;
      }

      id = R.id.zero_card_tv;
      TextView zeroCardTv = ViewBindings.findChildViewById(rootView, id);
      if (zeroCardTv == null) {
        break missingId;
      }

      // The root is cast again here, the same check made at fukaPopLayout, so a wrong root type
      // has already failed above.
      return new CardPayCardListBinding((RelativeLayout) rootView, bankpayCardBind,
          bankpayItemSelectState, fukaPopLayout, iconQrAddfukaImg, namePersonArrow, popLayout,
          popTitle, scrollView, unionConponListview, unionPayCouponBack, yufujifenInfo,
          yufujifenItemInfoName, yufujifenItemInfoXiane, zeroCardTv);
    }
    // Only one id is reported even if several are missing. A layout lacking both pop_title and
    // zero_card_tv reports pop_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
