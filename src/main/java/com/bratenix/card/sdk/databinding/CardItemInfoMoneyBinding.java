/*
 * Inflates card_item_info_money and binds its RelativeLayout root to an ImageView, a LinearLayout
 * and three TextViews inside it. The inflate overloads create the tree and delegate to bind. bind
 * resolves the five children in a fixed order and stops at the first ID it cannot find. Otherwise
 * it calls the private constructor, so every field of a returned binding is set.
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

/**
 * A view Binding object can inflate XML layout resources and provide type-safe references to the views in them.
 *
 */
public final class CardItemInfoMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemAmoundBT;

  @NonNull
  public final LinearLayout lllll;

  @NonNull
  public final TextView payselectItemAmounttv;

  /**
   * Typed as TextView, so whatever view carries this ID must be a TextView or a subclass; any
   * other type fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final TextView payselectItemCountET;

  @NonNull
  public final TextView payselectItemTotaltv;

  private CardItemInfoMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemAmoundBT, @NonNull LinearLayout lllll,
      @NonNull TextView payselectItemAmounttv, @NonNull TextView payselectItemCountET,
      @NonNull TextView payselectItemTotaltv) {
    this.rootView = rootView;
    this.itemAmoundBT = itemAmoundBT;
    this.lllll = lllll;
    this.payselectItemAmounttv = payselectItemAmounttv;
    this.payselectItemCountET = payselectItemCountET;
    this.payselectItemTotaltv = payselectItemTotaltv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemInfoMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemInfoMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root itself; the parent, when
    // given, only supplies layout params until addView runs. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.card_item_info_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemInfoMoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the return at the end of this block and lands on the error path, with id still
    // holding the ID that was just looked up.
    missingId: {
      id = R.id.item_amound_BT;
      ImageView itemAmoundBT = ViewBindings.findChildViewById(rootView, id);
      if (itemAmoundBT == null) {
        break missingId;
      }

      id = R.id.lllll;
      LinearLayout lllll = ViewBindings.findChildViewById(rootView, id);
      if (lllll == null) {
        break missingId;
      }

      id = R.id.payselect_item_amounttv;
      TextView payselectItemAmounttv = ViewBindings.findChildViewById(rootView, id);
      if (payselectItemAmounttv == null) {
        break missingId;
      }

      id = R.id.payselect_item_count_ET;
      TextView payselectItemCountET = ViewBindings.findChildViewById(rootView, id);
      if (payselectItemCountET == null) {
        break missingId;
      }

      id = R.id.payselect_item_totaltv;
      TextView payselectItemTotaltv = ViewBindings.findChildViewById(rootView, id);
      if (payselectItemTotaltv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // though all five children were found.
      return new CardItemInfoMoneyBinding((RelativeLayout) rootView, itemAmoundBT, lllll,
          payselectItemAmounttv, payselectItemCountET, payselectItemTotaltv);
    }
    // Resolves the numeric ID to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
