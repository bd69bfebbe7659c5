/*
 * Maps the card_dialog_gift layout onto four typed TextView fields plus its LinearLayout root.
 * inflate builds the views and passes the root to bind. bind looks up the children in order and
 * builds an instance only when all four exist; otherwise it throws with the first absent id's
 * name.
 */
package com.bratenix.card.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratenix.card.sdk.R;

public final class CardDialogGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zengyuDialogBtn;

  @NonNull
  public final TextView zengyuDialogTv;

  @NonNull
  public final TextView zengyuDialogTv1;

  @NonNull
  public final TextView zengyuDialogTv2;

  private CardDialogGiftBinding(@NonNull LinearLayout rootView, @NonNull TextView zengyuDialogBtn,
      @NonNull TextView zengyuDialogTv, @NonNull TextView zengyuDialogTv1,
      @NonNull TextView zengyuDialogTv2) {
    this.rootView = rootView;
    this.zengyuDialogBtn = zengyuDialogBtn;
    this.zengyuDialogTv = zengyuDialogTv;
    this.zengyuDialogTv1 = zengyuDialogTv1;
    this.zengyuDialogTv2 = zengyuDialogTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root. The separate addView
    // attaches it only when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.card_dialog_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDialogGiftBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // If zengyu_dialog_btn and zengyu_dialog_tv are found but zengyu_dialog_tv1 is not, the loop
      // of checks stops there. id then holds R.id.zengyu_dialog_tv1 for the message.
      id = R.id.zengyu_dialog_btn;
      TextView zengyuDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (zengyuDialogBtn == null) {
        break missingId;
      }

      id = R.id.zengyu_dialog_tv;
      TextView zengyuDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (zengyuDialogTv == null) {
        break missingId;
      }

      id = R.id.zengyu_dialog_tv1;
      TextView zengyuDialogTv1 = ViewBindings.findChildViewById(rootView, id);
      if (zengyuDialogTv1 == null) {
        break missingId;
      }

      id = R.id.zengyu_dialog_tv2;
      TextView zengyuDialogTv2 = ViewBindings.findChildViewById(rootView, id);
      if (zengyuDialogTv2 == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a LinearLayout for this cast to pass.
      return new CardDialogGiftBinding((LinearLayout) rootView, zengyuDialogBtn, zengyuDialogTv,
          zengyuDialogTv1, zengyuDialogTv2);
    }
    // Reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
