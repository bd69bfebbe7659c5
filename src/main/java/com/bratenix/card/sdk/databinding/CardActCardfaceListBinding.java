/*
 * Binds the card_act_cardface_list layout, whose root is a RelativeLayout, and exposes five views:
 * a plain View, an ImageView, a RecyclerView, a FrameLayout and a TextView. bind resolves each one
 * by id in a fixed sequence. Any absent id stops it with a NullPointerException naming that
 * resource. Every field is required, so none is null once the holder exists.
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

public final class CardActCardfaceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View because bind looks it up without a narrower class; callers must cast it to
   * use anything more specific.
   */
  @NonNull
  public final View barView;

  @NonNull
  public final ImageView btnReturn;

  /**
   * Despite the name, this is a RecyclerView, so it shows items only once it has both an adapter
   * and a layout manager.
   */
  @NonNull
  public final RecyclerView progressView;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  private CardActCardfaceListBinding(@NonNull RelativeLayout rootView, @NonNull View barView,
      @NonNull ImageView btnReturn, @NonNull RecyclerView progressView,
      @NonNull FrameLayout titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barView = barView;
    this.btnReturn = btnReturn;
    this.progressView = progressView;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActCardfaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActCardfaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_act_cardface_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActCardfaceListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bar_view;
      // findChildViewById searches only below rootView, so an id carried by the root itself is not
      // matched here.
      View barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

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

      // Last of five checks; reaching it means bar_view, btn_return, progress_view and title_bar
      // were all found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if bind is called directly with a
      // different kind of root.
      return new CardActCardfaceListBinding((RelativeLayout) rootView, barView, btnReturn,
          progressView, titleBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
