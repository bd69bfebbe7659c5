/*
 * Gives typed access to the cart_dialog_single_card_choice layout under a RelativeLayout root. Its
 * views are a check-all CheckBox and its label, a close image, a title bar, a RecyclerView list,
 * and a bottom bar with a confirm text. inflate builds the view tree and delegates to bind, which
 * resolves all seven children in a fixed order before the private constructor stores them as final
 * fields.
 */
package com.bradafen.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.cart.R;

public final class CartDialogSingleCardChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbCheckAll;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private so instances exist only after bind has found all seven children.
   */
  private CartDialogSingleCardChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbCheckAll, @NonNull ImageView ivClose, @NonNull ConstraintLayout llBottom,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvList, @NonNull TextView tvCheckAll,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.cbCheckAll = cbCheckAll;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.tvCheckAll = tvCheckAll;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartDialogSingleCardChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartDialogSingleCardChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root. When attachToParent is true the root
    // is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.cart_dialog_single_card_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartDialogSingleCardChoiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. For example,
    // with cb_check_all present but iv_close and tv_confirm absent, the lookup stops at iv_close
    // and that is what gets reported.
    missingId: {
      id = R.id.cb_check_all;
      CheckBox cbCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckAll == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      TextView tvCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; otherwise binding fails with
      // ClassCastException even though every child was found.
      return new CartDialogSingleCardChoiceBinding((RelativeLayout) rootView, cbCheckAll, ivClose,
          llBottom, rlTitle, rvList, tvCheckAll, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
