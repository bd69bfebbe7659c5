/*
 * Wraps the views of the card_act_fuka_list layout so callers reach them through typed final
 * fields instead of repeated lookups. The inflate overloads build the view tree from that layout
 * and pass it to bind. bind finds each required child by id, wraps the title child in a
 * CardTitleBinding, and only then builds the holder. A missing child stops construction with a
 * NullPointerException naming its id, so a holder exists only when all of its views were found.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.view.MyListView;

public final class CardActFukaListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the root it is given to
   * LinearLayout, so the layout's top element must be one, or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView hasCardLayout;

  @NonNull
  public final Button noCardBtn;

  @NonNull
  public final TextView noCardHint;

  @NonNull
  public final ImageView noCardImg;

  @NonNull
  public final LinearLayout noCardLayout;

  @NonNull
  public final LinearLayout paycardAddcard;

  @NonNull
  public final MyListView paycardList;

  /**
   * Holds a nested binding rather than a raw view: bind passes the title_layout child to
   * CardTitleBinding.bind and stores what it returns.
   */
  @NonNull
  public final CardTitleBinding titleLayout;

  /**
   * Private and called only from bind after every lookup succeeded, so none of these fields can be
   * null once an instance exists.
   */
  private CardActFukaListBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView hasCardLayout, @NonNull Button noCardBtn, @NonNull TextView noCardHint,
      @NonNull ImageView noCardImg, @NonNull LinearLayout noCardLayout,
      @NonNull LinearLayout paycardAddcard, @NonNull MyListView paycardList,
      @NonNull CardTitleBinding titleLayout) {
    this.rootView = rootView;
    this.hasCardLayout = hasCardLayout;
    this.noCardBtn = noCardBtn;
    this.noCardHint = noCardHint;
    this.noCardImg = noCardImg;
    this.noCardLayout = noCardLayout;
    this.paycardAddcard = paycardAddcard;
    this.paycardList = paycardList;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActFukaListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // detached, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActFukaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own top view, not
    // parent. parent only supplies layout params, and addView attaches the root explicitly. When
    // attachToParent is true, parent must be non-null, or calling addView on it throws.
    View root = inflater.inflate(R.layout.card_act_fuka_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActFukaListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the missing view. Only when
    // every lookup succeeds does the return inside the block run.
    missingId: {
      id = R.id.has_card_layout;
      ScrollView hasCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (hasCardLayout == null) {
        break missingId;
      }

      id = R.id.no_card_btn;
      Button noCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (noCardBtn == null) {
        break missingId;
      }

      id = R.id.no_card_hint;
      TextView noCardHint = ViewBindings.findChildViewById(rootView, id);
      if (noCardHint == null) {
        break missingId;
      }

      id = R.id.no_card_img;
      ImageView noCardImg = ViewBindings.findChildViewById(rootView, id);
      if (noCardImg == null) {
        break missingId;
      }

      id = R.id.no_card_layout;
      LinearLayout noCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (noCardLayout == null) {
        break missingId;
      }

      id = R.id.paycard_addcard;
      LinearLayout paycardAddcard = ViewBindings.findChildViewById(rootView, id);
      if (paycardAddcard == null) {
        break missingId;
      }

      id = R.id.paycard_list;
      MyListView paycardList = ViewBindings.findChildViewById(rootView, id);
      if (paycardList == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The raw title view is replaced by its own binding, so any lookups CardTitleBinding.bind
      // makes happen here, before the holder is built.
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      return new CardActFukaListBinding((LinearLayout) rootView, hasCardLayout, noCardBtn,
          noCardHint, noCardImg, noCardLayout, paycardAddcard, paycardList, binding_titleLayout);
    }
    // Reached only through a break. Example: if no_card_img is absent, the three earlier lookups
    // succeeded and id still holds R.id.no_card_img. getResourceName turns that id into a
    // package:id/no_card_img style name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
