/*
 * Binds the card-info item layout: a RelativeLayout root plus seven required descendants, four
 * TextViews, a nested RelativeLayout, a FrameLayout and an ImageView. Both inflate overloads end
 * in bind. bind finds each view by id, keeps it in a public final field, and fails fast if any
 * view is absent. The same binding can be built either from a fresh inflation or from a root that
 * is already inflated.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

/**
 * Use this class to access [card_item_cardinfo.xml] component of the inflated
 * View. You can call findViewById to access non-inflated components.
 */
public final class CardItemCardinfoBinding implements ViewBinding {
  /**
   * Private; reached only through getRoot. Its declared type matches the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cardBalance;

  @NonNull
  public final TextView cardIsregname;

  @NonNull
  public final TextView cardNo;

  @NonNull
  public final TextView cardNum;

  /**
   * A nested RelativeLayout located by id under the root, so it is a different view from rootView.
   */
  @NonNull
  public final RelativeLayout cardinfoLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView fukaImg;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   */
  private CardItemCardinfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cardBalance, @NonNull TextView cardIsregname, @NonNull TextView cardNo,
      @NonNull TextView cardNum, @NonNull RelativeLayout cardinfoLayout,
      @NonNull FrameLayout frameLayout, @NonNull ImageView fukaImg) {
    this.rootView = rootView;
    this.cardBalance = cardBalance;
    this.cardIsregname = cardIsregname;
    this.cardNo = cardNo;
    this.cardNum = cardNum;
    this.cardinfoLayout = cardinfoLayout;
    this.frameLayout = frameLayout;
    this.fukaImg = fukaImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of generated View from XML file card_item_cardinfo.xml.
   */
  @NonNull
  public static CardItemCardinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of generated View from XML file card_item_cardinfo.xml.
   */
  @NonNull
  public static CardItemCardinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout params are applied; the view is added separately when
    // attachToParent is true. Either way the root returned by the inflater is the one bound.
    View root = inflater.inflate(R.layout.card_item_cardinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind pre-inflated View to an instance of a generated View from XML file card_item_cardinfo.xml.
   */
  @NonNull
  public static CardItemCardinfoBinding bind(@NonNull View root) {
    int id;
    // The checks run in the order of the fields. The first null lookup exits the block with id
    // still holding that view's id, so only one missing view is ever reported, even if several are
    // absent.
    missingId: {
      id = R.id.card_balance;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, so a root carrying this id would not count.
      TextView cardBalance = ViewBindings.findChildViewById(root, id);
      if (cardBalance == null) {
        break missingId;
      }

      id = R.id.card_isregname;
      TextView cardIsregname = ViewBindings.findChildViewById(root, id);
      if (cardIsregname == null) {
        break missingId;
      }

      id = R.id.card_no;
      TextView cardNo = ViewBindings.findChildViewById(root, id);
      if (cardNo == null) {
        break missingId;
      }

      id = R.id.card_num;
      TextView cardNum = ViewBindings.findChildViewById(root, id);
      if (cardNum == null) {
        break missingId;
      }

      id = R.id.cardinfo_layout;
      RelativeLayout cardinfoLayout = ViewBindings.findChildViewById(root, id);
      if (cardinfoLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(root, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.fuka_img;
      ImageView fukaImg = ViewBindings.findChildViewById(root, id);
      if (fukaImg == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast fails with ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new CardItemCardinfoBinding((RelativeLayout) root, cardBalance, cardIsregname, cardNo,
          cardNum, cardinfoLayout, frameLayout, fukaImg);
    }
    // Turns the numeric id into its full resource name for the error. If fuka_img were the only
    // missing view, the message would end with that name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
