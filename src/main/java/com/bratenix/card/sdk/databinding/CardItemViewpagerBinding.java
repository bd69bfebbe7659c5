/*
 * Wraps the card_item_viewpager layout, a RelativeLayout root holding one required ImageView.
 * inflate creates the tree and always finishes in bind. bind returns the holder only when that
 * ImageView is present below the root; otherwise it throws NullPointerException carrying the
 * resource name of viewpage_item_iv.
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

public final class CardItemViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView viewpageItemIv;

  private CardItemViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView viewpageItemIv) {
    this.rootView = rootView;
    this.viewpageItemIv = viewpageItemIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is left to the addView below. For
    // that reason, attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.card_item_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemViewpagerBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.viewpage_item_iv;
      // findChildViewById searches the root's descendants, not the root itself, so the id has to
      // sit on a child view.
      ImageView viewpageItemIv = ViewBindings.findChildViewById(rootView, id);
      if (viewpageItemIv == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root; a layout variant with another root type fails with
      // ClassCastException.
      return new CardItemViewpagerBinding((RelativeLayout) rootView, viewpageItemIv);
    }
    // With a single lookup, reaching this line always means viewpage_item_iv was absent. The
    // message is built from getResourceName, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
