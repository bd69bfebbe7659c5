/*
 * Binds the view_progress_web_view layout, a FrameLayout root containing a WebProgress indicator
 * and an X5WebView. The inflate overloads inflate the layout, optionally attach it, and delegate
 * to bind, which finds both children so callers get them as non-null fields alongside getRoot.
 */
package com.bradafen.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.webview.R;
import com.bradafen.webview.view.X5WebView;
import com.bradafen.webview.widget.WebProgress;

public final class ViewProgressWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebProgress progress;

  @NonNull
  public final X5WebView webView;

  private ViewProgressWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull WebProgress progress, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.progress = progress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is fixed at false so parent's layout params apply while the add is left
    // to the check below.
    View root = inflater.inflate(R.layout.view_progress_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // progress is looked up before web_view; when a lookup returns null, id still holds that
    // view's identifier, so a missing web_view is reported by its own resource name rather than by
    // progress.
    missingId: {
      id = R.id.progress;
      WebProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.web_view;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting requires the root to be a FrameLayout.
      return new ViewProgressWebViewBinding((FrameLayout) rootView, progress, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
