/*
 * Wraps the refund-order screen layout so callers get typed, non-null references to its views
 * instead of calling findViewById themselves. A caller either inflates the layout through one of
 * the two inflate overloads or hands an already inflated tree to bind; both paths end in bind.
 * bind looks up every required view by id and builds an instance only when all of them are
 * present. If any lookup fails, it throws instead, so a live instance never holds a missing view.
 * getRoot then returns the tree's top view for use as the screen's content.
 */
package com.bradafen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.R;

public final class UserActivityOrderRefundBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is the same object later stored in rlParent, since bind passes
   * the root cast to RelativeLayout for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etRefundDesc;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSelfMailing;

  @NonNull
  public final RelativeLayout rlEstimateRefundPrice;

  /**
   * Not looked up by id like the other fields: bind casts the root itself to RelativeLayout, so
   * this and rootView refer to one view.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlRefundReason;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final RecyclerView rvImgList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvOrderCopy;

  @NonNull
  public final TextView tvOrderRefundSave;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvRefundDescCount;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundPriceTitle;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvStars;

  /**
   * Private, so bind is the only way to get an instance, which is what guarantees every field was
   * found before construction.
   */
  private UserActivityOrderRefundBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etRefundDesc, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llSelfMailing, @NonNull RelativeLayout rlEstimateRefundPrice,
      @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlRefundReason,
      @NonNull RecyclerView rvGoodsList, @NonNull RecyclerView rvImgList,
      @NonNull TitleBar titleBar, @NonNull TextView tvOrderCopy,
      @NonNull TextView tvOrderRefundSave, @NonNull TextView tvOrderSn,
      @NonNull TextView tvReasonTitle, @NonNull TextView tvRefundDescCount,
      @NonNull TextView tvRefundPrice, @NonNull TextView tvRefundPriceTitle,
      @NonNull TextView tvRefundReason, @NonNull TextView tvStars) {
    this.rootView = rootView;
    this.etRefundDesc = etRefundDesc;
    this.llBottom = llBottom;
    this.llSelfMailing = llSelfMailing;
    this.rlEstimateRefundPrice = rlEstimateRefundPrice;
    this.rlParent = rlParent;
    this.rlRefundReason = rlRefundReason;
    this.rvGoodsList = rvGoodsList;
    this.rvImgList = rvImgList;
    this.titleBar = titleBar;
    this.tvOrderCopy = tvOrderCopy;
    this.tvOrderRefundSave = tvOrderRefundSave;
    this.tvOrderSn = tvOrderSn;
    this.tvReasonTitle = tvReasonTitle;
    this.tvRefundDescCount = tvRefundDescCount;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundPriceTitle = tvRefundPriceTitle;
    this.tvRefundReason = tvRefundReason;
    this.tvStars = tvStars;
  }

  /**
   * Returns the tree's top view, which a caller adds to the screen; the return type is narrowed
   * from View to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build layout params from, so the root's own
   * layout size attributes are not turned into LayoutParams until something adds it to a
   * container.
   */
  @NonNull
  public static UserActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams suited to that
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.user_activity_order_refund, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation only creates the tree; bind is what checks it and gathers the references.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id; a root that is not a RelativeLayout
   * fails with ClassCastException at the cast.
   */
  @NonNull
  public static UserActivityOrderRefundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only below rootView, not rootView itself, and
      // returns null when rootView is not a ViewGroup, so every lookup would then fail here.
      id = R.id.et_refund_desc;
      EditText etRefundDesc = ViewBindings.findChildViewById(rootView, id);
      if (etRefundDesc == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_self_mailing;
      LinearLayout llSelfMailing = ViewBindings.findChildViewById(rootView, id);
      if (llSelfMailing == null) {
        break missingId;
      }

      id = R.id.rl_estimate_refund_price;
      RelativeLayout rlEstimateRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlEstimateRefundPrice == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById never matches the
      // root view itself.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.rl_refund_reason;
      RelativeLayout rlRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (rlRefundReason == null) {
        break missingId;
      }

      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.rv_img_list;
      RecyclerView rvImgList = ViewBindings.findChildViewById(rootView, id);
      if (rvImgList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_order_copy;
      TextView tvOrderCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_refund_save;
      TextView tvOrderRefundSave = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRefundSave == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_reason_title;
      TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_refund_desc_count;
      TextView tvRefundDescCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDescCount == null) {
        break missingId;
      }

      id = R.id.tv_refund_price;
      TextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_price_title;
      TextView tvRefundPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      TextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_stars;
      TextView tvStars = ViewBindings.findChildViewById(rootView, id);
      if (tvStars == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the root is passed twice, once as
      // rootView and once as rlParent.
      return new UserActivityOrderRefundBinding((RelativeLayout) rootView, etRefundDesc, llBottom,
          llSelfMailing, rlEstimateRefundPrice, rlParent, rlRefundReason, rvGoodsList, rvImgList,
          titleBar, tvOrderCopy, tvOrderRefundSave, tvOrderSn, tvReasonTitle, tvRefundDescCount,
          tvRefundPrice, tvRefundPriceTitle, tvRefundReason, tvStars);
    }
    // Turns the failing id into its full resource name in the package:type/entry form, for example
    // ending in id/tv_stars when that view is absent; only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout that lacks a view crashes at bind time rather than later
    // at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
