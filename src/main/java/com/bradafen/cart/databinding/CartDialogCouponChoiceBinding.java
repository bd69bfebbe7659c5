/*
 * Holds typed references to the views of the cart_dialog_coupon_choice layout so callers can skip
 * repeated ID lookups. Callers get an instance from inflate, which builds the view tree and passes
 * its root to bind, or they call bind directly on a tree inflated elsewhere. bind resolves all
 * eleven child views and only then runs the private constructor. The instance keeps no state
 * beyond these final references, and getRoot returns the root they were found under.
 */
package com.bradafen.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.cart.R;

public final class CartDialogCouponChoiceBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed through getRoot, as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llReplaceCouponType;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponDisable;

  @NonNull
  public final TextView tvCouponUsable;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private so that bind is the only way to build an instance, which means every field was found
   * non-null before construction.
   */
  private CartDialogCouponChoiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout llBottom, @NonNull LinearLayout llReplaceCouponType,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvList, @NonNull TextView tvConfirm,
      @NonNull TextView tvCouponAmount, @NonNull TextView tvCouponDisable,
      @NonNull TextView tvCouponUsable, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.llReplaceCouponType = llReplaceCouponType;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.tvConfirm = tvConfirm;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponDisable = tvCouponDisable;
    this.tvCouponUsable = tvCouponUsable;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartDialogCouponChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root's own layout_ attributes are not turned into
    // LayoutParams. Use the three-argument form when the result goes into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartDialogCouponChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the inflater returns the layout root itself rather than the
    // parent; attaching is done separately below. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.cart_dialog_coupon_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartDialogCouponChoiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step stores the ID in id before the lookup, so when a lookup returns null and breaks
    // out of the block, id still names that view. Lookups run in this fixed order, so with
    // iv_close and rv_list both absent the error names iv_close.
    missingId: {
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

      id = R.id.ll_replace_coupon_type;
      LinearLayout llReplaceCouponType = ViewBindings.findChildViewById(rootView, id);
      if (llReplaceCouponType == null) {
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

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_disable;
      TextView tvCouponDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDisable == null) {
        break missingId;
      }

      id = R.id.tv_coupon_usable;
      TextView tvCouponUsable = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUsable == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. A tree with another root type fails
      // here with ClassCastException after all lookups succeed.
      return new CartDialogCouponChoiceBinding((RelativeLayout) rootView, ivClose, llBottom,
          llReplaceCouponType, rlTitle, rvList, tvConfirm, tvCouponAmount, tvCouponDisable,
          tvCouponUsable, tvTitle, viewLine);
    }
    // getResourceName gives the full name in package:type/entry form, which identifies the missing
    // view better than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
