/*
 * Binds the card_act_webview layout to its two required children under a RelativeLayout root: a
 * title view wrapped in CardTitleBinding and an X5WebView. Both inflate overloads delegate to
 * bind, which fails with a NullPointerException naming the first absent id.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.webview.view.X5WebView;
import com.bratenix.card.sdk.R;

public final class CardActWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built in bind from the title_layout view.
   */
  @NonNull
  public final CardTitleBinding titleLayout;

  @NonNull
  public final X5WebView webview;

  private CardActWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardTitleBinding titleLayout, @NonNull X5WebView webview) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done below, so bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.card_act_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // The title is checked and bound first, so a missing title_layout is reported even when
    // webview is also absent.
    missingId: {
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      id = R.id.webview;
      X5WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Requires the root view to be a RelativeLayout for the cast.
      return new CardActWebviewBinding((RelativeLayout) rootView, binding_titleLayout, webview);
    }
    // Example: with the title present but no webview, id is R.id.webview when the block is left,
    // and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
