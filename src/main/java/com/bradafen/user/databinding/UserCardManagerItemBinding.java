/*
 * Binds the card manager list item layout to typed fields. The two-argument inflate builds the
 * view tree from user_card_manager_item and passes its root to bind. bind checks five child ids in
 * a fixed order and either returns a holder of the found views or throws on the first one absent.
 * The one-argument inflate follows the same path with no parent.
 */
package com.bradafen.user.databinding;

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

import com.bradafen.user.R;

public final class UserCardManagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cardManagerItemBalance;

  @NonNull
  public final TextView cardManagerItemBalanceTv;

  @NonNull
  public final TextView cardManagerItemCardnoTv;

  @NonNull
  public final TextView cardManagerItemCardtype;

  @NonNull
  public final ImageView cardManagerItemImg;

  private UserCardManagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cardManagerItemBalance, @NonNull TextView cardManagerItemBalanceTv,
      @NonNull TextView cardManagerItemCardnoTv, @NonNull TextView cardManagerItemCardtype,
      @NonNull ImageView cardManagerItemImg) {
    this.rootView = rootView;
    this.cardManagerItemBalance = cardManagerItemBalance;
    this.cardManagerItemBalanceTv = cardManagerItemBalanceTv;
    this.cardManagerItemCardnoTv = cardManagerItemCardnoTv;
    this.cardManagerItemCardtype = cardManagerItemCardtype;
    this.cardManagerItemImg = cardManagerItemImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout params
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCardManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the step below does, so a true attachToParent with a null
    // parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.user_card_manager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCardManagerItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below, which skips the
    // constructor call.
    missingId: {
      id = R.id.card_manager_item_balance;
      TextView cardManagerItemBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardManagerItemBalance == null) {
        break missingId;
      }

      id = R.id.card_manager_item_balance_tv;
      TextView cardManagerItemBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (cardManagerItemBalanceTv == null) {
        break missingId;
      }

      id = R.id.card_manager_item_cardno_tv;
      TextView cardManagerItemCardnoTv = ViewBindings.findChildViewById(rootView, id);
      if (cardManagerItemCardnoTv == null) {
        break missingId;
      }

      id = R.id.card_manager_item_cardtype;
      TextView cardManagerItemCardtype = ViewBindings.findChildViewById(rootView, id);
      if (cardManagerItemCardtype == null) {
        break missingId;
      }

      id = R.id.card_manager_item_img;
      // The generic lookup casts to the assigned type, so a view with this id that is not an
      // ImageView throws ClassCastException instead of reaching the null check.
      ImageView cardManagerItemImg = ViewBindings.findChildViewById(rootView, id);
      if (cardManagerItemImg == null) {
        break missingId;
      }

      return new UserCardManagerItemBinding((RelativeLayout) rootView, cardManagerItemBalance,
          cardManagerItemBalanceTv, cardManagerItemCardnoTv, cardManagerItemCardtype,
          cardManagerItemImg);
    }
    // Only the first missing id is reported: if both card_manager_item_balance and
    // card_manager_item_img are absent, the search stops at card_manager_item_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
