/*
 * Holds typed references to the views of the activity_main layout. Both inflate overloads funnel
 * into bind, which looks up each required child by id and returns an instance only when all of
 * them are present. llParent is cast from the root view and is not looked up.
 */
package com.bradafen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.main.R;
import com.bradafen.ui.viewpager.NoScrollViewPager;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Binds the main shell: the tab pages above the bottom navigation bar; llParent is the root itself.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageNavigationView bottomView;

  @NonNull
  public final NoScrollViewPager cvContentView;

  @NonNull
  public final LinearLayout llParent;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull PageNavigationView bottomView, @NonNull NoScrollViewPager cvContentView,
      @NonNull LinearLayout llParent) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.cvContentView = cvContentView;
    this.llParent = llParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind needs, and
    // the manual addView keeps that. parent must then be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up, so breaking out of this block leaves id
    // naming the first view not found, and the later lookups are skipped.
    missingId: {
      id = R.id.bottom_view;
      PageNavigationView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cv_content_view;
      NoScrollViewPager cvContentView = ViewBindings.findChildViewById(rootView, id);
      if (cvContentView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      LinearLayout llParent = (LinearLayout) rootView;

      return new ActivityMainBinding((LinearLayout) rootView,
          bottomView, cvContentView, llParent);
    }
    // getResourceName gives the full package:id/name form, so a missing bottom_view is reported by
    // that name and not by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
