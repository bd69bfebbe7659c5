/*
 * Wraps one inflated card_act_gift_record layout and exposes its views as final fields, so callers
 * need no lookups of their own. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each required child in a fixed order and throws at the first absent one;
 * otherwise it builds the instance through the private constructor. The title area is held as a
 * nested CardTitleBinding built from the view found under title_layout.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardActGiftRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView daodianxiaofeiImg;

  @NonNull
  public final TextView daodianxiaofeiTv;

  @NonNull
  public final RelativeLayout ddxfLayout;

  @NonNull
  public final LinearLayout middleLayout;

  /**
   * Holds the nested binding built from the title_layout view rather than that view itself, so the
   * title's own children are reached through it.
   */
  @NonNull
  public final CardTitleBinding titleLayout;

  @NonNull
  public final FrameLayout updateLayout;

  @NonNull
  public final ImageView zaixiangoumaiImg;

  @NonNull
  public final TextView zaixiangoumaiTv;

  @NonNull
  public final RelativeLayout zxgmLayout;

  /**
   * Private, and bind is its only caller, which reaches it only after every lookup succeeded, so
   * no field is ever null.
   */
  private CardActGiftRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView daodianxiaofeiImg, @NonNull TextView daodianxiaofeiTv,
      @NonNull RelativeLayout ddxfLayout, @NonNull LinearLayout middleLayout,
      @NonNull CardTitleBinding titleLayout, @NonNull FrameLayout updateLayout,
      @NonNull ImageView zaixiangoumaiImg, @NonNull TextView zaixiangoumaiTv,
      @NonNull RelativeLayout zxgmLayout) {
    this.rootView = rootView;
    this.daodianxiaofeiImg = daodianxiaofeiImg;
    this.daodianxiaofeiTv = daodianxiaofeiTv;
    this.ddxfLayout = ddxfLayout;
    this.middleLayout = middleLayout;
    this.titleLayout = titleLayout;
    this.updateLayout = updateLayout;
    this.zaixiangoumaiImg = zaixiangoumaiImg;
    this.zaixiangoumaiTv = zaixiangoumaiTv;
    this.zxgmLayout = zxgmLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root is inflated detached, and the caller must add getRoot() to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so inflate returns the layout's own root,
    // which bind needs, rather than the parent; attaching is then done by hand.
    View root = inflater.inflate(R.layout.card_act_gift_record, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActGiftRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    // Example: if daodianxiaofei_tv is absent, the break leaves id equal to
    // R.id.daodianxiaofei_tv, none of the later views are looked up, and the message names that
    // entry.
    missingId: {
      id = R.id.daodianxiaofei_img;
      // The search covers the root's descendants, not the root itself, and the result is cast to
      // the variable's type, so a view of another class under this id throws ClassCastException
      // here.
      ImageView daodianxiaofeiImg = ViewBindings.findChildViewById(rootView, id);
      if (daodianxiaofeiImg == null) {
        break missingId;
      }

      id = R.id.daodianxiaofei_tv;
      TextView daodianxiaofeiTv = ViewBindings.findChildViewById(rootView, id);
      if (daodianxiaofeiTv == null) {
        break missingId;
      }

      id = R.id.ddxf_layout;
      RelativeLayout ddxfLayout = ViewBindings.findChildViewById(rootView, id);
      if (ddxfLayout == null) {
        break missingId;
      }

      id = R.id.middle_layout;
      LinearLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs before update_layout is checked, so anything CardTitleBinding.bind throws surfaces
      // ahead of the later lookups.
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      id = R.id.update_layout;
      FrameLayout updateLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateLayout == null) {
        break missingId;
      }

      id = R.id.zaixiangoumai_img;
      ImageView zaixiangoumaiImg = ViewBindings.findChildViewById(rootView, id);
      if (zaixiangoumaiImg == null) {
        break missingId;
      }

      id = R.id.zaixiangoumai_tv;
      TextView zaixiangoumaiTv = ViewBindings.findChildViewById(rootView, id);
      if (zaixiangoumaiTv == null) {
        break missingId;
      }

      id = R.id.zxgm_layout;
      RelativeLayout zxgmLayout = ViewBindings.findChildViewById(rootView, id);
      if (zxgmLayout == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; any other root type throws ClassCastException
      // even after all lookups passed.
      return new CardActGiftRecordBinding((RelativeLayout) rootView, daodianxiaofeiImg,
          daodianxiaofeiTv, ddxfLayout, middleLayout, binding_titleLayout, updateLayout,
          zaixiangoumaiImg, zaixiangoumaiTv, zxgmLayout);
    }
    // getResourceName gives the full package:type/entry name and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
