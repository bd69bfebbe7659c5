/*
 * Holds typed references to the quick-bind-card screen: a PassGuardEdit password field, two
 * ImageViews, two TextViews, the LinearLayout root and a CardTitleBinding for the included title
 * block. inflate builds the layout and hands its root to bind. bind checks each required child by
 * id, throws a NullPointerException naming the first one missing, and otherwise builds the
 * binding.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.passguard.PassGuardEdit;

import com.bratenix.card.sdk.R;

public final class CardActQuickBindCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PassGuardEdit etPassword;

  @NonNull
  public final ImageView ivBindCard;

  @NonNull
  public final ImageView ivCover;

  /**
   * This is the same object as rootView. bind takes it from the root cast instead of a lookup, so
   * it is never null-checked.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final CardTitleBinding titleLayout;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvMoney;

  private CardActQuickBindCardBinding(@NonNull LinearLayout rootView,
      @NonNull PassGuardEdit etPassword, @NonNull ImageView ivBindCard, @NonNull ImageView ivCover,
      @NonNull LinearLayout llParent, @NonNull CardTitleBinding titleLayout,
      @NonNull TextView tvCardNum, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.ivBindCard = ivBindCard;
    this.ivCover = ivCover;
    this.llParent = llParent;
    this.titleLayout = titleLayout;
    this.tvCardNum = tvCardNum;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActQuickBindCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActQuickBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_act_quick_bind_card, parent, false);
    // Attaching is done here rather than by the inflater, so with true the parent must be non-null
    // or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActQuickBindCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_password;
      PassGuardEdit etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_bind_card;
      ImageView ivBindCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBindCard == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups. A root that is not a LinearLayout
      // throws ClassCastException even when title_layout or a TextView is also missing.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included title view is found as a plain View and then wrapped by
      // CardTitleBinding.bind. That call runs before tv_card_num is looked up, so any failure it
      // raises comes first.
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llParent.
      return new CardActQuickBindCardBinding((LinearLayout) rootView, etPassword, ivBindCard,
          ivCover, llParent, binding_titleLayout, tvCardNum, tvMoney);
    }
    // getResourceName maps the numeric id back to its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
