/*
 * Binds the views of the user_activity_cardbag_detail layout into fourteen public final fields
 * around a RelativeLayout root. Among them are a TitleBar, several text views, a cover image, a QR
 * image and an X5WebView. inflate produces the tree and passes it to bind. bind looks up thirteen
 * children by id in sequence and reuses the root itself for rlParent. The binding is built only
 * after every lookup succeeds; the first missing child ends bind with a NullPointerException
 * naming its resource.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.imageview.RoundedImageView;
import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;
import com.bradafen.webview.view.X5WebView;

public final class UserActivityCardbagDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final AppCompatImageView ivQr;

  @NonNull
  public final RelativeLayout rlCardInfo;

  /**
   * Holds the same object as rootView, so rlParent and getRoot() return one view rather than a
   * separate child.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlUseStep;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEndtimeTip;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsEndtime;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so bind accepts whatever view class the layout uses for view_flower; the
   * same holds for viewStatusBar.
   */
  @NonNull
  public final View viewFlower;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final X5WebView webView;

  private UserActivityCardbagDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull AppCompatImageView ivQr,
      @NonNull RelativeLayout rlCardInfo, @NonNull RelativeLayout rlParent,
      @NonNull RelativeLayout rlUseStep, @NonNull TitleBar titleBar,
      @NonNull TextView tvEndtimeTip, @NonNull TextView tvGoodsDesc,
      @NonNull TextView tvGoodsEndtime, @NonNull TextView tvGoodsTitle, @NonNull TextView tvTitle,
      @NonNull View viewFlower, @NonNull View viewStatusBar, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivQr = ivQr;
    this.rlCardInfo = rlCardInfo;
    this.rlParent = rlParent;
    this.rlUseStep = rlUseStep;
    this.titleBar = titleBar;
    this.tvEndtimeTip = tvEndtimeTip;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsEndtime = tvGoodsEndtime;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvTitle = tvTitle;
    this.viewFlower = viewFlower;
    this.viewStatusBar = viewStatusBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityCardbagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityCardbagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind later casts; with
    // true it would return parent.
    View root = inflater.inflate(R.layout.user_activity_cardbag_detail, parent, false);
    // Attaching with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityCardbagDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in field order, and the first null breaks out. A layout without both iv_qr and
    // webView reports iv_qr.
    missingId: {
      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      AppCompatImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.rl_card_info;
      RelativeLayout rlCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlCardInfo == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because findChildViewById searches only
      // the views below rootView. A root that is not a RelativeLayout throws ClassCastException
      // here, before any later lookup runs.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.rl_use_step;
      RelativeLayout rlUseStep = ViewBindings.findChildViewById(rootView, id);
      if (rlUseStep == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_endtime_tip;
      TextView tvEndtimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEndtimeTip == null) {
        break missingId;
      }

      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_endtime;
      TextView tvGoodsEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsEndtime == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_flower;
      View viewFlower = ViewBindings.findChildViewById(rootView, id);
      if (viewFlower == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Checked last, so a missing webView is reported only when every other child was found.
      id = R.id.webView;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView and rlParent are the same object, passed twice to fill both the private root and
      // the public field.
      return new UserActivityCardbagDetailBinding((RelativeLayout) rootView, ivCover, ivQr,
          rlCardInfo, rlParent, rlUseStep, titleBar, tvEndtimeTip, tvGoodsDesc, tvGoodsEndtime,
          tvGoodsTitle, tvTitle, viewFlower, viewStatusBar, webView);
    }
    // The int id is converted to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
