/*
 * Holds typed references to the guide layout's banner pager and join button. inflate creates the
 * layout unattached and adds it to parent only on request. bind then resolves both views by id and
 * throws with the missing view's resource name if either is absent.
 */
package com.bradafen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.main.R;
import com.bradafen.ui.bannerview.BannerViewPager;

/**
 * Binds the guide pages and the join button shown on the last page.
 */
public final class MainActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager bannerGuide;

  @NonNull
  public final Button btnJoin;

  private MainActivityGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager bannerGuide, @NonNull Button btnJoin) {
    this.rootView = rootView;
    this.bannerGuide = bannerGuide;
    this.btnJoin = btnJoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, and the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_guide, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so the error after the block names whichever view was
      // missing; a missing banner_guide means btn_join is never searched.
      id = R.id.banner_guide;
      BannerViewPager bannerGuide = ViewBindings.findChildViewById(rootView, id);
      if (bannerGuide == null) {
        break missingId;
      }

      id = R.id.btn_join;
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new MainActivityGuideBinding((RelativeLayout) rootView, bannerGuide, btnJoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
