/*
 * Gives typed access to the four required child views of the card_item_gift_list layout, whose
 * root is a RelativeLayout. inflate creates the tree and passes its root to bind. bind looks up
 * each id in turn and throws a NullPointerException naming the first absent one, so a returned
 * binding always has all of its fields set.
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

public final class CardItemGiftListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amoundTv;

  @NonNull
  public final TextView cardNumTv;

  @NonNull
  public final ImageView gridItemImg;

  @NonNull
  public final ImageView selectBt;

  /**
   * Reached only through bind, after every argument has been checked for null.
   */
  private CardItemGiftListBinding(@NonNull RelativeLayout rootView, @NonNull TextView amoundTv,
      @NonNull TextView cardNumTv, @NonNull ImageView gridItemImg, @NonNull ImageView selectBt) {
    this.rootView = rootView;
    this.amoundTv = amoundTv;
    this.cardNumTv = cardNumTv;
    this.gridItemImg = gridItemImg;
    this.selectBt = selectBt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent, which only supplies layout params here.
    // Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.card_item_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemGiftListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return, so the exception reports whichever id was
    // tried last.
    missingId: {
      id = R.id.amound_tv;
      TextView amoundTv = ViewBindings.findChildViewById(rootView, id);
      if (amoundTv == null) {
        break missingId;
      }

      id = R.id.card_num_tv;
      TextView cardNumTv = ViewBindings.findChildViewById(rootView, id);
      if (cardNumTv == null) {
        break missingId;
      }

      id = R.id.grid_item_img;
      ImageView gridItemImg = ViewBindings.findChildViewById(rootView, id);
      if (gridItemImg == null) {
        break missingId;
      }

      id = R.id.select_bt;
      ImageView selectBt = ViewBindings.findChildViewById(rootView, id);
      if (selectBt == null) {
        break missingId;
      }

      // Constructed only when all four lookups succeeded. The bound view must be a RelativeLayout
      // for the cast.
      return new CardItemGiftListBinding((RelativeLayout) rootView, amoundTv, cardNumTv,
          gridItemImg, selectBt);
    }
    // Example: without select_bt, id remains R.id.select_bt and the message names id/select_bt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
