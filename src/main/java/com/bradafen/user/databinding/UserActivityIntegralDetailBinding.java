/*
 * Exposes the views of a tabbed detail screen as typed fields: a ViewPager, a SlidingTabLayout and
 * a title bar under a LinearLayout root. inflate creates the tree and passes it to bind, which
 * checks the three children in order. bind either returns an instance with every field set or
 * throws naming the first missing id.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bradafen.ui.tablayout.SlidingTabLayout;
import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserActivityIntegralDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager cardTransViewpager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private so that instances come only from bind once all three lookups succeed.
   */
  private UserActivityIntegralDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager cardTransViewpager, @NonNull SlidingTabLayout tabLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.cardTransViewpager = cardTransViewpager;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.user_activity_integral_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityIntegralDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // card_trans_viewpager is checked first; if it is absent, the error names it even when the
    // other two are missing as well.
    missingId: {
      id = R.id.card_trans_viewpager;
      ViewPager cardTransViewpager = ViewBindings.findChildViewById(rootView, id);
      if (cardTransViewpager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All three children were found; only the root's cast to LinearLayout can still fail.
      return new UserActivityIntegralDetailBinding((LinearLayout) rootView, cardTransViewpager,
          tabLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
