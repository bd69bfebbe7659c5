/*
 * Wraps a layout whose root is a RelativeLayout and holds typed references to an ImageView, a
 * LinearLayout and a TextView found below that root. Either inflate overload builds the view tree
 * and hands its root to bind. bind is the only caller of the private constructor, so every
 * instance holds three non-null views. bind tries iv_status, ll_top and tv_name in that order and
 * throws on the first one it cannot find.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.user.R;

public final class UserLayoutRefundStartProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvName;

  private UserLayoutRefundStartProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llTop, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.llTop = llTop;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLayoutRefundStartProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutRefundStartProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which is what bind needs. addView
    // then attaches it by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_layout_refund_start_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLayoutRefundStartProgressBinding bind(@NonNull View rootView) {
    // On the first view not found, id holds its id for the error message.
    int id;
    // A break skips the return and lands on the throw with id still set. For example, if iv_status
    // and ll_top are found but tv_name is not, id is R.id.tv_name when the message is built.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new UserLayoutRefundStartProgressBinding((RelativeLayout) rootView, ivStatus, llTop,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
