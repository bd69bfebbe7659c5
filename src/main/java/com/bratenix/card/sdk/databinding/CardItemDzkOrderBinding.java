/*
 * Exposes the ten child views of the card_item_dzk_order layout as typed final fields under a
 * LinearLayout root. Both inflate overloads create the tree from that layout and pass its root to
 * bind. bind resolves the ids one after another and constructs the binding only if none is
 * missing. Otherwise it throws a NullPointerException that names the first id it could not find.
 * Callers add getRoot to their container and then fill the fields.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardItemDzkOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dzkOrderBtn;

  @NonNull
  public final ImageView dzkOrderImg;

  @NonNull
  public final TextView dzkOrderNumTv;

  @NonNull
  public final TextView dzkOrderSingleTv;

  @NonNull
  public final TextView dzkOrderStateTv;

  @NonNull
  public final TextView dzkOrderTotalTv;

  @NonNull
  public final TextView dzkOrdernoTv;

  @NonNull
  public final RelativeLayout itRe;

  @NonNull
  public final RelativeLayout payselectItemRL;

  @NonNull
  public final RelativeLayout relativeLayout3;

  /**
   * Called only from bind after every view has been checked, so the non-null field annotations
   * hold for any instance.
   */
  private CardItemDzkOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView dzkOrderBtn,
      @NonNull ImageView dzkOrderImg, @NonNull TextView dzkOrderNumTv,
      @NonNull TextView dzkOrderSingleTv, @NonNull TextView dzkOrderStateTv,
      @NonNull TextView dzkOrderTotalTv, @NonNull TextView dzkOrdernoTv,
      @NonNull RelativeLayout itRe, @NonNull RelativeLayout payselectItemRL,
      @NonNull RelativeLayout relativeLayout3) {
    this.rootView = rootView;
    this.dzkOrderBtn = dzkOrderBtn;
    this.dzkOrderImg = dzkOrderImg;
    this.dzkOrderNumTv = dzkOrderNumTv;
    this.dzkOrderSingleTv = dzkOrderSingleTv;
    this.dzkOrderStateTv = dzkOrderStateTv;
    this.dzkOrderTotalTv = dzkOrderTotalTv;
    this.dzkOrdernoTv = dzkOrdernoTv;
    this.itRe = itRe;
    this.payselectItemRL = payselectItemRL;
    this.relativeLayout3 = relativeLayout3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemDzkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemDzkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the returned view is the layout root itself. The parent is
    // used only for layout params here, and is attached separately when asked.
    View root = inflater.inflate(R.layout.card_item_dzk_order, parent, false);
    // A null parent combined with attachToParent true fails here, because addView is called on the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemDzkOrderBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it identifies the failing view when control leaves the block
    // early.
    int id;
    // A null lookup result leaves this block by break, which skips the return and reaches the
    // throw at the end.
    missingId: {
      id = R.id.dzk_order_btn;
      TextView dzkOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (dzkOrderBtn == null) {
        break missingId;
      }

      id = R.id.dzk_order_img;
      ImageView dzkOrderImg = ViewBindings.findChildViewById(rootView, id);
      if (dzkOrderImg == null) {
        break missingId;
      }

      id = R.id.dzk_order_num_tv;
      TextView dzkOrderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (dzkOrderNumTv == null) {
        break missingId;
      }

      id = R.id.dzk_order_single_tv;
      TextView dzkOrderSingleTv = ViewBindings.findChildViewById(rootView, id);
      if (dzkOrderSingleTv == null) {
        break missingId;
      }

      id = R.id.dzk_order_state_tv;
      TextView dzkOrderStateTv = ViewBindings.findChildViewById(rootView, id);
      if (dzkOrderStateTv == null) {
        break missingId;
      }

      id = R.id.dzk_order_total_tv;
      TextView dzkOrderTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (dzkOrderTotalTv == null) {
        break missingId;
      }

      id = R.id.dzk_orderno_tv;
      TextView dzkOrdernoTv = ViewBindings.findChildViewById(rootView, id);
      if (dzkOrdernoTv == null) {
        break missingId;
      }

      id = R.id.it_re;
      RelativeLayout itRe = ViewBindings.findChildViewById(rootView, id);
      if (itRe == null) {
        break missingId;
      }

      id = R.id.payselect_item_RL;
      RelativeLayout payselectItemRL = ViewBindings.findChildViewById(rootView, id);
      if (payselectItemRL == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeed. The cast fails with ClassCastException if the
      // bound view is not a LinearLayout.
      return new CardItemDzkOrderBinding((LinearLayout) rootView, dzkOrderBtn, dzkOrderImg,
          dzkOrderNumTv, dzkOrderSingleTv, dzkOrderStateTv, dzkOrderTotalTv, dzkOrdernoTv, itRe,
          payselectItemRL, relativeLayout3);
    }
    // For instance, a layout without relativeLayout3 leaves id at R.id.relativeLayout3, so the
    // exception message ends with id/relativeLayout3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
