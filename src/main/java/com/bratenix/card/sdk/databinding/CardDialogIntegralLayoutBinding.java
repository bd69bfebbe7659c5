/*
 * Binds the card_dialog_integral_layout tree. inflate builds it, bind finds four TextView children
 * in a fixed order and treats the root itself as xinfuOpenLlLayout, and the private constructor
 * stores the results. Any missing child stops binding with a NullPointerException that names its
 * ID. A layout edit that drops or renames one of these IDs therefore shows up at bind time rather
 * than later.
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

public final class CardDialogIntegralLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView xinfuDialogMoreImgTv;

  /**
   * Holds the root view again under a second name, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final LinearLayout xinfuOpenLlLayout;

  @NonNull
  public final TextView yfjfAgreeBtn;

  @NonNull
  public final TextView yfjfAgreeControl;

  @NonNull
  public final TextView yfjfCloseBtn;

  private CardDialogIntegralLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView xinfuDialogMoreImgTv, @NonNull LinearLayout xinfuOpenLlLayout,
      @NonNull TextView yfjfAgreeBtn, @NonNull TextView yfjfAgreeControl,
      @NonNull TextView yfjfCloseBtn) {
    this.rootView = rootView;
    this.xinfuDialogMoreImgTv = xinfuDialogMoreImgTv;
    this.xinfuOpenLlLayout = xinfuOpenLlLayout;
    this.yfjfAgreeBtn = yfjfAgreeBtn;
    this.yfjfAgreeControl = yfjfAgreeControl;
    this.yfjfCloseBtn = yfjfCloseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDialogIntegralLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no parent to be turned into layout
    // parameters. The root is also left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDialogIntegralLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_dialog_integral_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDialogIntegralLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that was searched for.
    missingId: {
      id = R.id.xinfu_dialog_more_img_tv;
      TextView xinfuDialogMoreImgTv = ViewBindings.findChildViewById(rootView, id);
      if (xinfuDialogMoreImgTv == null) {
        break missingId;
      }

      // No search is made for this field. A root that is not a LinearLayout makes the cast throw
      // ClassCastException.
      LinearLayout xinfuOpenLlLayout = (LinearLayout) rootView;

      id = R.id.yfjf_agree_btn;
      TextView yfjfAgreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (yfjfAgreeBtn == null) {
        break missingId;
      }

      id = R.id.yfjf_agree_control;
      TextView yfjfAgreeControl = ViewBindings.findChildViewById(rootView, id);
      if (yfjfAgreeControl == null) {
        break missingId;
      }

      id = R.id.yfjf_close_btn;
      TextView yfjfCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (yfjfCloseBtn == null) {
        break missingId;
      }

      return new CardDialogIntegralLayoutBinding((LinearLayout) rootView, xinfuDialogMoreImgTv,
          xinfuOpenLlLayout, yfjfAgreeBtn, yfjfAgreeControl, yfjfCloseBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
