/*
 * Wraps the card_dialog_hkzf layout so callers reach its views through typed fields instead of
 * repeated findViewById calls. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each required child, fails with the ID of the first one absent, and otherwise
 * passes all of them to the private constructor. The resulting object holds only final references,
 * so it stays tied to the one tree it was bound to.
 */
package com.bratenix.card.sdk.databinding;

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

import com.bratenix.card.sdk.R;

/**
 * 文件：card_dialog_hkzf.xml
 */
public final class CardDialogHkzfBinding implements ViewBinding {
  /**
   * Root of the bound tree. getRoot returns it typed as LinearLayout, the type bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView remittanceContent;

  @NonNull
  public final TextView remittancePhone;

  @NonNull
  public final RelativeLayout remittancePhoneLl;

  @NonNull
  public final TextView remittancePhoneTv;

  @NonNull
  public final TextView remittanceTitle;

  /**
   * Same object as rootView, because bind assigns the cast root here rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayout xinfuOpenLlLayout;

  @NonNull
  public final ImageView xinfuOpenPopClose;

  private CardDialogHkzfBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView remittanceContent, @NonNull TextView remittancePhone,
      @NonNull RelativeLayout remittancePhoneLl, @NonNull TextView remittancePhoneTv,
      @NonNull TextView remittanceTitle, @NonNull LinearLayout xinfuOpenLlLayout,
      @NonNull ImageView xinfuOpenPopClose) {
    this.rootView = rootView;
    this.line = line;
    this.remittanceContent = remittanceContent;
    this.remittancePhone = remittancePhone;
    this.remittancePhoneLl = remittancePhoneLl;
    this.remittancePhoneTv = remittancePhoneTv;
    this.remittanceTitle = remittanceTitle;
    this.xinfuOpenLlLayout = xinfuOpenLlLayout;
    this.xinfuOpenPopClose = xinfuOpenPopClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDialogHkzfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDialogHkzfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout parameters.
    // Attaching is done by hand below, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.card_dialog_hkzf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDialogHkzfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its resource ID in id before searching, so a break leaves id naming the
    // view that was not found. For example, if remittance_phone is absent, the two earlier lookups
    // succeed and the message reports remittance_phone.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.remittance_content;
      TextView remittanceContent = ViewBindings.findChildViewById(rootView, id);
      if (remittanceContent == null) {
        break missingId;
      }

      id = R.id.remittance_phone;
      TextView remittancePhone = ViewBindings.findChildViewById(rootView, id);
      if (remittancePhone == null) {
        break missingId;
      }

      id = R.id.remittance_phone_Ll;
      RelativeLayout remittancePhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (remittancePhoneLl == null) {
        break missingId;
      }

      id = R.id.remittance_phone_tv;
      TextView remittancePhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (remittancePhoneTv == null) {
        break missingId;
      }

      id = R.id.remittance_title;
      TextView remittanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (remittanceTitle == null) {
        break missingId;
      }

      // The root itself fills this role, so no child search is made here. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout xinfuOpenLlLayout = (LinearLayout) rootView;

      id = R.id.xinfu_open_pop_close;
      ImageView xinfuOpenPopClose = ViewBindings.findChildViewById(rootView, id);
      if (xinfuOpenPopClose == null) {
        break missingId;
      }

      return new CardDialogHkzfBinding((LinearLayout) rootView, line, remittanceContent,
          remittancePhone, remittancePhoneLl, remittancePhoneTv, remittanceTitle, xinfuOpenLlLayout,
          xinfuOpenPopClose);
    }
    // Reached only through a break. Only the first missing view in lookup order is reported, even
    // if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
