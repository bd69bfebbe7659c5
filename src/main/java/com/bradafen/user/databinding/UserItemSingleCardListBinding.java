/*
 * Holds typed references to a ConstraintLayout root and fifteen views, one of which, itemBg, is
 * the root itself. Inflation through either inflate method ends in bind, which casts the root and
 * then looks up the other fourteen children by ID in a fixed order. The holder is built only if
 * every lookup succeeds; otherwise bind throws naming the first missing ID.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.user.R;

public final class UserItemSingleCardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, so changes made through either field affect the one root
   * view.
   */
  @NonNull
  public final ConstraintLayout itemBg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivUnusableType;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llGiving;

  @NonNull
  public final LinearLayout llReceiveBind;

  @NonNull
  public final TextView tvBindCard;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCardDes;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvDeleteCard;

  @NonNull
  public final TextView tvGiveCard;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvReceiveBindCard;

  /**
   * Receives the root twice, as rootView and as itemBg, both from bind.
   */
  private UserItemSingleCardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemBg, @NonNull ImageView ivLogo, @NonNull ImageView ivUnusableType,
      @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llGiving,
      @NonNull LinearLayout llReceiveBind, @NonNull TextView tvBindCard,
      @NonNull TextView tvCardBalance, @NonNull TextView tvCardDes, @NonNull TextView tvCardNum,
      @NonNull TextView tvCardType, @NonNull TextView tvDeleteCard, @NonNull TextView tvGiveCard,
      @NonNull TextView tvGoodsName, @NonNull TextView tvReceiveBindCard) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.ivLogo = ivLogo;
    this.ivUnusableType = ivUnusableType;
    this.llBottomBtn = llBottomBtn;
    this.llGiving = llGiving;
    this.llReceiveBind = llReceiveBind;
    this.tvBindCard = tvBindCard;
    this.tvCardBalance = tvCardBalance;
    this.tvCardDes = tvCardDes;
    this.tvCardNum = tvCardNum;
    this.tvCardType = tvCardType;
    this.tvDeleteCard = tvDeleteCard;
    this.tvGiveCard = tvGiveCard;
    this.tvGoodsName = tvGoodsName;
    this.tvReceiveBindCard = tvReceiveBindCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemSingleCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemSingleCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view. Attaching happens on the next line and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_item_single_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemSingleCardListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw after this block; id always holds the ID being searched
    // at the moment of the break.
    missingId: {
      // The root layout itself serves as the item background
      ConstraintLayout itemBg = (ConstraintLayout) rootView;

      // itemBg came from a cast rather than a lookup, so it cannot trigger the missing-ID path. A
      // root that is not a ConstraintLayout throws ClassCastException before any child is
      // searched.
      id = R.id.iv_logo;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_unusable_type;
      ImageView ivUnusableType = ViewBindings.findChildViewById(rootView, id);
      if (ivUnusableType == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_giving;
      LinearLayout llGiving = ViewBindings.findChildViewById(rootView, id);
      if (llGiving == null) {
        break missingId;
      }

      id = R.id.ll_receive_bind;
      LinearLayout llReceiveBind = ViewBindings.findChildViewById(rootView, id);
      if (llReceiveBind == null) {
        break missingId;
      }

      id = R.id.tv_bind_card;
      TextView tvBindCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBindCard == null) {
        break missingId;
      }

      id = R.id.tv_card_balance;
      TextView tvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalance == null) {
        break missingId;
      }

      id = R.id.tv_card_des;
      TextView tvCardDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDes == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_delete_card;
      TextView tvDeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteCard == null) {
        break missingId;
      }

      id = R.id.tv_give_card;
      TextView tvGiveCard = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveCard == null) {
        break missingId;
      }

      // The refund list binding looks up the same ID. R IDs are shared across layouts, but the
      // search stays beneath this root, so only this layout's view is matched.
      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_receive_bind_card;
      TextView tvReceiveBindCard = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveBindCard == null) {
        break missingId;
      }

      // Passes the root twice: cast here for rootView, and already cast as itemBg.
      return new UserItemSingleCardListBinding((ConstraintLayout) rootView, itemBg, ivLogo,
          ivUnusableType, llBottomBtn, llGiving, llReceiveBind, tvBindCard, tvCardBalance, tvCardDes,
          tvCardNum, tvCardType, tvDeleteCard, tvGiveCard, tvGoodsName, tvReceiveBindCard);
    }
    // For example, if ll_giving is missing, id still holds R.id.ll_giving and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
