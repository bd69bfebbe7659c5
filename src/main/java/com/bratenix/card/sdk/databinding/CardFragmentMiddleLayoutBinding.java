/*
 * Gives typed access to the views of the card_fragment_middle_layout section, whose root is a
 * NestedScrollView. An instance comes from the inflate overloads or from bind, including when a
 * parent binding wraps this section after finding it by id. bind looks up each id in order and
 * either returns a fully filled instance or throws, naming the first id it could not find.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.view.MyGridView;

public final class CardFragmentMiddleLayoutBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts the given view to NestedScrollView, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView cardManagerBalance;

  @NonNull
  public final TextView cardManagerBalanceTv;

  @NonNull
  public final TextView cardManagerCardNo;

  @NonNull
  public final TextView cardManagerCardState;

  @NonNull
  public final TextView cardManagerCardStateHint;

  @NonNull
  public final ImageView cardStateWarn;

  @NonNull
  public final TextView cardStateWarnCall;

  @NonNull
  public final LinearLayout cardStateWarnLl;

  @NonNull
  public final MyGridView gongnnegGridview;

  @NonNull
  public final ImageView qrcodeImg;

  /**
   * Only bind calls this private constructor, and it has already checked every argument for null.
   */
  private CardFragmentMiddleLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView cardManagerBalance, @NonNull TextView cardManagerBalanceTv,
      @NonNull TextView cardManagerCardNo, @NonNull TextView cardManagerCardState,
      @NonNull TextView cardManagerCardStateHint, @NonNull ImageView cardStateWarn,
      @NonNull TextView cardStateWarnCall, @NonNull LinearLayout cardStateWarnLl,
      @NonNull MyGridView gongnnegGridview, @NonNull ImageView qrcodeImg) {
    this.rootView = rootView;
    this.cardManagerBalance = cardManagerBalance;
    this.cardManagerBalanceTv = cardManagerBalanceTv;
    this.cardManagerCardNo = cardManagerCardNo;
    this.cardManagerCardState = cardManagerCardState;
    this.cardManagerCardStateHint = cardManagerCardStateHint;
    this.cardStateWarn = cardStateWarn;
    this.cardStateWarnCall = cardStateWarnCall;
    this.cardStateWarnLl = cardStateWarnLl;
    this.gongnnegGridview = gongnnegGridview;
    this.qrcodeImg = qrcodeImg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFragmentMiddleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFragmentMiddleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand when asked, so the result is always this
    // section's root; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.card_fragment_middle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFragmentMiddleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written to id before its lookup, so a break leaves the missing id there for the
    // message below; with several absent, only the first in this order is named.
    missingId: {
      id = R.id.card_manager_balance;
      // findChildViewById searches the views below rootView and returns null when no view has the
      // id; the assignment casts to the declared type, so a view of another type throws
      // ClassCastException.
      TextView cardManagerBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardManagerBalance == null) {
        break missingId;
      }

      id = R.id.card_manager_balance_tv;
      TextView cardManagerBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (cardManagerBalanceTv == null) {
        break missingId;
      }

      id = R.id.card_manager_cardNo;
      TextView cardManagerCardNo = ViewBindings.findChildViewById(rootView, id);
      if (cardManagerCardNo == null) {
        break missingId;
      }

      id = R.id.card_manager_card_state;
      TextView cardManagerCardState = ViewBindings.findChildViewById(rootView, id);
      if (cardManagerCardState == null) {
        break missingId;
      }

      id = R.id.card_manager_card_state_hint;
      TextView cardManagerCardStateHint = ViewBindings.findChildViewById(rootView, id);
      if (cardManagerCardStateHint == null) {
        break missingId;
      }

      id = R.id.card_state_warn;
      ImageView cardStateWarn = ViewBindings.findChildViewById(rootView, id);
      if (cardStateWarn == null) {
        break missingId;
      }

      id = R.id.card_state_warn_call;
      TextView cardStateWarnCall = ViewBindings.findChildViewById(rootView, id);
      if (cardStateWarnCall == null) {
        break missingId;
      }

      id = R.id.card_state_warn_ll;
      LinearLayout cardStateWarnLl = ViewBindings.findChildViewById(rootView, id);
      if (cardStateWarnLl == null) {
        break missingId;
      }

      id = R.id.gongnneg_gridview;
      MyGridView gongnnegGridview = ViewBindings.findChildViewById(rootView, id);
      if (gongnnegGridview == null) {
        break missingId;
      }

      id = R.id.qrcode_img;
      ImageView qrcodeImg = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeImg == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new CardFragmentMiddleLayoutBinding((NestedScrollView) rootView, cardManagerBalance,
          cardManagerBalanceTv, cardManagerCardNo, cardManagerCardState, cardManagerCardStateHint,
          cardStateWarn, cardStateWarnCall, cardStateWarnLl, gongnnegGridview, qrcodeImg);
    }
    // If gongnneg_gridview were the first absent view, the message would end in a name of the form
    // package:id/gongnneg_gridview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
