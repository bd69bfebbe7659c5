/*
 * Holds the ten child views of the card_act_gift_list layout, including a list, a scroll
 * container, two hint layouts and a nested title binding. inflate builds the tree from that layout
 * and passes its root to bind. bind looks up each child by id in a fixed order, wraps title_layout
 * through CardTitleBinding.bind, and creates the holder only after every lookup succeeded.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.view.MyListView;

public final class CardActGiftListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyOtherCard;

  @NonNull
  public final MyListView choseCardListView;

  @NonNull
  public final RelativeLayout haveCardHintLayout;

  @NonNull
  public final ScrollView haveCardLayout;

  @NonNull
  public final ImageView noCardImage;

  @NonNull
  public final LinearLayout noCardLL;

  @NonNull
  public final TextView textTv;

  /**
   * Stores the binding returned by CardTitleBinding.bind for the title_layout child rather than
   * that child itself.
   */
  @NonNull
  public final CardTitleBinding titleLayout;

  @NonNull
  public final TextView zengyuBt;

  @NonNull
  public final Button zengyuNocardBtn;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only views it has
   * confirmed are non-null.
   */
  private CardActGiftListBinding(@NonNull RelativeLayout rootView, @NonNull TextView buyOtherCard,
      @NonNull MyListView choseCardListView, @NonNull RelativeLayout haveCardHintLayout,
      @NonNull ScrollView haveCardLayout, @NonNull ImageView noCardImage,
      @NonNull LinearLayout noCardLL, @NonNull TextView textTv, @NonNull CardTitleBinding titleLayout,
      @NonNull TextView zengyuBt, @NonNull Button zengyuNocardBtn) {
    this.rootView = rootView;
    this.buyOtherCard = buyOtherCard;
    this.choseCardListView = choseCardListView;
    this.haveCardHintLayout = haveCardHintLayout;
    this.haveCardLayout = haveCardLayout;
    this.noCardImage = noCardImage;
    this.noCardLL = noCardLL;
    this.textTv = textTv;
    this.titleLayout = titleLayout;
    this.zengyuBt = zengyuBt;
    this.zengyuNocardBtn = zengyuNocardBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned as is and parent only provides
    // layout params. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.card_act_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActGiftListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Labeled block: any null lookup breaks out with id pointing at that view. The return inside
    // runs only when all ten lookups succeed.
    missingId: {
      id = R.id.buy_other_card;
      TextView buyOtherCard = ViewBindings.findChildViewById(rootView, id);
      if (buyOtherCard == null) {
        break missingId;
      }

      id = R.id.chose_card_listView;
      MyListView choseCardListView = ViewBindings.findChildViewById(rootView, id);
      if (choseCardListView == null) {
        break missingId;
      }

      id = R.id.have_card_hint_layout;
      RelativeLayout haveCardHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (haveCardHintLayout == null) {
        break missingId;
      }

      id = R.id.have_card_layout;
      ScrollView haveCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (haveCardLayout == null) {
        break missingId;
      }

      id = R.id.no_card_image;
      ImageView noCardImage = ViewBindings.findChildViewById(rootView, id);
      if (noCardImage == null) {
        break missingId;
      }

      // Resource id names are case-sensitive, so the layout must declare exactly no_card_LL for
      // this lookup to find the view.
      id = R.id.no_card_LL;
      LinearLayout noCardLL = ViewBindings.findChildViewById(rootView, id);
      if (noCardLL == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wrapping happens as soon as the title view is found, so CardTitleBinding.bind runs before
      // zengyu_bt and zengyu_nocard_btn are looked up.
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      id = R.id.zengyu_bt;
      TextView zengyuBt = ViewBindings.findChildViewById(rootView, id);
      if (zengyuBt == null) {
        break missingId;
      }

      id = R.id.zengyu_nocard_btn;
      Button zengyuNocardBtn = ViewBindings.findChildViewById(rootView, id);
      if (zengyuNocardBtn == null) {
        break missingId;
      }

      // Arguments are positional, and buyOtherCard, textTv and zengyuBt are all TextViews, so a
      // reordering would compile and still put views in the wrong fields.
      return new CardActGiftListBinding((RelativeLayout) rootView, buyOtherCard, choseCardListView,
          haveCardHintLayout, haveCardLayout, noCardImage, noCardLL, textTv, binding_titleLayout,
          zengyuBt, zengyuNocardBtn);
    }
    // Example: with every view present except zengyu_nocard_btn, nine lookups succeed and the last
    // one breaks out. id equals R.id.zengyu_nocard_btn, and the message ends with its
    // package:id/zengyu_nocard_btn resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
