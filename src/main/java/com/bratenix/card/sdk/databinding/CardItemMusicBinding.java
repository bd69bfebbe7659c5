/*
 * Binds the card_item_music layout, a RelativeLayout root with one TextView and two ImageViews, to
 * typed final fields. Both inflate overloads end in bind, which looks up the three children in a
 * fixed order. bind throws on the first one it cannot find, so a returned binding always has every
 * field set.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardItemMusicBinding implements ViewBinding {
  /**
   * Root view, which must be a RelativeLayout because bind casts the incoming view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView musicImagePlay;

  @NonNull
  public final ImageView musicSelectImg;

  private CardItemMusicBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTv,
      @NonNull ImageView musicImagePlay, @NonNull ImageView musicSelectImg) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.musicImagePlay = musicImagePlay;
    this.musicSelectImg = musicSelectImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root has no container layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so the value is the inflated root itself
    // and not parent. Attachment, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.card_item_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemMusicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed lookup leaves its ID in id and breaks here to the throw. For example, if
    // music_image_play is missing, music_select_img is never searched.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.music_image_play;
      ImageView musicImagePlay = ViewBindings.findChildViewById(rootView, id);
      if (musicImagePlay == null) {
        break missingId;
      }

      id = R.id.music_select_img;
      ImageView musicSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (musicSelectImg == null) {
        break missingId;
      }

      // The cast requires the root element to be a RelativeLayout; a view of another class throws
      // ClassCastException.
      return new CardItemMusicBinding((RelativeLayout) rootView, contentTv, musicImagePlay,
          musicSelectImg);
    }
    // Resolves the failing ID to its full resource name, so the exception text says which view is
    // missing and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
