/*
 * Binds the user_auth_realname layout: a title bar, an image, several text and image views, and
 * two included blocks, each exposed as its own nested binding. inflate produces the view tree and
 * hands it to bind. bind finds each required id below the root in order, builds the nested
 * bindings as it reaches them, and throws on the first id it cannot find. The bank block is bound
 * by UserAddBankInfoBinding.bind, so that block's own required views are checked as part of
 * binding this screen.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

/**
 * Fields are final and set only by the private constructor, so a binding never changes which views
 * it points to.
 */
public final class UserAuthRealnameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the view at ll_auth_info; its own fields give access to the views inside
   * that block.
   */
  @NonNull
  public final UserRealnameInfoBinding llAuthInfo;

  @NonNull
  public final LinearLayout llAuthTip;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Built by UserAddBankInfoBinding.bind from the view at user_bank_infoll, so that view must be a
   * RelativeLayout and must contain every id that binding looks up.
   */
  @NonNull
  public final UserAddBankInfoBinding userBankInfoll;

  @NonNull
  public final ImageView userBannerImg;

  @NonNull
  public final AppCompatImageView userBindbankCirleImg;

  @NonNull
  public final AppCompatTextView userBindbankCirleTv;

  @NonNull
  public final TextView userCertificationTv;

  @NonNull
  public final AppCompatImageView userReannameCirleImg;

  @NonNull
  public final AppCompatTextView userReannameCirleTv;

  private UserAuthRealnameBinding(@NonNull RelativeLayout rootView,
      @NonNull UserRealnameInfoBinding llAuthInfo, @NonNull LinearLayout llAuthTip,
      @NonNull TitleBar titleBar, @NonNull UserAddBankInfoBinding userBankInfoll,
      @NonNull ImageView userBannerImg, @NonNull AppCompatImageView userBindbankCirleImg,
      @NonNull AppCompatTextView userBindbankCirleTv, @NonNull TextView userCertificationTv,
      @NonNull AppCompatImageView userReannameCirleImg,
      @NonNull AppCompatTextView userReannameCirleTv) {
    this.rootView = rootView;
    this.llAuthInfo = llAuthInfo;
    this.llAuthTip = llAuthTip;
    this.titleBar = titleBar;
    this.userBankInfoll = userBankInfoll;
    this.userBannerImg = userBannerImg;
    this.userBindbankCirleImg = userBindbankCirleImg;
    this.userBindbankCirleTv = userBindbankCirleTv;
    this.userCertificationTv = userCertificationTv;
    this.userReannameCirleImg = userReannameCirleImg;
    this.userReannameCirleTv = userReannameCirleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAuthRealnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the inflater gets parent either way so it
   * can create LayoutParams for the root.
   */
  @NonNull
  public static UserAuthRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind expects,
    // rather than parent.
    View root = inflater.inflate(R.layout.user_auth_realname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the bank binding, the root is cast to RelativeLayout only at the final return, so a
   * root of another type passes every lookup and then throws ClassCastException.
   */
  @NonNull
  public static UserAuthRealnameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to the id that was missing, which the code
    // after this block reports.
    missingId: {
      id = R.id.ll_auth_info;
      View llAuthInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAuthInfo == null) {
        break missingId;
      }
      // Built right after its view is found, so a failure inside the nested bind stops this method
      // before the later lookups run.
      UserRealnameInfoBinding llAuthInfoBinding = UserRealnameInfoBinding.bind(llAuthInfo);

      id = R.id.ll_auth_tip;
      LinearLayout llAuthTip = ViewBindings.findChildViewById(rootView, id);
      if (llAuthTip == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_bank_infoll;
      View userBankInfoll = ViewBindings.findChildViewById(rootView, id);
      if (userBankInfoll == null) {
        break missingId;
      }
      // The nested bind casts userBankInfoll to RelativeLayout and searches below it; if one of
      // its ids is absent, it throws its own NullPointerException naming that id, not one of this
      // layout's ids.
      UserAddBankInfoBinding userBankInfollBinding = UserAddBankInfoBinding.bind(userBankInfoll);

      id = R.id.user_banner_img;
      ImageView userBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (userBannerImg == null) {
        break missingId;
      }

      id = R.id.user_bindbank_cirle_img;
      AppCompatImageView userBindbankCirleImg = ViewBindings.findChildViewById(rootView, id);
      if (userBindbankCirleImg == null) {
        break missingId;
      }

      id = R.id.user_bindbank_cirle_tv;
      AppCompatTextView userBindbankCirleTv = ViewBindings.findChildViewById(rootView, id);
      if (userBindbankCirleTv == null) {
        break missingId;
      }

      id = R.id.user_certification_tv;
      TextView userCertificationTv = ViewBindings.findChildViewById(rootView, id);
      if (userCertificationTv == null) {
        break missingId;
      }

      id = R.id.user_reanname_cirle_img;
      AppCompatImageView userReannameCirleImg = ViewBindings.findChildViewById(rootView, id);
      if (userReannameCirleImg == null) {
        break missingId;
      }

      id = R.id.user_reanname_cirle_tv;
      AppCompatTextView userReannameCirleTv = ViewBindings.findChildViewById(rootView, id);
      if (userReannameCirleTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups and both nested binds succeed.
      return new UserAuthRealnameBinding((RelativeLayout) rootView, llAuthInfoBinding, llAuthTip,
          titleBar, userBankInfollBinding, userBannerImg, userBindbankCirleImg, userBindbankCirleTv,
          userCertificationTv, userReannameCirleImg, userReannameCirleTv);
    }
    // Turns the last id tried into its package:id/entry name; for example, a missing titleBar
    // yields a message ending in id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
