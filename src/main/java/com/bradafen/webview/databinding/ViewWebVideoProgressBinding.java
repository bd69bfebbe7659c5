/*
 * Binds the view_web_video_progress layout, whose root is itself a ProgressBar with no child views
 * to find. inflate creates the view and passes it to bind, which wraps it only after a null check.
 */
package com.bradafen.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradafen.webview.R;

public final class ViewWebVideoProgressBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private ViewWebVideoProgressBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebVideoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_web_video_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebVideoProgressBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the only failure here is a null root, reported as a
    // NullPointerException naming rootView; a root that is not a ProgressBar fails at the cast
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewWebVideoProgressBinding((ProgressBar) rootView);
  }
}
