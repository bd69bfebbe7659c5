/*
 * Wraps the card_act_balance_query layout with nineteen typed child references on a RelativeLayout
 * root, among them a Banner, a CrEditText and a ListView. Unlike the other bindings in this
 * package, it holds its title area as a plain RelativeLayout, with separate btnReturn and tvTitle
 * references, instead of a nested CardTitleBinding. Instances come from inflate, which passes the
 * root to bind, or from bind directly. bind resolves every view in a fixed order and throws on the
 * first one it cannot find, so each field of a returned instance is non-null and is never
 * reassigned.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.bratenix.card.sdk.R;
import com.bratenix.core.view.CrEditText;

public final class CardActBalanceQueryBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView balanceIv;

  @NonNull
  public final LinearLayout blanceLL;

  @NonNull
  public final LinearLayout blanceLL1;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final RelativeLayout cardNumLL;

  @NonNull
  public final TextView cardNumTV;

  @NonNull
  public final TextView fCardBalanceCardNum;

  @NonNull
  public final ImageView fCardBalanceQuery;

  @NonNull
  public final CrEditText fCardBalanceQueryEtid;

  @NonNull
  public final RelativeLayout fCardBalanceQueryRL;

  @NonNull
  public final TextView fCardBalanceQueryView2;

  @NonNull
  public final Banner fukaBalanceBanner;

  @NonNull
  public final TextView jifenBalanceTV;

  @NonNull
  public final TextView moneyBalanceTV;

  @NonNull
  public final ListView moreCardLV;

  @NonNull
  public final TextView nameJifenTV;

  @NonNull
  public final TextView nameMoneyTV;

  /**
   * A raw RelativeLayout, not a nested binding; btnReturn and tvTitle are found from the root on
   * their own, not through this view.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind can build an instance, and it does so only after all nineteen lookups
   * succeed.
   */
  private CardActBalanceQueryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView balanceIv, @NonNull LinearLayout blanceLL, @NonNull LinearLayout blanceLL1,
      @NonNull ImageView btnReturn, @NonNull RelativeLayout cardNumLL, @NonNull TextView cardNumTV,
      @NonNull TextView fCardBalanceCardNum, @NonNull ImageView fCardBalanceQuery,
      @NonNull CrEditText fCardBalanceQueryEtid, @NonNull RelativeLayout fCardBalanceQueryRL,
      @NonNull TextView fCardBalanceQueryView2, @NonNull Banner fukaBalanceBanner,
      @NonNull TextView jifenBalanceTV, @NonNull TextView moneyBalanceTV,
      @NonNull ListView moreCardLV, @NonNull TextView nameJifenTV, @NonNull TextView nameMoneyTV,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.balanceIv = balanceIv;
    this.blanceLL = blanceLL;
    this.blanceLL1 = blanceLL1;
    this.btnReturn = btnReturn;
    this.cardNumLL = cardNumLL;
    this.cardNumTV = cardNumTV;
    this.fCardBalanceCardNum = fCardBalanceCardNum;
    this.fCardBalanceQuery = fCardBalanceQuery;
    this.fCardBalanceQueryEtid = fCardBalanceQueryEtid;
    this.fCardBalanceQueryRL = fCardBalanceQueryRL;
    this.fCardBalanceQueryView2 = fCardBalanceQueryView2;
    this.fukaBalanceBanner = fukaBalanceBanner;
    this.jifenBalanceTV = jifenBalanceTV;
    this.moneyBalanceTV = moneyBalanceTV;
    this.moreCardLV = moreCardLV;
    this.nameJifenTV = nameJifenTV;
    this.nameMoneyTV = nameMoneyTV;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActBalanceQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActBalanceQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only provides layout params, and the addView
    // below attaches the root when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.card_act_balance_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the field order, and id is updated before each one, so a break always reports
   * the first absent view. For example, if balance_iv and blance_LL are found but blance_LL1 is
   * not, the third check breaks with id equal to R.id.blance_LL1; the later views, including the
   * banner and list, are never searched.
   */
  @NonNull
  public static CardActBalanceQueryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.balance_iv;
      ImageView balanceIv = ViewBindings.findChildViewById(rootView, id);
      if (balanceIv == null) {
        break missingId;
      }

      id = R.id.blance_LL;
      LinearLayout blanceLL = ViewBindings.findChildViewById(rootView, id);
      if (blanceLL == null) {
        break missingId;
      }

      id = R.id.blance_LL1;
      LinearLayout blanceLL1 = ViewBindings.findChildViewById(rootView, id);
      if (blanceLL1 == null) {
        break missingId;
      }

      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.card_num_LL;
      RelativeLayout cardNumLL = ViewBindings.findChildViewById(rootView, id);
      if (cardNumLL == null) {
        break missingId;
      }

      id = R.id.card_num_TV;
      TextView cardNumTV = ViewBindings.findChildViewById(rootView, id);
      if (cardNumTV == null) {
        break missingId;
      }

      id = R.id.f_card_balance_card_num;
      TextView fCardBalanceCardNum = ViewBindings.findChildViewById(rootView, id);
      if (fCardBalanceCardNum == null) {
        break missingId;
      }

      id = R.id.f_card_balance_query;
      ImageView fCardBalanceQuery = ViewBindings.findChildViewById(rootView, id);
      if (fCardBalanceQuery == null) {
        break missingId;
      }

      id = R.id.f_card_balance_query_etid;
      // The lookup result is assigned to a CrEditText, so the view under f_card_balance_query_etid
      // must be that class or a subclass, or the assignment throws ClassCastException instead of
      // the missing-view error.
      CrEditText fCardBalanceQueryEtid = ViewBindings.findChildViewById(rootView, id);
      if (fCardBalanceQueryEtid == null) {
        break missingId;
      }

      id = R.id.f_card_balance_query_RL;
      RelativeLayout fCardBalanceQueryRL = ViewBindings.findChildViewById(rootView, id);
      if (fCardBalanceQueryRL == null) {
        break missingId;
      }

      id = R.id.f_card_balance_query_view2;
      TextView fCardBalanceQueryView2 = ViewBindings.findChildViewById(rootView, id);
      if (fCardBalanceQueryView2 == null) {
        break missingId;
      }

      id = R.id.fuka_balance_banner;
      // As with the edit field, the view under fuka_balance_banner must be a Banner for this
      // assignment to succeed.
      Banner fukaBalanceBanner = ViewBindings.findChildViewById(rootView, id);
      if (fukaBalanceBanner == null) {
        break missingId;
      }

      id = R.id.jifen_balance_TV;
      TextView jifenBalanceTV = ViewBindings.findChildViewById(rootView, id);
      if (jifenBalanceTV == null) {
        break missingId;
      }

      id = R.id.money_balance_TV;
      TextView moneyBalanceTV = ViewBindings.findChildViewById(rootView, id);
      if (moneyBalanceTV == null) {
        break missingId;
      }

      id = R.id.more_card_LV;
      ListView moreCardLV = ViewBindings.findChildViewById(rootView, id);
      if (moreCardLV == null) {
        break missingId;
      }

      id = R.id.name_jifen_TV;
      TextView nameJifenTV = ViewBindings.findChildViewById(rootView, id);
      if (nameJifenTV == null) {
        break missingId;
      }

      id = R.id.name_money_TV;
      TextView nameMoneyTV = ViewBindings.findChildViewById(rootView, id);
      if (nameMoneyTV == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Here title_layout is bound as a plain RelativeLayout, so this binding offers no
      // CardTitleBinding accessors for it.
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title is searched from the root, not from titleLayout, so it is found wherever it sits
      // under rootView.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree with any other root type fails with
      // ClassCastException after every lookup has already passed.
      return new CardActBalanceQueryBinding((RelativeLayout) rootView, balanceIv, blanceLL,
          blanceLL1, btnReturn, cardNumLL, cardNumTV, fCardBalanceCardNum, fCardBalanceQuery,
          fCardBalanceQueryEtid, fCardBalanceQueryRL, fCardBalanceQueryView2, fukaBalanceBanner,
          jifenBalanceTV, moneyBalanceTV, moreCardLV, nameJifenTV, nameMoneyTV, titleLayout, tvTitle);
    }
    // Reached only after a break, so id names the failing lookup; getResourceName expands it into
    // the resource name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
