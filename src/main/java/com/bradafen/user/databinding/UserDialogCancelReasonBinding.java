/*
 * Binds the cancel reason dialog layout to typed fields. inflate builds the tree from
 * user_dialog_cancel_reason and passes its root to bind. bind looks up nine children by id, from
 * cancel_reason_cb through rv_list, and stops at the first one missing. Only when all nine are
 * found does it build the holder, so every public field is non-null; the root is kept privately
 * and exposed through getRoot as a LinearLayout.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.user.R;

public final class UserDialogCancelReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cancelReasonCb;

  @NonNull
  public final TextView cancelReasonConfirm;

  @NonNull
  public final TextView cancelReasonIsJoinCart;

  @NonNull
  public final RelativeLayout cancelReasonTipLl;

  @NonNull
  public final TextView cancelReasonTipTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlAddCart;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Private and called only from bind, after all nine lookups succeed.
   */
  private UserDialogCancelReasonBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cancelReasonCb, @NonNull TextView cancelReasonConfirm,
      @NonNull TextView cancelReasonIsJoinCart, @NonNull RelativeLayout cancelReasonTipLl,
      @NonNull TextView cancelReasonTipTv, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlAddCart, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.cancelReasonCb = cancelReasonCb;
    this.cancelReasonConfirm = cancelReasonConfirm;
    this.cancelReasonIsJoinCart = cancelReasonIsJoinCart;
    this.cancelReasonTipLl = cancelReasonTipLl;
    this.cancelReasonTipTv = cancelReasonTipTv;
    this.ivClose = ivClose;
    this.rlAddCart = rlAddCart;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the root is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does the attaching and throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.user_dialog_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogCancelReasonBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Each step first stores the id, then looks it up, so a break always leaves id pointing at the
    // view just found missing.
    missingId: {
      id = R.id.cancel_reason_cb;
      CheckBox cancelReasonCb = ViewBindings.findChildViewById(rootView, id);
      if (cancelReasonCb == null) {
        break missingId;
      }

      id = R.id.cancel_reason_confirm;
      TextView cancelReasonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cancelReasonConfirm == null) {
        break missingId;
      }

      id = R.id.cancel_reason_is_join_cart;
      TextView cancelReasonIsJoinCart = ViewBindings.findChildViewById(rootView, id);
      if (cancelReasonIsJoinCart == null) {
        break missingId;
      }

      id = R.id.cancel_reason_tip_ll;
      // The lookup's generic cast means a non-RelativeLayout view with this id throws
      // ClassCastException instead of being treated as missing.
      RelativeLayout cancelReasonTipLl = ViewBindings.findChildViewById(rootView, id);
      if (cancelReasonTipLl == null) {
        break missingId;
      }

      id = R.id.cancel_reason_tip_tv;
      TextView cancelReasonTipTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelReasonTipTv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_add_cart;
      RelativeLayout rlAddCart = ViewBindings.findChildViewById(rootView, id);
      if (rlAddCart == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // Last check; only after it passes does control reach the constructor.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout.
      return new UserDialogCancelReasonBinding((LinearLayout) rootView, cancelReasonCb,
          cancelReasonConfirm, cancelReasonIsJoinCart, cancelReasonTipLl, cancelReasonTipTv, ivClose,
          rlAddCart, rlTitle, rvList);
    }
    // Reports just one id: if cancel_reason_tip_tv and iv_close are both absent, the message names
    // cancel_reason_tip_tv because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
