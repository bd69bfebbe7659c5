/*
 * Binds the card_act_choose_paytype layout under a LinearLayout root. It exposes thirteen child
 * references: six TextViews, two ImageViews, two RelativeLayouts, two LinearLayouts and the nested
 * title section. bind looks up the twelve plain ids plus title_layout in a fixed order and throws
 * NullPointerException naming the first absent one, so a returned holder has no null field.
 * inflate only creates the view tree and delegates to bind.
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

public final class CardActChoosePaytypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields, the constructor parameters and the lookups in bind list the views in the same
   * order. A new view must be added to all three consistently.
   */
  @NonNull
  public final TextView contentJinetv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView payDzkIcon;

  @NonNull
  public final RelativeLayout payDzkLayout;

  @NonNull
  public final ImageView payFukaIcon;

  @NonNull
  public final RelativeLayout payFukaLayout;

  /**
   * Wraps the view found under R.id.title_layout through CardTitleBinding.bind rather than
   * exposing it as a raw View.
   */
  @NonNull
  public final CardTitleBinding titleLayout;

  @NonNull
  public final TextView yhqContentJinetv;

  @NonNull
  public final TextView yhqContentTv;

  @NonNull
  public final LinearLayout yhqJinelinear;

  @NonNull
  public final TextView yhqYingfuContentJinetv;

  @NonNull
  public final TextView yhqYingfuContentTv;

  @NonNull
  public final LinearLayout yhqYingfuJinelinear;

  /**
   * Private, so instances come only from bind, which has already checked every argument. Several
   * parameters share a type, so swapping two TextView arguments would still compile but would
   * store the wrong views in the fields.
   */
  private CardActChoosePaytypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentJinetv, @NonNull TextView contentTv, @NonNull ImageView payDzkIcon,
      @NonNull RelativeLayout payDzkLayout, @NonNull ImageView payFukaIcon,
      @NonNull RelativeLayout payFukaLayout, @NonNull CardTitleBinding titleLayout,
      @NonNull TextView yhqContentJinetv, @NonNull TextView yhqContentTv,
      @NonNull LinearLayout yhqJinelinear, @NonNull TextView yhqYingfuContentJinetv,
      @NonNull TextView yhqYingfuContentTv, @NonNull LinearLayout yhqYingfuJinelinear) {
    this.rootView = rootView;
    this.contentJinetv = contentJinetv;
    this.contentTv = contentTv;
    this.payDzkIcon = payDzkIcon;
    this.payDzkLayout = payDzkLayout;
    this.payFukaIcon = payFukaIcon;
    this.payFukaLayout = payFukaLayout;
    this.titleLayout = titleLayout;
    this.yhqContentJinetv = yhqContentJinetv;
    this.yhqContentTv = yhqContentTv;
    this.yhqJinelinear = yhqJinelinear;
    this.yhqYingfuContentJinetv = yhqYingfuContentJinetv;
    this.yhqYingfuContentTv = yhqYingfuContentTv;
    this.yhqYingfuJinelinear = yhqYingfuJinelinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActChoosePaytypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActChoosePaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, even though attaching waits for the
    // addView below.
    View root = inflater.inflate(R.layout.card_act_choose_paytype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActChoosePaytypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Thirteen checks follow, each setting id first. For example, if content_tv were absent,
      // content_jinetv would already have passed and the exception would name content_tv.
      id = R.id.content_jinetv;
      TextView contentJinetv = ViewBindings.findChildViewById(rootView, id);
      if (contentJinetv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.pay_dzk_icon;
      ImageView payDzkIcon = ViewBindings.findChildViewById(rootView, id);
      if (payDzkIcon == null) {
        break missingId;
      }

      id = R.id.pay_dzk_layout;
      RelativeLayout payDzkLayout = ViewBindings.findChildViewById(rootView, id);
      if (payDzkLayout == null) {
        break missingId;
      }

      id = R.id.pay_fuka_icon;
      ImageView payFukaIcon = ViewBindings.findChildViewById(rootView, id);
      if (payFukaIcon == null) {
        break missingId;
      }

      id = R.id.pay_fuka_layout;
      RelativeLayout payFukaLayout = ViewBindings.findChildViewById(rootView, id);
      if (payFukaLayout == null) {
        break missingId;
      }

      // The title section is resolved midway through the sequence, so a failure among the yhq
      // views comes after the title has already been wrapped.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      id = R.id.yhq_content_jinetv;
      TextView yhqContentJinetv = ViewBindings.findChildViewById(rootView, id);
      if (yhqContentJinetv == null) {
        break missingId;
      }

      id = R.id.yhq_content_tv;
      TextView yhqContentTv = ViewBindings.findChildViewById(rootView, id);
      if (yhqContentTv == null) {
        break missingId;
      }

      id = R.id.yhq_jinelinear;
      LinearLayout yhqJinelinear = ViewBindings.findChildViewById(rootView, id);
      if (yhqJinelinear == null) {
        break missingId;
      }

      id = R.id.yhq_yingfu_content_jinetv;
      TextView yhqYingfuContentJinetv = ViewBindings.findChildViewById(rootView, id);
      if (yhqYingfuContentJinetv == null) {
        break missingId;
      }

      id = R.id.yhq_yingfu_content_tv;
      TextView yhqYingfuContentTv = ViewBindings.findChildViewById(rootView, id);
      if (yhqYingfuContentTv == null) {
        break missingId;
      }

      id = R.id.yhq_yingfu_jinelinear;
      LinearLayout yhqYingfuJinelinear = ViewBindings.findChildViewById(rootView, id);
      if (yhqYingfuJinelinear == null) {
        break missingId;
      }

      // The thirteen children plus the root go to the constructor in parameter order; the root
      // cast throws ClassCastException for a root that is not a LinearLayout.
      return new CardActChoosePaytypeBinding((LinearLayout) rootView, contentJinetv, contentTv,
          payDzkIcon, payDzkLayout, payFukaIcon, payFukaLayout, binding_titleLayout,
          yhqContentJinetv, yhqContentTv, yhqJinelinear, yhqYingfuContentJinetv, yhqYingfuContentTv,
          yhqYingfuJinelinear);
    }
    // getResourceName runs only on this failure path, turning the stored int id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
