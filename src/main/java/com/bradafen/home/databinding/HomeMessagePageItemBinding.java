/*
 * Binds home_message_page_item, a RelativeLayout root with three TextViews, into final fields.
 * inflate creates the layout and delegates to bind. bind looks up tv_content, tv_message_page_time
 * and tv_title in that order. It returns a binding only when all three are found, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.bradafen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.home.R;

public final class HomeMessagePageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMessagePageTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance has passed bind's three null checks and no field is ever null.
   */
  private HomeMessagePageItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvMessagePageTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvMessagePageTime = tvMessagePageTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMessagePageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMessagePageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root for bind, while parent only supplies layout
    // params. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.home_message_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMessagePageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Example: if tv_content and tv_message_page_time exist but tv_title does not, id is
    // R.id.tv_title when control reaches the throw, so that is the name reported.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_message_page_time;
      TextView tvMessagePageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagePageTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // three text views exist.
      return new HomeMessagePageItemBinding((RelativeLayout) rootView, tvContent,
          tvMessagePageTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
