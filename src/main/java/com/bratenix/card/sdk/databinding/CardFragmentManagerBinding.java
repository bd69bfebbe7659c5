/*
 * Gives typed access to the views of the card_fragment_manager layout, so callers read fields
 * instead of searching the tree themselves. Both inflate overloads end in bind, which does every
 * lookup once and stores the results in final fields that are never refreshed. bind checks the ids
 * in a fixed order and fails on the first one absent. Three sections are not plain views: bind
 * wraps each in its own binding class, which checks that section's ids in turn.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.view.gallery.views.BannerViewPager;

public final class CardFragmentManagerBinding implements ViewBinding {
  /**
   * The top-level view, reached only through getRoot; bind casts whatever view it was given to
   * LinearLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewpager;

  @NonNull
  public final TextView cardEntityNum;

  @NonNull
  public final AppBarLayout cardManagerAppBar;

  @NonNull
  public final LinearLayout cardManagerBottom;

  @NonNull
  public final RelativeLayout cardManagerBottomLayout;

  /**
   * A binding over the included section rather than a raw view, so its children are reached one
   * level deeper, such as cardManagerMiddleLayout.cardManagerBalance.
   */
  @NonNull
  public final CardFragmentMiddleLayoutBinding cardManagerMiddleLayout;

  @NonNull
  public final CardFragmentNoentiyBinding cardManagerNoentityLayout;

  @NonNull
  public final LinearLayout cardManagerNovirtualLayout;

  @NonNull
  public final LinearLayout cardManagerQrcodeLayout;

  @NonNull
  public final TextView codeTextTv;

  @NonNull
  public final ImageView qrCodeImg;

  @NonNull
  public final ImageView refershCode;

  @NonNull
  public final ImageView tiaoCodeImg;

  @NonNull
  public final CardFragmentHeadLayoutBinding titleLayout;

  @NonNull
  public final GridView virtualGridview;

  /**
   * Private, so bind is the only way to get an instance; it stores the arguments unchecked and
   * relies on bind having already rejected every null.
   */
  private CardFragmentManagerBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerViewpager, @NonNull TextView cardEntityNum,
      @NonNull AppBarLayout cardManagerAppBar, @NonNull LinearLayout cardManagerBottom,
      @NonNull RelativeLayout cardManagerBottomLayout,
      @NonNull CardFragmentMiddleLayoutBinding cardManagerMiddleLayout,
      @NonNull CardFragmentNoentiyBinding cardManagerNoentityLayout,
      @NonNull LinearLayout cardManagerNovirtualLayout,
      @NonNull LinearLayout cardManagerQrcodeLayout, @NonNull TextView codeTextTv,
      @NonNull ImageView qrCodeImg, @NonNull ImageView refershCode,
      @NonNull ImageView tiaoCodeImg, @NonNull CardFragmentHeadLayoutBinding titleLayout,
      @NonNull GridView virtualGridview) {
    this.rootView = rootView;
    this.bannerViewpager = bannerViewpager;
    this.cardEntityNum = cardEntityNum;
    this.cardManagerAppBar = cardManagerAppBar;
    this.cardManagerBottom = cardManagerBottom;
    this.cardManagerBottomLayout = cardManagerBottomLayout;
    this.cardManagerMiddleLayout = cardManagerMiddleLayout;
    this.cardManagerNoentityLayout = cardManagerNoentityLayout;
    this.cardManagerNovirtualLayout = cardManagerNovirtualLayout;
    this.cardManagerQrcodeLayout = cardManagerQrcodeLayout;
    this.codeTextTv = codeTextTv;
    this.qrCodeImg = qrCodeImg;
    this.refershCode = refershCode;
    this.tiaoCodeImg = tiaoCodeImg;
    this.titleLayout = titleLayout;
    this.virtualGridview = virtualGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFragmentManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's own layout attributes are not
    // matched against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFragmentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so the result is the layout's root
    // rather than the parent; a non-null parent still lets the inflater build layout params.
    // Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.card_fragment_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFragmentManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup and breaks out of this labeled block if the
    // view is absent, so the code after the block knows which id failed. Lookups run in the listed
    // order, so only the first missing id is reported.
    missingId: {
      id = R.id.banner_viewpager;
      BannerViewPager bannerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewpager == null) {
        break missingId;
      }

      id = R.id.card_entity_num;
      TextView cardEntityNum = ViewBindings.findChildViewById(rootView, id);
      if (cardEntityNum == null) {
        break missingId;
      }

      id = R.id.card_manager_app_bar;
      AppBarLayout cardManagerAppBar = ViewBindings.findChildViewById(rootView, id);
      if (cardManagerAppBar == null) {
        break missingId;
      }

      id = R.id.card_manager_bottom;
      LinearLayout cardManagerBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardManagerBottom == null) {
        break missingId;
      }

      id = R.id.card_manager_bottom_layout;
      RelativeLayout cardManagerBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardManagerBottomLayout == null) {
        break missingId;
      }

      id = R.id.card_manager_middle_layout;
      // Looked up as a plain View; the next line's nested bind checks that section's own ids and
      // may throw its own exception before any later id here is checked.
      View cardManagerMiddleLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardManagerMiddleLayout == null) {
        break missingId;
      }
      CardFragmentMiddleLayoutBinding binding_cardManagerMiddleLayout = CardFragmentMiddleLayoutBinding.bind(cardManagerMiddleLayout);

      id = R.id.card_manager_noentity_layout;
      View cardManagerNoentityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardManagerNoentityLayout == null) {
        break missingId;
      }
      CardFragmentNoentiyBinding binding_cardManagerNoentityLayout = CardFragmentNoentiyBinding.bind(cardManagerNoentityLayout);

      id = R.id.card_manager_novirtual_layout;
      LinearLayout cardManagerNovirtualLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardManagerNovirtualLayout == null) {
        break missingId;
      }

      id = R.id.card_manager_qrcode_layout;
      LinearLayout cardManagerQrcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardManagerQrcodeLayout == null) {
        break missingId;
      }

      id = R.id.code_text_tv;
      TextView codeTextTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTextTv == null) {
        break missingId;
      }

      id = R.id.qr_code_img;
      ImageView qrCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImg == null) {
        break missingId;
      }

      id = R.id.refersh_code;
      ImageView refershCode = ViewBindings.findChildViewById(rootView, id);
      if (refershCode == null) {
        break missingId;
      }

      id = R.id.tiao_code_img;
      ImageView tiaoCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (tiaoCodeImg == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      CardFragmentHeadLayoutBinding binding_titleLayout = CardFragmentHeadLayoutBinding.bind(titleLayout);

      id = R.id.virtual_gridview;
      GridView virtualGridview = ViewBindings.findChildViewById(rootView, id);
      if (virtualGridview == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every argument is non-null.
      return new CardFragmentManagerBinding((LinearLayout) rootView, bannerViewpager, cardEntityNum,
          cardManagerAppBar, cardManagerBottom, cardManagerBottomLayout,
          binding_cardManagerMiddleLayout, binding_cardManagerNoentityLayout,
          cardManagerNovirtualLayout, cardManagerQrcodeLayout, codeTextTv, qrCodeImg, refershCode,
          tiaoCodeImg, binding_titleLayout, virtualGridview);
    }
    // Runs only after a break, with id still holding the failed id: if card_entity_num were
    // absent, the message would end in a name of the form package:id/card_entity_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
