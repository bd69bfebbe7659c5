/*
 * Turns the card_item_trans_record layout into a holder of typed views. Both inflate overloads
 * build the view tree and pass its root to bind, which can also bind a tree inflated elsewhere.
 * bind looks up four TextViews by id, in a fixed order, below a RelativeLayout root. The first id
 * it cannot find stops binding and raises NullPointerException naming that id.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardItemTransRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView blanceTV;

  @NonNull
  public final TextView payShangjiaName1;

  @NonNull
  public final TextView payTypeTV;

  @NonNull
  public final TextView transactionTV;

  private CardItemTransRecordBinding(@NonNull RelativeLayout rootView, @NonNull TextView blanceTV,
      @NonNull TextView payShangjiaName1, @NonNull TextView payTypeTV,
      @NonNull TextView transactionTV) {
    this.rootView = rootView;
    this.blanceTV = blanceTV;
    this.payShangjiaName1 = payShangjiaName1;
    this.payTypeTV = payTypeTV;
    this.transactionTV = transactionTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemTransRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_* attributes are ignored and the caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemTransRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching happens below, so passing attachToParent as true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.card_item_trans_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemTransRecordBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.blance_TV;
      TextView blanceTV = ViewBindings.findChildViewById(rootView, id);
      if (blanceTV == null) {
        break missingId;
      }

      id = R.id.pay_shangjia_name1;
      TextView payShangjiaName1 = ViewBindings.findChildViewById(rootView, id);
      if (payShangjiaName1 == null) {
        break missingId;
      }

      id = R.id.pay_type_TV;
      TextView payTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTV == null) {
        break missingId;
      }

      id = R.id.transaction_TV;
      TextView transactionTV = ViewBindings.findChildViewById(rootView, id);
      if (transactionTV == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout. Any other root type throws ClassCastException
      // here, even after all four children were found.
      return new CardItemTransRecordBinding((RelativeLayout) rootView, blanceTV, payShangjiaName1,
          payTypeTV, transactionTV);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, a missing
    // pay_type_TV gives a message ending in id/pay_type_TV, and transaction_TV is then never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
