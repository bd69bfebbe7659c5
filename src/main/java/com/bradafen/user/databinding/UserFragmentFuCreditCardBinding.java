/*
 * Binds a scrolling layout that holds a banner pager, two ViewPager2 pagers with a menu indicator,
 * a separate IndicatorView, and a few plain containers and text, exposing each as a typed field.
 * inflate creates the tree under a ScrollView root and passes it to bind, which checks eight ids
 * in a fixed order. An instance is built only when all eight are found. The first missing id
 * instead becomes a NullPointerException whose message holds that id's resource name.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bradafen.ui.bannerview.BannerViewPager;
import com.bradafen.ui.indicator.ViewPagerIndicator;
import com.bradafen.user.R;
import com.zhpan.indicator.IndicatorView;

public final class UserFragmentFuCreditCardBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot hands back the scroll container itself rather than the
   * content laid out inside it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BannerViewPager cardBanner;

  @NonNull
  public final RelativeLayout cardBannerLl;

  /**
   * The two pagers share a type and are told apart only by the ids home_menu_viewpager1 and
   * home_menu_viewpager2. The layout must declare both, or bind fails.
   */
  @NonNull
  public final ViewPager2 homeMenuViewpager1;

  @NonNull
  public final ViewPager2 homeMenuViewpager2;

  /**
   * IndicatorView and the menuIndicator field below are distinct classes from different packages,
   * so code written for one cannot be pointed at the other without change.
   */
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final LinearLayout llBankRight;

  @NonNull
  public final ViewPagerIndicator menuIndicator;

  @NonNull
  public final TextView tvCardName;

  private UserFragmentFuCreditCardBinding(@NonNull ScrollView rootView,
      @NonNull BannerViewPager cardBanner, @NonNull RelativeLayout cardBannerLl,
      @NonNull ViewPager2 homeMenuViewpager1, @NonNull ViewPager2 homeMenuViewpager2,
      @NonNull IndicatorView indicatorView, @NonNull LinearLayout llBankRight,
      @NonNull ViewPagerIndicator menuIndicator, @NonNull TextView tvCardName) {
    this.rootView = rootView;
    this.cardBanner = cardBanner;
    this.cardBannerLl = cardBannerLl;
    this.homeMenuViewpager1 = homeMenuViewpager1;
    this.homeMenuViewpager2 = homeMenuViewpager2;
    this.indicatorView = indicatorView;
    this.llBankRight = llBankRight;
    this.menuIndicator = menuIndicator;
    this.tvCardName = tvCardName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentFuCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentFuCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are built against parent when one is given, but the root joins it only through
    // addView. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_fragment_fu_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentFuCreditCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The eight lookups run top to bottom. A layout lacking only menu_indicator gets through six
    // successful lookups; then id is left holding the menu_indicator id and the block is exited.
    missingId: {
      id = R.id.card_banner;
      BannerViewPager cardBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardBanner == null) {
        break missingId;
      }

      id = R.id.card_banner_ll;
      RelativeLayout cardBannerLl = ViewBindings.findChildViewById(rootView, id);
      if (cardBannerLl == null) {
        break missingId;
      }

      id = R.id.home_menu_viewpager1;
      ViewPager2 homeMenuViewpager1 = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuViewpager1 == null) {
        break missingId;
      }

      id = R.id.home_menu_viewpager2;
      ViewPager2 homeMenuViewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuViewpager2 == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.ll_bank_right;
      LinearLayout llBankRight = ViewBindings.findChildViewById(rootView, id);
      if (llBankRight == null) {
        break missingId;
      }

      id = R.id.menu_indicator;
      ViewPagerIndicator menuIndicator = ViewBindings.findChildViewById(rootView, id);
      if (menuIndicator == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      // Because the cast happens here, a layout whose root is not a ScrollView fails with a
      // ClassCastException even though every child was present.
      return new UserFragmentFuCreditCardBinding((ScrollView) rootView, cardBanner, cardBannerLl,
          homeMenuViewpager1, homeMenuViewpager2, indicatorView, llBankRight, menuIndicator,
          tvCardName);
    }
    // The resource name is looked up only on failure, so the success path never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
