/*
 * Holds typed references to the progress screen's RelativeLayout root and its five child views,
 * among them a RecyclerView. Callers either inflate the layout, which ends in bind, or call bind
 * on a tree they already have. bind looks up each child by id in a fixed order and throws at the
 * first one absent, so a returned binding has every field set.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardActProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View barView;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final RecyclerView progressView;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  private CardActProgressBinding(@NonNull RelativeLayout rootView, @NonNull View barView,
      @NonNull ImageView btnReturn, @NonNull RecyclerView progressView,
      @NonNull FrameLayout titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barView = barView;
    this.btnReturn = btnReturn;
    this.progressView = progressView;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching
    // happens just below. Passing true for attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.card_act_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bar_view;
      View barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      // Because id is set before each lookup, a missing btn_return leaves id holding
      // R.id.btn_return when the break lands. That is the name reported, even though bar_view was
      // found.
      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.progress_view;
      RecyclerView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups pass, and a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new CardActProgressBinding((RelativeLayout) rootView, barView, btnReturn, progressView,
          titleBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
