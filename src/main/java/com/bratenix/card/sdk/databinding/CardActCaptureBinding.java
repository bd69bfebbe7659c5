/*
 * Binds the card_act_capture layout, which has a RelativeLayout root, to its light ImageView, a
 * ZXingView and a nested CardTitleBinding for the included title layout. bind resolves the three
 * ids in order and returns the binding, or throws an exception naming the first id it could not
 * find. inflate only builds the tree and passes it to bind.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;
import com.bratenix.qrcode.zxing.ZXingView;

public final class CardActCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView light;

  @NonNull
  public final CardTitleBinding titleLayout;

  /**
   * Typed as ZXingView, so the view under zxingview in the layout must be that class for the
   * assignment after the lookup to succeed.
   */
  @NonNull
  public final ZXingView zxingview;

  private CardActCaptureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView light,
      @NonNull CardTitleBinding titleLayout, @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.light = light;
    this.titleLayout = titleLayout;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the layout root, not parent, comes back for bind. parent must not
    // be null when attachToParent is true.
    View root = inflater.inflate(R.layout.card_act_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActCaptureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error below.
    int id;
    missingId: {
      id = R.id.light;
      ImageView light = ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is built before zxingview is checked. If zxingview is missing, this
      // binding is discarded and the error names zxingview.
      CardTitleBinding binding_titleLayout = CardTitleBinding.bind(titleLayout);

      id = R.id.zxingview;
      ZXingView zxingview = ViewBindings.findChildViewById(rootView, id);
      if (zxingview == null) {
        break missingId;
      }

      return new CardActCaptureBinding((RelativeLayout) rootView, light, binding_titleLayout,
          zxingview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
