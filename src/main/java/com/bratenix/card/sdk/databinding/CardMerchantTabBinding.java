/*
 * Binds the card_merchant_tab layout. The LinearLayout root holds four tab groups — city, pay
 * type, sort and type — and each group has a RelativeLayout container, a TextView and an
 * ImageView, plus one extra line view for city. inflate builds the tree and passes it to bind,
 * which resolves all thirteen children in order. It either returns a fully filled holder or throws
 * NullPointerException naming the first id it could not find. The fields are final and set once in
 * the private constructor, so bind is the only way to obtain an instance.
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

public final class CardMerchantTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView merchantTabCity;

  @NonNull
  public final ImageView merchantTabCityImg;

  /**
   * Typed as plain View, so this child may be any widget class and only needs to exist with this
   * id.
   */
  @NonNull
  public final View merchantTabCityLine;

  @NonNull
  public final RelativeLayout merchantTabCityLl;

  @NonNull
  public final TextView merchantTabPaytype;

  @NonNull
  public final ImageView merchantTabPaytypeImg;

  @NonNull
  public final RelativeLayout merchantTabPaytypeLl;

  @NonNull
  public final TextView merchantTabSort;

  @NonNull
  public final ImageView merchantTabSortImg;

  @NonNull
  public final RelativeLayout merchantTabSortLl;

  @NonNull
  public final TextView merchantTabType;

  @NonNull
  public final ImageView merchantTabTypeImg;

  @NonNull
  public final RelativeLayout merchantTabTypeLl;

  /**
   * Private; the arguments arrive in the same order bind resolves them, and each one was already
   * checked as non-null there.
   */
  private CardMerchantTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView merchantTabCity, @NonNull ImageView merchantTabCityImg,
      @NonNull View merchantTabCityLine, @NonNull RelativeLayout merchantTabCityLl,
      @NonNull TextView merchantTabPaytype, @NonNull ImageView merchantTabPaytypeImg,
      @NonNull RelativeLayout merchantTabPaytypeLl, @NonNull TextView merchantTabSort,
      @NonNull ImageView merchantTabSortImg, @NonNull RelativeLayout merchantTabSortLl,
      @NonNull TextView merchantTabType, @NonNull ImageView merchantTabTypeImg,
      @NonNull RelativeLayout merchantTabTypeLl) {
    this.rootView = rootView;
    this.merchantTabCity = merchantTabCity;
    this.merchantTabCityImg = merchantTabCityImg;
    this.merchantTabCityLine = merchantTabCityLine;
    this.merchantTabCityLl = merchantTabCityLl;
    this.merchantTabPaytype = merchantTabPaytype;
    this.merchantTabPaytypeImg = merchantTabPaytypeImg;
    this.merchantTabPaytypeLl = merchantTabPaytypeLl;
    this.merchantTabSort = merchantTabSort;
    this.merchantTabSortImg = merchantTabSortImg;
    this.merchantTabSortLl = merchantTabSortLl;
    this.merchantTabType = merchantTabType;
    this.merchantTabTypeImg = merchantTabTypeImg;
    this.merchantTabTypeLl = merchantTabTypeLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMerchantTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMerchantTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching waits for the check below, and a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.card_merchant_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMerchantTabBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      // Lookups run city, pay type, sort, then type, and only the first missing id is reported. If
      // both merchant_tab_city and merchant_tab_type are absent, the message names only
      // merchant_tab_city.
      id = R.id.merchant_tab_city;
      TextView merchantTabCity = ViewBindings.findChildViewById(rootView, id);
      if (merchantTabCity == null) {
        break missingId;
      }

      id = R.id.merchant_tab_city_img;
      ImageView merchantTabCityImg = ViewBindings.findChildViewById(rootView, id);
      if (merchantTabCityImg == null) {
        break missingId;
      }

      id = R.id.merchant_tab_city_line;
      // This id is only checked for existence; the type check that the other lookups add does not
      // apply, because the target type is View.
      View merchantTabCityLine = ViewBindings.findChildViewById(rootView, id);
      if (merchantTabCityLine == null) {
        break missingId;
      }

      id = R.id.merchant_tab_city_ll;
      // Each container is looked up separately from the text and image inside it. Whether they
      // nest does not matter, since findChildViewById searches all descendants of the root.
      RelativeLayout merchantTabCityLl = ViewBindings.findChildViewById(rootView, id);
      if (merchantTabCityLl == null) {
        break missingId;
      }

      id = R.id.merchant_tab_paytype;
      TextView merchantTabPaytype = ViewBindings.findChildViewById(rootView, id);
      if (merchantTabPaytype == null) {
        break missingId;
      }

      id = R.id.merchant_tab_paytype_img;
      ImageView merchantTabPaytypeImg = ViewBindings.findChildViewById(rootView, id);
      if (merchantTabPaytypeImg == null) {
        break missingId;
      }

      id = R.id.merchant_tab_paytype_ll;
      RelativeLayout merchantTabPaytypeLl = ViewBindings.findChildViewById(rootView, id);
      if (merchantTabPaytypeLl == null) {
        break missingId;
      }

      id = R.id.merchant_tab_sort;
      TextView merchantTabSort = ViewBindings.findChildViewById(rootView, id);
      if (merchantTabSort == null) {
        break missingId;
      }

      id = R.id.merchant_tab_sort_img;
      ImageView merchantTabSortImg = ViewBindings.findChildViewById(rootView, id);
      if (merchantTabSortImg == null) {
        break missingId;
      }

      id = R.id.merchant_tab_sort_ll;
      RelativeLayout merchantTabSortLl = ViewBindings.findChildViewById(rootView, id);
      if (merchantTabSortLl == null) {
        break missingId;
      }

      id = R.id.merchant_tab_type;
      TextView merchantTabType = ViewBindings.findChildViewById(rootView, id);
      if (merchantTabType == null) {
        break missingId;
      }

      id = R.id.merchant_tab_type_img;
      ImageView merchantTabTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (merchantTabTypeImg == null) {
        break missingId;
      }

      id = R.id.merchant_tab_type_ll;
      RelativeLayout merchantTabTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (merchantTabTypeLl == null) {
        break missingId;
      }

      // Unlike the other tab bindings, the root must be a LinearLayout; a RelativeLayout root
      // would throw ClassCastException here.
      return new CardMerchantTabBinding((LinearLayout) rootView, merchantTabCity, merchantTabCityImg,
          merchantTabCityLine, merchantTabCityLl, merchantTabPaytype, merchantTabPaytypeImg,
          merchantTabPaytypeLl, merchantTabSort, merchantTabSortImg, merchantTabSortLl,
          merchantTabType, merchantTabTypeImg, merchantTabTypeLl);
    }
    // id is the last value assigned before the break. For example, a missing merchant_tab_sort_img
    // gives a message ending in id/merchant_tab_sort_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
