/*
 * Binds the coupon details screen: three text views, a WebView and the included title bar under a
 * LinearLayout root. Both inflate overloads build the tree from the card_act_coupons_details
 * layout and pass it to bind. bind resolves the five children by id one after another, stopping at
 * the first missing one with a NullPointerException that names its resource. A successful bind
 * yields an object whose fields are all non-null and final.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardActCouponsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponsDetailsDataTV;

  @NonNull
  public final TextView couponsDetailsTV;

  @NonNull
  public final TextView couponsNameTv;

  @NonNull
  public final WebView htmlTV;

  @NonNull
  public final CardTitleBinding titleLayout;

  /**
   * Private, so instances come only from bind, which has already checked every view passed in for
   * null.
   */
  private CardActCouponsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView couponsDetailsDataTV, @NonNull TextView couponsDetailsTV,
      @NonNull TextView couponsNameTv, @NonNull WebView htmlTV,
      @NonNull CardTitleBinding titleLayout) {
    this.rootView = rootView;
    this.couponsDetailsDataTV = couponsDetailsDataTV;
    this.couponsDetailsTV = couponsDetailsTV;
    this.couponsNameTv = couponsNameTv;
    this.htmlTV = htmlTV;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActCouponsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root's XML layout
    // params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActCouponsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done separately below, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.card_act_coupons_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActCouponsDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow field order, each setting id before searching, so after a break id is exactly
    // the failing one; for example, if html_TV is missing, the three text views were found but the
    // message names html_TV.
    missingId: {
      id = R.id.coupons_details_data_TV;
      TextView couponsDetailsDataTV = ViewBindings.findChildViewById(rootView, id);
      if (couponsDetailsDataTV == null) {
        break missingId;
      }

      id = R.id.coupons_details_TV;
      TextView couponsDetailsTV = ViewBindings.findChildViewById(rootView, id);
      if (couponsDetailsTV == null) {
        break missingId;
      }

      id = R.id.coupons_name_tv;
      TextView couponsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (couponsNameTv == null) {
        break missingId;
      }

      id = R.id.html_TV;
      WebView htmlTV = ViewBindings.findChildViewById(rootView, id);
      if (htmlTV == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included title layout's own children are bound from the found title view, not from
      // rootView.
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      // The cast requires the layout root to be a LinearLayout, else ClassCastException.
      return new CardActCouponsDetailsBinding((LinearLayout) rootView, couponsDetailsDataTV,
          couponsDetailsTV, couponsNameTv, htmlTV, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
