/*
 * Maps the eight required child views of the card_item_gift_record layout onto final fields under
 * a RelativeLayout root. The inflate overloads create the view tree from that layout and hand its
 * root to bind. bind walks the ids in a fixed order and builds the binding only when all eight
 * resolve. The first id that does not resolve is reported by its resource name in a
 * NullPointerException. An instance keeps no state besides these view references.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardItemGiftRecordBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the bound view to RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView zengyuAmountStateTv;

  @NonNull
  public final TextView zengyuAmountTv;

  @NonNull
  public final TextView zengyuCancleTv;

  @NonNull
  public final TextView zengyuCardnoTv;

  @NonNull
  public final ImageView zengyuItemImg;

  @NonNull
  public final TextView zengyuOrdernoTv;

  @NonNull
  public final TextView zengyuPersonTv;

  @NonNull
  public final TextView zengyuTimeTv;

  /**
   * Private: instances come only from bind, so every field refers to a view that was found.
   */
  private CardItemGiftRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView zengyuAmountStateTv, @NonNull TextView zengyuAmountTv,
      @NonNull TextView zengyuCancleTv, @NonNull TextView zengyuCardnoTv,
      @NonNull ImageView zengyuItemImg, @NonNull TextView zengyuOrdernoTv,
      @NonNull TextView zengyuPersonTv, @NonNull TextView zengyuTimeTv) {
    this.rootView = rootView;
    this.zengyuAmountStateTv = zengyuAmountStateTv;
    this.zengyuAmountTv = zengyuAmountTv;
    this.zengyuCancleTv = zengyuCancleTv;
    this.zengyuCardnoTv = zengyuCardnoTv;
    this.zengyuItemImg = zengyuItemImg;
    this.zengyuOrdernoTv = zengyuOrdernoTv;
    this.zengyuPersonTv = zengyuPersonTv;
    this.zengyuTimeTv = zengyuTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root while still using the parent for layout params.
    // The addView below attaches it only when asked, and requires a non-null parent.
    View root = inflater.inflate(R.layout.card_item_gift_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemGiftRecordBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, which becomes the reported id if that lookup fails.
    int id;
    // Any null lookup breaks out of this block, bypassing the constructor call and reaching the
    // throw.
    missingId: {
      id = R.id.zengyu_amount_state_tv;
      TextView zengyuAmountStateTv = ViewBindings.findChildViewById(rootView, id);
      if (zengyuAmountStateTv == null) {
        break missingId;
      }

      id = R.id.zengyu_amount_tv;
      TextView zengyuAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (zengyuAmountTv == null) {
        break missingId;
      }

      id = R.id.zengyu_cancle_tv;
      TextView zengyuCancleTv = ViewBindings.findChildViewById(rootView, id);
      if (zengyuCancleTv == null) {
        break missingId;
      }

      id = R.id.zengyu_cardno_tv;
      TextView zengyuCardnoTv = ViewBindings.findChildViewById(rootView, id);
      if (zengyuCardnoTv == null) {
        break missingId;
      }

      id = R.id.zengyu_item_img;
      ImageView zengyuItemImg = ViewBindings.findChildViewById(rootView, id);
      if (zengyuItemImg == null) {
        break missingId;
      }

      id = R.id.zengyu_orderno_tv;
      TextView zengyuOrdernoTv = ViewBindings.findChildViewById(rootView, id);
      if (zengyuOrdernoTv == null) {
        break missingId;
      }

      id = R.id.zengyu_person_tv;
      TextView zengyuPersonTv = ViewBindings.findChildViewById(rootView, id);
      if (zengyuPersonTv == null) {
        break missingId;
      }

      id = R.id.zengyu_time_tv;
      TextView zengyuTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (zengyuTimeTv == null) {
        break missingId;
      }

      // All eight lookups succeeded at this point. A bound view that is not a RelativeLayout makes
      // this cast throw ClassCastException.
      return new CardItemGiftRecordBinding((RelativeLayout) rootView, zengyuAmountStateTv,
          zengyuAmountTv, zengyuCancleTv, zengyuCardnoTv, zengyuItemImg, zengyuOrdernoTv,
          zengyuPersonTv, zengyuTimeTv);
    }
    // Example: if zengyu_time_tv is the only view absent, the seven earlier lookups pass and id
    // ends as R.id.zengyu_time_tv, which the message names as id/zengyu_time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
