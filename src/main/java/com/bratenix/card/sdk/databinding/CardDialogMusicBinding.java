/*
 * Binds the card_dialog_music layout: two RelativeLayout children, a title TextView and a ListView
 * are located under a LinearLayout root, which also serves as xinfuOpenLlLayout. Callers get the
 * binding from an inflate overload or from bind on an existing tree. bind checks the four children
 * in order, and the private constructor only stores them.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardDialogMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout musicPopClose;

  @NonNull
  public final RelativeLayout musicPopSure;

  @NonNull
  public final TextView popTitle;

  /**
   * The list itself. bind sets no adapter or items, so filling it is left to the caller.
   */
  @NonNull
  public final ListView xinfuDialogListview;

  @NonNull
  public final LinearLayout xinfuOpenLlLayout;

  private CardDialogMusicBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout musicPopClose, @NonNull RelativeLayout musicPopSure,
      @NonNull TextView popTitle, @NonNull ListView xinfuDialogListview,
      @NonNull LinearLayout xinfuOpenLlLayout) {
    this.rootView = rootView;
    this.musicPopClose = musicPopClose;
    this.musicPopSure = musicPopSure;
    this.popTitle = popTitle;
    this.xinfuDialogListview = xinfuDialogListview;
    this.xinfuOpenLlLayout = xinfuOpenLlLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDialogMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDialogMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. When it is true, the root is added with
    // addView after inflation, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.card_dialog_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDialogMusicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is music_pop_close, music_pop_sure, pop_title, then xinfu_dialog_listview. If
    // both pop_title and the list are absent, only pop_title is reported.
    missingId: {
      id = R.id.music_pop_close;
      RelativeLayout musicPopClose = ViewBindings.findChildViewById(rootView, id);
      if (musicPopClose == null) {
        break missingId;
      }

      id = R.id.music_pop_sure;
      RelativeLayout musicPopSure = ViewBindings.findChildViewById(rootView, id);
      if (musicPopSure == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      id = R.id.xinfu_dialog_listview;
      ListView xinfuDialogListview = ViewBindings.findChildViewById(rootView, id);
      if (xinfuDialogListview == null) {
        break missingId;
      }

      // Taken from the root after every child lookup has succeeded, so this cast runs only once
      // all required children are found.
      LinearLayout xinfuOpenLlLayout = (LinearLayout) rootView;

      return new CardDialogMusicBinding((LinearLayout) rootView, musicPopClose, musicPopSure,
          popTitle, xinfuDialogListview, xinfuOpenLlLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
