/*
 * Collects the eighteen child views of the card_act_gift_info layout, among them a checkbox, a
 * text input and a nested title binding, into one holder with final fields. Either inflate
 * overload builds the tree from that layout and hands it to bind. bind resolves each id in a fixed
 * order, wraps title_layout through CardTitleBinding.bind partway through, and passes everything
 * positionally to the private constructor. The first id that cannot be found aborts the whole bind
 * with a NullPointerException naming it, so callers never receive a partly filled holder.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardActGiftInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to LinearLayout, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout proctrolLayout;

  @NonNull
  public final LinearLayout readXieyi;

  /**
   * A nested binding, not a view: bind builds it from the title_layout child before the remaining
   * lookups run.
   */
  @NonNull
  public final CardTitleBinding titleLayout;

  @NonNull
  public final CheckBox zengyuCb;

  @NonNull
  public final TextView zengyuProtrolTv;

  @NonNull
  public final TextView zsCustomTv;

  @NonNull
  public final TextView zsFengmianTv;

  @NonNull
  public final ImageView zsGudingImg;

  @NonNull
  public final ImageView zsGudingImgClear;

  @NonNull
  public final TextView zsGudingTv;

  @NonNull
  public final ImageView zsMoneyImg;

  @NonNull
  public final TextView zsMoneyTv;

  @NonNull
  public final TextView zsMusicTv;

  @NonNull
  public final TextView zsMusicTvChose;

  @NonNull
  public final TextView zsPreviewTv;

  @NonNull
  public final TextView zsWeichatTv;

  @NonNull
  public final EditText zsZhufuEt;

  @NonNull
  public final TextView zsZhufuNumTv;

  private CardActGiftInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout proctrolLayout, @NonNull LinearLayout readXieyi,
      @NonNull CardTitleBinding titleLayout, @NonNull CheckBox zengyuCb,
      @NonNull TextView zengyuProtrolTv, @NonNull TextView zsCustomTv,
      @NonNull TextView zsFengmianTv, @NonNull ImageView zsGudingImg,
      @NonNull ImageView zsGudingImgClear, @NonNull TextView zsGudingTv,
      @NonNull ImageView zsMoneyImg, @NonNull TextView zsMoneyTv, @NonNull TextView zsMusicTv,
      @NonNull TextView zsMusicTvChose, @NonNull TextView zsPreviewTv,
      @NonNull TextView zsWeichatTv, @NonNull EditText zsZhufuEt, @NonNull TextView zsZhufuNumTv) {
    this.rootView = rootView;
    this.proctrolLayout = proctrolLayout;
    this.readXieyi = readXieyi;
    this.titleLayout = titleLayout;
    this.zengyuCb = zengyuCb;
    this.zengyuProtrolTv = zengyuProtrolTv;
    this.zsCustomTv = zsCustomTv;
    this.zsFengmianTv = zsFengmianTv;
    this.zsGudingImg = zsGudingImg;
    this.zsGudingImgClear = zsGudingImgClear;
    this.zsGudingTv = zsGudingTv;
    this.zsMoneyImg = zsMoneyImg;
    this.zsMoneyTv = zsMoneyTv;
    this.zsMusicTv = zsMusicTv;
    this.zsMusicTvChose = zsMusicTvChose;
    this.zsPreviewTv = zsPreviewTv;
    this.zsWeichatTv = zsWeichatTv;
    this.zsZhufuEt = zsZhufuEt;
    this.zsZhufuNumTv = zsZhufuNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActGiftInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is not attached; the caller is
    // responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActGiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so the returned holder's root is
    // always the layout's own top view. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.card_act_gift_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActGiftInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each lookup writes id before searching, so when a break leaves the block, id names exactly
    // the view that was not found.
    missingId: {
      id = R.id.proctrol_layout;
      LinearLayout proctrolLayout = ViewBindings.findChildViewById(rootView, id);
      if (proctrolLayout == null) {
        break missingId;
      }

      id = R.id.read_xieyi;
      LinearLayout readXieyi = ViewBindings.findChildViewById(rootView, id);
      if (readXieyi == null) {
        break missingId;
      }

      // title_layout sits between read_xieyi and zengyu_cb in the sequence, so
      // CardTitleBinding.bind runs before zengyu_cb and the later ids are checked. If that call
      // throws, its exception surfaces before any of those views are looked up.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      id = R.id.zengyu_cb;
      CheckBox zengyuCb = ViewBindings.findChildViewById(rootView, id);
      if (zengyuCb == null) {
        break missingId;
      }

      id = R.id.zengyu_protrol_tv;
      TextView zengyuProtrolTv = ViewBindings.findChildViewById(rootView, id);
      if (zengyuProtrolTv == null) {
        break missingId;
      }

      id = R.id.zs_custom_tv;
      TextView zsCustomTv = ViewBindings.findChildViewById(rootView, id);
      if (zsCustomTv == null) {
        break missingId;
      }

      id = R.id.zs_fengmian_tv;
      TextView zsFengmianTv = ViewBindings.findChildViewById(rootView, id);
      if (zsFengmianTv == null) {
        break missingId;
      }

      id = R.id.zs_guding_img;
      ImageView zsGudingImg = ViewBindings.findChildViewById(rootView, id);
      if (zsGudingImg == null) {
        break missingId;
      }

      id = R.id.zs_guding_img_clear;
      ImageView zsGudingImgClear = ViewBindings.findChildViewById(rootView, id);
      if (zsGudingImgClear == null) {
        break missingId;
      }

      id = R.id.zs_guding_tv;
      TextView zsGudingTv = ViewBindings.findChildViewById(rootView, id);
      if (zsGudingTv == null) {
        break missingId;
      }

      id = R.id.zs_money_img;
      ImageView zsMoneyImg = ViewBindings.findChildViewById(rootView, id);
      if (zsMoneyImg == null) {
        break missingId;
      }

      id = R.id.zs_money_tv;
      TextView zsMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (zsMoneyTv == null) {
        break missingId;
      }

      id = R.id.zs_music_tv;
      TextView zsMusicTv = ViewBindings.findChildViewById(rootView, id);
      if (zsMusicTv == null) {
        break missingId;
      }

      id = R.id.zs_music_tv_chose;
      TextView zsMusicTvChose = ViewBindings.findChildViewById(rootView, id);
      if (zsMusicTvChose == null) {
        break missingId;
      }

      id = R.id.zs_preview_tv;
      TextView zsPreviewTv = ViewBindings.findChildViewById(rootView, id);
      if (zsPreviewTv == null) {
        break missingId;
      }

      id = R.id.zs_weichat_tv;
      TextView zsWeichatTv = ViewBindings.findChildViewById(rootView, id);
      if (zsWeichatTv == null) {
        break missingId;
      }

      id = R.id.zs_zhufu_et;
      EditText zsZhufuEt = ViewBindings.findChildViewById(rootView, id);
      if (zsZhufuEt == null) {
        break missingId;
      }

      id = R.id.zs_zhufu_num_tv;
      TextView zsZhufuNumTv = ViewBindings.findChildViewById(rootView, id);
      if (zsZhufuNumTv == null) {
        break missingId;
      }

      // Arguments are matched by position only. Ten of them are TextViews, so reordering this list
      // or the constructor's parameters would still compile but would put views in the wrong
      // fields.
      return new CardActGiftInfoBinding((LinearLayout) rootView, proctrolLayout, readXieyi,
          binding_titleLayout, zengyuCb, zengyuProtrolTv, zsCustomTv, zsFengmianTv, zsGudingImg,
          zsGudingImgClear, zsGudingTv, zsMoneyImg, zsMoneyTv, zsMusicTv, zsMusicTvChose,
          zsPreviewTv, zsWeichatTv, zsZhufuEt, zsZhufuNumTv);
    }
    // Reached only by break. Example: if zs_preview_tv is the first absent id, every earlier
    // lookup succeeded and id still equals R.id.zs_preview_tv. The message then reads Missing
    // required view with ID: followed by its package:id/zs_preview_tv resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
