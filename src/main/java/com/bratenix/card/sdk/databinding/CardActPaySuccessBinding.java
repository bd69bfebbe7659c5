/*
 * Gives typed access to the views of the card_act_pay_success layout, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind. bind checks the required ids in
 * order, wraps the included title as a CardTitleBinding and then stores everything in final
 * fields; the first absent id stops it with an exception that names that id.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.view.MyListView;

public final class CardActPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as MyListView, so the view under the listview id must be of that class, or the
   * assignment from findChildViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final MyListView listview;

  @NonNull
  public final Button paySuccessBack;

  @NonNull
  public final ImageView paysuccessImg;

  @NonNull
  public final TextView successDisctAmt;

  @NonNull
  public final TextView successTranAmt;

  /**
   * Nested binding of the included title layout; its child views are reached through this object
   * rather than through separate fields here.
   */
  @NonNull
  public final CardTitleBinding titleLayout;

  private CardActPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull MyListView listview,
      @NonNull Button paySuccessBack, @NonNull ImageView paysuccessImg,
      @NonNull TextView successDisctAmt, @NonNull TextView successTranAmt,
      @NonNull CardTitleBinding titleLayout) {
    this.rootView = rootView;
    this.listview = listview;
    this.paySuccessBack = paySuccessBack;
    this.paysuccessImg = paysuccessImg;
    this.successDisctAmt = successDisctAmt;
    this.successTranAmt = successTranAmt;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it; otherwise
   * parent only supplies layout params to the inflater.
   */
  @NonNull
  public static CardActPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_act_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the throw below with id still set to that lookup's id, so
    // only the first missing view is named.
    missingId: {
      id = R.id.listview;
      MyListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.pay_success_back;
      Button paySuccessBack = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessBack == null) {
        break missingId;
      }

      id = R.id.paysuccess_img;
      ImageView paysuccessImg = ViewBindings.findChildViewById(rootView, id);
      if (paysuccessImg == null) {
        break missingId;
      }

      id = R.id.success_disctAmt;
      TextView successDisctAmt = ViewBindings.findChildViewById(rootView, id);
      if (successDisctAmt == null) {
        break missingId;
      }

      id = R.id.success_tranAmt;
      TextView successTranAmt = ViewBindings.findChildViewById(rootView, id);
      if (successTranAmt == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included title is wrapped before the constructor runs, so callers never handle a raw
      // title view.
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      // The cast requires the layout root to be a LinearLayout, matching the type of the rootView
      // field and of getRoot.
      return new CardActPaySuccessBinding((LinearLayout) rootView, listview, paySuccessBack,
          paysuccessImg, successDisctAmt, successTranAmt, binding_titleLayout);
    }
    // Converts the failed int id to its resource name so that the exception message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
