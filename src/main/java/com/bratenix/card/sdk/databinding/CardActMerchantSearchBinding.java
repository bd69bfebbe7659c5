/*
 * Binds the card_act_merchant_search layout. The inflate methods produce a LinearLayout root and
 * hand it to bind, which finds five direct child views plus one included title view and wraps that
 * title view in its own CardTitleBinding. All fields are final and set once in the private
 * constructor. bind throws with the resource name of the first required ID it cannot find.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bratenix.card.sdk.R;

public final class CardActMerchantSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout brandRefreshLayout;

  @NonNull
  public final EditText merchantSearchEt;

  @NonNull
  public final ImageView merchantSearchImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearcher;

  /**
   * Exposes the included title as a CardTitleBinding, so its inner views are reached through that
   * object and are not fields here.
   */
  @NonNull
  public final CardTitleBinding titleLayout;

  private CardActMerchantSearchBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout brandRefreshLayout, @NonNull EditText merchantSearchEt,
      @NonNull ImageView merchantSearchImg, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlSearcher, @NonNull CardTitleBinding titleLayout) {
    this.rootView = rootView;
    this.brandRefreshLayout = brandRefreshLayout;
    this.merchantSearchEt = merchantSearchEt;
    this.merchantSearchImg = merchantSearchImg;
    this.recyclerView = recyclerView;
    this.rlSearcher = rlSearcher;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActMerchantSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActMerchantSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned root is the layout itself; attaching is done
    // explicitly below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_act_merchant_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActMerchantSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id holds the ID being searched at every break, so the code after this block can report
    // exactly which child was missing.
    missingId: {
      id = R.id.brand_refresh_layout;
      SmartRefreshLayout brandRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandRefreshLayout == null) {
        break missingId;
      }

      id = R.id.merchant_search_et;
      EditText merchantSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (merchantSearchEt == null) {
        break missingId;
      }

      id = R.id.merchant_search_img;
      ImageView merchantSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (merchantSearchImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_searcher;
      RelativeLayout rlSearcher = ViewBindings.findChildViewById(rootView, id);
      if (rlSearcher == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Found as a plain View and checked for null before it is handed to CardTitleBinding.bind,
      // so that nested bind always receives a non-null root.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs only after all five direct children have been found, so a missing
      // direct child is reported before anything inside the title is examined.
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      // The unchecked cast needs a LinearLayout root; any other root class throws
      // ClassCastException here.
      return new CardActMerchantSearchBinding((LinearLayout) rootView, brandRefreshLayout,
          merchantSearchEt, merchantSearchImg, recyclerView, rlSearcher, binding_titleLayout);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
