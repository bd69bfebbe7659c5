/*
 * Binds the card_act_bind_success layout, whose root must be a LinearLayout, to typed fields for a
 * button, a Banner and two TextViews. inflate creates the tree, and bind resolves the four ids in
 * order. bind returns the binding when all four exist and otherwise throws, naming the first
 * missing id.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.bratenix.card.sdk.R;

public final class CardActBindSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addBankSuccess;

  /**
   * Typed as the Banner class from com.youth.banner, so the view under addbank_banner must be that
   * class or a subclass of it. Otherwise the assignment after the generic lookup throws
   * ClassCastException.
   */
  @NonNull
  public final Banner addbankBanner;

  @NonNull
  public final TextView fukaBindyouhuiTv;

  @NonNull
  public final TextView fukaShowTv;

  private CardActBindSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button addBankSuccess, @NonNull Banner addbankBanner,
      @NonNull TextView fukaBindyouhuiTv, @NonNull TextView fukaShowTv) {
    this.rootView = rootView;
    this.addBankSuccess = addBankSuccess;
    this.addbankBanner = addbankBanner;
    this.fukaBindyouhuiTv = fukaBindyouhuiTv;
    this.fukaShowTv = fukaShowTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActBindSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActBindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout's own root. When attachToParent is true
    // the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.card_act_bind_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActBindSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error below.
    int id;
    missingId: {
      // Checked first, so a layout missing all of its views reports add_bank_success.
      id = R.id.add_bank_success;
      Button addBankSuccess = ViewBindings.findChildViewById(rootView, id);
      if (addBankSuccess == null) {
        break missingId;
      }

      id = R.id.addbank_banner;
      Banner addbankBanner = ViewBindings.findChildViewById(rootView, id);
      if (addbankBanner == null) {
        break missingId;
      }

      id = R.id.fuka_bindyouhui_tv;
      TextView fukaBindyouhuiTv = ViewBindings.findChildViewById(rootView, id);
      if (fukaBindyouhuiTv == null) {
        break missingId;
      }

      id = R.id.fuka_show_tv;
      TextView fukaShowTv = ViewBindings.findChildViewById(rootView, id);
      if (fukaShowTv == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException even after all four children were found.
      return new CardActBindSuccessBinding((LinearLayout) rootView, addBankSuccess, addbankBanner,
          fukaBindyouhuiTv, fukaShowTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
