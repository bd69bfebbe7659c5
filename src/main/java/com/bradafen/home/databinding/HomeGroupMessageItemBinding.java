/*
 * Wraps one inflated message-row layout and keeps typed references to its cover image, content,
 * count, time and title views, so callers avoid repeated lookups. The inflate overloads build the
 * view tree from R.layout.home_group_message_item and hand the root to bind. bind looks up each
 * child by id and returns a binding only when all five are present. Any missing child ends in a
 * NullPointerException that names its id, and the root must be a RelativeLayout.
 */
package com.bradafen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.home.R;

public final class HomeGroupMessageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final View tvMessageNum;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageTitle;

  private HomeGroupMessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivCover, @NonNull TextView tvMessageContent,
      @NonNull View tvMessageNum, @NonNull TextView tvMessageTime,
      @NonNull TextView tvMessageTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageNum = tvMessageNum;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGroupMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout parameters and never attaches the root. This method
   * adds the root itself when attachToParent is true, so a true flag needs a non-null parent.
   */
  @NonNull
  public static HomeGroupMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_group_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGroupMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first missing view. For example, if iv_cover is found but tv_message_content is
    // absent, id holds R.id.tv_message_content when the exception is built.
    missingId: {
      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_message_content;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_message_num;
      View tvMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNum == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new HomeGroupMessageItemBinding((RelativeLayout) rootView, ivCover,
          tvMessageContent, tvMessageNum, tvMessageTime, tvMessageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
