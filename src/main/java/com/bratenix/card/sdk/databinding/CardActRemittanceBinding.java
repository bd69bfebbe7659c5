/*
 * Holds typed references to the remittance screen's views: the RelativeLayout root, a FrameLayout,
 * a plain bar View, two ImageViews, a Button, five TextViews and one more RelativeLayout. Both
 * inflate overloads end in bind, which resolves eleven ids in order. bind stops at the first
 * absent one with a NullPointerException naming it, and otherwise casts the root and builds the
 * binding.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardActRemittanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View barView;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final ImageView commercialItemImg;

  @NonNull
  public final Button remittanceBackBtn;

  @NonNull
  public final TextView remittanceContent;

  @NonNull
  public final TextView remittancePhone;

  @NonNull
  public final RelativeLayout remittancePhoneLl;

  @NonNull
  public final TextView remittancePhoneTv;

  @NonNull
  public final TextView remittanceTitle;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this private constructor, and only once every lookup has returned a view.
   */
  private CardActRemittanceBinding(@NonNull RelativeLayout rootView, @NonNull View barView,
      @NonNull ImageView btnReturn, @NonNull ImageView commercialItemImg,
      @NonNull Button remittanceBackBtn, @NonNull TextView remittanceContent,
      @NonNull TextView remittancePhone, @NonNull RelativeLayout remittancePhoneLl,
      @NonNull TextView remittancePhoneTv, @NonNull TextView remittanceTitle,
      @NonNull FrameLayout titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barView = barView;
    this.btnReturn = btnReturn;
    this.commercialItemImg = commercialItemImg;
    this.remittanceBackBtn = remittanceBackBtn;
    this.remittanceContent = remittanceContent;
    this.remittancePhone = remittancePhone;
    this.remittancePhoneLl = remittancePhoneLl;
    this.remittancePhoneTv = remittancePhoneTv;
    this.remittanceTitle = remittanceTitle;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActRemittanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the inflater only uses parent for layout params.
    // Passing true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.card_act_remittance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActRemittanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // bar_view, btn_return, title_bar and tv_title are looked up directly here, as in the
      // progress layout. They are not reached through a CardTitleBinding, as the recharge layout's
      // title is.
      id = R.id.bar_view;
      View barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.commercial_item_img;
      ImageView commercialItemImg = ViewBindings.findChildViewById(rootView, id);
      if (commercialItemImg == null) {
        break missingId;
      }

      id = R.id.remittance_back_btn;
      Button remittanceBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (remittanceBackBtn == null) {
        break missingId;
      }

      id = R.id.remittance_content;
      TextView remittanceContent = ViewBindings.findChildViewById(rootView, id);
      if (remittanceContent == null) {
        break missingId;
      }

      id = R.id.remittance_phone;
      TextView remittancePhone = ViewBindings.findChildViewById(rootView, id);
      if (remittancePhone == null) {
        break missingId;
      }

      // The id is remittance_phone_Ll with a capital L. Resource names are case-sensitive, so a
      // layout spelling it in lower case would not match and bind would throw here.
      id = R.id.remittance_phone_Ll;
      RelativeLayout remittancePhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (remittancePhoneLl == null) {
        break missingId;
      }

      id = R.id.remittance_phone_tv;
      TextView remittancePhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (remittancePhoneTv == null) {
        break missingId;
      }

      id = R.id.remittance_title;
      TextView remittanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (remittanceTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all eleven views were found. The root cast fails with
      // ClassCastException if the layout's top view is not a RelativeLayout.
      return new CardActRemittanceBinding((RelativeLayout) rootView, barView, btnReturn,
          commercialItemImg, remittanceBackBtn, remittanceContent, remittancePhone,
          remittancePhoneLl, remittancePhoneTv, remittanceTitle, titleBar, tvTitle);
    }
    // If, say, remittance_content is missing, id still holds R.id.remittance_content here. The
    // message names that view even though the four ids before it resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
