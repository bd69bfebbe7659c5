/*
 * Binds the mall fragment layout's ConstraintLayout root to its three child views: a NoticeView
 * and two TextViews. The inflate methods inflate the layout and hand the root to bind, which looks
 * up each child by ID and throws, naming the missing ID, if any is absent. A returned binding
 * therefore holds three non-null views that stay fixed for its lifetime.
 */
package com.bradafen.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.mall.R;
import com.bradafen.ui.notice.view.NoticeView;

public final class MallFragmentMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoticeView sampleNoticeView;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView tvUserinfo;

  private MallFragmentMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoticeView sampleNoticeView, @NonNull TextView textview,
      @NonNull TextView tvUserinfo) {
    this.rootView = rootView;
    this.sampleNoticeView = sampleNoticeView;
    this.textview = textview;
    this.tvUserinfo = tvUserinfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no LayoutParams come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root; parent, if given, only supplies
    // LayoutParams before the optional addView.
    View root = inflater.inflate(R.layout.mall_fragment_mall, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentMallBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the failing ID is known after a break.
    int id;
    missingId: {
      id = R.id.sample_notice_view;
      NoticeView sampleNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (sampleNoticeView == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // Must match the XML ID tvUserinfo exactly.
      id = R.id.tvUserinfo;
      TextView tvUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserinfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new MallFragmentMallBinding((ConstraintLayout) rootView, sampleNoticeView, textview,
          tvUserinfo);
    }
    // Only the first missing ID in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
