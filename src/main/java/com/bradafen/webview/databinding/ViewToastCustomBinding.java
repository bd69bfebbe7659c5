/*
 * Binds the view_toast_custom layout: a FrameLayout root with two TextViews, desc and
 * toastTextView. Every instance is built through bind, called directly or from inflate, and bind
 * constructs the object only after both TextViews are found.
 */
package com.bradafen.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.webview.R;

public final class ViewToastCustomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView toastTextView;

  private ViewToastCustomBinding(@NonNull FrameLayout rootView, @NonNull TextView desc,
      @NonNull TextView toastTextView) {
    this.rootView = rootView;
    this.desc = desc;
    this.toastTextView = toastTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when attachToParent is true; with a
    // null parent that add would throw.
    View root = inflater.inflate(R.layout.view_toast_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view being looked up, so after a break it names the missing TextView;
    // getResourceName turns it into a readable package:id/name string for the
    // NullPointerException.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.toastTextView;
      TextView toastTextView = ViewBindings.findChildViewById(rootView, id);
      if (toastTextView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ViewToastCustomBinding((FrameLayout) rootView, desc, toastTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
